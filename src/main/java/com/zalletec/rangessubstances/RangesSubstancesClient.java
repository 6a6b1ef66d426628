/*
 * Client-only code that registers one container screen for two menus and turns three status
 * effects into visual distortions. The camera-angle, field-of-view and fog handlers add sine-wave
 * offsets scaled by configured strengths. A post-processing shader chain runs before the GUI is
 * drawn, and translucent overlays are drawn after it. While HALLUCINATING is active, the tick
 * handler spawns, moves and expires up to six fake mobs that exist only on the client and are
 * never added to the level. The render-stage handler reads their positions from the previous and
 * current tick and interpolates between them. The vision arrays, the owning level and the cached
 * shader chain are static state shared by these handlers, and CLIENT_VISUALS gates every handler.
 */
package com.zalletec.rangessubstances;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

public final class RangesSubstancesClient {
    /**
     * Not instantiable; the class only groups the nested subscriber classes and the screen.
     */
    private RangesSubstancesClient() {
    }

    /**
     * Subscribes on the mod bus and only on the client, so screen registration happens during mod
     * loading rather than per game event.
     */
    @EventBusSubscriber(modid = RangesSubstances.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static final class ModEvents {
        @SubscribeEvent
        public static void screens(RegisterMenuScreensEvent e) {
            // Both menus share one screen.
            e.register(RangesSubstances.KEG_MENU.get(), (menu, inventory, title) -> new MachineScreen(menu, inventory, title));
            e.register(RangesSubstances.RACK_MENU.get(), (menu, inventory, title) -> new MachineScreen(menu, inventory, title));
        }
    }

    /**
     * With no bus given, this subscriber uses the default game bus, so these handlers fire every
     * tick or frame and each one rechecks the player, level and config itself.
     */
    @EventBusSubscriber(modid = RangesSubstances.MODID, value = Dist.CLIENT)
    public static final class ClientEvents {
        private static final int VISION_COUNT = 6;
        /**
         * Parallel to respawnAt: slot i holds a live Vision or null, and respawnAt[i] is the game
         * tick at or after which an empty slot may spawn again.
         */
        private static final Vision[] visions = new Vision[VISION_COUNT];
        private static final long[] respawnAt = new long[VISION_COUNT];
        /**
         * One of these is drawn at random for each spawn; if create does not return a Mob, the
         * slot stays empty until its next respawn time.
         */
        private static final EntityType<?>[] VISION_TYPES = {
                EntityType.ZOMBIE, EntityType.CREEPER, EntityType.SKELETON,
                EntityType.SPIDER, EntityType.ENDERMAN, EntityType.HUSK
        };
        /**
         * Level the current visions belong to, with null meaning no vision state is active; it
         * drives the reset on a level change and blocks rendering when it differs from the
         * client's level.
         */
        private static ClientLevel visionsLevel;
        /**
         * Game tick at or after which the next fake mob sound plays; 0 after a reset makes the
         * first sound play at once.
         */
        private static long nextSound;

        /**
         * One fake mob, holding its own position, velocity and spin; the previous* fields keep
         * last tick's values so rendering can interpolate between ticks.
         */
        private static final class Vision {
            final Mob mob;
            final long born;
            final long expires;
            final double vx;
            final double vy;
            final double vz;
            final double colorPhase;
            double x;
            double y;
            double z;
            double previousX;
            double previousY;
            double previousZ;
            float yaw;
            float previousYaw;
            float spinRate;
            long nextSpinChange;

            /**
             * Places the mob 7 to max(18, maxSpawnDistance) blocks away; raising the roll to 0.72
             * pushes results outward, e.g. roll 0.5 gives 0.5^0.72 ≈ 0.607, so with farRadius 28
             * the radius is 7 + 21 * 0.607 ≈ 19.7.
             */
            Vision(Mob mob, long now, RandomSource random, double px, double py, double pz, float playerYaw, double maxSpawnDistance) {
                this.mob = mob;
                born = now;
                // Lifetime is 500 to 1100 ticks, since nextInt(601) yields 0..600.
                expires = now + 500 + random.nextInt(601);
                double minRadius = 7.0;
                double farRadius = Math.max(18.0, maxSpawnDistance);
                double radiusRoll = random.nextDouble();
                double radius = minRadius + (farRadius - minRadius) * Math.pow(radiusRoll, 0.72);
                // Adding 90 degrees turns the player's yaw into an angle whose cosine and sine
                // give the forward X and Z, so spawns land within 105 degrees either side of where
                // the player looks.
                double facing = Math.toRadians(playerYaw + 90.0f);
                double angle = facing + Math.toRadians(-105.0 + random.nextDouble() * 210.0);
                // One roll in six ignores facing and picks any direction, so some visions appear
                // behind the player.
                if (random.nextInt(6) == 0) {
                    angle = random.nextDouble() * Math.PI * 2.0;
                }
                x = px + Math.cos(angle) * radius;
                // Offset from the feet is 0.2 + (-0.35..0.65) * 4.5, i.e. about -1.4 to +3.1
                // blocks, biased upward.
                y = py + 0.2 + (random.nextDouble() - 0.35) * 4.5;
                z = pz + Math.sin(angle) * radius;
                // Previous equals current at birth, so the first rendered frame does not
                // interpolate from a zero position.
                previousX = x;
                previousY = y;
                previousZ = z;
                double direction = random.nextDouble() * Math.PI * 2.0;
                // Horizontal speed is 0.018 to 0.073 blocks per tick in a random direction, and
                // vertical drift is within ±0.022.
                double speed = 0.018 + random.nextDouble() * 0.055;
                vx = Math.cos(direction) * speed;
                vy = (random.nextDouble() - 0.5) * 0.044;
                vz = Math.sin(direction) * speed;
                yaw = random.nextFloat() * 360.0f;
                previousYaw = yaw;
                spinRate = randomSpinRate(random);
                // First spin change comes 6 to 33 ticks after spawning.
                nextSpinChange = now + 6 + random.nextInt(28);
                colorPhase = random.nextDouble() * Math.PI * 2.0;
                // The mob is only a render prop: no AI, no collision and no sounds, and its
                // position is set directly.
                mob.setNoAi(true);
                mob.noPhysics = true;
                mob.setSilent(true);
                mob.setPos(x, y, z);
                applyRotation(yaw);
            }

            /**
             * Returns degrees per tick with a random sign: 1 in 7 gives 0, 1 in 7 gives 1..4, 2 in
             * 7 give 5..12, and 3 in 7 give 12..32.
             */
            private static float randomSpinRate(RandomSource random) {
                return switch (random.nextInt(7)) {
                    case 0 -> 0.0f;
                    case 1 -> (random.nextBoolean() ? 1.0f : -1.0f) * (1.0f + random.nextFloat() * 3.0f);
                    case 2, 3 -> (random.nextBoolean() ? 1.0f : -1.0f) * (5.0f + random.nextFloat() * 7.0f);
                    default -> (random.nextBoolean() ? 1.0f : -1.0f) * (12.0f + random.nextFloat() * 20.0f);
                };
            }

            /**
             * Writes current and old rotation for look, body and head, so previousYaw must already
             * hold last tick's yaw; otherwise the renderer's own interpolation would sweep from a
             * stale angle.
             */
            private void applyRotation(float value) {
                mob.setYRot(value);
                mob.yRotO = previousYaw;
                mob.setYBodyRot(value);
                mob.yBodyRotO = previousYaw;
                mob.setYHeadRot(value);
                mob.yHeadRotO = previousYaw;
            }

            /**
             * Called once per client tick; saving the previous values first makes render
             * interpolation span exactly this step.
             */
            void move(long now, RandomSource random) {
                previousX = x;
                previousY = y;
                previousZ = z;
                previousYaw = yaw;
                x += vx;
                // Adds a bob of 0.007 blocks per tick on a sine with a period of about 63 ticks
                // (2π / 0.1), offset per vision by colorPhase.
                y += vy + Math.sin((now - born) * 0.1 + colorPhase) * 0.007;
                z += vz;

                if (now >= nextSpinChange) {
                    spinRate = randomSpinRate(random);

                    // One spin change in five also snaps the yaw by 90 degrees.
                    if (random.nextInt(5) == 0) {
                        yaw += random.nextBoolean() ? 90.0f : -90.0f;
                    }

                    // Next change comes 5 to 35 ticks later.
                    nextSpinChange = now + 5 + random.nextInt(31);
                }

                // wrapDegrees keeps yaw within ±180 so it cannot grow without bound; rendering
                // uses rotLerp, which handles the wrap.
                yaw = Mth.wrapDegrees(yaw + spinRate);
                mob.setPos(x, y, z);
                applyRotation(yaw);
            }
        }

        /**
         * Zeroes the respawn times; tick reseeds them when it adopts a level.
         */
        private static void clearVisions() {
            Arrays.fill(visions, null);
            Arrays.fill(respawnAt, 0L);
            visionsLevel = null;
            nextSound = 0L;
        }

        @SubscribeEvent
        public static void tick(ClientTickEvent.Post e) {
            Minecraft mc = Minecraft.getInstance();
            // Losing the player or level, disabling visuals, or the effect ending tears down the
            // state; the visionsLevel check makes the teardown run only once.
            if (mc.player == null || mc.level == null || !Config.CLIENT_VISUALS.get() || !mc.player.hasEffect(RangesSubstances.HALLUCINATING)) {
                if (visionsLevel != null) clearVisions();
                return;
            }

            // On the first active tick or after a level change, the six first spawns are staggered
            // 4 to 51 ticks ahead so they do not appear together.
            if (visionsLevel != mc.level) {
                clearVisions();
                visionsLevel = mc.level;
                long now = mc.level.getGameTime();
                for (int i = 0; i < VISION_COUNT; i++) respawnAt[i] = now + 4 + mc.level.random.nextInt(48);
            }

            long now = mc.level.getGameTime();
            RandomSource random = mc.level.random;
            for (int i = 0; i < VISION_COUNT; i++) {
                Vision v = visions[i];
                // Example at 12 chunks: 192 blocks, maxSpawn = min(72, max(28, 80.64)) = 72,
                // despawn = max(96, 100) = 100; at 2 chunks: 32, maxSpawn 28, despawn 96.
                double renderDistance = Math.max(32.0, mc.options.getEffectiveRenderDistance() * 16.0);
                double maxSpawnDistance = Math.min(72.0, Math.max(28.0, renderDistance * 0.42));
                double despawnDistance = Math.max(96.0, maxSpawnDistance + 28.0);

                // An expired or too-distant vision frees its slot, which waits 18 to 97 ticks;
                // comparing squared distances avoids a square root.
                if (v != null && (now >= v.expires || mc.player.distanceToSqr(v.x, v.y, v.z) > despawnDistance * despawnDistance)) {
                    visions[i] = null;
                    respawnAt[i] = now + 18 + random.nextInt(80);
                    v = null;
                }

                // respawnAt is bumped even on a successful spawn; the live vision ignores it, and
                // removal overwrites it, so it only matters as the retry time when create gave no
                // Mob.
                if (v == null && now >= respawnAt[i]) {
                    Entity entity = VISION_TYPES[random.nextInt(VISION_TYPES.length)].create(mc.level);
                    if (entity instanceof Mob mob)
                        visions[i] = new Vision(mob, now, random, mc.player.getX(), mc.player.getY(), mc.player.getZ(), mc.player.getYRot(), maxSpawnDistance);
                    respawnAt[i] = now + 30 + random.nextInt(70);
                } else if (v != null) {
                    v.move(now, random);
                }
            }

            // Plays one of four mob sounds at the player every 75 to 229 ticks, each with a fixed
            // volume and pitch.
            if (now >= nextSound) {
                nextSound = now + 75 + random.nextInt(155);
                switch (random.nextInt(4)) {
                    case 0 -> mc.player.playSound(SoundEvents.ZOMBIE_AMBIENT, 0.7f, 0.85f);
                    case 1 -> mc.player.playSound(SoundEvents.CREEPER_PRIMED, 0.7f, 0.9f);
                    case 2 -> mc.player.playSound(SoundEvents.ENDERMAN_AMBIENT, 0.7f, 1.15f);
                    default -> mc.player.playSound(SoundEvents.SKELETON_AMBIENT, 0.7f, 0.8f);
                }
            }
        }

        @SubscribeEvent
        public static void hallucinations(RenderLevelStageEvent e) {
            // The handler fires for every render stage; drawing only at AFTER_ENTITIES puts
            // visions into the world pass once per frame.
            if (e.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES || e.getPoseStack() == null) return;
            Minecraft mc = Minecraft.getInstance();
            // The visionsLevel check skips stale visions on frames between a level change and the
            // next tick's reset.
            if (mc.player == null || mc.level == null || visionsLevel != mc.level || !Config.CLIENT_VISUALS.get() || !mc.player.hasEffect(RangesSubstances.HALLUCINATING))
                return;

            // Fraction of the way from the last tick to the next, used for both interpolation and
            // a smooth colour clock.
            float partial = e.getPartialTick().getGameTimeDeltaPartialTick(false);
            double now = mc.level.getGameTime() + partial;
            Vec3 camera = e.getCamera().getPosition();
            MultiBufferSource.BufferSource buffer = mc.renderBuffers().bufferSource();

            for (Vision v : visions) {
                if (v == null) continue;
                // Linear interpolation, e.g. previousX 10, x 10.05 and partial 0.4 give 10.02.
                double x = v.previousX + (v.x - v.previousX) * partial;
                double y = v.previousY + (v.y - v.previousY) * partial;
                double z = v.previousZ + (v.z - v.previousZ) * partial;
                // rotLerp takes the short way across the ±180 wrap; the next move call rewrites
                // the mob's rotations from the stored yaw.
                float yaw = Mth.rotLerp(partial, v.previousYaw, v.yaw);
                v.mob.setYRot(yaw);
                v.mob.setYBodyRot(yaw);
                v.mob.setYHeadRot(yaw);

                // Each channel cycles within 0.3..1.0 at slightly different speeds and phase
                // offsets of 0, 2 and 4 radians, so the hue keeps shifting.
                float red = (float) (0.65 + Math.sin(now * 0.065 + v.colorPhase) * 0.35);
                float green = (float) (0.65 + Math.sin(now * 0.060 + v.colorPhase + 2.0) * 0.35);
                float blue = (float) (0.65 + Math.sin(now * 0.055 + v.colorPhase + 4.0) * 0.35);
                e.getPoseStack().pushPose();
                try {
                    // Shader colour is global state, so the batch is flushed while the tint is
                    // set, and finally restores white even if rendering throws. Positions are
                    // passed relative to the camera, and FULL_BRIGHT ignores world lighting.
                    RenderSystem.setShaderColor(red, green, blue, 0.80f);
                    mc.getEntityRenderDispatcher().render(v.mob, x - camera.x, y - camera.y, z - camera.z, yaw, partial, e.getPoseStack(), buffer, LightTexture.FULL_BRIGHT);
                    buffer.endBatch();
                } finally {
                    RenderSystem.setShaderColor(1, 1, 1, 1);
                    e.getPoseStack().popPose();
                }
            }
        }

        private static final ResourceLocation FABLE_WARP = ResourceLocation.fromNamespaceAndPath(RangesSubstances.MODID, "shaders/post/fable_warp.json");
        /**
         * Lazily built chain; the -1 sizes mean no size has been applied yet.
         */
        private static PostChain fableWarp;
        private static int fableWarpWidth = -1;
        private static int fableWarpHeight = -1;
        /**
         * Latches after the first load or resize failure, so later frames skip the shader without
         * retrying or logging again.
         */
        private static boolean fableWarpLoadFailed;

        /**
         * Close errors are swallowed because this also runs from the failure path.
         */
        private static void closeFableWarp() {
            if (fableWarp != null) {
                try {
                    fableWarp.close();
                } catch (Exception ignored) {
                }
                fableWarp = null;
            }
            fableWarpWidth = -1;
            fableWarpHeight = -1;
        }

        /**
         * Returns true only when a chain exists sized to the current window; a zero-sized window
         * returns false without touching state.
         */
        private static boolean ensureFableWarp(Minecraft mc) {
            if (fableWarpLoadFailed) return false;
            int width = mc.getWindow().getWidth();
            int height = mc.getWindow().getHeight();
            if (width <= 0 || height <= 0) return false;

            try {
                if (fableWarp == null) {
                    fableWarp = new PostChain(mc.getTextureManager(), mc.getResourceManager(), mc.getMainRenderTarget(), FABLE_WARP);
                    fableWarp.resize(width, height);
                    fableWarpWidth = width;
                    fableWarpHeight = height;
                    fableWarpLoadFailed = false;
                } else if (width != fableWarpWidth || height != fableWarpHeight) {
                    fableWarp.resize(width, height);
                    fableWarpWidth = width;
                    fableWarpHeight = height;
                }
                return true;
            } catch (Exception ex) {
                closeFableWarp();
                if (!fableWarpLoadFailed) {
                    RangesSubstances.LOGGER.error("Could not load Fable-style intoxication warp shader", ex);
                    fableWarpLoadFailed = true;
                }
                return false;
            }
        }

        /**
         * Runs before the GUI is drawn, so the warp applies to the finished world image. Blend
         * example: all three effects at strength 100 give 0.78 + 0.46 + 1.05 = 2.29, clamped to
         * 1.35; alcohol alone at 50 gives 0.39.
         */
        @SubscribeEvent
        public static void screenWarp(RenderGuiEvent.Pre e) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null || !Config.CLIENT_VISUALS.get()) return;

            boolean drink = mc.player.hasEffect(RangesSubstances.INTOXICATED);
            boolean smoke = mc.player.hasEffect(RangesSubstances.HIGH);
            boolean mushroom = mc.player.hasEffect(RangesSubstances.HALLUCINATING);
            if (!drink && !smoke && !mushroom) return;
            if (!ensureFableWarp(mc)) return;

            float alcohol = drink ? Config.ALCOHOL_VISUAL_STRENGTH.get() / 100.0f : 0.0f;
            float joint = smoke ? Config.JOINT_VISUAL_STRENGTH.get() / 100.0f : 0.0f;
            float shroom = mushroom ? Config.MUSHROOM_VISUAL_STRENGTH.get() / 100.0f : 0.0f;
            float total = Mth.clamp(alcohol * 0.78f + joint * 0.46f + shroom * 1.05f, 0.0f, 1.35f);
            // All active strengths configured to 0 leave the screen untouched.
            if (total <= 0.001f) return;

            float partial = e.getPartialTick().getGameTimeDeltaPartialTick(false);
            // Phase is game time in seconds, at 20 ticks per second, advanced smoothly by the
            // partial tick.
            float phase = (float) ((mc.level.getGameTime() + partial) / 20.0);

            fableWarp.setUniform("WarpStrength", total);
            fableWarp.setUniform("AlcoholMix", alcohol);
            fableWarp.setUniform("JointMix", joint);
            fableWarp.setUniform("MushroomMix", shroom);
            fableWarp.setUniform("Phase", phase);

            // Draw pending GUI content before the post chain runs over the screen.
            e.getGuiGraphics().flush();
            // Blend and depth test are off while the chain draws; afterwards the main target,
            // full-window viewport and depth test are restored for the GUI drawn after this event.
            RenderSystem.disableBlend();
            RenderSystem.disableDepthTest();
            RenderSystem.resetTextureMatrix();
            fableWarp.process(e.getPartialTick().getGameTimeDeltaTicks());
            mc.getMainRenderTarget().bindWrite(true);
            RenderSystem.viewport(0, 0, mc.getWindow().getWidth(), mc.getWindow().getHeight());
            RenderSystem.disableBlend();
            RenderSystem.enableDepthTest();
        }

