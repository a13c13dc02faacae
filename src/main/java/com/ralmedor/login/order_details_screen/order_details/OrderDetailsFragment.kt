/*
 * Shows the order confirmation screen: address, contact details, bundle and any accepted promo
 * code, each filled from the view model's order-details stream. Setup runs in onViewCreated, and
 * every onResume asks the view model to fetch the order data again, which the subscription then
 * draws. The edit buttons play the close animation before navigating to another screen, and each
 * sends an analytics event. Checkout goes through submitOrder, reached from the button or from a
 * view-model command, and either blurs the screen and asks first in a bottom dialog or submits at
 * once.
 */
package com.ralmedor.login.order_details_screen.order_details

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.bottom_dialog_fragment.BottomDialogFragment
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.extensions.formatAddress
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentOrderDetailsBinding
import com.ralmedor.models.Address
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class OrderDetailsFragment: NewBaseAnimationFragment<OrderDetailsViewModel, FragmentOrderDetailsBinding, OrderDetailsAnimationManager>() {
    override val viewModel: OrderDetailsViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_order_details

    override val animationManager: OrderDetailsAnimationManager = OrderDetailsAnimationManager()

    /**
     * Observers are registered before the listeners. The analytics event and the OneSignal tag are
     * sent each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "please confirm" string gets a green BackgroundColorSpan through applySpan before it
        // is passed to SpanFormatter.format along with the confirm-information label.
        setupSpanTopTitle()
        disableBackNav()
        setupRelativeView()
        setupObservers()
        setupListeners()
        Analytics.sendAmplitudeEvent("p_proceed_confirmation")
        OneSignal.sendTag(OneSignalTags.SIM_FLOW.tag, OneSignalValues.CONFIRM.value)
    }

    private fun setupSpanTopTitle() {
        binding.tvTopTitle.text = SpanFormatter.format(
            getString(R.string.lbl_confirm_information),
            getString(R.string.pleas_confirm).applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        )
    }

   override fun onResume() {
        super.onResume()
        // The fetch happens on every resume, not once at creation, so the fields are redrawn each
        // time the fragment comes back to the front.
        viewModel.fetchOrderData()
    }

    private fun setupRelativeView(){
        // Hands the top and bottom containers to the base class, which is what animationManager's
        // transitions work with.
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * The parts are joined as address3, address2, address1, then town; formatAddress supplies
     * whatever goes between them, and the line break after the postcode before the first present.
     */
    private fun addressToString(address: Address): String {
        return StringBuilder().apply {
            append(formatAddress(address.address3))
            append(formatAddress(address.address2))
            append(formatAddress(address.address1))
            append(formatAddress(address.town))
        }.toString()
    }

    companion object {
        private const val CLICK_DELAY_MS = 800L

        fun newInstance() = OrderDetailsFragment()
    }

    private fun setupObservers() {
        viewModel.orderDetailsLiveData.subscribe { orderDetails ->
            orderDetails?.let {
                // The postcode is written straight in front of addressToString's result, with
                // nothing added here between them.
                binding.tvAddress.text = "${it.address.postcode}${addressToString(it.address)}"
                binding.tvContacts.text = "${it.customer.firstName} ${it.customer.lastName}\n${it.customer.email}"
                // Payment and traffic always get their own lines, and the description is added as
                // a third line only when it is not blank. For example, a blank description gives
                // "payment\ntraffic".
                binding.tvBundle.text = "${it.localBundle.payment}\n${it.localBundle.traffic}${ if (it.localBundle.bundleDescription.isNotBlank()) "\n${it.localBundle.bundleDescription}" else ""}"

                val promoCode = it.promoCode
                // When promoCode is null, no visibility is changed, so the add button and promo
                // text stay as the layout or an earlier emission left them.
                if (promoCode != null){
                    binding.btnAddPromoCode.visibility = View.GONE
                    val promoApplied = String.format(resources.getString(R.string.promo_code_accepted), promoCode)
                    binding.tvPromoCode.visibility = View.VISIBLE
                    binding.tvPromoCode.text = promoApplied
                }
            }
        }

        viewModel.commandBusLiveDate.observe(viewLifecycleOwner) { event ->
            event.value?.let { command ->
                when (command) {
                    is OrderDetailsViewModel.Command.ProceedToCheckout -> {
                        // Uses the command's own withBlur flag, whereas the checkout button always
                        // passes true.
                        submitOrder(command.withBlur)
                    }
                }
            }
        }
    }

    // Ignores clicks that come within CLICK_DELAY_MS of the last accepted one
    private inline fun View.setDebouncedClickListener(crossinline action: () -> Unit) {
        // Each call makes a new listener object, so every view keeps its own lastTime.
        setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes. With an accepted click
                // at 1000 ms, one at 1800 is dropped (800 is not greater than 800), and one at
                // 1801 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupListeners() {
        binding.btnEditAddress.setDebouncedClickListener {
            // The analytics call is outside the onClose lambda, so it is sent on the click itself
            // and not after the animation.
            animationManager.onClose { viewModel.onEditAddressClicked() }
            Analytics.sendAmplitudeEvent(" c_edit_address")
        }

        binding.btnEditContacts.setDebouncedClickListener {
            animationManager.onClose { appRouter.navigateTo(screenList.orderScreens.editContacts()) }
            Analytics.sendAmplitudeEvent("\u0441_edit_contact_info")
        }

        binding.btnChooseBundle.setDebouncedClickListener {
            animationManager.onClose {
                appRouter.navigateTo(
                    screenList.orderScreens.customBundle(BundleSelectingState.Edit())
                )
            }
            Analytics.sendAmplitudeEvent("c_choose_different_bundle")
        }

        binding.btnAddPromoCode.setDebouncedClickListener {
            animationManager.onClose { appRouter.navigateTo(screenList.orderScreens.enterPromo()) }
            Analytics.sendAmplitudeEvent("c_enter_promo_code")
        }

        binding.tvBack.setDebouncedClickListener {
            // The back-stack count is passed along so the view model can pick the back action.
            viewModel.onBackClicked(parentFragmentManager.backStackEntryCount)
        }

        binding.btnProceedToCheckout.setDebouncedClickListener {
            submitOrder(true)
        }
    }

    private fun submitOrder(withBlur: Boolean) {
        if(withBlur) {
            // The view is blurred with radius 25 and the dialog is shown over that bitmap. If its
            // box is checked, notifications are turned off before the order is submitted behind
            // the close animation.
            requireView().blur(25f) { blurredBackground ->
                BottomDialogFragment().showWithBackground(blurredBackground, childFragmentManager, true) { isChecked ->
                    if(isChecked) {
                        viewModel.turnOffNotifications()
                    }
                    animationManager.onClose { viewModel.submitOrder() }
                }
                // Sent once the blur callback runs, before the user has answered the dialog.
                Analytics.sendAmplitudeEvent("c_proceed_to_checkout")
            }
        } else {
            // The no-blur path submits straight away, with no dialog, no animation and no
            // analytics event.
            viewModel.submitOrder()
        }
    }
}
