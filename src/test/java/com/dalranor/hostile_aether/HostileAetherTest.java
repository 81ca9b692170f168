/*
 * Loads the mod once, then checks in stub levels how it changes the Aether's mobs: the config file
 * and registrations it writes, the aechor plant swapped for a custom one that fires four-needle
 * volleys, the swet's escalating jump hits, and the zephyr's replaced goals, burst shots and
 * snowball impacts. Each test spawns entities into a server level, ticks it, and reads back what
 * the stub level recorded in its entities, damage, sounds and particles lists. Entities added to a
 * client level (Level(true)) keep the Aether's own class and goals, which several tests check as a
 * control. Config values are static and shared by all tests, so every test that changes one sets
 * it back to its default.
 */
package com.dalranor.hostile_aether;

import static org.junit.jupiter.api.Assertions.*;

import com.aetherteam.aether.client.AetherSoundEvents;
import com.aetherteam.aether.client.renderer.entity.AechorPlantRenderer;
import com.aetherteam.aether.client.renderer.entity.PoisonNeedleRenderer;
import com.aetherteam.aether.effect.AetherEffects;
import com.aetherteam.aether.entity.AetherEntityTypes;
import com.aetherteam.aether.entity.monster.AechorPlant;
import com.aetherteam.aether.entity.monster.Swet;
import com.aetherteam.aether.entity.monster.Zephyr;
import com.aetherteam.aether.entity.passive.Aerbunny;
import com.aetherteam.aether.network.AetherPacketHandler;
import com.aetherteam.aether.network.packet.clientbound.ZephyrSnowballHitPacket;
import com.dalranor.hostile_aether.aechor_plant.CustomAechorPlant;
import com.dalranor.hostile_aether.aechor_plant.CustomPoisonNeedle;
import com.dalranor.hostile_aether.config.HostileAetherConfig;
import com.dalranor.hostile_aether.registry.ModEntities;
import com.dalranor.hostile_aether.zephyr.AggressiveFloatAroundGoal;
import com.dalranor.hostile_aether.zephyr.CustomZephyrSnowball;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test method by default, so the level field gives every test
 * an empty server level of its own.
 */
class HostileAetherTest {
    private final ServerLevel level = new ServerLevel();

