package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Command;

/**
 * Part of the stand-in for ru.terrakok.cicerone:cicerone 5, which no registry here serves. Hands
 * the router's commands to the navigator, and keeps those given while no navigator is attached
 * until one is.
 */
class CommandBuffer implements NavigatorHolder {

    private Navigator navigator;
    private final List<Command[]> pendingCommands = new ArrayList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            this.navigator.applyCommands(pendingCommands.remove(0));
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pendingCommands.add(commands);
        }
    }
}
