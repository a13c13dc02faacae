/*
 * Lets a screen ask for a light or non-light status bar theme.
 */
package com.ralmedor.base.navigation

interface StatusBarTheme {

    fun setStatusBarTheme(isLight: Boolean)

}
