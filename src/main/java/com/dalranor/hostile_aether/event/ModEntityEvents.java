/*
 * Handles mod-bus setup events for the custom entities and the zephyr. The custom aechor plant
 * gets the attribute set built from AechorPlant.m_21552_(). The zephyr type gets
 * Attributes.f_22277_ added at 100.0. The Aether's own renderers are bound to both custom types.
 * Every handler reads the types through ModEntities registry objects, so those entries must be
 * registered for get() to resolve.
 */
package com.dalranor.hostile_aether.event;

import com.aetherteam.aether.client.renderer.entity.AechorPlantRenderer;
import com.aetherteam.aether.client.renderer.entity.PoisonNeedleRenderer;
import com.aetherteam.aether.entity.AetherEntityTypes;
import com.aetherteam.aether.entity.monster.AechorPlant;
import com.dalranor.hostile_aether.registry.ModEntities;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_aether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityEvents {

    /**
     * The supplier is built from AechorPlant's own attribute builder, so the custom plant carries
     * the same attribute values as the base plant.
     */
    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Register attributes for custom aechor plant
        event.put(ModEntities.CUSTOM_AECHOR_PLANT.get(),
                AechorPlant.m_21552_().m_22265_());
    }

    /**
     * Raises the zephyr's follow range so it targets players from farther away.
     */
    @SubscribeEvent
    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        event.add(AetherEntityTypes.ZEPHYR.get(), Attributes.f_22277_, 100.0);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register renderers for custom entities
        event.registerEntityRenderer(ModEntities.CUSTOM_AECHOR_PLANT.get(),
                AechorPlantRenderer::new);
        // Reusing the Aether renderer constructors makes the custom plant and needle draw like the
        // originals.
        event.registerEntityRenderer(ModEntities.CUSTOM_POISON_NEEDLE.get(),
                PoisonNeedleRenderer::new);
    }
}
