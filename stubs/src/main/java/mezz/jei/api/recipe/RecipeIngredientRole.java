// Stand-in for JEI's RecipeIngredientRole: only the members this mod uses.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT,
    OUTPUT
}
