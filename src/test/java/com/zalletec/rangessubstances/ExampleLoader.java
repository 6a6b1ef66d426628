/*
 * Builds the mod's client state in a test JVM as NeoForge and JEI would at start. load constructs
 * RangesSubstances with this loader's mod bus and a container that keeps config specs, lists every
 * class in the mod's class output, puts client EventBusSubscriber classes on the mod or game bus,
 * posts a RegisterEvent for each listed registry and a RegisterMenuScreensEvent, then runs each
 * JeiPlugin against this loader. The loader itself serves as JEI's registration and GUI helper, so
 * categories, recipes, catalysts and drawables end up in its public fields, where tests read them.
 */
package com.zalletec.rangessubstances;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the host's part at start, as NeoForge and JEI would on a client, and no more. The
 * registries are static, as in the game, so the mod is loaded once. main prints what was loaded.
 */
public final class ExampleLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHelper {
    /**
     * RegisterEvent is posted for these in this order, and ModTest checks entry counts in the same
     * order.
     */
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
        BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB);
    private static ExampleLoader loaded;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    /**
     * Insertion order is kept, so main prints screens in registration order.
     */
    public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new LinkedHashMap<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    /**
     * addRecipes replaces any earlier list for the same type instead of adding to it.
     */
    public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    /** What JEI would draw: a texture or an ingredient, at a size. */
    public record Drawn(Object source, int getWidth, int getHeight) implements IDrawable { }

    public static synchronized ExampleLoader load() throws Exception {
        if (loaded != null) return loaded;
        ExampleLoader host = loaded = new ExampleLoader();
        new RangesSubstances(host.modBus, new ModContainer() {
            // The only override stores each spec under its type; ModTest checks that COMMON holds
            // Config.SPEC.
            @Override public void registerConfig(ModConfig.Type type, IConfigSpec spec) { host.configs.put(type, spec); }
        });
        // FML scans the mod's jar; here, the mod's own class output.
        Path root = Path.of(RangesSubstances.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        // Every path ending in .class becomes a binary name by turning separators into dots and
        // dropping the 6-character suffix, so com/zalletec/rangessubstances/Config.class gives
        // com.zalletec.rangessubstances.Config.
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            // initialize is false, so listing a class does not run its static initialisers.
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleLoader.class.getClassLoader()));
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only subscribers whose value includes Dist.CLIENT are registered, on the mod bus
            // when bus() is MOD and the game bus otherwise.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? host.modBus : host.gameBus).register(type);
        }
        // Posted after the mod constructor and the client subscribers are on the buses, so their
        // listeners receive every event.
        for (Registry<?> registry : REGISTRIES) host.modBus.post(new RegisterEvent(registry));
        host.modBus.post(new RegisterMenuScreensEvent(host.screens));
        for (Class<?> type : classes) {
            if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
            // Each plugin needs a public no-argument constructor; its categories, recipes and
            // catalysts are registered in that order.
            IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
            plugin.registerCategories(host);
            plugin.registerRecipes(host);
            // Adds the stack to the catalyst list of every recipe type given, creating the list on
            // first use.
            plugin.registerRecipeCatalysts((stack, types) -> Arrays.stream(types).forEach(t -> host.catalysts.computeIfAbsent(t, key -> new ArrayList<>()).add(stack)));
        }
        return host;
    }

    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
    /**
     * The lambda's one method returns this loader, so drawables a plugin creates through the
     * helpers become Drawn records.
     */
    @Override public IJeiHelpers getJeiHelpers() { return () -> this; }
    @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }
    /**
     * The texture offset u, v is dropped; only the texture and size are kept.
     */
    @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawn(texture, width, height); }
    @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawn(ingredient, 16, 16); }

    /** Opens the screen registered for the menu's type, as MenuScreens does with the title the server sends. */
    @SuppressWarnings("unchecked")
    public Screen openScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
        // With no screen registered for the menu's type, get returns null and the call throws
        // NullPointerException.
        return ((MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) screens.get(menu.getType())).create(menu, inventory, title);
    }

    /**
     * Loads the mod and prints each registry's ids, the creative tab's contents, the screen class
     * for each menu type, each JEI category and each config value.
     */
    public static void main(String[] args) throws Exception {
        ExampleLoader host = load();
        for (Registry<?> registry : REGISTRIES) System.out.println(registry.key().location() + ": " + registry.keySet());
        CreativeModeTab tab = RangesSubstances.TAB.get();
        // getDisplayItems is filled by buildContents, so it runs before printing.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(null, false));
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
        Inventory inventory = new Player(new Level(true, 15)).getInventory();
        // menu.create builds each menu with window id 1 from the inventory alone, as on a client.
        for (MenuType<?> menu : host.screens.keySet()) System.out.println("Screen for menu " + BuiltInRegistries.MENU.getKey(menu) + ": " + host.openScreen(menu.create(1, inventory), inventory, Component.literal("")).getClass().getSimpleName());
        for (IRecipeCategory<?> category : host.categories) {
            RecipeType<?> type = category.getRecipeType();
            System.out.println("JEI " + type.getUid() + ", title " + category.getTitle().getString() + ", icon " + ((Drawn) category.getIcon()).source() + ", recipes " + host.recipes.get(type) + ", catalysts " + host.catalysts.get(type));
        }
        for (Field field : Config.class.getFields()) {
            // Each public field of Config holding a ConfigValue prints under the first part of its
            // path.
            if (field.get(null) instanceof ModConfigSpec.ConfigValue<?> value) System.out.println("Config " + value.getPath().get(0) + " = " + value.get());
        }
    }
}
