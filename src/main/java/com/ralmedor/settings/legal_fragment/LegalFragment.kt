/*
 * Builds the legal settings screen, wiring each document row to open a PDF viewer screen through
 * the router with a title and URL from string resources, while the back row exits. Telecom rows
 * also send an analytics event, and newInstance sends a page event. Every handler goes through the
 * View.onClick extension, which keeps one timestamp per listener so repeat taps inside the delay
 * are dropped.
 */
package com.ralmedor.settings.legal_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.settings.R
import org.threeten.bp.Instant

class LegalFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_legal

    override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setListeners calls requireView, so it has to run after the view exists, which
        // onViewCreated provides.
        setListeners()
    }

    private fun setListeners() {
        // The !! throws if the layout lacks this id.
        requireView().findViewById<TextView>(R.id.tvBack)!!.onClick(800L){
            appRouter.exit()
        }
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyTelecom)!!
            .onClick(800L){
                appRouter.navigateTo(
                    screenList.documentsScreen
                        .pdfViewer(getString(R.string.privacy_policy)
                            ,getString(R.string.privacy_policy_telecom_url)))
                Analytics.sendAmplitudeEvent("c_legal_privacy_telecom")
            }
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsTelecom)!!
            .onClick(800L){
                appRouter.navigateTo(
                    screenList.documentsScreen.pdfViewer(
                        getString(R.string.terms_and_conditions),
                        getString(R.string.terms_and_conditions_telecom_url)))
                Analytics.sendAmplitudeEvent("c_legal_terms_telecom")
            }
        // Unlike the telecom rows, the finance and free mobile rows send no analytics event.
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsFinance)!!
            .onClick(800L){
                appRouter.navigateTo(
                    screenList.documentsScreen.pdfViewer(
                        getString(R.string.terms_and_conditions),
                        getString(R.string.terms_and_conditions_finance_url)))
            }
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyFinance)!!
            .onClick(800L){
                appRouter.navigateTo(
                    screenList.documentsScreen.pdfViewer(
                        getString(R.string.privacy_policy)
                        ,getString(R.string.privacy_policy_finance_url)))
            }
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsFreeMobile)!!
            .onClick(800L){
                appRouter.navigateTo(
                    screenList.documentsScreen.pdfViewer(
                        getString(R.string.terms_and_conditions)
                        ,getString(R.string.terms_and_conditions_free_mobile_url)))
            }
    }
    companion object {
        fun newInstance(): LegalFragment {
            // The event fires when newInstance is called, so building the fragment with the
            // constructor skips it.
            Analytics.sendAmplitudeEvent("p_legal")
            return LegalFragment()
        }
    }
}

/**
 * Sets a click listener that ignores clicks coming within [delayMs] ms of the last handled one.
 */
inline fun View.onClick(delayMs: Long, crossinline block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Starting at 0 lets the first tap through.
        private var lastTime: Long = 0

        override fun onClick(view: View) {
            // The comparison is strict: after a tap handled at 1000 ms, a tap at 1800 is dropped
            // and one at 1801 runs; dropped taps leave lastTime unchanged.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                block(view)
            }
        }
    })
}
