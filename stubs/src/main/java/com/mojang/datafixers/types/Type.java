// Stand-in for DataFixerUpper's Type: a type only.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
