/*
 * Shows an error screen listing the user's first name, last name and date of birth from the view
 * model's KYC info, colouring each field red when it is not valid and dark when it is. On view
 * creation it registers the relative views, builds the title, attaches button listeners and starts
 * observing the KYC data, whose arrival fills the fields and plays the start animation. Cancel and
 * Update share one pattern: a per-listener 800 ms click throttle, then the close animation with
 * either router exit or a tier-upgrade retry as its callback. Back press reuses the cancel path.
 */
package com.ralmedor.bank.error_not_matching_data

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorNotMatchingDataBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorNotMatchingDataFragment :
    NewBaseAnimationFragment<ErrorNotMatchingDataViewModel, FragmentErrorNotMatchingDataBinding, ErrorNotMatchingDataAnimationManager>() {

    companion object {

        fun newInstance() = ErrorNotMatchingDataFragment()
    }

    override val layoutId = R.layout.fragment_error_not_matching_data

    override val animationManager = ErrorNotMatchingDataAnimationManager()

    override val viewModel: ErrorNotMatchingDataViewModel by viewModel()

    /**
     * Resolved lazily on first access, so colorProvider is read only once the view is being set
     * up; shared by the title span and the field colouring.
     */
    private val blackColor by lazy {
        colorProvider.getColor(R.color.black_23262C)
    }

    private val redColor by lazy {
        colorProvider.getColor(R.color.red_FB564B)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        // The argument string gets white text on a red background before being inserted into the
        // title template.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.error_not_matching_data_title,
            stringProvider.getString(R.string.error_not_matching_data_title_arg1).applySpan(
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
                BackgroundColorSpan(redColor)
            )
        )
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {

            // A click is accepted only if more than 800 ms passed since the last accepted one; the
            // first click always passes because lastTime starts at 0. Accepted at 1000 ms, a click
            // at 1700 is ignored, one at 1801 runs.
            private var lastTime = 0L
            private val delayMs = 800L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
        binding.btnUpdate.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L
            private val delayMs = 800L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { viewModel.retryTierUpgrade() }
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.kycInfoLiveData.observe(viewLifecycleOwner) { kycInfo ->
            setupField(kycInfo.firstName, binding.tvFirstNameLabel, binding.tvFirstName)
            setupField(kycInfo.lastName, binding.tvLastNameLabel, binding.tvLastName)
            setupField(kycInfo.dateOfBirth, binding.tvDateOfBirthLabel, binding.tvDateOfBirth)

            // Runs on every emission, after the fields are filled, so the animation never shows
            // empty values.
            animationManager.playStartAnimation()
        }
    }

    private fun setupField(
        fieldInfo: ErrorNotMatchingDataViewModel.KycInfo.Field,
        tvLabel: TextView,
        tvInfo: TextView
    ) {
        tvInfo.text = fieldInfo.value

        // Label and value take the same colour, so an invalid field is red in both.
        val color = if (fieldInfo.isValid) {
            blackColor
        } else {
            redColor
        }

        tvLabel.setTextColor(color)
        tvInfo.setTextColor(color)
    }

    /**
     * Routing back through Cancel gives it the same throttle and close animation.
     */
    override fun onBackPressed() = binding.tvCancel.performClick()
}
