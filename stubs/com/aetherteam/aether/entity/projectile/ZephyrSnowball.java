// Stand-in for the Aether's ZephyrSnowball: flies straight from its shooter.
package com.aetherteam.aether.entity.projectile;

import com.aetherteam.aether.entity.AetherEntityTypes;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ZephyrSnowball extends Projectile {
    public ZephyrSnowball(EntityType<? extends ZephyrSnowball> type, Level level) { super(type, level); }

    public ZephyrSnowball(Level level, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        this(AetherEntityTypes.ZEPHYR_SNOWBALL.get(), level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        // Sets these as velocity, where the Aether's snowball accelerates by them.
        m_20334_(accelX, accelY, accelZ);
    }
}
