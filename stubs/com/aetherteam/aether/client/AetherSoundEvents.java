// Stand-in for the Aether's AetherSoundEvents: the sounds that the mod plays.
package com.aetherteam.aether.client;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class AetherSoundEvents {
    public static final RegistryObject<SoundEvent> ENTITY_AECHOR_PLANT_SHOOT = of("entity.aechor_plant.shoot");
    public static final RegistryObject<SoundEvent> ENTITY_ZEPHYR_AMBIENT = of("entity.zephyr.ambient");
    public static final RegistryObject<SoundEvent> ENTITY_ZEPHYR_SHOOT = of("entity.zephyr.shoot");

    private static RegistryObject<SoundEvent> of(String name) {
        // Filled at once; Forge fills real entries only on registration.
        return RegistryObject.of("aether:" + name, new SoundEvent("aether:" + name));
    }
}
