// Stand-in for JEI's IFocusGroup: a type only.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
