/*
 * Two directions in which a circle can be resized.
 */
package com.ralmedor.enums

enum class CircleResizeDirection {

    SCALE_UP, SCALE_DOWN
}
