// The game's part: loads the mod into run/, puts a player and the Aether's mobs in a server level,
// ticks it and prints what happened.
import java.nio.file.Path;

import com.aetherteam.aether.entity.AetherEntityTypes;
import com.aetherteam.aether.network.AetherPacketHandler;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;

public class HostileAetherExample {
    public static void main(String[] args) {
        ModLoader.load(Path.of("run"));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        spawn(level, AetherEntityTypes.AECHOR_PLANT.get(), 10, 0, 0);
        spawn(level, AetherEntityTypes.AERBUNNY.get(), 12, 0, 3);
        spawn(level, AetherEntityTypes.SWET.get(), 0, 0, -8);
        spawn(level, AetherEntityTypes.ZEPHYR.get(), 0, 10, 30);
        for (int tick = 0; tick < 300; tick++) level.tick();

        System.out.println("Entities after 300 ticks:");
        level.entities.forEach(entity -> System.out.println("  " + entity + " " + entity.getClass().getName()));
        System.out.println("Damage dealt:");
        level.damage.forEach(hit -> System.out.println("  " + hit.amount() + " to " + hit.target() + " by " + hit.source()));
        System.out.println("Player: health " + player.getHealth() + ", effects " + player.effects.values());
        System.out.println("Sounds:");
        level.sounds.forEach(sound -> System.out.println("  " + sound));
        System.out.println("Particles:");
        level.particles.forEach(particles -> System.out.println("  " + particles));
        System.out.println("Packets sent: " + AetherPacketHandler.INSTANCE.sent);
        System.out.println("Config file: " + ModLoadingContext.get().configs.get(0).getFullPath().toAbsolutePath());
    }

    private static void spawn(ServerLevel level, EntityType<?> type, double x, double y, double z) {
        var entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
    }
}
