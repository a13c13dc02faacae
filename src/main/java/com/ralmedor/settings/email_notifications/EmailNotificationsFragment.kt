/*
 * Shows three email-notification switches and a back control, keeping the switches in step with
 * the view model and sending their states back when the user leaves. The view model is bound once
 * in onCreate. Once the view exists, click listeners and subscriptions are attached, and both look
 * up views through view!!, so they depend on onViewCreated having run. Each listener drops repeat
 * clicks on its own and logs an analytics event. The back path reads all three switch states and
 * passes them to updateNotifications.
 */
package com.ralmedor.settings.email_notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EmailNotificationsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_email_notifications

    companion object {
        // Clicks arriving within this many milliseconds of the last handled one are ignored
        private const val CLICK_DELAY_MS = 800L

        /**
         * The screen event is logged each time an instance is built, not when the screen is shown.
         */
        fun newInstance(): EmailNotificationsFragment {
            Analytics.sendAmplitudeEvent("p_email_notifications")
            return EmailNotificationsFragment()
        }
    }

    private val viewModel: EmailNotificationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so view-model data can be ready
        // when the observers attach.
        viewModel.onBind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        view!!.findViewById<SwitchCompat>(R.id.scProductNotifications).setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp. Starting at 0 lets the first click through;
            // after a click at t, one at t+500 ms is ignored and one at t+900 ms is handled. The
            // check only gates the analytics event; the switch itself still toggles.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_email_notifications_product")
                }
            }
        })

        view!!.findViewById<SwitchCompat>(R.id.scPersonalisedOffers).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_email_notifications_personal_offers")
                }
            }
        })

        view!!.findViewById<SwitchCompat>(R.id.scPartnerOffers).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_email_notifications_partners_offers")
                }
            }
        })

        view!!.findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    // Reuses the fragment's back handling, so the switch states reach the view
                    // model before the back event is logged.
                    onBackPressed()
                    Analytics.sendAmplitudeEvent("c_email_notifications_back")
                }
            }
        })
    }

    /**
     * Reads the switches through view!!, so this is only valid while the fragment's view exists.
     */
    override fun onBackPressed(): Boolean {
        viewModel.updateNotifications(
            view!!.findViewById<SwitchCompat>(R.id.scProductNotifications).isChecked,
            view!!.findViewById<SwitchCompat>(R.id.scPersonalisedOffers).isChecked,
            view!!.findViewById<SwitchCompat>(R.id.scPartnerOffers).isChecked
        )
        return true
    }

    private fun setupObservers() {
        // Each emitted value is passed to the matching switch's setChecked.
        viewModel.productNotificationsLiveData.subscribe(view!!.findViewById<SwitchCompat>(R.id.scProductNotifications)::setChecked)
        viewModel.personalisedNotificationsLiveData.subscribe(view!!.findViewById<SwitchCompat>(R.id.scPersonalisedOffers)::setChecked)
        viewModel.partnersNotificationsLiveData.subscribe(view!!.findViewById<SwitchCompat>(R.id.scPartnerOffers)::setChecked)
    }

}
