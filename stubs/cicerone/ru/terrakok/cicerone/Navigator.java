package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for Navigator of ru.terrakok.cicerone:cicerone 5, which no registry here serves.
 * Carries the router's commands out on the screen.
 */
public interface Navigator {

    void applyCommands(Command[] commands);
}
