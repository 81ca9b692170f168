// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends Event {
        public static final Map<EntityType<?>, Object> RENDERERS = new HashMap<>();

        /**
         * Calls the provider at once, while Forge stores it for later.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, Supplier<?> provider) { RENDERERS.put(type, provider.get()); }
    }
}
