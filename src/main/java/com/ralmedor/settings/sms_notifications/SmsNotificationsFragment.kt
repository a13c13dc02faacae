/*
 * Shows three SMS-notification switches and saves their states when the user goes back. onCreate
 * calls the view model's onBind, then onViewCreated binds the switches to the view model's
 * LiveData and installs the click listeners. Switch clicks only send analytics events. The checked
 * states reach the view model only through onBackPressed, which the back text also calls.
 */
package com.ralmedor.settings.sms_notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SmsNotificationsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_sms_notifications

    private val viewModel: SmsNotificationsViewModel by viewModel()

    companion object {
        // The analytics event is sent on every call, so building the fragment with its constructor
        // directly skips it.
        fun newInstance(): SmsNotificationsFragment {
            Analytics.sendAmplitudeEvent("p_sms_notifications")
            return SmsNotificationsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the LiveData subscriptions are made later, in
        // onViewCreated.
        viewModel.onBind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {

        // Clicks arriving within delayMs of the last handled one are ignored
        val delayMs = 800L

        requireView().findViewById<SwitchCompat>(R.id.scProductNotifications).setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so throttling is per control, and the initial
            // 0 lets the first click through. Example: handled at 1000 ms, a click at 1500 gives
            // 500, which is not over 800, so it is ignored; a click at 1900 gives 900, which is
            // handled. Ignored clicks leave lastTime unchanged, so they never extend the window.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // Only the event is logged here; the toggled state is not sent to the view
                    // model until back is pressed.
                    Analytics.sendAmplitudeEvent("c_sms_notifications_product")
                }
            }
        })


        requireView().findViewById<SwitchCompat>(R.id.scPersonalisedOffers).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_sms_notofications_personal_offers")
                }
            }
        })

        requireView().findViewById<SwitchCompat>(R.id.scPartnerOffers).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_sms_notifications_partners_offers")
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_sms_notofications_back")
                    // The back text goes through onBackPressed, so both back routes save the
                    // switch states.
                    onBackPressed()
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Reads the current checked state of each switch and passes them in product, personalised,
        // partner order.
        viewModel.updateNotifications(
            requireView().findViewById<SwitchCompat>(R.id.scProductNotifications).isChecked,
            requireView().findViewById<SwitchCompat>(R.id.scPersonalisedOffers).isChecked,
            requireView().findViewById<SwitchCompat>(R.id.scPartnerOffers).isChecked
        )
        return true
    }

    private fun setupObservers() {
        // Each LiveData drives one switch through setChecked. Because requireView is used, this
        // must run after the view is created.
        viewModel.productNotificationsLiveData.subscribe(requireView().findViewById<SwitchCompat>(R.id.scProductNotifications)::setChecked)
        viewModel.personalisedNotificationsLiveData.subscribe(requireView().findViewById<SwitchCompat>(R.id.scPersonalisedOffers)::setChecked)
        viewModel.partnersNotificationsLiveData.subscribe(requireView().findViewById<SwitchCompat>(R.id.scPartnerOffers)::setChecked)
    }
}
