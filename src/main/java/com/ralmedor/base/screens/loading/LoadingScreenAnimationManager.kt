/*
 * Runs an endless left-right sweep of vWhite, where each 1000 ms leg starts from the previous
 * leg's end callback. The recurcive flag is checked only after the rightward leg, so stopping
 * mid-sweep lets the current cycle finish. The flag is never set back to true.
 */
package com.ralmedor.base.screens.loading

import com.welvatro.kanimdsl.defaultAnimations.animateTranslationX
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.databinding.FragmentLoadingScreenBinding

class LoadingScreenAnimationManager(
    private val binding: FragmentLoadingScreenBinding
) : BaseAnimationManager() {

    private var recurcive = true

    init {
        view = binding.root
    }

    fun animateLoader() {
        // Posted so the sweep starts after layout, when pivotX reflects the measured width.
        view.post {
            translationToLeft()
        }
    }

    fun stopAnimatingLoader() {
        recurcive = false
    }

    private fun translationToLeft() {
        binding.vWhite.animateTranslationX {
            // Twice pivotX is one full view width while the pivot stays at the default center.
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

    private fun recursiveAnaliser() {
        if (recurcive)
            translationToLeft()
    }
}
