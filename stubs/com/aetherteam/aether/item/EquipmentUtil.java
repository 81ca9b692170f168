// Stand-in for the Aether's EquipmentUtil.
package com.aetherteam.aether.item;

import net.minecraft.world.entity.LivingEntity;

public class EquipmentUtil {
    public static boolean hasSentryBoots(LivingEntity entity) {
        return entity.sentryBoots;
    }
}
