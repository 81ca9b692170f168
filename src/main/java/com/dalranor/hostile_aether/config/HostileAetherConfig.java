/*
 * Declares the common config. A single builder fills every static field inside a static block,
 * grouping entries under pushed sections, and then builds SPEC, which the mod class registers and
 * saves on load. Callers read each value through get() when they use it, so fields stay valid
 * handles while the file changes underneath them.
 */
package com.dalranor.hostile_aether.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Config file for Hostile Aether using ForgeConfigSpec.
 *
 */
public class HostileAetherConfig {

    /**
     * BUILDER must stay declared above the static block, because static initializers run in text
     * order and the block would otherwise use it while it is still null.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * SPEC is assigned only after every define call; anything defined after build() would be
     * missing from it.
     */
    public static final ForgeConfigSpec SPEC;

    // Aechor Plant Settings
    public static final ForgeConfigSpec.DoubleValue AECHOR_PLANT_HEIGHT_ABOVE_TARGET;
    public static final ForgeConfigSpec.DoubleValue AECHOR_PLANT_INACCURACY;
    /**
     * This is compared with straight-line distance to the target, not just the horizontal
     * distance.
     */
    public static final ForgeConfigSpec.DoubleValue AECHOR_PLANT_TARGET_DISTANCE;
    /**
     * The lower bound of 1 keeps the ranged goal's timer from being set to zero.
     */
    public static final ForgeConfigSpec.IntValue AECHOR_PLANT_ATTACK_INTERVAL;
    public static final ForgeConfigSpec.BooleanValue AECHOR_PLANT_TARGET_BUNNIES;

    // Poison Needle Settings
    public static final ForgeConfigSpec.DoubleValue POISON_NEEDLE_BASE_DAMAGE;
    public static final ForgeConfigSpec.IntValue POISON_NEEDLE_EFFECT_DURATION;

    // Swet Settings
    public static final ForgeConfigSpec.DoubleValue SWET_FIRST_HIT_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue SWET_DAMAGE_INCREASE;

    // Zephyr Settings
    public static final ForgeConfigSpec.IntValue ZEPHYR_MIN_CHARGE_TIME;
    public static final ForgeConfigSpec.IntValue ZEPHYR_MAX_CHARGE_TIME;
    public static final ForgeConfigSpec.IntValue ZEPHYR_BURST_AMOUNT;
    public static final ForgeConfigSpec.IntValue ZEPHYR_TICK_BETWEEN_SHOTS;
    public static final ForgeConfigSpec.DoubleValue ZEPHYR_SHOT_SPREAD;
    public static final ForgeConfigSpec.DoubleValue ZEPHYR_SHOT_SPEED;

    static {
        // Each push needs a matching pop before the next section starts, or the following entries
        // nest inside this table in the TOML file.
        BUILDER.push("Aechor Plant Settings");
        // The apex sits this far above the higher of the launch point and the target's eyes; 0 is
        // allowed because the plant's flight time is floored at one tick.
        AECHOR_PLANT_HEIGHT_ABOVE_TARGET = BUILDER
                .comment("The height peak in blocks above the target")
                .defineInRange("apexAboveTarget", 2.5, 0.0, 10.0);
        // This is narrowed to float when passed as the shot's inaccuracy, so each needle gets the
        // same spread.
        AECHOR_PLANT_INACCURACY = BUILDER
                .comment("Projectile spread factor")
                .defineInRange("inaccuracy", 0.2, 0, 10);
        AECHOR_PLANT_TARGET_DISTANCE = BUILDER
                .comment("Maximum targeting distance.")
                .defineInRange("maxDistance", 16.0D, 1, 64.0D);
        AECHOR_PLANT_ATTACK_INTERVAL = BUILDER
                .comment("Attack interval in ticks")
                .defineInRange("attackInterval", 50, 1, 1200);
        AECHOR_PLANT_TARGET_BUNNIES = BUILDER
                .comment("Should the Custom Aechor Plant target Aerbunnies?")
                .define("targetAerbunnies", true);
        BUILDER.pop();

        BUILDER.push("Poison Needle Settings");
        POISON_NEEDLE_BASE_DAMAGE = BUILDER
                .comment("Damage dealt by aechor plant projectiles")
                .defineInRange("baseDamage", 4.0, 0.0, 100.0);
        // The unit is ticks, so the default of 100 gives five seconds at the usual 20 ticks per
        // second.
        POISON_NEEDLE_EFFECT_DURATION = BUILDER
                .comment("Tick duration of aechor plant inebriation")
                .defineInRange("inebriationDuration", 100, 0, 7200);
        BUILDER.pop();

        BUILDER.push("Swet Settings");
        // Entries from this section onward are read only through their fields; their ranges are
        // enforced by the spec as for the plant and needle settings.
        SWET_FIRST_HIT_DAMAGE = BUILDER
                .comment("Damage dealt by the first swet jump")
                .defineInRange("firstHitDamage", 1.0, 0.0, 100.0);
        SWET_DAMAGE_INCREASE = BUILDER
                .comment("Damage added by each jump")
                .defineInRange("damageIncrease", 2.0, 0.0, 100.0);
        BUILDER.pop();

        BUILDER.push("Zephyr Settings");
        ZEPHYR_MIN_CHARGE_TIME = BUILDER
                .comment("Minimum time between Zephyr shots in ticks")
                .defineInRange("minChargeTime", 50, 0, 1000);
        ZEPHYR_MAX_CHARGE_TIME = BUILDER
                .comment("Maximum time between Zephyr shots in ticks")
                .defineInRange("maxChargeTime", 60, 0, 1000);
        // The minimum of 1 guarantees that a burst fires at least one shot.
        ZEPHYR_BURST_AMOUNT = BUILDER
                .comment("Amount of shots fired in a row")
                .defineInRange("burstAmount", 3, 1, 50);
        ZEPHYR_TICK_BETWEEN_SHOTS = BUILDER
                .comment("Ticks between burst shots")
                .defineInRange("ticksBetweenShots", 5, 1, 100);
        ZEPHYR_SHOT_SPREAD = BUILDER
                .comment("Projectile spread factor")
                .defineInRange("shotSpread", 0.03, 0.0, 45.0);
        ZEPHYR_SHOT_SPEED = BUILDER
                .comment("Shot velocity")
                .defineInRange("shotSpeed", 1.2, 0.0, 100.0);
        BUILDER.pop();

        // build() follows the last pop, so every section is closed before the spec is frozen.
        SPEC = BUILDER.build();
    }
}
