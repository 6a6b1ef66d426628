/*
 * Registers all the mod's content through NeoForge deferred registers: three crops and their
 * seeds, raw and processed items, four drinks, two processing blocks sharing one block entity
 * type, two menus, three effects and a creative tab. Entries are built by suppliers, so references
 * like HOPS.get() inside item suppliers resolve only when registration runs. The constructor,
 * given the mod event bus by the loader, attaches each register to it and registers Config.SPEC as
 * a common config.
 */
package com.zalletec.rangessubstances;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(RangesSubstances.MODID)
public class RangesSubstances {
    public static final String MODID = "rangessubstances";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * All three crops copy wheat's block properties; SubstanceCrop tells them apart by instance.
     */
    public static final DeferredBlock<SubstanceCrop> HOPS = BLOCKS.register("hops_crop", () -> new SubstanceCrop(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)));
    public static final DeferredBlock<SubstanceCrop> HEMP = BLOCKS.register("hemp_crop", () -> new SubstanceCrop(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)));
    public static final DeferredBlock<SubstanceCrop> MUSHROOM = BLOCKS.register("magic_mushroom_crop", () -> new SubstanceCrop(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)));

    /**
     * Seed items place their crop block when used, and each keeps the name of its own item id.
     */
    public static final DeferredItem<Item> HOPS_SEEDS = ITEMS.register("hops_seeds", () -> new ItemNameBlockItem(HOPS.get(), new Item.Properties()));
    public static final DeferredItem<Item> HEMP_SEEDS = ITEMS.register("hemp_seeds", () -> new ItemNameBlockItem(HEMP.get(), new Item.Properties()));
    public static final DeferredItem<Item> SPORES = ITEMS.register("mushroom_spores", () -> new ItemNameBlockItem(MUSHROOM.get(), new Item.Properties()));

    public static final DeferredItem<Item> HOPS_ITEM = ITEMS.registerSimpleItem("hops", new Item.Properties());
    public static final DeferredItem<Item> FRESH_BUD = ITEMS.registerSimpleItem("fresh_hemp_bud", new Item.Properties());
    public static final DeferredItem<Item> DRY_BUD = ITEMS.registerSimpleItem("dry_hemp_bud", new Item.Properties());
    public static final DeferredItem<Item> FRESH_MUSHROOM = ITEMS.registerSimpleItem("fresh_magic_mushroom", new Item.Properties());
    /**
     * The kind "mushroom" falls into SubstanceFood's final branch and gives hallucinating;
     * alwaysEdible lets it be eaten at full hunger.
     */
    public static final DeferredItem<Item> DRY_MUSHROOM = ITEMS.register("dry_magic_mushroom", () -> new SubstanceFood(new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).alwaysEdible().build()), "mushroom"));
    /**
     * Nutrition is 0 here because SubstanceFood feeds the player directly with eat(4, 0.5F).
     */
    public static final DeferredItem<Item> JOINT = ITEMS.register("joint", () -> new SubstanceFood(new Item.Properties().food(new FoodProperties.Builder().nutrition(0).saturationModifier(0.0F).alwaysEdible().build()), "joint"));

    /**
     * ITEMS is initialized above, so drink() can use it during static initialization.
     */
    public static final DeferredItem<Item> BEER = drink("beer");
    public static final DeferredItem<Item> VODKA = drink("vodka");
    public static final DeferredItem<Item> ALE = drink("ale");
    public static final DeferredItem<Item> MEAD = drink("mead");

    /**
     * Each drink stacks to 16 and has kind "alcohol", which makes SubstanceFood apply intoxicated
     * and hand back a glass bottle.
     */
    private static DeferredItem<Item> drink(String name) {
        return ITEMS.register(name, () -> new SubstanceFood(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder().nutrition(0).saturationModifier(0.0F).alwaysEdible().build()), "alcohol"));
    }

    /**
     * Mashes are keg inputs; ProcessorBlockEntity.output maps each one to its drink.
     */
    public static final DeferredItem<Item> BEER_MASH = ITEMS.registerSimpleItem("beer_mash", new Item.Properties());
    public static final DeferredItem<Item> VODKA_MASH = ITEMS.registerSimpleItem("vodka_mash", new Item.Properties());
    public static final DeferredItem<Item> ALE_MASH = ITEMS.registerSimpleItem("ale_mash", new Item.Properties());
    public static final DeferredItem<Item> MEAD_MASH = ITEMS.registerSimpleItem("mead_mash", new Item.Properties());

    /**
     * ProcessorBlockEntity does not read this flag; it picks its mode by checking whether its
     * state is RACK.
     */
    public static final DeferredBlock<ProcessorBlock> KEG = BLOCKS.register("brewing_keg", () -> new ProcessorBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).noOcclusion(), false));
    public static final DeferredBlock<ProcessorBlock> RACK = BLOCKS.register("drying_rack", () -> new ProcessorBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(2.0F).noOcclusion(), true));
    public static final DeferredItem<BlockItem> KEG_ITEM = ITEMS.registerSimpleBlockItem("brewing_keg", KEG);
    public static final DeferredItem<BlockItem> RACK_ITEM = ITEMS.registerSimpleBlockItem("drying_rack", RACK);
    /**
     * One block entity type is valid on both blocks, so both share ProcessorBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ProcessorBlockEntity>> PROCESSOR_BE = BLOCK_ENTITIES.register("processor", () -> BlockEntityType.Builder.of(ProcessorBlockEntity::new, KEG.get(), RACK.get()).build(null));
    /**
     * This factory builds the menu with only a mode flag, without a block entity, matching the
     * three-argument ProcessorMenu constructor.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ProcessorMenu>> KEG_MENU = MENUS.register("brewing_keg", () -> new MenuType<>((id, inv) -> new ProcessorMenu(id, inv, false), FeatureFlags.DEFAULT_FLAGS));
    public static final DeferredHolder<MenuType<?>, MenuType<ProcessorMenu>> RACK_MENU = MENUS.register("drying_rack", () -> new MenuType<>((id, inv) -> new ProcessorMenu(id, inv, true), FeatureFlags.DEFAULT_FLAGS));

    /**
     * SubstanceFood looks these effects up by registry name, so the ids "intoxicated", "high" and
     * "hallucinating" must match the strings used there.
     */
    public static final DeferredHolder<MobEffect, MobEffect> INTOXICATED = EFFECTS.register("intoxicated", () -> new SubstanceEffect(MobEffectCategory.NEUTRAL, 0xBA6BCC));
    public static final DeferredHolder<MobEffect, MobEffect> HIGH = EFFECTS.register("high", () -> new SubstanceEffect(MobEffectCategory.NEUTRAL, 0x6AC46C));
    public static final DeferredHolder<MobEffect, MobEffect> HALLUCINATING = EFFECTS.register("hallucinating", () -> new SubstanceEffect(MobEffectCategory.NEUTRAL, 0xB978EE));

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("substances", () -> CreativeModeTab.builder()
        .title(Component.literal("Range's Substances"))
        .icon(() -> HOPS_ITEM.get().getDefaultInstance())
        .displayItems((params, output) -> {
            // Every item registered in this class is listed, and the tab shows them in array
            // order.
            for (Item item : new Item[]{HOPS_SEEDS.get(), HEMP_SEEDS.get(), SPORES.get(), HOPS_ITEM.get(), FRESH_BUD.get(), DRY_BUD.get(), FRESH_MUSHROOM.get(), DRY_MUSHROOM.get(), BEER_MASH.get(), VODKA_MASH.get(), ALE_MASH.get(), MEAD_MASH.get(), BEER.get(), VODKA.get(), ALE.get(), MEAD.get(), JOINT.get(), KEG_ITEM.get(), RACK_ITEM.get()}) output.accept(item);
        }).build());

    public RangesSubstances(IEventBus modBus, ModContainer container) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        EFFECTS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        MENUS.register(modBus);
        TABS.register(modBus);
        // COMMON type means the same values apply on both client and server sides.
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * MobEffect's constructor is protected, so this subclass exists only to create the three
     * effects; it adds no behavior.
     */
    private static final class SubstanceEffect extends MobEffect {
        protected SubstanceEffect(MobEffectCategory category, int color) { super(category, color); }
    }
}