        @SubscribeEvent
        public static void cameraAngles(ViewportEvent.ComputeCameraAngles e) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null || !Config.CLIENT_VISUALS.get()) return;
            boolean drink = mc.player.hasEffect(RangesSubstances.INTOXICATED);
            boolean smoke = mc.player.hasEffect(RangesSubstances.HIGH);
            boolean mushroom = mc.player.hasEffect(RangesSubstances.HALLUCINATING);
            if (!drink && !smoke && !mushroom) return;

            // Seconds of game time including the partial tick, so the sway moves smoothly every
            // frame.
            double t = (mc.level.getGameTime() + e.getPartialTick()) / 20.0;
            float yaw = e.getYaw();
            float pitch = e.getPitch();
            float roll = e.getRoll();

            if (drink) {
                float a = Config.ALCOHOL_VISUAL_STRENGTH.get() / 100.0f;
                roll += a * (5.2f * Math.sin(t * 1.35) + 1.6f * Math.sin(t * 3.10 + 0.7));
                pitch += a * (1.15f * Math.sin(t * 1.05 + 1.8));
                yaw += a * (1.50 * Math.sin(t * 0.82) + 0.55f * Math.sin(t * 2.45));
            }
            if (smoke) {
                float a = Config.JOINT_VISUAL_STRENGTH.get() / 100.0f;
                roll += a * (2.70f * Math.sin(t * 0.62 + 1.2));
                pitch += a * (1.25 * Math.sin(t * 0.48) + 0.45f * Math.sin(t * 1.20));
                yaw += a * (1.25 * Math.sin(t * 0.55 + 2.0));
            }
            if (mushroom) {
                float a = Config.MUSHROOM_VISUAL_STRENGTH.get() / 100.0f;
                roll += a * (7.0 * Math.sin(t * 1.02) + 3.0 * Math.sin(t * 2.31 + 1.0));
                pitch += a * (2.4f * Math.sin(t * 0.76 + 0.4) + 1.1f * Math.sin(t * 2.00));
                yaw += a * (2.7f * Math.sin(t * 0.69 + 2.4) + 1.0 * Math.sin(t * 1.71));
            }
            e.setYaw(yaw);
            e.setPitch(pitch);
            e.setRoll(roll);
        }

        @SubscribeEvent
        public static void fov(ViewportEvent.ComputeFov e) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null || !Config.CLIENT_VISUALS.get()) return;
            double t = (mc.level.getGameTime() + e.getPartialTick()) / 20.0;
            double fov = e.getFOV();

            if (mc.player.hasEffect(RangesSubstances.INTOXICATED)) {
                double a = Config.ALCOHOL_VISUAL_STRENGTH.get() / 100.0;
                fov += a * (2.8 * Math.sin(t * 0.95) + 1.0 * Math.sin(t * 2.10));
            }
            if (mc.player.hasEffect(RangesSubstances.HIGH)) {
                double a = Config.JOINT_VISUAL_STRENGTH.get() / 100.0;
                fov += a * (3.3 * Math.sin(t * 0.43 + 0.8));
            }
            if (mc.player.hasEffect(RangesSubstances.HALLUCINATING)) {
                double a = Config.MUSHROOM_VISUAL_STRENGTH.get() / 100.0;
                fov += a * (6.8 * Math.sin(t * 0.72) + 2.2 * Math.sin(t * 1.65 + 1.7));
            }
            e.setFOV(Mth.clamp(fov, 35.0, 120.0));
        }

        @SubscribeEvent
        public static void fogColor(ViewportEvent.ComputeFogColor e) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null || !Config.CLIENT_VISUALS.get()) return;
            double t = (mc.level.getGameTime() + e.getPartialTick()) / 20.0;
            if (mc.player.hasEffect(RangesSubstances.HIGH)) {
                float a = Config.JOINT_VISUAL_STRENGTH.get() / 100.0f;
                e.setGreen(Mth.clamp(e.getGreen() + 0.055f * a, 0.0f, 1.0f));
                e.setRed(Mth.clamp(e.getRed() - 0.018f * a, 0.0f, 1.0f));
            }
            if (mc.player.hasEffect(RangesSubstances.HALLUCINATING)) {
                float a = Config.MUSHROOM_VISUAL_STRENGTH.get() / 100.0f;
                float pulse = (float) (0.5 + 0.5 * Math.sin(t * 0.80));
                e.setRed(Mth.clamp(e.getRed() + 0.080f * a * pulse, 0.0f, 1.0f));
                e.setBlue(Mth.clamp(e.getBlue() + 0.100f * a * (1.0f - pulse), 0.0f, 1.0f));
            }
        }

        /**
         * Draws a full-screen tint, then top and bottom gradients and stepped left and right
         * strips. rgb with no alpha byte is the same colour fully transparent, so gradients fade
         * without shifting hue. Strengths above 100 are capped by amount.
         */
        private static void dynamicHaze(GuiGraphics gui, int w, int h, double time, int strength, int rgb, double speed) {
            if (strength <= 0 || w <= 0 || h <= 0) return;
            float amount = Math.min(1.0f, strength / 100.0f);
            double fade = 0.72 + 0.28 * Math.sin(time * speed);

            // At amount 1 the tint alpha swings between 6 and 20.
            int tintAlpha = (int) Math.round((13.0 + 7.0 * Math.sin(time * speed * 0.47 + 1.1)) * amount);
            if (tintAlpha > 0) gui.fill(0, 0, w, h, (Mth.clamp(tintAlpha, 0, 50) << 24) | rgb);

            // Edge depth is 24% of the shorter side, capped at 110; a 480x270 GUI gives 64, and 16
            // strips of 4 pixels.
            int edge = (int) Math.min(Math.min(w, h) * 0.24, 110.0);
            if (edge < 2) return;
            // fade ranges 0.44..1.0, so at amount 1 the edge alpha stays between about 49 and 58.
            int edgeAlpha = (int) Math.round(58.0f * amount * (0.72 + 0.28 * fade));
            int edgeColor = (Mth.clamp(edgeAlpha, 0, 100) << 24) | rgb;
            int transparent = rgb;
            gui.fillGradient(0, 0, w, edge, edgeColor, transparent);
            gui.fillGradient(0, h - edge, w, h, transparent, edgeColor);

            // Left and right edges: strips whose alpha falls off toward the centre.
            int strips = Math.max(1, edge / 4);
            for (int i = 0; i < strips; i++) {
                float fraction = 1.0f - (float) i / strips;
                int alpha = (int) (edgeAlpha * 0.52f * fraction * fraction);
                if (alpha == 0) continue;
                // Integer division makes each strip's x2 equal the next strip's x, so the strips
                // tile without gaps.
                int x = i * edge / strips;
                int x2 = (i + 1) * edge / strips;
                gui.fill(x, edge, x2, h - edge, (alpha << 24) | rgb);
                // Mirrors the strip at the right edge.
                gui.fill(w - x2, edge, w - x, h - edge, (alpha << 24) | rgb);
            }
        }

        /**
         * Two bands of height max(12, h/9) slide vertically on independent sines, ranging from 0
         * to h - band. Strength below 5 gives alpha 0 and draws nothing, since 24 * 0.04 truncates
         * to 0.
         */
        private static void psychedelicWash(GuiGraphics gui, int w, int h, double time, int strength) {
            float amount = Math.min(1.0f, strength / 100.0f);
            int band = Math.max(12, h / 9);
            int y1 = (int) ((Math.sin(time * 0.55) + 1.0) * 0.5 * Math.max(1, h - band));
            int y2 = (int) ((Math.sin(time * 0.41 + 2.2) + 1.0) * 0.5 * Math.max(1, h - band));
            int a = (int) (24.0f * amount);
            if (a <= 0) return;
            gui.fillGradient(0, y1, w, Math.min(h, y1 + band), (a << 24) | 0xD345FF, 0x26E8FF);
            gui.fillGradient(0, y2, w, Math.min(h, y2 + band), (a << 24) | 0x46FF7A, 0xFFB347);
        }

        @SubscribeEvent
        public static void overlay(RenderGuiEvent.Post e) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || !Config.CLIENT_VISUALS.get()) return;

            boolean drink = mc.player.hasEffect(RangesSubstances.INTOXICATED);
            boolean smoke = mc.player.hasEffect(RangesSubstances.HIGH);
            boolean mushroom = mc.player.hasEffect(RangesSubstances.HALLUCINATING);
            if (!drink && !smoke && !mushroom) return;

            GuiGraphics gui = e.getGuiGraphics();
            int w = gui.guiWidth();
            int h = gui.guiHeight();
            double time = (mc.level == null ? 0L : mc.level.getGameTime()) / 20.0;

            if (drink) dynamicHaze(gui, w, h, time, Config.ALCOHOL_VISUAL_STRENGTH.get(), 0x9C704D, 1.15);
            if (smoke) dynamicHaze(gui, w, h, time + 1.7, Config.JOINT_VISUAL_STRENGTH.get(), 0x4D9A62, 0.58);
            if (mushroom) {
                int strength = Config.MUSHROOM_VISUAL_STRENGTH.get();
                dynamicHaze(gui, w, h, time + 3.2, strength, 0x8A40E2, 1.35);
                psychedelicWash(gui, w, h, time, strength);
            }
        }
    }

    /**
     * Draws the panel from flat fills, with a progress bar up to 26 pixels wide; progress 30 of
     * duration 120 gives 26 * 0.25 = 6.5, so 6 pixels.
     */
    public static final class MachineScreen extends AbstractContainerScreen<ProcessorMenu> {
        public MachineScreen(ProcessorMenu menu, Inventory inventory, Component title) {
            super(menu, inventory, title);
            imageWidth = 176;
            imageHeight = 166;
            inventoryLabelY = 72;
        }

        @Override
        protected void renderBg(GuiGraphics g, float partial, int mx, int my) {
            // leftPos and topPos come from the superclass centring the imageWidth by imageHeight
            // panel.
            int x = leftPos, y = topPos;
            g.fill(x, y, x + imageWidth, y + imageHeight, 0xFF222A27);
            g.fill(x + 2, y + 2, x + imageWidth - 2, y + imageHeight - 2, 0xFF8C907E);
            g.fill(x + 5, y + 5, x + imageWidth - 5, y + 70, 0xFF454F45);

            g.fill(x + 52, y + 32, x + 73, y + 53, 0xFF171C18);
            g.fill(x + 109, y + 32, x + 130, y + 53, 0xFF171C18);
            g.fill(x + 76, y + 39, x + 104, y + 48, 0xFF222D26);
            int max = menu.duration();
            // A duration of 0 draws no bar and avoids dividing by zero; min caps the bar when
            // progress exceeds duration.
            if (max > 0) {
                int width = (int) (26.0 * Math.min(1.0, menu.progress() / (double) max));
                g.fill(x + 77, y + 40, x + 77 + width, y + 47, 0xFF81D791);
            }
            String help = menu.drying() ? "Fresh -> Dried" : "Mash -> Drink";
            // Centres the label horizontally within the panel.
            int helpX = x + (imageWidth - font.width(help)) / 2;
            g.drawString(font, help, helpX, y + 58, 0xFFFFFFFF, false);

            g.fill(x + 4, y + 80, x + 172, y + 162, 0xFF383D35);
        }

        @Override
        protected void renderLabels(GuiGraphics g, int mx, int my) {
            g.drawString(font, title, 8, 8, 0xFFFFFFFF, false);
            g.drawString(font, playerInventoryTitle, 8, inventoryLabelY, 0xFFFFFFFF, false);
        }

        @Override
        public void render(GuiGraphics g, int mx, int my, float partial) {
            super.render(g, mx, my, partial);
            renderTooltip(g, mx, my);
        }
    }
}
