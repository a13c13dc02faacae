/*
 * The four screen edges that SlideOutAnimation can move its target toward.
 */
package com.ralmedor.base.animation.custom_animations

enum class SlideOutDirections {
    LEFT, RIGHT, TOP, BOTTOM
}
