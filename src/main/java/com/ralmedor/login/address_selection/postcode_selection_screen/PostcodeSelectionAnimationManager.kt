/*
 * Runs the postcode selection screen's animations: a fade-in on open, a fade-out of every child on
 * close, a switch into search mode when the first symbol is typed, and a switch back on back. The
 * search-mode switch stores its three animators in fields so that animateOnBack can cancel them if
 * they are still running. Both switch methods defer their layout-dependent translation to a posted
 * block, so coordinates are read after layout.
 */
package com.ralmedor.login.address_selection.postcode_selection_screen

import android.animation.Animator
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPostcodeSelectionBinding

class PostcodeSelectionAnimationManager(
    private val onStartAnimationFinished: () -> Unit
) : NewBaseAnimationManager<FragmentPostcodeSelectionBinding>() {

    /**
     * Set only by animateOnInputFirstSymbol and cancelled by animateOnBack; they stay null until
     * the first search-mode switch.
     */
    private var groupSearchAnimator: Animator? = null
    private var etPostcodeAnimator: Animator? = null
    private var groupTopNavAnimator: Animator? = null

    override fun onOpen() {
        // Posting waits for the root to be laid out before the fade starts.
        binding.root.post {
            val animator = animateTogether(
                binding.groupTopNav.fadeIn {
                    duration = 400L
                },
                binding.tvInfo.fadeIn {
                    duration = 400L
                    // tvInfo starts 800 ms in and runs 400 ms, so onStartAnimationFinished fires
                    // about 1200 ms after the block runs.
                    startDelay = 800L
                    onEnd = {
                        onStartAnimationFinished()
                    }
                }
            )
            animator.start()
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
            onEnd = {
                callback.invoke()
            }
        }.start()
    }

    fun animateOnInputFirstSymbol(onEndAnimation: (() -> Unit)? = null) {
        binding.groupSearch.show()
        // These three views start fully transparent.
        binding.btnBack.alpha = 0f
        binding.btnClearAddress.alpha = 0f
        binding.vVerticalDivider.alpha = 0f
        groupTopNavAnimator = animateTogether(
            binding.groupTopNav.fadeOut {
                duration = 200L
                // The view is hidden after fading, so it stops taking up its space.
                onEnd = {
                    binding.groupTopNav.hide()
                }
            },
            binding.tvInfo.fadeOut {
                duration = 200L
            }
        )
        groupTopNavAnimator?.start()

        binding.groupSearch.post {
            val marginSearchViewTop =
                dimensionProvider.getDimension(R.dimen.marginTopEditTextSearch)
            val marginSearchViewLeft =
                dimensionProvider.getDimension(R.dimen.marginLeftEditTextSearch)
            // The offset moves the field up to the top margin; for example, with the margin at 24
            // and y at 300, translateY is -276.
            val translateY = marginSearchViewTop - binding.etPostcode.y
            // The offset places the field's left edge one margin to the right of btnBack's right
            // edge; for example, 16 + 48 - 100 + 8 = -28.
            val translateX =
                (binding.btnBack.x + binding.btnBack.width) - binding.etPostcode.x + marginSearchViewLeft
            etPostcodeAnimator = binding.etPostcode.animateTogether {
                translationX {
                    values = listOf(translateX)
                    duration = 200L
                }
                translationY {
                    values = listOf(translateY)
                    duration = 200L
                }
                onEnd = {
                    onEndAnimation?.invoke()
                }
            }
            etPostcodeAnimator?.start()

            groupSearchAnimator = binding.groupSearch.fadeIn {
                duration = 400L
                // The 200 ms delay matches the field's move, so the search group appears as the
                // move ends, and the list is shown only after the fade finishes.
                startDelay = 200L
                onEnd = {
                    binding.rvPostcodes.show()
                }
            }
            groupSearchAnimator?.start()
        }
    }

    fun animateOnBack(onEndAnimation: (() -> Unit)? = null) {
        // Stops any search-mode animation still running so it cannot override the visibility set
        // below.
        groupTopNavAnimator?.cancel()
        etPostcodeAnimator?.cancel()
        groupSearchAnimator?.cancel()
        binding.groupTopNav.show()
        binding.groupSearch.hide()
        binding.rvPostcodes.hide()

        animateTogether(
            binding.groupTopNav.fadeIn {
                duration = 200L
            },
            binding.tvInfo.fadeIn {
                duration = 200L
            }
        ).start()
        // The field's offsets are computed after posting, from the same dimensions and positions
        // as in animateOnInputFirstSymbol.
        binding.groupSearch.post {
            val marginSearchViewTop =
                dimensionProvider.getDimension(R.dimen.marginTopEditTextSearch)
            val marginSearchViewLeft =
                dimensionProvider.getDimension(R.dimen.marginLeftEditTextSearch)
            val translateY = marginSearchViewTop - binding.etPostcode.y
            val translateX =
                (binding.btnBack.x + binding.btnBack.width) - binding.etPostcode.x + marginSearchViewLeft
            binding.etPostcode.animateTogether {
                translationX {
                    values = listOf(translateX)
                    duration = 200L
                }
                translationY {
                    values = listOf(translateY)
                    duration = 200L
                }
                onEnd = {
                    onEndAnimation?.invoke()
                }
            }.start()
        }
    }
}
