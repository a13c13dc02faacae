/*
 * Pairs an integer x, defaulting to 0, with one of the alpha values.
 */
package com.ralmedor.base.animation.custom_animations

class AlphaState(val x:Int=0,
                 val state:AlphaValue) {
}
