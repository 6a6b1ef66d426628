/*
 * Adds the mod's keg brewing and rack drying processes to the JEI recipe viewer. JEI calls the
 * overridden hooks: registerCategories creates one ProcessorCategory per machine, registerRecipes
 * supplies fixed input-to-output pairs, and registerRecipeCatalysts links each machine item to its
 * category. The BREWING and DRYING recipe types are the shared keys that tie these three steps
 * together. A boolean flag on the single category class picks the title and icon for each machine.
 */
package com.zalletec.rangessubstances.compat.jei;

import com.zalletec.rangessubstances.RangesSubstances;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The annotation is how JEI finds and instantiates this plugin.
 */
@JeiPlugin
public final class RangesSubstancesJeiPlugin implements IModPlugin {
    /**
     * Each recipe is exactly one input stack turning into one output stack, which is why the
     * layout has just two slots.
     */
    public record ProcessorRecipe(ItemStack input, ItemStack output) {
    }

    /**
     * The same constant object is passed to the category, the recipe list and the catalyst, so JEI
     * can match them.
     */
    public static final RecipeType<ProcessorRecipe> BREWING =
            RecipeType.create(RangesSubstances.MODID, "brewing_keg", ProcessorRecipe.class);
    public static final RecipeType<ProcessorRecipe> DRYING =
            RecipeType.create(RangesSubstances.MODID, "drying_rack", ProcessorRecipe.class);
    private static final ResourceLocation PLUGIN_UID =
            ResourceLocation.fromNamespaceAndPath(RangesSubstances.MODID, "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper gui = registration.getJeiHelpers().getGuiHelper();
        // The flag must pair with its type (false for BREWING, true for DRYING), because the
        // category picks its title and icon from the flag, not from the type.
        registration.addRecipeCategories(
                new ProcessorCategory(gui, BREWING, false),
                new ProcessorCategory(gui, DRYING, true));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // A fixed list of four mash-to-drink pairs. Nothing here reads the game's recipe data, so
        // a new drink needs a line added here.
        registration.addRecipes(BREWING, List.of(
                new ProcessorRecipe(new ItemStack(RangesSubstances.BEER_MASH.get()), new ItemStack(RangesSubstances.BEER.get())),
                new ProcessorRecipe(new ItemStack(RangesSubstances.VODKA_MASH.get()), new ItemStack(RangesSubstances.VODKA.get())),
                new ProcessorRecipe(new ItemStack(RangesSubstances.ALE_MASH.get()), new ItemStack(RangesSubstances.ALE.get())),
                new ProcessorRecipe(new ItemStack(RangesSubstances.MEAD_MASH.get()), new ItemStack(RangesSubstances.MEAD.get()))));
        registration.addRecipes(DRYING, List.of(
                new ProcessorRecipe(new ItemStack(RangesSubstances.FRESH_BUD.get()), new ItemStack(RangesSubstances.DRY_BUD.get())),
                new ProcessorRecipe(new ItemStack(RangesSubstances.FRESH_MUSHROOM.get()), new ItemStack(RangesSubstances.DRY_MUSHROOM.get()))));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Catalysts list the machine item beside its category, so looking up a keg or rack in JEI
        // shows what it processes.
        registration.addRecipeCatalyst(new ItemStack(RangesSubstances.KEG_ITEM.get()), BREWING);
        registration.addRecipeCatalyst(new ItemStack(RangesSubstances.RACK_ITEM.get()), DRYING);
    }

    private static final class ProcessorCategory implements IRecipeCategory<ProcessorRecipe> {
        private static final ResourceLocation BACKGROUND =
                ResourceLocation.fromNamespaceAndPath(RangesSubstances.MODID, "textures/gui/jei_processor.png");
        private final RecipeType<ProcessorRecipe> type;
        private final boolean drying;
        private final IDrawable background;
        private final IDrawable icon;

        private ProcessorCategory(IGuiHelper gui, RecipeType<ProcessorRecipe> type, boolean drying) {
            this.type = type;
            this.drying = drying;
            // Crops the 118 by 54 pixel region at the texture's top-left corner. The slot
            // positions in setRecipe are measured within this area.
            background = gui.createDrawable(BACKGROUND, 0, 0, 118, 54);
            // The icon is built once here from the flag: the rack for drying, otherwise the keg.
            ItemStack machine = new ItemStack(drying ? RangesSubstances.RACK_ITEM.get() : RangesSubstances.KEG_ITEM.get());
            icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, machine);
        }

        @Override
        public RecipeType<ProcessorRecipe> getRecipeType() {
            return type;
        }

        @Override
        public Component getTitle() {
            return Component.translatable(drying ? "jei.rangessubstances.drying_rack" : "jei.rangessubstances.brewing_keg");
        }

        @Override
        public IDrawable getBackground() {
            return background;
        }

        @Override
        public IDrawable getIcon() {
            return icon;
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, ProcessorRecipe recipe, IFocusGroup focuses) {
            // The input sits on the left at x 10 and the output on the right at x 92, both at y
            // 19. They must stay within the 118 by 54 background.
            builder.addSlot(RecipeIngredientRole.INPUT, 10, 19).addItemStack(recipe.input());
            builder.addSlot(RecipeIngredientRole.OUTPUT, 92, 19).addItemStack(recipe.output());
        }
    }
}
