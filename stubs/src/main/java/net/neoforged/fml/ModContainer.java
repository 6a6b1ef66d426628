// Stand-in for FML's ModContainer; the loader that starts the mod implements it.
package net.neoforged.fml;

import net.neoforged.fml.config.*;

public abstract class ModContainer {
    public abstract void registerConfig(ModConfig.Type type, IConfigSpec configSpec);
}
