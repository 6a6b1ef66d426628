// Stand-in for JEI's IJeiHelpers: only the member this mod calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
