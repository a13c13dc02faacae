/*
 * Shows the screen for a number-port request that is still in progress. It reuses the layout and
 * request data of InfoFragmentBase, turns the main and button backgrounds white, and builds a
 * title in which the duration text is highlighted. newInstance sends an analytics event and then
 * builds the fragment.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

class InfoInProcessFragment(
    requestDate: String,
    pac: String,
    msdin: String,
    newNumber: String
) : InfoFragmentBase(requestDate, pac, msdin, newNumber) {

    companion object {
        fun newInstance(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): InfoInProcessFragment {
            // The event is sent on each factory call, before the fragment is attached or shown.
            Analytics.sendAmplitudeEvent("p_mnp_inprogress")
            return InfoInProcessFragment(requestDate, pac, msdin, newNumber)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setBackgroundColor(colorProvider.getColor(R.color.white_FFFFFF))
        binding.vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.white_FFFFFF))

        // Both spans go on the two_days string, which is then passed as the format argument of the
        // request_processed template.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.request_processed),
            stringProvider.getString(R.string.two_days).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            )
        )
    }
}
