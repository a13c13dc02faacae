package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for Forward of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Opens the screen on top of the current one.
 */
public class Forward implements Command {

    private final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
