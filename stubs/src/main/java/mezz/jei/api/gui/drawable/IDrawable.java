// Stand-in for JEI's IDrawable: only its size.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
