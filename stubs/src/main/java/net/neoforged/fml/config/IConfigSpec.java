// Stand-in for FML's IConfigSpec: a type only.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
