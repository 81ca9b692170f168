/*
 * Holds the mod's deferred entity-type register, which uses the namespace "hostile_aether", and
 * two entries in it. The first is a MONSTER-category type for CustomAechorPlant; the second is a
 * MISC-category type for CustomPoisonNeedle. Each builder lambda runs only when the register
 * fires, so ENTITIES has to be registered on the mod event bus before either RegistryObject can be
 * read with get().
 */
package com.dalranor.hostile_aether.registry;

import com.dalranor.hostile_aether.aechor_plant.CustomAechorPlant;
import com.dalranor.hostile_aether.aechor_plant.CustomPoisonNeedle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "hostile_aether");

    public static final RegistryObject<EntityType<CustomAechorPlant>> CUSTOM_AECHOR_PLANT =
            ENTITIES.register("custom_aechor_plant",
                    () -> EntityType.Builder.<CustomAechorPlant>m_20704_(CustomAechorPlant::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 1.0F)
                            .m_20712_("custom_aechor_plant"));

    /**
     * Compared with the plant's builder, the needle's builder adds m_20702_(4) and m_20717_(20)
     * and uses half the m_20699_ sizes.
     */
    public static final RegistryObject<EntityType<CustomPoisonNeedle>> CUSTOM_POISON_NEEDLE =
            ENTITIES.register("custom_poison_needle",
                    () -> EntityType.Builder.<CustomPoisonNeedle>m_20704_(CustomPoisonNeedle::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("custom_poison_needle"));
}
