/*
 * Single-step movement goal that either wanders a Zephyr around or circles its current target.
 * m_8036_ asks to run in three cases: the target is outside a 25-to-50 ring around the zephyr,
 * moveControl.m_24995_() is false, or the current destination is under 1 or over 60 away. m_8045_
 * returns false, so each run only performs m_8056_. That method picks one new destination and
 * passes it to m_6849_ with 1.0. The constructor claims only the MOVE flag.
 */
package com.dalranor.hostile_aether.zephyr;

import com.aetherteam.aether.entity.monster.Zephyr;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;

public class AggressiveFloatAroundGoal extends Goal {

    private static final double MIN_CIRCLE_DISTANCE = 25.0;  // Min distance from target
    private static final double MAX_CIRCLE_DISTANCE = 50.0;  // Max distance from target

    private final Zephyr zephyr;

    public AggressiveFloatAroundGoal(Zephyr zephyr) {
        this.zephyr = zephyr;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
            MoveControl moveControl = zephyr.m_21566_();
            LivingEntity target = zephyr.m_5448_();

            // Priority 1: If target exists and is too far or too close, move
            if (target != null) {
                double distSqr = zephyr.m_20280_(target);
                // The bounds are squared to match distSqr, giving 625 and 2500. A target 30 away
                // (900) fails this test, while one 20 away (400) passes and prompts a new
                // destination.
                if (distSqr < MIN_CIRCLE_DISTANCE * MIN_CIRCLE_DISTANCE || distSqr > MAX_CIRCLE_DISTANCE * MAX_CIRCLE_DISTANCE) {
                    return true;
                }
            }

            // Priority 2: Only move if idle, or very close to or far from the current destination
            if (!moveControl.m_24995_()) {
                return true;
            }

            double dx = moveControl.m_25000_() - zephyr.m_20185_();
            double dy = moveControl.m_25001_() - zephyr.m_20186_();
            double dz = moveControl.m_25002_() - zephyr.m_20189_();
            double distanceSq = dx * dx + dy * dy + dz * dz;

            // The squared thresholds are 1 and 3600. Any destination between 1 and 60 away is
            // kept, and the goal does not start.
            return distanceSq < 1.0 || distanceSq > (60 * 60);
    }

    @Override
    public boolean m_8045_() {
            // Ending after one start means a fresh destination is chosen only the next time
            // m_8036_ returns true.
            return false;
    }

    @Override
    public void m_8056_() {
            double destX, destY, destZ;
            LivingEntity target = zephyr.m_5448_();
            RandomSource random = zephyr.m_217043_();

            if (target == null) {
                // If no target, pick a random direction and move around
                destX = zephyr.m_20185_() + (random.m_188501_() * 2 - 1) * 16.0F;
                destY = zephyr.m_20186_() + (random.m_188501_() * 2 - 1) * 16.0F;
                destZ = zephyr.m_20189_() + (random.m_188501_() * 2 - 1) * 16.0F;
            } else {
                // Circle around the target like an orbiting shark
                double distance = MIN_CIRCLE_DISTANCE + random.m_188500_() * (MAX_CIRCLE_DISTANCE - MIN_CIRCLE_DISTANCE);
                double angle = random.m_188500_() * Math.PI * 2;

                destX = target.m_20185_() + Math.cos(angle) * distance;
                destZ = target.m_20189_() + Math.sin(angle) * distance;
                double heightOffset = 2.0 + random.m_188500_() * 6.0;
                destY = target.m_20186_() + heightOffset;
            }

            zephyr.m_21566_().m_6849_(destX, destY, destZ, 1.0);
        }
    }
