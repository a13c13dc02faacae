/*
 * Builds the hint-down animation for an InputField: over 150 ms the hint drops to
 * translationYDown, turns from the up color to the down color, and returns to full scale with no
 * horizontal shift, undoing what HintUpAnimations applies.
 */
package com.ralmedor.base.custom_views.input_field

import com.welvatro.kanimdsl.AnimationBuilder
import com.welvatro.kanimdsl.defaultAnimations.color
import com.welvatro.kanimdsl.defaultAnimations.scaleX
import com.welvatro.kanimdsl.defaultAnimations.scaleY
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY

internal class HintDownAnimations(
    private val inputField: InputField
) : (AnimationBuilder) -> Unit {

    override fun invoke(animation: AnimationBuilder) {
        animation.apply {
            translationY {
                // Starts from 0, the raised position, so it expects the hint to be up when it
                // runs.
                values = listOf(0f, inputField.translationYDown)
                duration = 150L
            }

            color {
                property = "textColor"
                values = listOf(inputField.tvFieldHintUpColor, inputField.tvFieldHintDownColor)
                duration = 150L
            }

            scaleX {
                values = listOf(1f)
                duration = 150L
            }

            scaleY {
                values = listOf(1f)
                duration = 150L
            }

            translationX {
                values = listOf(0f)
                duration = 150L
            }
        }
    }
}
