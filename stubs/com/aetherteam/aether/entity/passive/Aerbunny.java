// Stand-in for the Aether's Aerbunny.
package com.aetherteam.aether.entity.passive;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * A bare mob only.
 */
public class Aerbunny extends Mob {
    public Aerbunny(EntityType<? extends Aerbunny> type, Level level) { super(type, level); }
}
