/*
 * Checks the mod's client visuals, machine screens and JEI categories against what ExampleLoader
 * registered. Each test posts NeoForge client events on the loader's game bus and reads back the
 * result: the camera angles, FOV and fog colour an event carries, the pixels painted into a
 * BufferedImage, or the entities the recording dispatcher was asked to draw. Every test gets a new
 * client level and local player, while the buses and registries stay shared, and the two visual
 * config values are set back afterwards.
 */
package com.zalletec.rangessubstances;

import static com.zalletec.rangessubstances.RangesSubstances.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zalletec.rangessubstances.compat.jei.RangesSubstancesJeiPlugin.ProcessorRecipe;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.SimpleContainerData;
import net.neoforged.neoforge.client.event.*;
import org.junit.jupiter.api.*;

class ClientTest {
    /** Each entity drawn this frame: its place, yaw and shader alpha. */
    private final List<double[]> rendered = new ArrayList<>();
    /**
     * Records each entity passed to it instead of drawing it; the alpha is read from the shader
     * colour at the moment of the call, so the test sees how transparent each vision was drawn.
     */
    private final EntityRenderDispatcher recorder = new EntityRenderDispatcher() {
        @Override
        public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partial, PoseStack pose, MultiBufferSource buffer, int light) {
            rendered.add(new double[]{x, z, yaw, RenderSystem.getShaderColor()[3]});
        }
    };
    /**
     * Code that asks this client for its entity render dispatcher reaches the recorder.
     */
    private final Minecraft mc = new Minecraft(new com.mojang.blaze3d.platform.Window(320, 240)) {
        @Override
        public EntityRenderDispatcher getEntityRenderDispatcher() {
            return recorder;
        }
    };
    private ExampleLoader host;

    @BeforeEach
    void load() throws Exception {
        // load returns the same loader on every call, so only the level and player below are new
        // per test.
        host = ExampleLoader.load();
        mc.level = new net.minecraft.client.multiplayer.ClientLevel();
        mc.player = new net.minecraft.client.player.LocalPlayer(mc.level);
    }

    @AfterEach
    void resetConfig() {
        // Config values are static, so a value left changed here would carry into later tests.
        Config.CLIENT_VISUALS.set(true);
        Config.ALCOHOL_VISUAL_STRENGTH.set(70);
    }

    private void take(Holder<MobEffect> effect) {
        mc.player.addEffect(new MobEffectInstance(effect, 100));
    }

    private String viewport() {
        // Posts the three viewport events with partial tick 0.5, yaw 10, pitch 20, roll 0, FOV 119
        // and grey fog; each event carries back what the mod's handlers set.
        var angles = host.gameBus.post(new ViewportEvent.ComputeCameraAngles(0.5, 10, 20, 0));
        double fov = host.gameBus.post(new ViewportEvent.ComputeFov(0.5, 119)).getFOV();
        var fog = host.gameBus.post(new ViewportEvent.ComputeFogColor(0.5, 0.5F, 0.5F, 0.5F));
        // Whatever effect is active, the FOV must stay between 35 and 120.
        assertTrue(fov >= 35 && fov <= 120);
        return angles.getYaw() + " " + angles.getPitch() + " " + angles.getRoll() + " " + fov + " " + fog.getRed() + " " + fog.getGreen() + " " + fog.getBlue();
    }

    @Test
    void effectsSwayTheCameraWobbleTheFovAndTintTheFog() {
        mc.level.setGameTime(30);
        // With no effect, the posted values come back unchanged.
        assertEquals("10.0 20.0 0.0 119.0 0.5 0.5 0.5", viewport());
        take(HIGH);
        String[] high = viewport().split(" ");
        // Fields are yaw, pitch, roll, FOV, red, green, blue: HIGH must give a roll and move the
        // fog's red down and green up.
        assertTrue(!high[2].equals("0.0") && Float.parseFloat(high[4]) < 0.5F && Float.parseFloat(high[5]) > 0.5F);
        mc.player.removeEffect(HIGH);
        take(HALLUCINATING);
        String[] shroom = viewport().split(" ");
        // Red plus blue must rise above the 1.0 they start at.
        assertTrue(Float.parseFloat(shroom[4]) + Float.parseFloat(shroom[6]) > 1.0F);
        take(INTOXICATED);
        // Steps time by 7 ticks up to 400, so the range check in viewport runs at many points of
        // the intoxicated motion.
        for (long time = 0; time < 400; time += 7) {
            mc.level.setGameTime(time);
            viewport();
        }
        Config.CLIENT_VISUALS.set(false);
        // INTOXICATED and HALLUCINATING are still active here, yet with visuals off nothing
        // changes.
        assertEquals("10.0 20.0 0.0 119.0 0.5 0.5 0.5", viewport());
    }

    private int overlayAlpha(int x, boolean post) {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics gui = new GuiGraphics(image);
        host.gameBus.post(post ? new RenderGuiEvent.Post(gui, DeltaTracker.ZERO) : new RenderGuiEvent.Pre(gui, DeltaTracker.ZERO));
        // The top byte of the pixel at column x on the middle row is its alpha.
        return image.getRGB(x, 120) >>> 24;
    }

    @Test
    void hazeIsPaintedByStrengthAndTheWarpLoadsItsShader() {
        take(INTOXICATED);
        assertNotEquals(0, overlayAlpha(0, true));
        Config.ALCOHOL_VISUAL_STRENGTH.set(0);
        // At strength 0 the intoxicated overlay paints nothing at the left edge, while
        // hallucinating below still paints the centre.
        assertEquals(0, overlayAlpha(0, true));
        take(HALLUCINATING);
        assertNotEquals(0, overlayAlpha(160, true));
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged));
        overlayAlpha(0, false);
        System.setErr(err);
        // Any output to System.err while the Pre event is handled fails the test.
        assertEquals("", logged.toString());
    }

    /**
     * Runs one client tick at the given game time, then keeps only what the after-entities stage
     * draws; the copy is needed because the recorder list is cleared on the next frame.
     */
    private List<double[]> frame(long time) {
        mc.level.setGameTime(time);
        host.gameBus.post(new ClientTickEvent.Post());
        rendered.clear();
        host.gameBus.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack(), DeltaTracker.ZERO, new Camera()));
        return new ArrayList<>(rendered);
    }

    @Test
    void visionsFloatAroundThePlayerAndEndWithTheEffect() {
        take(HALLUCINATING);
        for (long time = 0; time < 60; time++) frame(time);
        List<double[]> before = frame(60), after = frame(61);
        assertEquals(6, before.size());
        // Each of the six must be at least 6.9 from the origin in x and z, move between the two
        // frames and be drawn at alpha 0.8.
        for (int i = 0; i < 6; i++) assertTrue(Math.hypot(before.get(i)[0], before.get(i)[1]) >= 6.9 && before.get(i)[0] != after.get(i)[0] && before.get(i)[3] == 0.8F);
        assertNotEquals(before.stream().map(vision -> vision[2]).toList(), after.stream().map(vision -> vision[2]).toList());
        mc.player.removeEffect(HALLUCINATING);
        frame(62);
        take(HALLUCINATING);
        // After removal and one frame, taking the effect again draws nothing in the first frame,
        // so the earlier visions are gone.
        assertEquals(0, frame(63).size());
    }

    /** Rows y to y + height of the 176-wide panel of the screen over this menu. */
    private int[] screen(ProcessorMenu menu, int y, int height) {
        var screen = host.openScreen(menu, mc.player.getInventory(), Component.literal("Keg"));
        screen.init(mc, 320, 240);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        screen.render(new GuiGraphics(image), 0, 0, 0);
        // The panel is centred, (320 − 176) / 2 = 72 and (240 − 166) / 2 = 37, so panel pixel (px,
        // py) is at index py * 176 + px of the copied rows.
        return image.getRGB(72, 37 + y, 176, height, null, 0, 176);
    }

    @Test
    void processorScreenShowsPanelSlotsProgressAndText() {
        SimpleContainerData data = new SimpleContainerData(2);
        data.set(0, 50);
        data.set(1, 100);
        int[] keg = screen(new ProcessorMenu(1, mc.player.getInventory(), new net.minecraft.world.SimpleContainer(2), data, false), 0, 166);
        // Points (53, 33) and (129, 52) lie just outside the 16 by 16 item areas of the slots at
        // 55,35 and 112,35, and both have the slot box colour.
        assertEquals(List.of(0xFF222A27, 0xFF171C18, 0xFF171C18, 0xFF81D791, 0xFF222D26), List.of(keg[0], keg[33 * 176 + 53], keg[52 * 176 + 129], keg[43 * 176 + 89], keg[43 * 176 + 91]));
        // y = −37 reads row 0 of the screen, above the panel, where only the dimmed background
        // shows; alpha at most 0xD0 rules out dimming laid twice.
        assertTrue(screen(new ProcessorMenu(1, mc.player.getInventory(), false), -37, 1)[0] >>> 24 <= 0xD0, "the world is darkened once");
        // −1 is opaque white; rows 8, 58 and 72 must each contain some.
        for (int y : new int[]{8, 58, 72}) assertTrue(Arrays.stream(screen(new ProcessorMenu(1, mc.player.getInventory(), false), y, 9)).anyMatch(pixel -> pixel == -1));
        assertFalse(Arrays.equals(screen(new ProcessorMenu(1, mc.player.getInventory(), false), 58, 9), screen(new ProcessorMenu(1, mc.player.getInventory(), true), 58, 9)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void jeiShowsBothMachinesWithTheirRecipes() throws Exception {
        List<Object> shown = new ArrayList<>();
        for (IRecipeCategory<?> category : host.categories) {
            shown.addAll(List.of(category.getTitle().getString(), ((ExampleLoader.Drawn) category.getIcon()).source(), host.catalysts.get(category.getRecipeType())));
            for (Object recipe : host.recipes.get(category.getRecipeType())) {
                ((IRecipeCategory<ProcessorRecipe>) category).setRecipe((role, x, y) -> stack -> { shown.add(role + " " + x + "," + y + " " + stack); return null; }, (ProcessorRecipe) recipe, null);
            }
        }
        assertEquals(("[jei.rangessubstances.brewing_keg, 1 $brewing_keg, [1 $brewing_keg], INPUT 10,19 1 $beer_mash, OUTPUT 92,19 1 $beer, INPUT 10,19 1 $vodka_mash, OUTPUT 92,19 1 $vodka, INPUT 10,19 1 $ale_mash, "
            + "OUTPUT 92,19 1 $ale, INPUT 10,19 1 $mead_mash, OUTPUT 92,19 1 $mead, jei.rangessubstances.drying_rack, 1 $drying_rack, [1 $drying_rack], INPUT 10,19 1 $fresh_hemp_bud, OUTPUT 92,19 1 $dry_hemp_bud, "
            + "INPUT 10,19 1 $fresh_magic_mushroom, OUTPUT 92,19 1 $dry_magic_mushroom]").replace("$", "rangessubstances:"), shown.toString());
        Object background = ((ExampleLoader.Drawn) host.categories.get(1).getBackground()).source();
        // The part of the background location after the namespace is read as a resource and must
        // be 256 pixels wide.
        assertEquals(256, javax.imageio.ImageIO.read(getClass().getResource("/assets/rangessubstances/" + background.toString().split(":")[1])).getWidth());
    }
}
