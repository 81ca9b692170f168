/*
 * Rewires the AI of each Swet that joins a level whose m_5776_() is false. It removes every
 * Swet.ConsumeGoal from the goal selector f_21345_ and adds one CustomConsumeGoal at priority 0.
 * No bus is named, so the annotation's default bus applies.
 */
package com.dalranor.hostile_aether.swet;

import com.aetherteam.aether.entity.monster.Swet;

import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_aether")
public class SwetEvents {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // We run this on the SERVER side only
        if (event.getEntity() instanceof Swet swet && !event.getLevel().m_5776_()) {

            // Remove existing ConsumeGoal (if any)
            swet.f_21345_.m_148105_().stream()
                    .map(WrappedGoal::m_26015_)
                    .filter(goal -> goal instanceof Swet.ConsumeGoal)
                    .toList()
                    .forEach(swet.f_21345_::m_25363_);

            // Add CustomConsumeGoal at priority 0
            swet.f_21345_.m_25352_(0, new CustomConsumeGoal(swet));
        }
    }
}
