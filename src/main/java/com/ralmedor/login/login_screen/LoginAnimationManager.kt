/*
 * Drives the login screen's carousel of three previews and fades the screen out on close. The init
 * block uses the preview size and spacing dimensions to work out the horizontal offsets of the
 * second and third slots and a vertical correction for shrunk previews. onOpen first places the
 * second and third previews, shrunk, at those offsets, then builds two 200 ms AnimatorSets: one
 * swaps the first and second previews and one swaps the second and third. scrollPreviews picks a
 * set from the caller's current index and plays it forward, or backward through a mirrored
 * interpolator. When either set ends, onPreviewScrollEndCallback is called.
 */
package com.ralmedor.login.login_screen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentLoginBinding

/**
 * The class keeps no current index of its own; callers pass it to scrollPreviews and learn that a
 * scroll finished only through the constructor callback.
 */
class LoginAnimationManager(
    private val onPreviewScrollEndCallback: () -> Unit
) : NewBaseAnimationManager<FragmentLoginBinding>() {

    companion object {
        /**
         * Scale of the two side previews; the centered preview sits at scale 1.
         */
        const val SHRINKED_PREVIEW_SCALE = 0.9f
    }

    private val secondPositionTranslationX: Float
    private val thirdPositionTranslationX: Float
    /**
     * Vertical offset given to shrunk previews alongside the 0.9 scale, derived from the preview
     * height.
     */
    private val translationYScaleCorrectionValue: Float

    /**
     * Played forward it moves the carousel from preview 0 to 1; played backward it moves from 1 to
     * 0. It is built once in onOpen and reused for both directions.
     */
    private val scrollToSecondPreviewAnimator = AnimatorSet()
    /**
     * Played forward it moves the carousel from preview 1 to 2; played backward it moves from 2 to
     * 1.
     */
    private val scrollToThirdPreviewAnimator = AnimatorSet()

    private val forwardInterpolator = AccelerateDecelerateInterpolator()
    /**
     * Mirrors the curve so the same AnimatorSet runs from its end values back to its start values:
     * input 0 gives 1 and input 1 gives 0, so a forward scroll replays in reverse without a second
     * set of animators.
     */
    private val backwardInterpolator = object : AccelerateDecelerateInterpolator() {
        override fun getInterpolation(input: Float): Float {
            return 1 - super.getInterpolation(input)
        }
    }

    init {
        val previewWidth = dimensionProvider.getDimension(R.dimen.video_width)
        val previewHeight = dimensionProvider.getDimension(R.dimen.video_height)

        // Worked example: with video_width 200 and _12sdp 24, previewStep is 224 and scaleShift is
        // -9.000002, so the second slot sits at about 215 and the third at about 439; a
        // video_height of 300 gives a vertical correction of about 13.5.
        val previewStep = dimensionProvider.getDimension(R.dimen._12sdp) + previewWidth
        // Compensates the offset caused by shrinking the preview around its center
        val scaleShift = -previewWidth * 0.04500001f

        secondPositionTranslationX = previewStep + scaleShift
        thirdPositionTranslationX = previewStep * 2 + scaleShift
        translationYScaleCorrectionValue = previewHeight * 0.04500001f
    }

    override fun onOpen() {
        setupPreviews()
        setupScrollPreviewsAnimators()
    }

    fun scrollPreviews(currentPreviewIndex: Int, direction: Direction) {
        // A new scroll cannot start while either set is still running, which keeps the caller's
        // index in step with where the previews actually are.
        if (scrollToSecondPreviewAnimator.isRunning || scrollToThirdPreviewAnimator.isRunning) return

        val finalPreviewPosition = currentPreviewIndex + direction.value
        // Rejects moves that would go past the three previews, so no animator is chosen for them.
        if (finalPreviewPosition !in 0..2) return

        // Index 0 always uses the 0-to-1 set and index 2 always uses the 1-to-2 set; only index 1
        // needs the direction to choose, and the interpolator below decides whether the set plays
        // forward or in reverse.
        val selectedAnimator = when (currentPreviewIndex) {
            0 -> scrollToSecondPreviewAnimator
            1 -> {
                when (direction) {
                    Direction.FORWARD -> scrollToThirdPreviewAnimator
                    Direction.BACKWARD -> scrollToSecondPreviewAnimator
                }
            }
            2 -> scrollToThirdPreviewAnimator
            else -> return
        }

        val selectedInterpolator = when (direction) {
            Direction.FORWARD -> forwardInterpolator
            Direction.BACKWARD -> backwardInterpolator
        }

        // Set before every start because both directions share one AnimatorSet; AnimatorSet passes
        // its interpolator on to its child animators.
        selectedAnimator.interpolator = selectedInterpolator
        selectedAnimator.start()
    }

    /**
     * Fades out each child of the root over 200 ms and hands callback to the end of that combined
     * animation.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { setDuration(200L) }
            }
        ) {
            setOnEnd(callback)
        }.start()
    }

    /**
     * These values equal the start values in scrollToSecondPreviewAnimator, so the first forward
     * scroll begins without a jump; the first preview keeps its layout scale and position.
     */
    private fun setupPreviews() {
        binding.apply {
            vgSecondVideoPreview.apply {
                scaleX = SHRINKED_PREVIEW_SCALE
                scaleY = SHRINKED_PREVIEW_SCALE
                translationX = secondPositionTranslationX
                translationY = translationYScaleCorrectionValue
            }

            vgThirdVideoPreview.apply {
                scaleX = SHRINKED_PREVIEW_SCALE
                scaleY = SHRINKED_PREVIEW_SCALE
                translationX = thirdPositionTranslationX
                translationY = translationYScaleCorrectionValue
            }
        }
    }

    /**
     * Each preview's end values in one set equal its start values in the other. The third preview
     * ends the first set, still shrunk, at the second slot's offset, which is where the second set
     * starts moving it. The first preview ends at minus the second offset, and the second set
     * pushes it further, to minus the third.
     */
    private fun setupScrollPreviewsAnimators() {
        binding.apply {
            scrollToSecondPreviewAnimator.playTogether(
                /**
                 * Animation for first preview 1 -> 0.9 size, moving it to the left
                 * shrinked position
                 **/
                ObjectAnimator.ofFloat(vgFirstVideoPreview, View.SCALE_X, 1f, SHRINKED_PREVIEW_SCALE),
                ObjectAnimator.ofFloat(vgFirstVideoPreview, View.SCALE_Y, 1f, SHRINKED_PREVIEW_SCALE),
                ObjectAnimator.ofFloat(vgFirstVideoPreview, View.TRANSLATION_X, 0f, -secondPositionTranslationX),
                ObjectAnimator.ofFloat(vgFirstVideoPreview, View.TRANSLATION_Y, 0f, translationYScaleCorrectionValue),
                /**
                 * Animation for second preview 0.9 -> 1 size, moving it to the center position
                 **/
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.SCALE_X, SHRINKED_PREVIEW_SCALE, 1f),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.SCALE_Y, SHRINKED_PREVIEW_SCALE, 1f),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.TRANSLATION_X, secondPositionTranslationX, 0f),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.TRANSLATION_Y, translationYScaleCorrectionValue, 0f),
                /**
                 * Animation for third preview, swiching it to second shrinked position
                 **/
                ObjectAnimator.ofFloat(vgThirdVideoPreview, View.TRANSLATION_X, thirdPositionTranslationX, secondPositionTranslationX),
            )

            scrollToThirdPreviewAnimator.playTogether(
                /**
                 * Animation for swiping first preview in hiding position during transition to third screen
                 **/
                ObjectAnimator.ofFloat(vgFirstVideoPreview, View.TRANSLATION_X, -secondPositionTranslationX, -thirdPositionTranslationX),
                /**
                 * Animation for second preview 1 -> 0.9 size, moving it to the left shrinked position
                 **/
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.SCALE_X, 1f, SHRINKED_PREVIEW_SCALE),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.SCALE_Y, 1f, SHRINKED_PREVIEW_SCALE),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.TRANSLATION_X, 0f, -secondPositionTranslationX),
                ObjectAnimator.ofFloat(vgSecondVideoPreview, View.TRANSLATION_Y, 0f, translationYScaleCorrectionValue),
                /**
                 * Animation for third preview 0.9 -> 1 size, moving it to the center position
                 **/
                ObjectAnimator.ofFloat(vgThirdVideoPreview, View.SCALE_X, SHRINKED_PREVIEW_SCALE, 1f),
                ObjectAnimator.ofFloat(vgThirdVideoPreview, View.SCALE_Y, SHRINKED_PREVIEW_SCALE, 1f),
                ObjectAnimator.ofFloat(vgThirdVideoPreview, View.TRANSLATION_X, secondPositionTranslationX, 0f),
                ObjectAnimator.ofFloat(vgThirdVideoPreview, View.TRANSLATION_Y, translationYScaleCorrectionValue, 0f),
            )
        }

        // onAnimationEnd fires after forward and reversed runs alike, so the callback does not
        // tell which direction finished.
        scrollToSecondPreviewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                onPreviewScrollEndCallback()
            }
        })

        scrollToThirdPreviewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                onPreviewScrollEndCallback()
            }
        })

        // Setting the AnimatorSet duration sets each child's duration too, so every preview change
        // lasts 200 ms.
        scrollToSecondPreviewAnimator.duration = 200L
        scrollToThirdPreviewAnimator.duration = 200L
    }
}
