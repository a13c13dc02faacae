package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Stand-in for Router of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Turns
 * each navigation call into commands for the navigator.
 */
public class Router {

    final CommandBuffer commandBuffer = new CommandBuffer();

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /**
     * Each screen opens on top of the one before it.
     */
    public void newChain(Screen... screens) {
        Command[] commands = new Command[screens.length];
        for (int i = 0; i < screens.length; i++) {
            commands[i] = new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    /**
     * Clears the back stack, makes the first screen the root and opens the others on top of it.
     */
    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo(null);
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new Replace(screens[i]) : new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }
}
