package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for SupportAppScreen of ru.terrakok.cicerone:cicerone 5, which no registry here serves.
 * A screen shown as a fragment.
 */
public abstract class SupportAppScreen extends Screen {

    public Fragment getFragment() {
        return null;
    }
}
