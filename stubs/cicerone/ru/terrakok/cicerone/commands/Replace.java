package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for Replace of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Puts the screen in place of the current one.
 */
public class Replace implements Command {

    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
