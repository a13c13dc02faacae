/*
 * Shows a SIM order confirmation screen for a paid or a free bundle, from which the user can
 * confirm the order, edit the delivery address or leave. The constructor's customer details and
 * order type feed both the screen text and the view model, which is built with the type as a
 * parameter. In onViewCreated, the views, click listeners and address observer are all set up
 * before viewModel.onViewCreated is called. The Paid and Free cases differ in which exit button is
 * shown and in how the title and price are built. Each click handler ignores taps that come within
 * 800 ms of its last accepted tap.
 */
package com.ralmedor.telecom.sim_order

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.appendAddressLine
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentSimOrderBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class SimOrderFragment(
    private val customerDetails: UpdateCustomerDetails,
    private val type: SimOrderType,
) : NewBaseAnimationFragment<SimOrderViewModel, FragmentSimOrderBinding, SimOrderAnimationManager>() {
    override val layoutId = R.layout.fragment_sim_order
    override val animationManager = SimOrderAnimationManager()
    /**
     * The view model is created lazily on first access, receiving the order type through
     * parametersOf; the same type is passed again in onViewCreated together with the customer
     * details.
     */
    override val viewModel: SimOrderViewModel by viewModel { parametersOf(type) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupViews()
        setupListeners()
        setupObservers()
        viewModel.onViewCreated(customerDetails, type)
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        val titleFormat: String
        val span: String
        val price: String

        // Rebinding the property to a local lets Kotlin smart-cast it to Paid or Free, and because
        // the sealed when covers both cases, all three vals are definitely assigned afterwards.
        when (val type = type) {
            is SimOrderType.Paid -> {
                // Paid shows only Back, highlights a fixed string in the title and shows the
                // bundle price with its currency symbol.
                binding.tvBack.show()
                binding.tvCancel.hide()
                titleFormat = stringProvider.getString(R.string.sim_order_paid_title_format)
                span = stringProvider.getString(R.string.sim_order_paid_title_span)
                price = type.bundlePrice.formatWithSymbol()
            }
            is SimOrderType.Free -> {
                // Free shows only Cancel, highlights the bundle size itself and shows a fixed
                // "free" price string.
                binding.tvBack.hide()
                binding.tvCancel.show()
                titleFormat = stringProvider.getString(R.string.sim_order_free_title_format)
                span = type.bundleSize.toString()
                price = stringProvider.getString(R.string.sim_order_price_free)
            }
        }
        // The highlighted part gets a green background span before SpanFormatter inserts it into
        // the title format, so the styling survives formatting.
        binding.tvTitle.text = SpanFormatter.format(
            titleFormat,
            span.applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))),
        )
        binding.tvOrder.text = stringProvider.getString(R.string.sim_order_your_order, type.bundleSize.toString())
        binding.tvPrice.text = stringProvider.getString(R.string.sim_order_price, price)
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 lets the first tap always pass; after an accepted tap at time t, a tap
            // at t+500 is dropped and one at t+900 is accepted.
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = currentTime
                    appRouter.exit()
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = currentTime
                    // Cancel clears the back stack and makes either the telecom or the bank screen
                    // the new root, depending on where the order started.
                    if (type.isFromTelecom) {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    } else {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
        binding.tvEditAddress.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = currentTime
                    // Replaces this screen with postcode selection, passing the current delivery
                    // address as both billing and delivery address, along with the order type.
                    appRouter.replaceScreen(
                        screenList.bankScreens.selectPostcode(
                            UpdateCustomerDetails(
                                billingAddress = viewModel.deliveryAddressLiveData.value,
                                deliveryAddress = viewModel.deliveryAddressLiveData.value,
                            ),
                            type,
                        )
                    )
                }
            }
        })
        binding.tvConfirmAndProceed.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = currentTime
                    viewModel.submitOrder(type)
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.deliveryAddressLiveData.observe(viewLifecycleOwner) { deliveryAddress ->
            val postCode = deliveryAddress.postCode.orEmpty()
            // A null postcode becomes empty, and the address is built as postcode, then address3,
            // address2, address1 and town, each with the postcode length passed along.
            binding.tvAddress.text = StringBuilder()
                .append(postCode)
                .appendAddressLine(deliveryAddress.address3, postCode.length)
                .appendAddressLine(deliveryAddress.address2, postCode.length)
                .appendAddressLine(deliveryAddress.address1, postCode.length)
                .appendAddressLine(deliveryAddress.town, postCode.length)
        }
    }

    companion object {
        /**
         * Builds the fragment directly from its two arguments through the constructor.
         */
        fun newInstance(customerDetails: UpdateCustomerDetails, type: SimOrderType): SimOrderFragment =
            SimOrderFragment(customerDetails, type)
    }
}
