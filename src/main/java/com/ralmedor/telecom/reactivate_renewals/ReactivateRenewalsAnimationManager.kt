/*
 * Fades the reactivate-renewals screen's views in on open and out on close, using the views in the
 * binding that the base manager supplies. onOpen fades in three steps, one after another, and
 * onClose fades all the root's children together. The caller's close callback runs only when that
 * group ends.
 */
package com.ralmedor.telecom.reactivate_renewals

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentReactivateRenewalsBinding

class ReactivateRenewalsAnimationManager : NewBaseAnimationManager<FragmentReactivateRenewalsBinding>() {

    override fun onOpen() {
        // Each step takes 200 ms, so the open sequence runs about 600 ms: back and title together,
        // then the previous bundle, then the choose-bundle text and bottom background together.
        animateSequential(
                animateTogether(
                        fadeIn(
                                binding.tvBack,
                                {
                                    setDuration(200)
                                }
                        ),
                        fadeIn(
                                binding.tvTitle,
                                {
                                    setDuration(200)
                                }
                        )
                ),
                fadeIn(
                        binding.tvPreviousBundle,
                        {
                            setDuration(200)
                        }
                ),
                animateTogether(
                        fadeIn(
                                binding.tvChooseBundle,
                                {
                                    setDuration(200)
                                }
                        ),
                        fadeIn(
                                binding.vBackgroundBottom,
                                {
                                    setDuration(200)
                                }
                        )
                )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
                binding.root.applyAnimationForChildren { fadeOut(this) { setDuration(200) } }
        ) {
            // The callback is tied to onEnd and not placed after start, because start returns
            // before the fades finish.
            onEnd = {
                callback.invoke()
            }
        }.start()
    }
}
