package com.ralmedor.base.navigation.tab_nav

import com.ralmedor.base.navigation.AppRouter
import ru.terrakok.cicerone.Cicerone

/**
 * Used to store a Cicerone for each tab.
 * When obtained, it switches the current router to that of the obtained tab.
 */
class LocalCiceroneHolder {

    private val containers = HashMap<String, Cicerone<AppRouter>>()

    private lateinit var currentTabRouter: AppRouter

    fun getCicerone(containerTag: String): Cicerone<AppRouter> {
        // Creates one Cicerone per tag on first request and reuses it on later calls.
        return containers.getOrPut(containerTag) {
            Cicerone.create(AppRouter())
        }.also {
            currentTabRouter = it.router
        }
    }

    /**
     * Throws until getCicerone has been called at least once.
     */
    val currentRouter: AppRouter
        get() = currentTabRouter
}
