/*
 * Builds the fragment's fade animations on the binding root's children and starts them at once:
 * animateStart fades the children in, and animateClose fades them out and hands the caller's
 * callback to the animator as onEnd.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentOptOutSignUpBinding

class OptOutSignUpAnimationManager : NewBaseAnimationManager<FragmentOptOutSignUpBinding>() {
    fun animateStart() {
        val mainView = binding.root

        // The array holds a single Animator covering all children of the root and is spread into
        // animateTogether, so more animators can be added here.
        val animationList: Array<Animator> = arrayOf(
            mainView.applyAnimationForChildren {
                fadeIn {
                    duration = 200L
                }
            }
        )
        animateTogether(*animationList).start()
    }

    fun animateClose(callback: () -> Unit) {
        val mainView = binding.root

        val animationList: Array<Animator> = arrayOf(
            mainView.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        )
        // Setting the callback as onEnd ties the caller's follow-up work to the end of the 200 ms
        // fade rather than to this call.
        animateTogether(*animationList) {
            onEnd = callback
        }.start()
    }
}
