// Stand-in for Minecraft's NonNullList: refuses null, and clears back to its default.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    protected NonNullList(Collection<E> list, E defaultValue) {
        super(list);
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> create() { return new NonNullList<>(List.of(), null); }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(Collections.nCopies(size, defaultValue), Objects.requireNonNull(defaultValue)); }
    @Override public E set(int index, E value) { return super.set(index, Objects.requireNonNull(value)); }
    /**
     * Unlike Minecraft's, add(int, E) takes null here, and withSize lists can grow.
     */
    @Override public boolean add(E value) { return super.add(Objects.requireNonNull(value)); }

    @Override
    public void clear() {
        if (defaultValue == null) super.clear();
        else Collections.fill(this, defaultValue);
    }
}
