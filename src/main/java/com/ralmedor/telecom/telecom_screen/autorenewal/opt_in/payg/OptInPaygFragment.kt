/*
 * Shows the Payg opt-in screen with a title in which one phrase is highlighted. Both buttons fade
 * the screen out before acting: back exits through the router, and choose bundle opens the custom
 * bundle screen with the Payg state. The system back key reuses the back button's listener, so it
 * gets the same debounce and fade-out.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptInPaygBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class OptInPaygFragment :
	NewBaseAnimationFragment<OptInPaygViewModel, FragmentOptInPaygBinding, OptInPaygAnimationManager>() {

	companion object {
		fun newInstance(): OptInPaygFragment {
			return OptInPaygFragment()
		}
	}

	override val layoutId = R.layout.fragment_opt_in_payg
	override val animationManager = OptInPaygAnimationManager()
	override val viewModel: OptInPaygViewModel by viewModel()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setBottomRelativeView(binding.bottomRelativeView)
		setupListeners()
		// The second string is inserted into the title's format with a green background span, so
		// only that phrase is highlighted.
		binding.tvTitle.text = SpanFormatter.format(
			stringProvider.getString(R.string.opt_in_payg_title),
			stringProvider.getString(R.string.opt_in_payg_a_new_bundle).applySpan(
				BackgroundColorSpan(
					colorProvider.getColor(
						R.color.green_00FFD1
					)
				)
			)
		)
	}

	private fun setupListeners() {
		binding.tvBack.setOnClickListener(debounceClickListener {
			animationManager.animateClose { appRouter.exit() }
		})
		binding.tvChooseBundle.setOnClickListener(debounceClickListener {
			animationManager.animateClose {
				appRouter.navigateTo(
					screenList.orderScreens.customBundle(
						BundleSelectingState.Payg
					)
				)
			}
		})
	}

	// Ignores clicks that come within delayMs of the last accepted one
	private fun debounceClickListener(delayMs: Long = 800L, action: () -> Unit): View.OnClickListener {
		// Each listener keeps its own lastTime, which starts at 0, so the first click always
		// passes; with 800 ms, a click 500 ms after an accepted one is dropped and one 900 ms
		// after runs.
		return object : View.OnClickListener {
			private var lastTime = 0L

			override fun onClick(view: View) {
				if (Instant.now().toEpochMilli() - lastTime > delayMs) {
					lastTime = Instant.now().toEpochMilli()
					action()
				}
			}
		}
	}

	override fun onBackPressed(): Boolean {
		// A repeated back press within the debounce window is ignored, like a double tap on
		// tvBack.
		binding.tvBack.performClick()
		return true
	}

}
