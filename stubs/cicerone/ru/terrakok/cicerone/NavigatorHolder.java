package ru.terrakok.cicerone;

/**
 * Stand-in for NavigatorHolder of ru.terrakok.cicerone:cicerone 5, which no registry here serves.
 * Where the activity attaches its navigator while it is in front.
 */
public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
