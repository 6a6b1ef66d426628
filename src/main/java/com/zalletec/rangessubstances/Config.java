/*
 * Declares the mod's tunable values on one NeoForge ModConfigSpec builder: processing times read
 * by ProcessorBlockEntity, effect durations read by SubstanceFood, and visual strengths plus a
 * visuals toggle. The spec limits each value to its declared range, and SPEC is registered as a
 * common config in the RangesSubstances constructor.
 */
package com.zalletec.rangessubstances;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    /**
     * Every define call appends to this shared builder, so all values must be declared above SPEC,
     * which builds from whatever has been defined at that point in static initialization.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Read by ProcessorBlockEntity.duration for kegs; at 20 ticks per second the range runs from 1
     * second to 72000 / 20 = 3600 seconds.
     */
    public static final ModConfigSpec.IntValue BREW_TICKS = BUILDER
        .comment("One Minecraft tick = 1/20 second. Default 6000 = 5 minutes.")
        .defineInRange("brewingTicks", 6000, 20, 72000);

    public static final ModConfigSpec.IntValue DRY_TICKS = BUILDER
        .comment("Time to dry fresh hemp buds or fresh magic mushrooms.")
        .defineInRange("dryingTicks", 6000, 20, 72000);

    /**
     * Used by SubstanceFood as the MobEffectInstance length; 2400 ticks is 120 seconds.
     */
    public static final ModConfigSpec.IntValue ALCOHOL_DURATION = BUILDER
        .defineInRange("alcoholEffectTicks", 2400, 20, 72000);

    public static final ModConfigSpec.IntValue JOINT_DURATION = BUILDER
        .defineInRange("jointEffectTicks", 2400, 20, 72000);

    public static final ModConfigSpec.IntValue MUSHROOM_DURATION = BUILDER
        .defineInRange("mushroomEffectTicks", 2400, 20, 72000);


    public static final ModConfigSpec.IntValue ALCOHOL_VISUAL_STRENGTH = BUILDER
        .comment("Alcohol Fable-style camera sway/FOV/haze strength, 0 = off, 100 = strongest. Does not change duration or gameplay effects.")
        .defineInRange("alcoholVisualStrength", 70, 0, 100);

    public static final ModConfigSpec.IntValue JOINT_VISUAL_STRENGTH = BUILDER
        .comment("Joint floaty camera/FOV/haze strength, 0 = off, 100 = strongest.")
        .defineInRange("jointVisualStrength", 55, 0, 100);

    public static final ModConfigSpec.IntValue MUSHROOM_VISUAL_STRENGTH = BUILDER
        .comment("Magic mushroom camera warp/FOV/color-hallucination strength, 0 = off, 100 = strongest.")
        .defineInRange("mushroomVisualStrength", 85, 0, 100);

    public static final ModConfigSpec.BooleanValue CLIENT_VISUALS = BUILDER
        .comment("Allow visual and audio effects. Server-side consumed items and custom effects remain functional when disabled.")
        .define("clientVisuals", true);

    /**
     * Built last so the spec contains every value defined above.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private Config() {}
}
