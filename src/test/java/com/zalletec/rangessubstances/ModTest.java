/*
 * Tests the mod's game behaviour on a new server level and player per test, after ExampleLoader
 * has loaded the mod once. It checks registry counts, the creative tab, language keys, where crops
 * survive by ground and light, what drinks and foods give, and the keg and rack: their menus,
 * processing times, refused inputs, saving and shift-clicks. Machines are advanced by calling the
 * block's ticker directly, and the brew and alcohol config values are set back after each test.
 */
package com.zalletec.rangessubstances;

import static com.zalletec.rangessubstances.RangesSubstances.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class ModTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A server-side level at light 15.
     */
    private final Level level = new Level(false, 15);
    private final Player player = new Player(level);
    private ProcessorBlockEntity machine;
    private ProcessorMenu menu;

    @BeforeEach
    void load() throws Exception {
        ExampleLoader.load();
    }

    @AfterEach
    void resetConfig() {
        // Other tests expect a 6000-tick brew and a 2400-tick intoxication.
        Config.BREW_TICKS.set(6000);
        Config.ALCOHOL_DURATION.set(2400);
    }

    @Test
    void loadsRegistriesTabConfigAndNames() throws Exception {
        // In REGISTRIES order: 5 blocks, 19 items, 3 effects, 1 block entity type, 2 menus and 1
        // tab.
        assertEquals(List.of(5, 19, 3, 1, 2, 1), ExampleLoader.REGISTRIES.stream().map(registry -> registry.keySet().size()).toList());
        TAB.get().buildContents(null);
        assertEquals("Range's Substances 1 rangessubstances:hops [hops_seeds, hemp_seeds, mushroom_spores, hops, fresh_hemp_bud, dry_hemp_bud, fresh_magic_mushroom, "
            + "dry_magic_mushroom, beer_mash, vodka_mash, ale_mash, mead_mash, beer, vodka, ale, mead, joint, brewing_keg, drying_rack]", TAB.get().getDisplayName().getString()
            + " " + TAB.get().getIconItem() + " " + TAB.get().getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
        assertSame(Config.SPEC, ExampleLoader.load().configs.get(net.neoforged.fml.config.ModConfig.Type.COMMON));
        List<String> keys = new ArrayList<>(List.of("jei.rangessubstances.brewing_keg", "jei.rangessubstances.drying_rack"));
        BuiltInRegistries.ITEM.keySet().forEach(id -> keys.add(BuiltInRegistries.ITEM.get(id).getDescriptionId()));
        BuiltInRegistries.BLOCK.keySet().forEach(id -> keys.add(BuiltInRegistries.BLOCK.get(id).getDescriptionId()));
        BuiltInRegistries.MOB_EFFECT.keySet().forEach(id -> keys.add(BuiltInRegistries.MOB_EFFECT.get(id).getDescriptionId()));
        var lang = com.google.gson.JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/rangessubstances/lang/en_us.json"))).getAsJsonObject();
        // Every description id of a registered item, block and effect, plus the two JEI titles,
        // must be in en_us.json; the failure lists the missing keys.
        assertEquals(List.of(), keys.stream().filter(key -> !lang.has(key)).toList());
    }

    /** Which grounds the crop that this seed plants survives on, at this light level. */
    private static String grounds(Item seed, int light) {
        Level level = new Level(false, light);
        Block crop = ((BlockItem) seed).getBlock();
        // Picking the crop block must give back the seed that planted it.
        assertSame(seed, ((CropBlock) crop).getCloneItemStack(level, POS, crop.defaultBlockState()).getItem());
        String survives = "";
        for (Block ground : List.of(Blocks.FARMLAND, Blocks.STONE, Blocks.DEEPSLATE, Blocks.CLAY, Blocks.MUD, Blocks.PODZOL, Blocks.MOSS_BLOCK, Blocks.DIRT)) {
            level.setBlock(POS.below(), ground.defaultBlockState(), 3);
            // Each ground is placed under POS in turn and adds + if the crop can stay, else −, in
            // the order of the list above.
            survives += crop.defaultBlockState().canSurvive(level, POS) ? "+" : "-";
        }
        return survives;
    }

    @Test
    void seedsPlantCropsThatGrowOnTheirGroundAndPickBackAsSeeds() {
        // Hops stays only on farmland at light 8; hemp stays on farmland at 15 but nowhere at 7;
        // spores stay on every ground but dirt, at light 15 and at 0.
        assertEquals("+------- +------- -------- +++++++- +++++++-", String.join(" ", grounds(HOPS_SEEDS.get(), 8), grounds(HEMP_SEEDS.get(), 15),
            grounds(HEMP_SEEDS.get(), 7), grounds(SPORES.get(), 15), grounds(SPORES.get(), 0)));
    }

    private ItemStack consume(Item item, int count) {
        // Gives back what stays in the hand after use.
        return item.finishUsingItem(new ItemStack(item, count), level, player);
    }

    @Test
    void drinksIntoxicateAndGiveABottleBack() {
        for (Item drink : List.of(BEER.get(), VODKA.get(), ALE.get(), MEAD.get())) {
            assertEquals(2, consume(drink, 3).getCount());
            // Checks the stack size of 16 and the 2400-tick effect together.
            assertEquals(16 + 2400, drink.getDefaultMaxStackSize() + player.getEffect(INTOXICATED).getDuration());
        }
        Config.ALCOHOL_DURATION.set(100);
        // The four bottles from the loop sit in slot 0; drinking the last one returns its bottle
        // as the held stack instead of adding a fifth.
        assertTrue(consume(BEER.get(), 1).is(Items.GLASS_BOTTLE) && player.getInventory().getItem(0).getCount() == 4);
        // The effect now lasts 100 ticks, not what was left from the loop.
        assertEquals(100, player.getEffect(INTOXICATED).getDuration());
        for (int slot = 0; slot < 36; slot++) player.getInventory().setItem(slot, new ItemStack(HOPS_ITEM.get(), 64));
        consume(MEAD.get(), 2);
        // With all 36 slots full of hops, the bottle is dropped into the level as an item entity.
        assertTrue(((ItemEntity) level.getAllEntities().iterator().next()).getItem().is(Items.GLASS_BOTTLE));
        player.getInventory().clearContent();
        player.getAbilities().instabuild = true;
        // In creative the stack is not shrunk and no bottle is given.
        assertEquals(2, consume(ALE.get(), 2).getCount());
        assertTrue(player.getInventory().isEmpty());
    }

    @Test
    void jointAndDryMushroomGiveTheirEffectsAndFoodOnTheServerOnly() {
        player.getFoodData().setFoodLevel(10);
        consume(JOINT.get(), 1);
        // Food goes from 10 to 14 with saturation 9.0.
        assertEquals("2400 14 9.0", player.getEffect(HIGH).getDuration() + " " + player.getFoodData().getFoodLevel() + " " + player.getFoodData().getSaturationLevel());
        assertTrue(consume(DRY_MUSHROOM.get(), 1).isEmpty());
        // The single mushroom is used up and food rises from 14 to 16.
        assertEquals("2400 16", player.getEffect(HALLUCINATING).getDuration() + " " + player.getFoodData().getFoodLevel());
        Player client = new Player(new Level(true, 15));
        JOINT.get().finishUsingItem(new ItemStack(JOINT.get()), client.level(), client);
        // A client-side level gives no effect.
        assertFalse(client.hasEffect(HIGH));
    }

    /** Places the block and uses it with an empty hand. */
    private void open(Block block) {
        level.setBlock(POS, block.defaultBlockState(), 3);
        // The use reaches ProcessorBlock, which opens the menu that becomes player.containerMenu.
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        machine = (ProcessorBlockEntity) level.getBlockEntity(POS);
        menu = (ProcessorMenu) player.containerMenu;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) ((ProcessorBlock) machine.getBlockState().getBlock()).getTicker(level, machine.getBlockState(), PROCESSOR_BE.get()).tick(level, POS, machine.getBlockState(), machine);
    }

    /** Puts in two of the input: the progress and output a tick before the first is done, then the output and input after it. */
    private String process(Item input, int ticks) {
        machine.setItem(1, ItemStack.EMPTY);
        machine.setItem(0, new ItemStack(input, 2));
        // With 40 ticks: progress 39 and an empty output before the last tick, then one output and
        // one input left.
        tick(ticks - 1);
        String before = menu.progress() + " " + machine.getItem(1);
        tick(1);
        return before + ", " + machine.getItem(1) + " " + machine.getItem(0).getCount();
    }

    @Test
    void kegBrewsAndRackDriesInTheirConfiguredTicks() {
        open(KEG.get());
        // By default the keg menu is not drying, shows a 6000-tick duration and renders as a
        // model.
        assertEquals(KEG_MENU.get() + " false 6000 MODEL", menu.getType() + " " + menu.drying() + " " + menu.duration() + " " + level.getBlockState(POS).getRenderShape());
        Config.BREW_TICKS.set(40);
        assertEquals("[39 0 air, 1 rangessubstances:beer 1, 39 0 air, 1 rangessubstances:vodka 1, 39 0 air, 1 rangessubstances:ale 1, 39 0 air, 1 rangessubstances:mead 1]",
            List.of(BEER_MASH.get(), VODKA_MASH.get(), ALE_MASH.get(), MEAD_MASH.get()).stream().map(mash -> process(mash, 40)).toList().toString());
        // The second mash left in the input finishes in 40 more ticks and stacks onto the first
        // output, giving 2.
        tick(40);
        assertEquals(2, machine.getItem(1).getCount());
        open(RACK.get());
        assertEquals(RACK_MENU.get() + " true", menu.getType() + " " + menu.drying());
        // BREW_TICKS is still 40 here, yet the rack takes 6000 ticks, so drying time does not
        // follow that value.
        assertEquals("5999 0 air, 1 rangessubstances:dry_hemp_bud 1", process(FRESH_BUD.get(), 6000));
        assertEquals("5999 0 air, 1 rangessubstances:dry_magic_mushroom 1", process(FRESH_MUSHROOM.get(), 6000));
        // A client-side level gets no ticker.
        assertNull(RACK.get().getTicker(new Level(true, 15), machine.getBlockState(), PROCESSOR_BE.get()));
    }

    @Test
    void machinesRefuseOtherInputsAndHoldProgressOnABlockedOutput() {
        open(RACK.get());
        // Both the block entity and the menu slot refuse a keg input on the rack.
        assertFalse(machine.canPlaceItem(0, new ItemStack(BEER_MASH.get())) || menu.getSlot(0).mayPlace(new ItemStack(MEAD_MASH.get())));
        open(KEG.get());
        // The keg refuses rack inputs, and its output slot takes nothing.
        assertFalse(machine.canPlaceItem(0, new ItemStack(FRESH_BUD.get())) || menu.getSlot(0).mayPlace(new ItemStack(FRESH_MUSHROOM.get())) || menu.getSlot(1).mayPlace(new ItemStack(BEER.get())));
        machine.setItem(0, new ItemStack(BEER_MASH.get()));
        machine.setItem(1, new ItemStack(BEER.get(), 16));
        tick(5);
        // An output already at the 16 stack limit blocks brewing, so progress stays 0.
        assertEquals(0, menu.progress());
        machine.setItem(1, new ItemStack(VODKA.get()));
        tick(5);
        // An output holding another item blocks it too, though it has room.
        assertEquals(0, menu.progress());
    }

    @Test
    void machineKeepsItsSlotsAndProgressThroughSavingAndShiftClickMovesStacks() {
        open(KEG.get());
        machine.setItem(0, new ItemStack(ALE_MASH.get(), 3));
        machine.setItem(1, new ItemStack(ALE.get(), 2));
        tick(7);
        ProcessorBlockEntity loaded = new ProcessorBlockEntity(POS, KEG.get().defaultBlockState());
        loaded.loadWithComponents(machine.saveWithoutMetadata(null), null);
        // After the save and load, both slots and the progress of 7 ticks remain.
        assertEquals("3 rangessubstances:ale_mash 2 rangessubstances:ale 7", loaded.getItem(0) + " " + loaded.getItem(1) + " " + loaded.data().get(0));
        machine.clearContent();
        player.getInventory().setItem(0, new ItemStack(BEER_MASH.get(), 5));
        player.getInventory().setItem(1, new ItemStack(FRESH_BUD.get(), 5));
        machine.setItem(1, new ItemStack(BEER.get(), 2));
        // Menu slot 29 is hotbar column 0, inventory slot 0, whose beer mash moves into the input.
        menu.quickMoveStack(player, 2 + 27);
        // Slot 30 holds fresh hemp bud, which the keg refuses, so nothing moves and EMPTY comes
        // back.
        assertTrue(menu.quickMoveStack(player, 2 + 28).isEmpty());
        // From the output, moveItemStackTo fills backwards from menu slot 37, so the two beer land
        // in inventory slot 8.
        menu.quickMoveStack(player, 1);
        assertEquals("[5 rangessubstances:beer_mash, 0 air, 0 air, 5 rangessubstances:fresh_hemp_bud, 2 rangessubstances:beer]",
            List.of(machine.getItem(0), machine.getItem(1), player.getInventory().getItem(0), player.getInventory().getItem(1), player.getInventory().getItem(8)).toString());
    }
}
