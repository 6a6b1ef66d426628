// Stand-in for FML's ModContainer: only the member this mod calls; the loader that starts the mod keeps the config.
package net.neoforged.fml;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public abstract class ModContainer {
    public abstract void registerConfig(ModConfig.Type type, IConfigSpec configSpec);
}
