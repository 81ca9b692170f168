// Stand-in for Minecraft's MobEffect: an effect by its id.
package net.minecraft.world.effect;

public record MobEffect(String id) {}
