/*
 * Lists the four screen edges a SlideInAnimation can enter from.
 */
package com.ralmedor.base.animation.custom_animations

enum class SlideInDirections {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
