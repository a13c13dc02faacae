/*
 * Drives the view animations of the postcode selection screen through the binding supplied by
 * NewBaseAnimationManager. onOpen fades in the top navigation and title, then reports completion
 * through the constructor callback. onClose fades out every root child before running its
 * callback. animateOnInputFirstSymbol moves the postcode field up beside the back button and
 * reveals the search group and list. It keeps its three animators in fields so that animateOnBack
 * can cancel them before restoring the top navigation.
 */
package com.ralmedor.bank.registration.adress_selection.select_postcode

import android.animation.Animator
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSelectPostcodeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show

class SelectPostcodeAnimationManager(private val onStartAnimationFinished: () -> Unit): NewBaseAnimationManager<FragmentSelectPostcodeBinding>() {

    /**
     * Resolved once, on first use, and then reused by both movement methods.
     */
    private val marginTopEditTextSearch: Float by lazy {
        dimensionProvider.getDimension(R.dimen._16sdp).toFloat()
    }
    private val marginLeftEditTextSearch: Float by lazy {
        dimensionProvider.getDimension(R.dimen._6sdp).toFloat()
    }

    /**
     * Kept only so that animateOnBack can cancel a running forward transition. Each call to
     * animateOnInputFirstSymbol replaces it.
     */
    private var etPostcodeAnimator: Animator? = null
    private var groupSearchAnimator: Animator? = null
    private var groupTopNavAnimator: Animator? = null

    override fun onOpen() {
        binding.root.post {
            val duration = 400L
            animateTogether(
                binding.groupTopNav.fadeIn { this.duration = duration },
                binding.tvTitle.fadeIn {
                    this.duration = duration
                    // The title waits two durations (800 ms), so it starts after the 400 ms
                    // navigation fade has ended. Its end is what triggers
                    // onStartAnimationFinished.
                    startDelay = duration * 2
                    onEnd = { onStartAnimationFinished() }
                }
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            onEnd = { callback() }
        }.start()
    }

    fun animateOnInputFirstSymbol(onEndAnimation: (() -> Unit)? = null) {
        with(binding) {
            groupSearch.show()
            btnBack.alpha = 0f
            btnClearAddress.alpha = 0f
            vVerticalDivider.alpha = 0f
            groupTopNavAnimator = animateTogether(
                groupTopNav.fadeOut {
                    duration = 200L
                    onEnd = { groupTopNav.hide() }
                },
                tvTitle.fadeOut { duration = 200L },
                ivUkraineFlag.fadeOut { duration = 200L },
                tvUkraineHint.fadeOut { duration = 200L }
            ).apply { start() }

            // The deltas are measured in a posted block, after the search group has been shown, so
            // the positions of etPostcode and btnBack reflect that change.
            binding.groupSearch.post {
                val marginTop = marginTopEditTextSearch
                val marginLeft = marginLeftEditTextSearch
                // With no prior translation, an etPostcode y of 300 and a marginTop of 40 give a
                // target of -260. This leaves the field's top edge 40 px below its parent's top.
                val yDelta = marginTop - etPostcode.y
                // This puts the field's left edge marginLeft past the back button's right edge.
                // For example, btnBack at x 20 with width 48, the field at x 16 and a margin of 12
                // give 20 + 48 - 16 + 12 = 64.
                val xDelta = btnBack.x + btnBack.width - etPostcode.x + marginLeft
                etPostcodeAnimator = animateTogether(etPostcode) {
                    translationX {
                        duration = 200L
                        values = listOf(xDelta)
                    }
                    translationY {
                        duration = 200L
                        values = listOf(yDelta)
                    }
                    onEnd = { onEndAnimation?.invoke() }
                }.apply { start() }

                // The 200 ms delay starts the fade as the 200 ms movement finishes. The postcode
                // list appears only after the fade completes.
                groupSearchAnimator = binding.groupSearch.fadeIn {
                    duration = 400L
                    startDelay = 200L
                    onEnd = { binding.rvPostcodes.show() }
                }.apply { start() }
            }
        }
    }

    fun animateOnBack(onEndAnimation: (() -> Unit)? = null) {
        with(binding) {
            // Stops the forward transitions so they don't keep running against the reverse
            // animations started below.
            groupTopNavAnimator?.cancel()
            etPostcodeAnimator?.cancel()
            groupSearchAnimator?.cancel()
            groupTopNav.show()
            groupSearch.hide()
            rvPostcodes.hide()
            animateTogether(
                groupTopNav.fadeIn { duration = 200L },
                tvTitle.fadeIn { duration = 200L },
                ivUkraineFlag.fadeIn { duration = 200L },
            ).start()

            binding.groupSearch.post {
                val marginTop = marginTopEditTextSearch
                val marginLeft = marginLeftEditTextSearch
                val yDelta = marginTop - etPostcode.y
                val xDelta = btnBack.x + btnBack.width - etPostcode.x + marginLeft
                animateTogether(etPostcode) {
                    translationX {
                        duration = 200L
                        values = listOf(xDelta)
                    }
                    translationY {
                        duration = 200L
                        values = listOf(yDelta)
                    }

                    onEnd = { onEndAnimation?.invoke() }
                }.start()
            }
        }
    }

    fun fadeUkraineHint() {
        // Toggles on exact alpha: only a fully transparent hint fades in. Any other alpha,
        // including a partly faded one, fades out.
        if(binding.tvUkraineHint.alpha == 0f) binding.tvUkraineHint.fadeIn {
            duration = 200L
        }.start()
        else binding.tvUkraineHint.fadeOut {
            duration = 200L
        }.start()
    }

}
