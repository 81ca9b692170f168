// Stand-in for the Aether's AetherEffects.
package com.aetherteam.aether.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class AetherEffects {
    /**
     * Filled at once, unlike Forge.
     */
    public static final RegistryObject<MobEffect> INEBRIATION = RegistryObject.of("aether:inebriation", new MobEffect("aether:inebriation"));
}
