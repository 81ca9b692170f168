// Stand-in for Forge's ModConfigEvent.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.bus.api.Event;

public class ModConfigEvent {
    /**
     * Only Loading exists here; Forge also has Reloading.
     */
    public static class Loading extends Event {
        private final ModConfig config;

        public Loading(ModConfig config) { this.config = config; }
        public ModConfig getConfig() { return config; }
    }
}
