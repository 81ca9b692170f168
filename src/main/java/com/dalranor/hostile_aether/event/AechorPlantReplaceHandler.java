/*
 * Replaces each Aether AechorPlant that joins a level with a CustomAechorPlant, listening on the
 * Forge event bus. When the level's m_5776_() is false and the entity is an AechorPlant but not a
 * CustomAechorPlant, the handler cancels the join. It then builds a custom plant and gives it the
 * original's m_7678_ values, size and poison count. Finally it adds the custom plant through
 * m_7967_.
 */
package com.dalranor.hostile_aether.event;

import com.aetherteam.aether.entity.monster.AechorPlant;
import com.dalranor.hostile_aether.aechor_plant.CustomAechorPlant;
import com.dalranor.hostile_aether.registry.ModEntities;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_aether", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AechorPlantReplaceHandler {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Level level = event.getLevel();

        if (level.m_5776_()) {
            return;
        }

        // The second test matters because the replacement joins through this same event. Without
        // it, the custom plant would be cancelled and replaced in turn.
        if (event.getEntity() instanceof AechorPlant originalPlant &&
                !(originalPlant instanceof CustomAechorPlant)) {

            event.setCanceled(true);

            // Spawn custom plant
            CustomAechorPlant customPlant = ModEntities.CUSTOM_AECHOR_PLANT.get().m_20615_(level);
            // The cancel has already happened, so a null from m_20615_ means the plant is dropped
            // with nothing in its place.
            if (customPlant != null) {
                customPlant.m_7678_(
                        originalPlant.m_20185_(),
                        originalPlant.m_20186_(),
                        originalPlant.m_20189_(),
                        originalPlant.m_146908_(),
                        originalPlant.m_146909_()
                );
                customPlant.setSize(originalPlant.getSize());
                customPlant.setPoisonRemaining(originalPlant.getPoisonRemaining());

                level.m_7967_(customPlant);
            }
        }
    }
}
