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
        // Loads the mod with run/ as its directory; the config file path printed at the end lies
        // there.
        ModLoader.load(Path.of("run"));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // The player goes in first, at the origin, as the mobs' target.
        level.m_7967_(player);
        // The aechor plant 10 blocks along x; on a server level the mod replaces it with its own
        // plant.
        spawn(level, AetherEntityTypes.AECHOR_PLANT.get(), 10, 0, 0);
        // An aerbunny 2 blocks from the plant, which the plant may target as well.
        spawn(level, AetherEntityTypes.AERBUNNY.get(), 12, 0, 3);
        // The swet 8 blocks along -z.
        spawn(level, AetherEntityTypes.SWET.get(), 0, 0, -8);
        // The zephyr 10 up and 30 along z.
        spawn(level, AetherEntityTypes.ZEPHYR.get(), 0, 10, 30);
        // 300 ticks, 15 seconds of game time at 20 ticks per second.
        for (int tick = 0; tick < 300; tick++) level.tick();

        // Each line below prints one of the records the stub level and packet handler keep.
        level.entities.forEach(entity -> System.out.println("Entity " + entity + " " + entity.getClass().getName()));
        level.damage.forEach(hit -> System.out.println("Damage " + hit.amount() + " to " + hit.target() + " by " + hit.source()));
        System.out.println("Player: health " + player.getHealth() + ", effects " + player.effects.values());
        level.sounds.forEach(sound -> System.out.println("Sound " + sound));
        level.particles.forEach(particles -> System.out.println("Particles " + particles));
        AetherPacketHandler.INSTANCE.sent.forEach(sent -> System.out.println("Packet " + sent.getValue() + " to " + sent.getKey()));
        System.out.println("Config file: " + ModLoadingContext.get().configs.get(0).getFullPath().toAbsolutePath());
    }

    /**
     * Builds the entity for the level, places it and adds it, so the level's join handling runs on
     * it.
     */
    private static void spawn(ServerLevel level, EntityType<?> type, double x, double y, double z) {
        var entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
    }
}
