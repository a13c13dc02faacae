/*
 * Fades the root layout's children in over 200 ms in onOpen and out over 200 ms in animateClose,
 * which runs the caller's callback only when the fade-out ends, so navigation waits for it.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentOptInPaygBinding

class OptInPaygAnimationManager : NewBaseAnimationManager<FragmentOptInPaygBinding>() {

	override fun onOpen() {
		animateTogether(
			binding.root.applyAnimationForChildren { fadeIn { setDuration(200L) } }
		).start()
	}

	fun animateClose(callback: () -> Unit) {
		animateTogether(
			binding.root.applyAnimationForChildren { fadeOut { setDuration(200L) } }
		) {
			this.setOnEnd(callback)
		}.start()
	}

}
