/*
 * Hosts the logout screen and creates its own animation manager. It gets its view model from Koin
 * and hands that view model to the data binding so the layout can reach it. The base fragment
 * drives the rest of the flow.
 */
package com.ralmedor.login.delivery_tracking_screens.deeplink_logout

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentDeliveryTrackingLogoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryTrackingLogoutFragment :
    NewBaseAnimationFragment<DeliveryTrackingLogoutViewModel, FragmentDeliveryTrackingLogoutBinding, DeliveryTrackingLogoutAnimationManager>() {

    companion object {
        fun newInstance(): DeliveryTrackingLogoutFragment =
            DeliveryTrackingLogoutFragment()
    }

    override val layoutId: Int = R.layout.fragment_delivery_tracking_logout

    /**
     * Each fragment instance owns a fresh manager.
     */
    override val animationManager: DeliveryTrackingLogoutAnimationManager =
        DeliveryTrackingLogoutAnimationManager()

    override val viewModel: DeliveryTrackingLogoutViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, registering the bottom view with the base fragment.
        setBottomRelativeView(binding.bottomRelativeView)
    }

    override fun setupBinding(binding: FragmentDeliveryTrackingLogoutBinding) {
        // Gives the layout's data binding access to this view model.
        binding.viewModel = viewModel
    }
}
