// Stand-in for Forge's ForgeRegistries: the entity type registry, by id.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new HashMap<>();
}
