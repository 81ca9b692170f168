// Stand-in for the Aether's packet channel: keeps what it sends.
package com.aetherteam.aether.network;

import java.util.*;

import net.minecraftforge.network.PacketDistributor;

public class AetherPacketHandler {
    public static final AetherPacketHandler INSTANCE = new AetherPacketHandler();
    public final List<Map.Entry<Object, Object>> sent = new ArrayList<>();

    public void send(PacketDistributor.PacketTarget target, Object packet) { sent.add(Map.entry(target.receiver(), packet)); }
}
