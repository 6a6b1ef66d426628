package com.zalletec.rangessubstances;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the host's part at start, as NeoForge and JEI would on a client, and no more: buses, the
 * mod's constructor, its event subscribers, the registry events in the game's order, the screens
 * and JEI's registrations. main prints what was loaded.
 */
public final class ExampleLoader {
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
        BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB);
    private static ExampleLoader loaded;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new LinkedHashMap<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    /** What JEI would draw: a texture or an ingredient, at a size. */
    public record Drawn(Object source, int getWidth, int getHeight) implements IDrawable {
    }

    /** The registries are static, as in the game, so the mod is loaded once. */
    public static synchronized ExampleLoader load() throws Exception {
        if (loaded == null) {
            loaded = new ExampleLoader();
            loaded.start();
        }
        return loaded;
    }

    private void start() throws Exception {
        new RangesSubstances(modBus, new ModContainer() {
            @Override
            public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
                configs.put(type, configSpec);
            }
        });
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
        }
        for (Registry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterMenuScreensEvent(screens));
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(JeiPlugin.class)) startJei((IModPlugin) type.getConstructor().newInstance());
        }
    }

    /** Every class in the mod's own output, as FML scans the mod's jar. */
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(RangesSubstances.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleLoader.class.getClassLoader()));
        }
        return classes;
    }

    private void startJei(IModPlugin plugin) {
        IGuiHelper gui = new IGuiHelper() {
            @Override
            public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
                return new Drawn(texture, width, height);
            }

            @Override
            public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
                return new Drawn(ingredient, 16, 16);
            }
        };
        IJeiHelpers helpers = () -> gui;
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... added) {
                categories.addAll(List.of(added));
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return helpers;
            }
        });
        plugin.registerRecipes(new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                recipes.put(type, added);
            }
        });
        plugin.registerRecipeCatalysts((stack, types) -> {
            for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(stack);
        });
    }

    public static void main(String[] args) throws Exception {
        ExampleLoader loader = load();
        for (Registry<?> registry : REGISTRIES) System.out.println(registry.key().location() + ": " + registry.keySet());
        CreativeModeTab tab = RangesSubstances.TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false));
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
        Inventory inventory = new Player(new Level(true, 15)).getInventory();
        loader.screens.forEach((menu, screen) -> System.out.println("Screen for menu " + BuiltInRegistries.MENU.getKey(menu) + ": "
            + loader.openScreen(menu, inventory, Component.literal("")).getClass().getSimpleName()));
        for (IRecipeCategory<?> category : loader.categories) {
            RecipeType<?> type = category.getRecipeType();
            System.out.println("JEI category " + type.getUid() + ", title " + category.getTitle().getString() + ", icon " + ((Drawn) category.getIcon()).source()
                + ", recipes " + loader.recipes.get(type) + ", catalysts " + loader.catalysts.get(type));
        }
        for (Field field : Config.class.getFields()) {
            if (field.get(null) instanceof ModConfigSpec.ConfigValue<?> value) System.out.println("Config " + value.getPath().get(0) + " = " + value.get());
        }
    }

    /** Opens the registered screen over a new client menu of this type, as MenuScreens does with the title the server sends. */
    @SuppressWarnings("unchecked")
    public <M extends AbstractContainerMenu> Screen openScreen(MenuType<M> type, Inventory inventory, Component title) {
        return ((MenuScreens.ScreenConstructor<M, ?>) screens.get(type)).create(type.create(1, inventory), inventory, title);
    }
}
