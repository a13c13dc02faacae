/*
 * Shows a registration summary of the customer's billing address, personal details and, when there
 * is one, a paid SIM bundle, and lets the user edit a part, cancel or confirm. Each edit button
 * replaces this screen with an editing-state screen that receives the same customer details and
 * SIM order. Confirming hands the data to the view model and does not navigate itself. The view
 * model's LiveData events then drive the move to email check or payment. Most exits wait for the
 * animation manager's close callback, and every click goes through the debouncing
 * SafeClickListener.
 */
package com.ralmedor.bank.registration.confirm_personal_details

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentConfirmPersonalDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.show
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.appendAddressLine
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.models.sealeds.SimOrderType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ConfirmPersonalDetailsFragment(
        private val customerDetails: UpdateCustomerDetails,
        private val simOrder: SimOrderType.Paid?,
) : NewBaseAnimationFragment<ConfirmPersonalDetailsViewModel, FragmentConfirmPersonalDetailsBinding, ConfirmPersonalDetailsAnimationManager>() {

    override val layoutId = R.layout.fragment_confirm_personal_details
    override val viewModel by viewModel<ConfirmPersonalDetailsViewModel>()
    override val animationManager = ConfirmPersonalDetailsAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupViews()
        setupListeners()
        setupObservers()
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_confirm_pers_data")
        }
    }

    /**
     * Passes the binding's top and bottom containers to the inherited topRelativeView and
     * bottomRelativeView fields.
     */
    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupViews() {
        // Registration type
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            binding.ivUkraineFlag.show()
        } else {
            binding.ivLogo.show()
        }

        // Address
        val billingAddress = customerDetails.billingAddress
        // A missing billing address gives an empty postcode. Its length is handed to every
        // appendAddressLine call, and the lines follow it in the order address3, address2,
        // address1, town.
        val postCode = billingAddress?.postCode ?: ""
        binding.tvAddress.text = StringBuilder()
                .append(postCode)
                .appendAddressLine(billingAddress?.address3, postCode.length)
                .appendAddressLine(billingAddress?.address2, postCode.length)
                .appendAddressLine(billingAddress?.address1, postCode.length)
                .appendAddressLine(billingAddress?.town, postCode.length)

        // Customer details
        binding.tvCustomerDetails.text = stringProvider.getString(
                R.string.confirm_personal_details_customer_details_format,
                customerDetails.firstName,
                customerDetails.lastName,
                customerDetails.dateOfBirth,
                customerDetails.email
        )

        // sim
        if (simOrder != null) {
            // The bundle text and the choose-bundle button are shown only for a paid SIM order.
            // For a null order they keep whatever visibility the layout gives them.
            binding.tvBundleData.text = stringProvider.getString(
                    R.string.confirm_personal_details_bundle_details_format,
                    simOrder.bundlePrice.formatWithSymbol(),
                    simOrder.bundleSize.toString(DataUnit.GIGABYTE)
            )
            binding.tvBundleData.show()
            binding.btnChooseBundle.show()
        }
    }

    private fun setupListeners() {
        binding.ivUkraineFlag.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                animationManager.fadeUkraineHint()
            }
        })
        binding.btnEditAddress.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The edit screen opens only after the close animation finishes. A manually
                // entered address goes back to the manual entry screen, and otherwise to postcode
                // selection, so the user edits it the same way they first supplied it.
                animationManager.onClose {
                    if (viewModel.wasAddressAddedManually) {
                        appRouter.replaceScreen(
                                screenList.bankScreens.enterAddress(
                                        customerDetails = customerDetails,
                                        simOrderType = simOrder,
                                        isEditingState = true,
                                )
                        )
                    } else {
                        appRouter.replaceScreen(
                                screenList.bankScreens.selectPostcode(
                                        customerDetails = customerDetails,
                                        simOrderType = simOrder,
                                        isEditingState = true,
                                )
                        )
                    }
                }
            }
        })
        binding.btnEditContacts.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Unlike the address edit, this replaces the screen at once, without waiting for
                // the close animation.
                appRouter.replaceScreen(
                        screenList.bankScreens.enterPersonalDetails(
                                customerDetails = customerDetails,
                                simOrderType = simOrder,
                                isEditingState = true,
                        )
                )
            }
        })
        binding.btnChooseBundle.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only the customer details travel to the bundle editor. The current simOrder is
                // not passed on.
                appRouter.replaceScreen(
                        screenList.orderScreens.customBundle(BundleSelectingState.Edit(customerDetails))
                )
            }
        })
        binding.tvCancel.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                    Analytics.sendAppsFlyerEvent("click_card_confirm_pers_data_cancel")
                }
                // Cancelling exits the router only after the close animation.
                animationManager.onClose { appRouter.exit() }
            }
        })
        binding.btnAllGood.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                    Analytics.sendAppsFlyerEvent("click_card_confirm_pers_data_all_good")
                }
                // No navigation happens here. The result comes back through the LiveData observed
                // in setupObservers.
                viewModel.updateCustomerDetails(customerDetails, simOrder)
            }
        })
    }

    private fun setupObservers() {
        // Both observers act only when the event carries a non-null value, and both navigate only
        // after the close animation.
        viewModel.navigateToEmailCheckLiveData.observe(viewLifecycleOwner, { event ->
            event.value?.let { animationManager.onClose { appRouter.replaceScreen(screenList.emailConfirmation.emailCheck()) } }
        })
        viewModel.navigateToPaymentLiveData.observe(viewLifecycleOwner, { event ->
            event.value?.let {
                animationManager.onClose {
                    // Makes payment the new root screen, which replaces the back stack. The
                    // payment screen gets the emitted value plus a confirmation screen built from
                    // the same details and SIM order.
                    appRouter.newRootScreen(
                            screenList.orderScreens.payment(it, screenList.bankScreens.confirmPersonalDetails(customerDetails, simOrder))
                    )
                }
            }
        })
    }

    // Ignores clicks that come within delayMs of the last accepted one
    private abstract class SafeClickListener(private val delayMs: Long = 800L) : View.OnClickListener {
        /**
         * Because this starts at 0, the first click always passes. Each listener instance keeps
         * its own time, so clicks on different buttons do not block each other.
         */
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The gap must exceed delayMs. With the default 800, a click at t is accepted, one at
            // t+500 or t+800 is dropped, and one at t+900 is accepted and becomes the new
            // reference.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                onSafeClick(view)
            }
        }

        abstract fun onSafeClick(v: View)
    }

    companion object {
        /**
         * Builds the fragment directly from its constructor arguments, with no arguments bundle.
         */
        fun newInstance(
                customerDetails: UpdateCustomerDetails,
                simOrder: SimOrderType.Paid?,
        ) = ConfirmPersonalDetailsFragment(customerDetails, simOrder)
    }
}
