// Stand-in for the Aether's AetherEntityTypes, present from the start.
package com.aetherteam.aether.entity;

import com.aetherteam.aether.entity.monster.*;
import com.aetherteam.aether.entity.passive.Aerbunny;
import com.aetherteam.aether.entity.projectile.ZephyrSnowball;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.RegistryObject;

public class AetherEntityTypes {
    public static final RegistryObject<EntityType<AechorPlant>> AECHOR_PLANT = of("aechor_plant", AechorPlant::new, 1.0F, 1.0F);
    public static final RegistryObject<EntityType<Swet>> SWET = of("swet", Swet::new, 1.0F, 1.0F);
    public static final RegistryObject<EntityType<Zephyr>> ZEPHYR = of("zephyr", Zephyr::new, 4.5F, 3.5F);
    public static final RegistryObject<EntityType<Aerbunny>> AERBUNNY = of("aerbunny", Aerbunny::new, 0.6F, 0.5F);
    public static final RegistryObject<EntityType<ZephyrSnowball>> ZEPHYR_SNOWBALL = of("zephyr_snowball", ZephyrSnowball::new, 1.0F, 1.0F);

    private static <T extends Entity> RegistryObject<EntityType<T>> of(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        // Every type gets MobCategory.MONSTER in this stub, unlike the Aether, where aerbunnies
        // are CREATURE and snowballs MISC.
        return RegistryObject.of("aether:" + name, EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_("aether:" + name));
    }
}
