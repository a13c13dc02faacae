/*
 * Declares operations to show or hide the bottom navigation, select or click a Tab, and switch
 * deepFloor on or off.
 */
package com.ralmedor.base.custom_views.bottom_navigation

import com.ralmedor.base.base.Tab

interface BottomNavState {
    fun showBottomNav()
    fun hideBottomNav()
    fun showBottomNavOnly()
    fun hideBottomNavOnly()
    fun clickTab(tab: Tab)
    fun selectTab(tab: Tab)
    fun deepFloorOn()
    fun deepFloorOff()
}
