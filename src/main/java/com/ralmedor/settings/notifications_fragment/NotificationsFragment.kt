/*
 * Hosts the notifications settings screen: the fragment binds its layout directly to a
 * Koin-provided NotificationsViewModel, so all loading and navigation happen in the view model.
 */
package com.ralmedor.settings.notifications_fragment

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : NewBaseFragment<NotificationsViewModel, FragmentNotificationsBinding>() {
    companion object {
        fun newInstance(): NotificationsFragment {
            // The analytics event fires on every factory call, before the fragment is created or
            // shown.
            Analytics.sendAmplitudeEvent("p_notifications")
            return NotificationsFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_notifications

    override val viewModel: NotificationsViewModel by viewModel()

    override fun setupBinding(binding: FragmentNotificationsBinding) {
        binding.viewModel = viewModel
    }
}
