/*
 * Callback that receives the Tab that has just become current.
 */
package com.ralmedor.base.navigation.tab_nav

import com.ralmedor.models.sealeds.Tab

interface TabUpdater {
    fun onCurrentTabChanged(tab: Tab)
}
