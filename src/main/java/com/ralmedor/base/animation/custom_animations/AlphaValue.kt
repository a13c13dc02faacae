/*
 * Lists the two alpha states an AlphaState can hold.
 */
package com.ralmedor.base.animation.custom_animations

enum class AlphaValue {
    Holf_Alpha,
    Full_Alpha
}
