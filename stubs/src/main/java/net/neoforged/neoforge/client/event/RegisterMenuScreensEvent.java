// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
    private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> registeredScreens;

    public RegisterMenuScreensEvent(Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> registeredScreens) { this.registeredScreens = registeredScreens; }

    /**
     * U is bounded only by Screen here, while NeoForge also requires MenuAccess<M>.
     */
    public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> screenConstructor) {
        if (registeredScreens.putIfAbsent(menuType, screenConstructor) != null) throw new IllegalStateException("Duplicate attempt to register a screen for " + menuType);
    }
}
