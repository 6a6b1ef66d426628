// Stand-in for JEI's IIngredientType: only the member this mod's loader reads.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
