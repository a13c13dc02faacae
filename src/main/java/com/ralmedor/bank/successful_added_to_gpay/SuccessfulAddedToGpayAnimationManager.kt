/*
 * Plays the screen's open and close animations on the fragment binding: onOpen chains the title
 * span recoloring, logo, check mark and bottom controls in order, while onClose fades out every
 * child of the root together and then runs the caller's callback.
 */
package com.ralmedor.bank.successful_added_to_gpay

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulAddedToGpayBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulAddedToGpayAnimationManager: NewBaseAnimationManager<FragmentSuccessfulAddedToGpayBinding>() {
	companion object {
		/**
		 * These bounds set the character range of tvTitleTop that both title steps recolor, so
		 * both must share them.
		 */
		const val START_SPAN = 20
		const val END_SPAN = 38
	}
	override fun onOpen() {
		// Steps run one after another, so the open sequence lasts about 100 + 100 + 100 + 200 =
		// 500 ms.
		animateSequential(
			// 1. спан с 20 по 38 проявляется тёмно-чёрным цветом
			binding.tvTitleTop.spanShow {
				// чёрный 23262C
				setValues(listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C)))
				duration = 100L
				interpolator = LinearInterpolator()
			},
			animateTogether(
				// изначально тёмно-чёрный -> белый -> тёмно-чёрный
				binding.tvTitleTop.textWithSpanShow{
					// The span bounds come first, then three colors, so the span goes black,
					// white, black within 100 ms.
					setValues(listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C),
						colorProvider.getColor(R.color.white_FFFFFF), colorProvider.getColor(R.color.black_23262C)))
					duration = 100L
				},
				// 2. лого проявляется одновременно со сменой цветов заголовка
				binding.ivLogo.fadeIn { duration = 100L },
			),
			// 3. галочка проявляется
			binding.ivCheckMark.fadeIn { duration = 100L },
			// 4. кнопка и нижний фон проявляются
			animateTogether(
				binding.btnOk.fadeIn { duration = 200L },
				binding.vBackgroundBottom.fadeIn { duration = 200L },
			)
		).start()
	}

	override fun onClose(callback: () -> Unit) {
		animateTogether(
			binding.root.applyAnimationForChildren { fadeOut { duration = 200L } },
		){
			// The callback runs only from onEnd, after the 200 ms fade has finished.
			onEnd = { callback() }
		}.start()
	}
}
