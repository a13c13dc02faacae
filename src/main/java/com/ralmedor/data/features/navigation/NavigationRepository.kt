/*
 * Keeps navigation state: the current tab and the active fragment tag live only in memory, while
 * the navigation flow entry is also written to SharedPreferences so it can be read back later.
 */
package com.ralmedor.data.features.navigation

import android.content.SharedPreferences
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.models.sealeds.Tab

/**Класс хранящий последний фрагмент selected таба */
class NavigationRepository(private val sharedPreferences: SharedPreferences) {

    private var currentTab: Tab = Tab.Telecom
    private var navigationFlowEntry: NavigationFlowEntry = NavigationFlowEntry.SETTINGS
    private var activeFragmentTag: String = ""

    fun setTagActiveFragment(tag: String) {
        activeFragmentTag = tag
    }

    fun getTagActiveFragment(): String {
        return activeFragmentTag
    }

    fun onCurrentTabChanged(tab: Tab) {
        currentTab = tab
    }

    fun getCurrentTab(): Tab {
        return currentTab
    }

    fun setNavigationFlowEntry(navigationFlowEntry: NavigationFlowEntry) {
        this@NavigationRepository.navigationFlowEntry = navigationFlowEntry
        // apply() writes asynchronously and stores the enum constant's name, so valueOf can
        // restore it.
        sharedPreferences.edit().putString(NAVIGATION_FLOW_KEY, navigationFlowEntry.name).apply()
    }

    fun getNavigationFlowEntry(fromSharedPreferences: Boolean = false): NavigationFlowEntry {
        var returnValue = navigationFlowEntry
        // Reading from preferences does not update the field, so after a restart the field stays
        // SETTINGS until it is set again; valueOf throws IllegalArgumentException for a stored
        // name that no constant matches.
        if (fromSharedPreferences) {
            val savedName = sharedPreferences.getString(NAVIGATION_FLOW_KEY, null)
            if (savedName != null) {
                returnValue = NavigationFlowEntry.valueOf(savedName)
            }
        }
        return returnValue
    }

    companion object {
        private const val NAVIGATION_FLOW_KEY = "NavigationRepository.navigation_flow_key"
    }
}
