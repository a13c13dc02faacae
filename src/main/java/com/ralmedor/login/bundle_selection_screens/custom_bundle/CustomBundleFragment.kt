/*
 * Runs the custom bundle screen, where the user picks traffic on a slider while the view model
 * supplies the slider's delimiters, its labels and close commands. Setup order in onViewCreated is
 * relative views, then observers, then handing the bundle state and switch flag to the view model.
 * Once the delimiters arrive, the slider is configured and the start animation plays. A Close
 * command runs its action only after the close animation finishes.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import android.os.Bundle
import android.view.View

import com.onesignal.OneSignal
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.interfaces.ProgressChangedListener
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentCustomBundleBinding
import com.ralmedor.models.sealeds.BundleSelectingState

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The selecting state and switch flag live only in these fields and reach the view model in
 * onViewCreated.
 */
class CustomBundleFragment(
    private val bundleSelectingState: BundleSelectingState = BundleSelectingState.Add,
    private val isSwitchBundle: Boolean,
) : NewBaseAnimationFragment<CustomBundleViewModel, FragmentCustomBundleBinding, CustomBundleAnimationManager>() {

    companion object {
        fun newInstance(
            bundleSelectingState: BundleSelectingState,
            isSwitchBundle: Boolean
        ): CustomBundleFragment {
            return CustomBundleFragment(bundleSelectingState, isSwitchBundle)
        }
    }

    override val layoutId = R.layout.fragment_custom_bundle
    override val animationManager = CustomBundleAnimationManager()

    /**
     * Overall progress is ignored; labels come from the view model using only the section number
     * and the progress within that section.
     */
    private val progressChangedListener = object : ProgressChangedListener {
        override fun getTexts(
            progress: Float,
            sectionNum: Int,
            sectionProgress: Float
        ): Pair<String, String> {
            return viewModel.getTextsByProgress(sectionNum, sectionProgress)
        }
    }

    override val viewModel: CustomBundleViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupObservers()
        viewModel.onViewCreated(
            bundleSelectingState,
            isSwitchBundle
        )

        // Each time the view is created, the push profile's SIM flow tag is set to the bundle
        // value.
        OneSignal.sendTag(
            OneSignalTags.SIM_FLOW.tag,
            OneSignalValues.BUNDLE.value
        )
    }

    override fun setupBinding(binding: FragmentCustomBundleBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupObservers() {
        viewModel.delimitersLiveData.observe(viewLifecycleOwner, ::initTrafficSlider)
        // A command is handled only when the event carries a non-null value.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner) { event ->
            event.value?.let { command: CustomBundleViewModel.Command ->
                when (command) {
                    is CustomBundleViewModel.Command.Close -> {
                        animationManager.onClose {
                            command.action()
                        }
                    }
                }
            }
        }
    }

    /**
     * Delimiters are set before the listener is attached, and every new delimiter list plays the
     * start animation again.
     */
    private fun initTrafficSlider(delimeters: List<String>) {
        binding.slTrafficSlider.delimiters = delimeters
        binding.slTrafficSlider.setProgressChangedListener(progressChangedListener)

        animationManager.animateOnStart()
    }
}
