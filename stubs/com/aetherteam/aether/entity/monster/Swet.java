// Stand-in for the Aether's Swet: an empty ConsumeGoal, targets players.
package com.aetherteam.aether.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Swet extends Mob {
    public Swet(EntityType<? extends Swet> type, Level level) { super(type, level); }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new ConsumeGoal());
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static class ConsumeGoal extends Goal {
        /**
         * Never starts in this stub; the Aether's ConsumeGoal carries out the swet's attack.
         */
        @Override public boolean m_8036_() { return false; }
    }
}
