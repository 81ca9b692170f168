// Stand-in for the Aether's Zephyr: flies, charges; its goals are empty.
package com.aetherteam.aether.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zephyr extends Mob {
    private int chargeTime;

    public Zephyr(EntityType<? extends Zephyr> type, Level level) { super(type, level); }
    public int getChargeTime() { return chargeTime; }
    public void setChargeTime(int chargeTime) { this.chargeTime = chargeTime; }
    @Override protected boolean flies() { return true; }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(5, new RandomFloatAroundGoal());
        f_21345_.m_25352_(7, new ZephyrShootSnowballGoal());
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    static class ZephyrShootSnowballGoal extends Goal {
        /**
         * Never starts in this stub, nor does the float goal inheriting it, unlike the Aether's
         * goals, which fly the zephyr about and shoot snowballs.
         */
        @Override public boolean m_8036_() { return false; }
    }

    static class RandomFloatAroundGoal extends ZephyrShootSnowballGoal {}
}
