// Stand-in for DataFixerUpper's MapCodec: a type only; nothing here serialises.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
