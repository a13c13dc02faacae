/*
 * Slides a white view left and then right, one second per leg, in a loop until told to stop.
 * animateLoader posts the first leg to the root view's queue. Each leg's end callback starts the
 * next, and after the rightward leg the recurcive flag decides whether to go round again.
 * stopAnimatingLoader only clears that flag, so the pass in progress finishes first.
 */
package com.ralmedor.base.screens.loading

import com.welvatro.kanimdsl.defaultAnimations.animateTranslationX
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.databinding.FragmentLoadingScreenBinding

class LoadingScreenAnimationManager(
    private val binding: FragmentLoadingScreenBinding
) : BaseAnimationManager() {

    private var recurcive = true

    /**
     * True from a start until the loop ends, so a start while a pass still runs adds no second loop.
     */
    private var isLooping = false

    init {
        view = binding.root
    }

    fun animateLoader() {
        recurcive = true
        // A start during a running pass only sets recurcive back to true, so the existing loop
        // carries on without a second chain.
        if (isLooping) return
        isLooping = true
        view.post {
            translationToLeft()
        }
    }

    fun stopAnimatingLoader() {
        recurcive = false
    }

    private fun translationToLeft() {
        // The offset is twice pivotX, so with the default centre pivot a 100 px wide view moves to
        // -100, one full width.
        binding.vWhite.animateTranslationX {
            setValues(
                listOf(
                    -binding.vWhite.pivotX.times(2)
                )
            )
            setDuration(1000)
            setOnEnd {
                translationToRight()

            }
        }
    }

    private fun translationToRight() {
        binding.vWhite.animateTranslationX {
            setValues(
                listOf(
                    binding.vWhite.pivotX.times(2)
                )
            )
            setDuration(1000)
            setOnEnd {
                recursiveAnaliser()
            }
        }
    }

    /**
     * This check runs only after the rightward leg, so a stopped loop leaves the view at the
     * right-hand offset.
     */
    private fun recursiveAnaliser() {
        if (recurcive)
            translationToLeft()
        else
            isLooping = false
    }
}
