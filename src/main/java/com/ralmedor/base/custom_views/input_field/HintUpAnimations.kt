/*
 * Builds the reverse of HintDownAnimations: in 150 ms the hint rises from translationYDown to 0,
 * takes the up color and shrinks to 70%. Scaling keeps the view centered, so a matching leftward
 * shift keeps its left edge in place. The input field's isVisibilityChanged flag records whether
 * this animation had to show a hidden hint, so onEnd can hide it again.
 */
package com.ralmedor.base.custom_views.input_field

import android.view.View
import com.welvatro.kanimdsl.AnimationBuilder
import com.welvatro.kanimdsl.defaultAnimations.color
import com.welvatro.kanimdsl.defaultAnimations.scaleX
import com.welvatro.kanimdsl.defaultAnimations.scaleY
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.getSdpAsDp

internal class HintUpAnimations(
    private val inputField: InputField
) : (AnimationBuilder) -> Unit {

    override fun invoke(animation: AnimationBuilder) {
        animation.apply {
            translationY {
                values = listOf(inputField.translationYDown, 0f)
                duration = 150L
            }

            color {
                property = "textColor"
                values = listOf(inputField.tvFieldHintDownColor, inputField.tvFieldHintUpColor)
                duration = 150L
            }

            scaleX {
                values = listOf(0.7f)
                duration = 150L
            }

            scaleY {
                values = listOf(0.7f)
                duration = 150L
            }

            translationX {
                // The hint must be visible while it moves; it is hidden again afterwards
                if (target.visibility != View.VISIBLE) {
                    target.show()
                    inputField.isVisibilityChanged = true
                }

                // Scaling to 0.7 trims 15% of the width from each side; e.g. width 200 gives -30
                // plus getSdpAsDp(4).
                values = listOf(-((target.width * 0.3f) / 2) + inputField.context.getSdpAsDp(4))
                duration = 150L

                // Hides the hint only if this animation made it visible.
                onEnd = {
                    if (inputField.isVisibilityChanged) {
                        target.hide()
                        inputField.isVisibilityChanged = false
                    }
                }
            }
        }
    }
}
