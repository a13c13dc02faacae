package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Command of ru.terrakok.cicerone:cicerone 5, which no registry here serves. One
 * navigation step that a Navigator applies.
 */
public interface Command {
}
