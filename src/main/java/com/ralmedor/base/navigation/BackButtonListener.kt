/*
 * Implemented by screens that intercept the back press and report through a Boolean result.
 */
package com.ralmedor.base.navigation

@Suppress("unused")
interface BackButtonListener {

    fun onBackPressed(): Boolean

}
