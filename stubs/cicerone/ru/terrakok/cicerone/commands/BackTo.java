package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for BackTo of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Goes back to the screen on the back stack; a null screen goes back to the root.
 */
public class BackTo implements Command {

    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
