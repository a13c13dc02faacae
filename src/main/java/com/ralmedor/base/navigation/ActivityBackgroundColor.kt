/*
 * Lets a screen ask its host activity to change its background color.
 */
package com.ralmedor.base.navigation

interface ActivityBackgroundColor {

    fun setBackgroundColor(color: Int)

}
