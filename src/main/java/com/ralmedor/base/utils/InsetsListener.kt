/*
 * Contract for receiving status bar, navigation bar and keyboard sizes.
 */
package com.ralmedor.base.utils

interface InsetsListener {
    fun onNewInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int)
}
