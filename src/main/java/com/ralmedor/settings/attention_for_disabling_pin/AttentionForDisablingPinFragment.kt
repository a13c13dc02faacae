/*
 * Shows the warning screen that appears before the PIN is turned off. It binds the injected view
 * model to the layout and passes the layout's top and bottom views to the inherited animation
 * properties once the view exists. Its user actions are handled by the view model.
 */
package com.ralmedor.settings.attention_for_disabling_pin

import android.os.Bundle
import android.view.View

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentAttentionForDisablingPinBinding

import org.koin.android.ext.android.inject

class AttentionForDisablingPinFragment :
    NewBaseAnimationFragment<AttentionForDisablingPinViewModel, FragmentAttentionForDisablingPinBinding, AttentionForDisablingPinAnimationManager>() {

    override val animationManager = AttentionForDisablingPinAnimationManager()
    override val viewModel by inject<AttentionForDisablingPinViewModel>()
    override val layoutId = R.layout.fragment_attention_for_disabling_pin

    companion object {
        /**
         * The screen-view analytics event fires each time this factory is called. A fragment the
         * system recreates through its no-argument constructor does not send it.
         */
        fun newInstance(): AttentionForDisablingPinFragment {
            Analytics.sendAmplitudeEvent("p_attention_disable_pin")
            return AttentionForDisablingPinFragment()
        }
    }

    override fun setupBinding(binding: FragmentAttentionForDisablingPinBinding) {
        // Lets the layout's data-binding expressions reach the view model.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }
}
