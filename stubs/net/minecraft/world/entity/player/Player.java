// Stand-in for Minecraft's Player; adds up its shield's damage.
package net.minecraft.world.entity.player;

import com.aetherteam.aether.mixin.mixins.common.accessor.PlayerAccessor;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity implements PlayerAccessor {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("minecraft:player");
    public float shieldDamage;

    public Player(Level level) { super(TYPE, level); }
    /**
     * This only adds up the damage, while Minecraft damages the shield item and may break it.
     */
    @Override public void callHurtCurrentlyUsedShield(float damage) { shieldDamage += damage; }
}
