/*
 * Shows a confirmation screen for adding a DataToAdd option to a bundle, with the option's display
 * name highlighted in the title. The option reaches the view model as a Koin parameter. Confirm
 * asks the view model to act, and the commands it posts on commandBusLiveData pick the next
 * screen. Every navigation first plays the close animation, and cancel and back both reset the
 * router to the telecom root.
 */
package com.ralmedor.telecom.add_data_to_bundle

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.DataToAdd
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentAddDataToBundleBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class AddDataToBundleFragment(
    private val dataToAdd: DataToAdd
) : NewBaseAnimationFragment<AddDataToBundleViewModel, FragmentAddDataToBundleBinding, AddDataToBundleAnimationManager>() {

    companion object {
        /**
         * Sends the screen-view event on each call, before the fragment exists.
         */
        fun newInstance(dataToAdd: DataToAdd): AddDataToBundleFragment {
            Analytics.sendAmplitudeEvent("p_confirm_add_data")
            return AddDataToBundleFragment(dataToAdd)
        }
    }

    override val animationManager = AddDataToBundleAnimationManager()
    /**
     * dataToAdd is passed as a Koin parameter to the view model's definition.
     */
    override val viewModel: AddDataToBundleViewModel by viewModel { parametersOf(dataToAdd) }
    override val layoutId = R.layout.fragment_add_data_to_bundle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
        setupRelativeViews()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // Only the arg1 string holding displayName gets the green background and dark text spans.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.add_data_to_bundle_title_format),
            stringProvider.getString(
                R.string.add_data_to_bundle_title_format_arg1, dataToAdd.displayName
            ).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)), ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            )
        )
    }

    private fun setupListeners() {
        // Both listeners ignore repeated clicks within 800 ms
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starts at 0 so the first click passes, and each listener has its own timestamp.
            // After a click accepted at 10000 ms, one at 10500 is dropped and one at 10900 is
            // accepted.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    Analytics.sendAmplitudeEvent("c_confirm_add_data_cancel")
                    // newRootScreen replaces the back stack with the telecom screen instead of
                    // pushing onto it.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            }
        })

        binding.btnConfirmPayment.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    Analytics.sendAmplitudeEvent("c_confirm_add_data_confirm")
                    // The next screen is chosen in setupObservers once the view model posts a
                    // command.
                    viewModel.onBtnConfirmClicked()
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Back goes through the cancel listener, so it is debounced and logged as a cancel, and
        // its performClick result is returned as the handled flag.
        return binding.tvCancel.performClick()
    }

    private fun setupObservers() {
        viewModel.commandBusLiveData.observe(viewLifecycleOwner, Observer {
            // Commands not listed fall through to the empty else branch.
            when (it.value) {
                AddDataToBundleViewModel.Command.NAV_SUCCESS -> {
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.telecomScreens.dataAddedToBundleSuccess(dataToAdd))
                    }
                }
                AddDataToBundleViewModel.Command.NAV_NOT_ENOUGH_FUNDS -> {
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.telecomScreens.notEnoughFundsToAddData(dataToAdd))
                    }
                }
                AddDataToBundleViewModel.Command.NAV_UNKNOWN_ERROR -> {
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    }
                }
                else -> {}
            }
        })
    }
}
