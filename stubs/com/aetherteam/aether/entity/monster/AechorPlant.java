// Stand-in for the Aether's AechorPlant: size and poison; its attack is empty.
package com.aetherteam.aether.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class AechorPlant extends Mob implements RangedAttackMob {
    private int size = 1, poisonRemaining;

    public AechorPlant(EntityType<? extends AechorPlant> type, Level level) { super(type, level); }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getPoisonRemaining() { return poisonRemaining; }
    public void setPoisonRemaining(int poisonRemaining) { this.poisonRemaining = poisonRemaining; }
    /**
     * Fires nothing in this stub, unlike the Aether's plant, which shoots poison needles.
     */
    @Override public void m_6504_(LivingEntity target, float distanceFactor) {}
}
