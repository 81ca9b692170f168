// Stand-in for the Aether's ZephyrSnowballHitPacket.
package com.aetherteam.aether.network.packet.clientbound;

public record ZephyrSnowballHitPacket(int entityId, double motionX, double motionZ) {}
