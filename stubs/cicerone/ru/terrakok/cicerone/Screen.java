package ru.terrakok.cicerone;

/**
 * Stand-in for Screen of ru.terrakok.cicerone:cicerone 5, which no registry here serves. A place
 * the app can navigate to; its key names it on the back stack.
 */
public abstract class Screen {

    public String getScreenKey() {
        return getClass().getName();
    }
}
