/*
 * Shows a success screen after data has been added to a bundle, and its title highlights the added
 * item's display name. onViewCreated fills the title, disables back navigation, wires the single
 * button and registers the top and bottom relative views with the base fragment. A press of the
 * button, limited to one per 800 ms, plays the animation manager's close animation and only then
 * replaces the navigation stack with the telecom root screen. Analytics events are sent when an
 * instance is built and on each accepted press.
 */
package com.ralmedor.telecom.data_added_to_bundle_success

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.DataToAdd
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentDataAddedToBundleSuccessBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class DataAddedToBundleSuccessFragment(
    private val addedData: DataToAdd
) : NewBaseAnimationFragment<DataAddedToBundleSuccessViewModel, FragmentDataAddedToBundleSuccessBinding, DataAddedToBundleSuccessAnimationManager>() {
    companion object {
        /**
         * The screen analytics event is sent here at construction time, before the fragment is
         * attached or shown.
         */
        fun newInstance(addedData: DataToAdd): DataAddedToBundleSuccessFragment {
            Analytics.sendAmplitudeEvent("p_success_add_data")
            return DataAddedToBundleSuccessFragment(addedData)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_data_added_to_bundle_success
    override val animationManager: DataAddedToBundleSuccessAnimationManager = DataAddedToBundleSuccessAnimationManager()
    override val viewModel: DataAddedToBundleSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        disableBackNav()
        setupListeners()
        setupRelativeViews()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        binding.btnNice.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted click, held by this one listener; it starts at 0, so the
            // first tap always passes.
            private var lastTime = 0L

            override fun onClick(v: View) {
                // Taps within 800 ms of the last accepted one are ignored, and only accepted taps
                // move lastTime: if a tap is accepted at 10 000 ms, one at 10 500 is dropped and
                // one at 10 900 passes.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_success_add_data_nice")
                    // Navigation waits for the close animation to finish, and newRootScreen resets
                    // the stack, so this success screen cannot be reached again with back.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            }
        })
    }

    private fun setupView() = with(binding) {
        // Only the argument text, built from the display name, gets the dark background and green
        // foreground spans; the surrounding format text keeps the default style.
        tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.data_added_to_bundle_title_format),
            stringProvider.getString(
                R.string.data_added_to_bundle_title_format_arg1,
                addedData.displayName
            ).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )
    }
}
