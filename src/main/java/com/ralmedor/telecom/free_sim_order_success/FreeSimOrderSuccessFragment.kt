/*
 * Shows the confirmation screen after a free SIM order, in either a default layout or one offering
 * to add a card to Google Pay. On view creation it blocks back navigation, registers its observer,
 * then asks the view model whether the offer applies when GooglePay.checkGPAY returns true, or
 * draws the default state at once. The observed Boolean picks which pair of view-text and
 * click-listener setups runs, and each pair ends with the start animation. Exit buttons reset the
 * navigation root inside the animation manager's close callback.
 */
package com.ralmedor.telecom.free_sim_order_success

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentFreeSimOrderSuccessBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * bundleCode fills the highlighted part of the title, and isFromTelecom decides the checkmark,
 * whether the top button shows and where the default bottom button leads.
 */
class FreeSimOrderSuccessFragment(
    private val bundleCode: String,
    private val isFromTelecom: Boolean,
) :
    NewBaseAnimationFragment<FreeSimOrderSuccessViewModel, FragmentFreeSimOrderSuccessBinding, FreeSimOrderSuccessAnimationManager>() {

    companion object {
        fun newInstance(bundleCode: String, isFromTelecom: Boolean) =
            FreeSimOrderSuccessFragment(bundleCode, isFromTelecom)
    }

    override val layoutId = R.layout.fragment_free_sim_order_success
    override val animationManager = FreeSimOrderSuccessAnimationManager()
    override val viewModel: FreeSimOrderSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackNav()
        setupRelativeViews()
        // The observer is registered before checkOfferGpay so that the offer result drives the
        // screen state.
        setupObservers()

        if (GooglePay.checkGPAY(requireContext())) {
            GooglePay.initTapAndPayClient(requireActivity())
            viewModel.checkOfferGpay()
        } else {
            setupScreenStateDefault()
        }
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        // Each emission reapplies the texts, replaces both click listeners and replays the start
        // animation.
        viewModel.canOfferGpayLiveData.observe(viewLifecycleOwner) { canOfferGpay ->
            if (canOfferGpay) {
                setupScreenStateGpay()
            } else {
                setupScreenStateDefault()
            }
        }
    }

    private fun setupScreenStateDefault() {
        setupViewsDefault()
        setupListenersDefault()
        animationManager.playStartAnimation()
    }

    private fun setupScreenStateGpay() {
        setupViewsGpay()
        setupListenersGpay()
        animationManager.playStartAnimation()
    }

    private fun setupViewsDefault() {
        // The bundle-code string gets a dark background and white text spans, then is inserted
        // into the title format.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.free_sim_order_success_title_format),
            stringProvider.getString(R.string.free_sim_order_success_title_span, bundleCode).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
        binding.btnTop.text =
            stringProvider.getString(R.string.free_sim_order_success_track_order)
        binding.btnBottom.text =
            stringProvider.getString(R.string.bs_finish)

        // With isFromTelecom true the checkmark shows and the track-order button is hidden; with
        // false the reverse.
        binding.ivCheckmark.isVisible = isFromTelecom
        binding.btnTop.isGone = isFromTelecom
    }

    private fun setupViewsGpay() {
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.free_sim_order_success_gpay_title_format),
            stringProvider.getString(R.string.free_sim_order_success_title_span, bundleCode).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
        binding.btnTop.text =
            stringProvider.getString(R.string.free_sim_order_success_add_card_gpay)
        binding.btnBottom.text =
            stringProvider.getString(R.string.free_sim_order_success_track_sim_order)

        // The checkmark is hidden whatever the origin, and the add-card button only shows when
        // isFromTelecom is false.
        binding.ivCheckmark.isGone = true
        binding.btnTop.isGone = isFromTelecom
    }

    private fun setupListenersDefault() {
        binding.btnTop.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so a click counts only if more than 800 ms
            // have passed since that button's last accepted click; e.g. clicks at t and t+500 ms
            // give one action, and a further one at t+900 ms is accepted. The first click always
            // passes because lastTime starts at 0.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.newRootScreen(screenList.telecomScreens.telecom()) }
                }
            }
        })

        binding.btnBottom.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // The default bottom button returns to the telecom root when opened from
                        // telecom, otherwise to the bank root.
                        if (isFromTelecom) appRouter.newRootScreen(screenList.telecomScreens.telecom())
                        else appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }

    private fun setupListenersGpay() {
        binding.btnTop.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Unlike the exit buttons, this runs no close animation, so the screen stays
                    // while the popup opens and the view model is notified.
                    GooglePay.callPopupUsers(requireActivity())
                    viewModel.onAddGpayClick()
                }
            }
        })

        binding.btnBottom.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // In the Google Pay state the bottom button always leads to the telecom root,
                    // regardless of isFromTelecom.
                    animationManager.onClose { appRouter.newRootScreen(screenList.telecomScreens.telecom()) }
                }
            }
        })
    }
}
