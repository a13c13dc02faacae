/*
 * Contract for resolving a color resource ID into a color int.
 */
package com.ralmedor.resproviders.color

interface ColorProvider {
    fun getColor(colorId: Int): Int
}
