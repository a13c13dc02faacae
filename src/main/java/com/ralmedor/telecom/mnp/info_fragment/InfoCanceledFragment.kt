/*
 * Shows the declined outcome of a request on the shared info layout. The base class first fills
 * the four request fields and the back control. This class then recolors the screen red, builds
 * the highlighted title, and shows a new-request button and a support button, each wired to a
 * debounced listener. The support listener calls back into getStringForSupport, which reads the
 * fields already on screen, so it works only while the view is bound.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.extensions.show
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

class InfoCanceledFragment(
    requestDate: String,
    pac: String,
    msdin: String,
    newNumber: String
): InfoFragmentBase(requestDate, pac, msdin, newNumber) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        // Runs on every view creation, after both setup steps, so recreating the view calls the
        // view model again.
        viewModel.setDeclineFragmentWasShow()
    }

    private fun setupViews() {
        binding.clMain.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
        binding.vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
        binding.tvTitlePacCode.setTextColor(colorProvider.getColor(R.color.black_23262C))
        binding.tvTitleRequestDate.setTextColor(colorProvider.getColor(R.color.black_23262C))
        binding.vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.black_23262C))
        binding.tvtitleMsdin.setTextColor(colorProvider.getColor(R.color.black_23262C))
        binding.tvTitleNewNumber.setTextColor(colorProvider.getColor(R.color.black_23262C))
        // The declined word gets a black background and a red foreground span and is passed as the
        // argument for the request_canceled template.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.request_canceled),
            stringProvider.getString(R.string.declined).applySpan(
                *arrayOf(BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.red_FB564B)))
            )
        )
        binding.btSupport.show()
        // The OK button is reused with the new-request label, which comes from the bottom sheet
        // module's resources.
        binding.btnOk.text =
            stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.bs_submit_new_request)
        binding.btnOk.show()
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(NewRequestClickListener(800L, this))
        binding.btSupport.setOnClickListener(DeclinedSupportClickListener(800L, this))
    }

    /**
     * Arguments go in the order date, pac, msdin, new number. They are read back from the text
     * views the base class filled, because the constructor values are private to it.
     */
    internal fun getStringForSupport(): String {
        return stringProvider.getString(R.string.requested_canceled_info_for_support,
            binding.tvRequestDate.text.toString(),
            binding.tvPacCode.text.toString(),
            binding.tvMsdin.text.toString(),
            binding.tvNewNumber.text.toString()
        )
        }

    companion object {
        fun newInstance(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): InfoCanceledFragment {
            // Sent when the instance is built, whether or not it is ever shown.
            Analytics.sendAmplitudeEvent("p_mnp_declined")
            return InfoCanceledFragment(
                requestDate,
                pac,
                msdin,
                newNumber
            )
        }
    }
}
