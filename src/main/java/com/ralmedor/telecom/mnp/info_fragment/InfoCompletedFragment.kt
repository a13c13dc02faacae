/*
 * Shows the completed outcome of a request on the shared info layout. After the base class fills
 * the request fields and the back control, this class turns the background green and builds a
 * title with the transferred word highlighted. It also shows a single OK button whose debounced
 * listener returns to the telecom screen.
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

class InfoCompletedFragment(
    requestDate: String,
    pac: String,
    msdin: String,
    newNumber: String
): InfoFragmentBase(requestDate, pac, msdin, newNumber) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.clMain.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
        binding.vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.black_23262C))
        // The transferred word carries a black background and a green foreground span, so it reads
        // as an inverted highlight on the green screen.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.request_completed),
            stringProvider.getString(R.string.transferred).applySpan(
                *arrayOf(BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
            )
        )
        binding.btnOk.show()
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(CompletedOkClickListener(800L, this))
    }

    companion object {
        fun newInstance(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): InfoCompletedFragment {
            // Sent at construction time, so it fires even if the fragment is never displayed.
            Analytics.sendAmplitudeEvent("p_mnp_success")
            return InfoCompletedFragment(
                requestDate,
                pac,
                msdin,
                newNumber
            )
        }
    }
}
