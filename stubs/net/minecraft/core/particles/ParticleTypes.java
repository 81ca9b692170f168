// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Strings, not ParticleOptions.
 */
public class ParticleTypes {
    public static final String f_123796_ = "minecraft:f_123796_";
    public static final String f_123759_ = "minecraft:f_123759_";
}
