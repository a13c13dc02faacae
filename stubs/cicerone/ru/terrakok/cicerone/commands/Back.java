package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Back of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Leaves the
 * current screen.
 */
public class Back implements Command {
}
