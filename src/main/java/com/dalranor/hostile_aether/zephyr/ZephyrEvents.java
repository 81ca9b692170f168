/*
 * When a Zephyr joins a level and m_5776_ returns false, its goals whose classes are simply named
 * ZephyrShootSnowballGoal or RandomFloatAroundGoal are swapped for FasterZephyrShootSnowballGoal
 * and AggressiveFloatAroundGoal.
 */
package com.dalranor.hostile_aether.zephyr;

import com.aetherteam.aether.entity.monster.Zephyr;

import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_aether")
public class ZephyrEvents {
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof Zephyr zephyr) {
            // Returns early when a FasterZephyrShootSnowballGoal is already present, so a Zephyr
            // joining again gets no duplicate goals.
            if (zephyr.f_21345_.m_148105_().stream().anyMatch(goal ->
                    goal.m_26015_() instanceof FasterZephyrShootSnowballGoal)) return;

            // Fallback priority, used when no ZephyrShootSnowballGoal entry is found.
            int priority = 1;

            var iterator = zephyr.f_21345_.m_148105_().iterator();

            // Drop the default shooting and wandering goals, keeping the shooting goal's priority
            while (iterator.hasNext()) {
                var wrapped = iterator.next();
                // Matching on the simple name alone removes same-named goal classes from any
                // package.
                String name = wrapped.m_26015_().getClass().getSimpleName();
                if (name.equals("ZephyrShootSnowballGoal")) {
                    priority = wrapped.m_26012_();
                    // m_8041_ runs on each matched entry before it is removed.
                    wrapped.m_8041_();
                    iterator.remove();
                } else if (name.equals("RandomFloatAroundGoal")) {
                    wrapped.m_8041_();
                    iterator.remove();
                }
            }

            zephyr.f_21345_.m_25352_(priority, new FasterZephyrShootSnowballGoal(zephyr));
            // The wandering replacement always gets priority 5, whatever the removed goal's
            // priority was.
            zephyr.f_21345_.m_25352_(5, new AggressiveFloatAroundGoal(zephyr));
        }
    }
}
