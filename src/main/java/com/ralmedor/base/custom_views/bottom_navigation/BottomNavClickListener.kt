/*
 * Callbacks the bottom navigation fires when one of its four tab icons is tapped.
 */
package com.ralmedor.base.custom_views.bottom_navigation

interface BottomNavClickListener {
    fun onClickTelecom()
    fun onClickBank()
    fun onClickChat()
    fun onClickSetting()
}