    /**
     * Runs once for the whole class; the temporary directory receives the config file that the
     * first test reads back.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Files.createTempDirectory("hostile_aether"));
    }

    /**
     * Adds the entity to the level it was built with, so an entity must be created for the level
     * it is meant to join; the same reference comes back for chaining, e.g. add(new Player(level),
     * 0, 0, 0).sentryBoots = true.
     */
    private <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }

    /**
     * Each goal in the mob's goal selector as "priority SimpleName", in the order the selector
     * yields them, e.g. "0 CustomConsumeGoal" for a swet on a server level.
     */
    private static List<String> goals(Mob mob) {
        return mob.f_21345_.m_148105_().stream().map(goal -> goal.m_26012_() + " " + goal.m_26015_().getClass().getSimpleName()).toList();
    }

    @Test
    void loadingWritesTheConfigAndRegistersBothEntities() throws Exception {
        // Reads the first registered config's file as text, so each default is checked exactly as
        // it was written to disk.
        String config = Files.readString(ModLoadingContext.get().configs.get(0).getFullPath());
        // Each section header and default must appear verbatim; the swet defaults 1.0 and 2.0 are
        // the ones behind the 1, 3, 5 damage sequence checked in the swet test.
        for (String line : List.of("[\"Aechor Plant Settings\"]", "apexAboveTarget = 2.5", "inaccuracy = 0.2", "maxDistance = 16.0",
                "attackInterval = 50", "targetAerbunnies = true", "[\"Poison Needle Settings\"]", "baseDamage = 4.0",
                "inebriationDuration = 100", "[\"Swet Settings\"]", "firstHitDamage = 1.0", "damageIncrease = 2.0",
                "[\"Zephyr Settings\"]", "minChargeTime = 50", "maxChargeTime = 60", "burstAmount = 3", "ticksBetweenShots = 5",
                "shotSpread = 0.03", "shotSpeed = 1.2")) {
            // The line itself is the failure message, naming the missing entry.
            assertTrue(config.contains(line), line);
        }
        // Looking the ids up in the registry must give back the very objects the mod holds,
        // proving they were registered under these names.
        assertSame(ModEntities.CUSTOM_AECHOR_PLANT.get(), ForgeRegistries.ENTITY_TYPES.get("hostile_aether:custom_aechor_plant"));
        assertSame(ModEntities.CUSTOM_POISON_NEEDLE.get(), ForgeRegistries.ENTITY_TYPES.get("hostile_aether:custom_poison_needle"));
        // The custom plant type must have attributes registered, which Minecraft requires before a
        // living entity of that type can be created.
        assertNotNull(ModEntities.CUSTOM_AECHOR_PLANT.get().attributes);
        // Renderers registered through the client event land in this static map, keyed by entity
        // type; both custom types reuse the Aether's renderers.
        Map<EntityType<?>, Object> renderers = EntityRenderersEvent.RegisterRenderers.RENDERERS;
        assertInstanceOf(AechorPlantRenderer.class, renderers.get(ModEntities.CUSTOM_AECHOR_PLANT.get()));
        assertInstanceOf(PoisonNeedleRenderer.class, renderers.get(ModEntities.CUSTOM_POISON_NEEDLE.get()));
    }

    // Aechor plant

    private static CustomAechorPlant plantAfter(int ticks, Function<Level, LivingEntity> prey, double distance) {
        // A fresh level per call makes the plant entity 0 and the prey entity 1, which the callers
        // rely on.
        ServerLevel level = new ServerLevel();
        // Adding the Aether's plant to a server level puts a CustomAechorPlant in its place, hence
        // the cast on the return.
        level.m_7967_(AetherEntityTypes.AECHOR_PLANT.get().m_20615_(level));
        LivingEntity target = prey.apply(level);
        // The plant stays at the origin, so distance is the prey's range along x.
        target.m_6034_(distance, 0, 0);
        level.m_7967_(target);
        for (int tick = 0; tick < ticks; tick++) level.tick();
        return (CustomAechorPlant) level.entities.get(0);
    }

    private static List<CustomPoisonNeedle> needles(Level level) {
        return level.entities.stream().filter(CustomPoisonNeedle.class::isInstance).map(CustomPoisonNeedle.class::cast).toList();
    }

    @Test
    void anAetherPlantIsSwappedOnServerLevelsOnly() {
        // Created on the server level with rotation, size and poison set, so the replacement can
        // be compared field by field.
        AechorPlant original = AetherEntityTypes.AECHOR_PLANT.get().m_20615_(level);
        original.m_7678_(3, 0, 4, 90, 10);
        original.setSize(2);
        original.setPoisonRemaining(5);
        level.m_7967_(original);
        // After adding, the level holds only the replacement; the original is not kept alongside
        // it.
        CustomAechorPlant plant = (CustomAechorPlant) level.entities.get(0);
        assertEquals(1, level.entities.size());
        // Position, yaw 90, pitch 10, size 2 and poison 5 all carry over to the replacement.
        assertEquals(List.of(3.0, 0.0, 4.0, 90F, 10F, 2, 5), List.of(plant.m_20185_(), plant.m_20186_(), plant.m_20189_(),
                plant.m_146908_(), plant.m_146909_(), plant.getSize(), plant.getPoisonRemaining()));

        // On a client level no swap happens and the Aether's class stays.
        Level client = new Level(true);
        client.m_7967_(AetherEntityTypes.AECHOR_PLANT.get().m_20615_(client));
        assertEquals(AechorPlant.class, client.entities.get(0).getClass());
    }

    @Test
    void thePlantTargetsWithinMaxDistanceAndAerbunniesOnlyWhenSet() {
        // At 10 blocks, 51 ticks pass the 50-tick attack interval once, enough for exactly one
        // volley of four needles.
        CustomAechorPlant near = plantAfter(51, Player::new, 10);
        assertInstanceOf(Player.class, near.m_5448_());
        assertEquals(4, needles(near.m_9236_()).size());
        // 17 blocks is past the 16-block maxDistance, so no target is taken and nothing is fired
        // in 60 ticks.
        CustomAechorPlant far = plantAfter(60, Player::new, 17);
        assertNull(far.m_5448_());
        assertEquals(0, needles(far.m_9236_()).size());

        Function<Level, LivingEntity> aerbunny = AetherEntityTypes.AERBUNNY.get()::m_20615_;
        // With targetAerbunnies at its default true, one tick is enough to pick an aerbunny 5
        // blocks away.
        assertInstanceOf(Aerbunny.class, plantAfter(1, aerbunny, 5).m_5448_());
        HostileAetherConfig.AECHOR_PLANT_TARGET_BUNNIES.set(false);
        CustomAechorPlant ignoring = plantAfter(1, aerbunny, 5);
        // Restored before the assertion, so a failure cannot leave the setting off for later
        // tests.
        HostileAetherConfig.AECHOR_PLANT_TARGET_BUNNIES.set(true);
        assertNull(ignoring.m_5448_());
    }

    @Test
    void aVolleyIsFourNeedlesAndTheOneAimedHitsWithBaseDamageAndInebriation() {
        // Non-default damage and duration show the needle takes the configured values.
        HostileAetherConfig.POISON_NEEDLE_BASE_DAMAGE.set(3.0);
        HostileAetherConfig.POISON_NEEDLE_EFFECT_DURATION.set(40);
        // Zero ticks, so nothing has been fired yet and every needle below comes from the direct
        // call.
        CustomAechorPlant plant = plantAfter(0, Player::new, 10);
        Level level = plant.m_9236_();
        Player player = (Player) level.entities.get(1);
        // Calls the ranged attack directly instead of waiting out the attack interval.
        plant.m_6504_(player, 1.0F);
        // Damage is put back before the needles land, yet the hit still deals 3, so the value is
        // fixed by the time the volley is fired.
        HostileAetherConfig.POISON_NEEDLE_BASE_DAMAGE.set(4.0);

        List<CustomPoisonNeedle> needles = needles(level);
        assertEquals(4, needles.size());
        // One shoot sound per volley, not one per needle.
        assertEquals(1, level.sounds.stream().filter(sound -> sound.sound() == AetherSoundEvents.ENTITY_AECHOR_PLANT_SHOOT.get()).count());
        // Heading of the first needle in the x-z plane; the others are measured against it.
        double first = Math.atan2(needles.get(0).m_20184_().z(), needles.get(0).m_20184_().x());
        for (int i = 0; i < 4; i++) {
            assertSame(plant, needles.get(i).m_19749_());
            double turn = Math.atan2(needles.get(i).m_20184_().z(), needles.get(i).m_20184_().x()) - first;
            // Needle i is turned i quarter turns from the first; the difference is brought into 0
            // to 2π before comparing, e.g. -π/2 becomes 3π/2 for i = 3, within 0.05 radians.
            assertEquals(i * Math.PI / 2, (turn + 2 * Math.PI) % (2 * Math.PI), 0.05);
        }

        // 30 ticks let the aimed needle reach the player 10 blocks away.
        for (int tick = 0; tick < 30; tick++) level.tick();
        // Restored before checking; the effect still shows 40 because it was applied at the hit.
        HostileAetherConfig.POISON_NEEDLE_EFFECT_DURATION.set(100);
        // 20 health less the 3 damage set above.
        assertEquals(17.0F, player.getHealth());
        // The first recorded hit came from needle 0, the one aimed at the player.
        assertSame(needles.get(0), level.damage.get(0).source().direct());
        assertEquals(40, player.effects.get(AetherEffects.INEBRIATION.get()).duration());

        // Apex height 0 with the player one block below the plant is an edge case for the aim:
        // every needle, old and new, must still have a finite velocity.
        HostileAetherConfig.AECHOR_PLANT_HEIGHT_ABOVE_TARGET.set(0.0);
        player.m_6034_(10, -1, 0);
        plant.m_6504_(player, 1.0F);
        HostileAetherConfig.AECHOR_PLANT_HEIGHT_ABOVE_TARGET.set(2.5);
        assertTrue(needles(level).stream().allMatch(needle -> Double.isFinite(needle.m_20184_().x())));
    }

    // Swet

    @Test
    void theSwetJumpsAtItsTargetForEscalatingDamage() {
        // Built for the server level but added to a client level, where the Aether's ConsumeGoal
        // must stay at priority 1.
        Swet kept = AetherEntityTypes.SWET.get().m_20615_(level);
        new Level(true).m_7967_(kept);
        assertEquals(List.of("1 ConsumeGoal"), goals(kept));

        Player player = add(new Player(level), 0, 0, 0);
        // One block from the player, inside the 1.5-block reach of CustomConsumeGoal, which takes
        // the goal slot at priority 0.
        Swet swet = add(AetherEntityTypes.SWET.get().m_20615_(level), 1, 0, 0);
        assertEquals(List.of("0 CustomConsumeGoal"), goals(swet));
        // Ticks until three hits or 200 ticks, whichever comes first.
        for (int tick = 0; tick < 200 && level.damage.size() < 3; tick++) level.tick();
        // With firstHitDamage 1 and damageIncrease 2 the hits are 1 + 2×0, 1 + 2×1 and 1 + 2×2.
        assertEquals(List.of(1F, 3F, 5F), level.damage.stream().map(Level.Damage::amount).toList());
        // A mob damage source, so the swet is recorded as the attacker.
        assertSame(swet, level.damage.get(0).source().attacker());

        // With the player 100 blocks off the swet loses its target within a tick, which stops the
        // goal and resets its hit count.
        player.m_6034_(100, 0, 0);
        level.tick();
        assertNull(swet.m_5448_());
        // Back on the swet's x and z, the next hit must start again at 1, not 7.
        player.m_6034_(swet.m_20185_(), 0, swet.m_20189_());
        for (int tick = 0; tick < 200 && level.damage.size() < 4; tick++) level.tick();
        assertEquals(1F, level.damage.get(3).amount());
    }

    // Zephyr

    private Zephyr zephyr(double x, double y, double z) {
        return add(AetherEntityTypes.ZEPHYR.get().m_20615_(level), x, y, z);
    }

    @Test
    void theZephyrSwapsItsGoalsOnceOnServerLevelsAndTargetsFromAfar() {
        // Added to a client level, the Aether's float goal (5) and shoot goal (7) stay.
        Zephyr kept = AetherEntityTypes.ZEPHYR.get().m_20615_(level);
        new Level(true).m_7967_(kept);
        assertEquals(List.of("5 RandomFloatAroundGoal", "7 ZephyrShootSnowballGoal"), goals(kept));

        Zephyr zephyr = zephyr(0, 10, 0);
        // Posting the join event a second time must not add the new goals again: the list still
        // has exactly two.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zephyr, level));
        // The shoot goal keeps priority 7 and the float goal 5, now as the mod's classes.
        assertEquals(List.of("7 FasterZephyrShootSnowballGoal", "5 AggressiveFloatAroundGoal"), goals(zephyr));
        // Even 60 blocks away the player is taken as target after one tick.
        Player player = add(new Player(level), 60, 0, 0);
        level.tick();
        assertSame(player, zephyr.m_5448_());
    }

    @Test
    void shotsComeInBurstsAfterAWarnedChargeThenACooldown() {
        // Sentry boots spare the player from snowball hits, as the snowball test shows, so the
        // shots leave the player unchanged.
        add(new Player(level), 0, 0, 0).sentryBoots = true;
        Zephyr zephyr = zephyr(0, 10, 20);
        List<Integer> shots = new ArrayList<>(), warnings = new ArrayList<>();
        for (int tick = 0; tick < 150; tick++) {
            // Pinned back each tick so floating cannot change the range to the player.
            zephyr.m_6034_(0, 10, 20);
            // Only the sounds added during this tick are read, by their position in the list.
            int heard = level.sounds.size();
            level.tick();
            for (Level.Sound sound : level.sounds.subList(heard, level.sounds.size())) {
                if (sound.sound() == AetherSoundEvents.ENTITY_ZEPHYR_SHOOT.get()) shots.add(tick);
                if (sound.sound() == AetherSoundEvents.ENTITY_ZEPHYR_AMBIENT.get()) warnings.add(tick);
            }
        }
        // Shot 0 opens the first burst and shot 3 the second, since each burst has burstAmount 3.
        int first = shots.get(0), second = shots.get(3);
        // With ticksBetweenShots 5 each burst is three shots at +0, +5 and +10, and no further
        // shots fall within the 150 ticks.
        assertEquals(List.of(first, first + 5, first + 10, second, second + 5, second + 10), shots);
        // The ambient sound is the warning, heard 10 ticks before each burst's first shot.
        assertEquals(List.of(first - 10, second - 10), warnings);
        // The cooldown from one burst's last shot to the next burst's first is 91 to 100 ticks,
        // e.g. bursts at 20 and 125 give 125 - 20 - 10 = 95.
        assertTrue(second - first - 10 > 90 && second - first - 10 <= 100);
    }

    @Test
    void theFloatGoalCirclesTheTargetOrWanders() {
        Zephyr zephyr = zephyr(5, 20, 5);
        Player player = add(new Player(level), 0, 0, 0);
        // The goal instance is taken from the selector so it can be started by hand with a chosen
        // target.
        Goal floating = zephyr.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_)
                .filter(AggressiveFloatAroundGoal.class::isInstance).findFirst().orElseThrow();
        MoveControl move = zephyr.m_21566_();
        // Repeated 50 times because the chosen point is random.
        for (int i = 0; i < 50; i++) {
            zephyr.setTarget(player);
            floating.m_8056_();
            // The player is at the origin, so this is the wanted point's horizontal distance from
            // the player: 25 to 50 with a target, at a height of 2 to 8.
            double away = Math.hypot(move.m_25000_(), move.m_25002_());
            assertTrue(away >= 25 && away <= 50 && move.m_25001_() >= 2 && move.m_25001_() <= 8);
            zephyr.setTarget(null);
            // Without a target the wanted point stays within 16 blocks of the zephyr at (5, 20, 5)
            // on every axis.
            floating.m_8056_();
            assertTrue(Math.max(Math.abs(move.m_25000_() - 5), Math.max(Math.abs(move.m_25001_() - 20), Math.abs(move.m_25002_() - 5))) <= 16);
        }
    }

    @Test
    void aSnowballHitsAndSplashesButSparesShieldsSentryBootsAndItsShooter() {
        Zephyr shooter = zephyr(30, 0, -0.5);
        // A ServerPlayer, so the hit packet can be sent to it.
        ServerPlayer hit = add(new ServerPlayer(level), 0, 0, 0);
        Player blocking = add(new Player(level), 10, 0, 0);
        blocking.blocking = true;
        Player booted = add(new Player(level), 20, 0, 0);
        booted.sentryBoots = true;
        // Two aerbunnies 1 and 2 blocks from where the fourth snowball comes down, to measure
        // splash damage by distance.
        Aerbunny near = add(AetherEntityTypes.AERBUNNY.get().m_20615_(level), 31, 0, 0);
        Aerbunny far = add(AetherEntityTypes.AERBUNNY.get().m_20615_(level), 32, 0, 0);
        List<CustomZephyrSnowball> snowballs = new ArrayList<>();
        // Three snowballs 3 blocks off in z, moving -1.2 per tick toward the three players at z 0.
        for (double x : new double[] {0, 10, 20}) snowballs.add(add(new CustomZephyrSnowball(level, shooter, 0, 0, -1.2), x, 1, 3));
        // The fourth drops straight down at x 30, beside the shooter.
        snowballs.add(add(new CustomZephyrSnowball(level, shooter, 0, -1.2, 0), 30, 2, 0));
        for (int tick = 0; tick < 3; tick++) {
            // Held in place each tick, like the zephyr in the burst test.
            shooter.m_6034_(30, 0, -0.5);
            level.tick();
        }

        // The direct hit deals 6 to the ServerPlayer.
        assertEquals(6F, level.damage.get(0).amount());
        assertSame(hit, level.damage.get(0).target());
        // Knocked upward and along the snowball's -z flight, faster than the snowball's own 1.2.
        assertTrue(hit.m_20184_().m_7098_() > 0 && hit.m_20184_().m_7094_() < -1.8);
        // The client is told of the hit with the snowball's x and z motion, (0, -1.2).
        assertTrue(AetherPacketHandler.INSTANCE.sent.contains(Map.entry(hit, new ZephyrSnowballHitPacket(hit.m_19879_(), 0, -1.2))));
        // The blocking player's shield takes 3 in place of the player.
        assertEquals(3F, blocking.shieldDamage);
        assertEquals(List.of(20F, 20F, 20F), List.of(blocking.getHealth(), booted.getHealth(), shooter.getHealth()));
        // Splash damage falls with distance: 4 × 0.6 = 2.4 for the near bunny, 4 × 0.2 = 0.8 for
        // the far one.
        assertEquals(20 - 4 * 0.6F, near.getHealth(), 0.01);
        assertEquals(20 - 4 * 0.2F, far.getHealth(), 0.01);
        // Every snowball is gone after impact, including those that did no damage.
        assertTrue(snowballs.stream().allMatch(Entity::isRemoved));
        // Two particle entries each at the hit player, the booted player and the splash, and none
        // at the blocked shot.
        assertEquals(List.of(0.0, 0.0, 20.0, 20.0, 30.0, 30.0), level.particles.stream().map(p -> (double) Math.round(p.x())).toList());
        assertEquals(3, level.sounds.stream().filter(sound -> sound.volume() == 0.7F).count());
    }
}
