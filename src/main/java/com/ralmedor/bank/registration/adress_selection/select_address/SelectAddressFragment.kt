/*
 * Shows the addresses found for the customer's billing postcode and moves to the next screen once
 * one is picked. onViewCreated builds the list with a single loader row, wires the back button,
 * observes the view model's address result, and only then starts the lookup. The lookup result
 * either replaces the loader with one row per address or with an error row. A picked address
 * becomes both the delivery and billing address. The app then goes to personal-details
 * confirmation or the SIM order screen, depending on the registration type and SIM order type.
 */
package com.ralmedor.bank.registration.adress_selection.select_address

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSelectAddressBinding
import com.ralmedor.bank.registration.adress_selection.adapters.ErrorItem
import com.ralmedor.bank.registration.adress_selection.adapters.LoaderItem
import com.ralmedor.bank.registration.adress_selection.adapters.errorAdapterDelegate
import com.ralmedor.bank.registration.adress_selection.adapters.loaderAdapterDelegate
import com.ralmedor.base.base.NewBaseFragment
import com.ralmedor.models.Address
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SelectAddressFragment(
    val customerDetails: UpdateCustomerDetails,
    val simOrderType: SimOrderType?,
    val isEditingState: Boolean
) : NewBaseFragment<SelectAddressViewModel, FragmentSelectAddressBinding>() {

    companion object {
        fun newInstance(
            customerDetails: UpdateCustomerDetails,
            simOrderType: SimOrderType?,
            isEditingState: Boolean
        ) = SelectAddressFragment(customerDetails, simOrderType, isEditingState)
    }

    override val layoutId: Int = R.layout.fragment_select_address
    override val viewModel: SelectAddressViewModel by viewModel()

    private lateinit var adapter: ListDelegationAdapter<List<Any>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
        setupObservers()
        // Runs after setupViews so the adapter exists when the result arrives; with no billing
        // postcode no lookup starts and the loader row stays.
        customerDetails.billingAddress?.postCode?.let { viewModel.getAddresses(it) }
    }

    private fun setupViews() {
        adapter = ListDelegationAdapter(
            errorAdapterDelegate(),
            loaderAdapterDelegate(),
            addressAdapterDelegate {
                // The selected row is mapped into one Address object that is used for both the
                // delivery and billing fields of the copied details.
                val address = UpdateCustomerDetails.Address(
                    postCode = it.postcode,
                    town = it.town,
                    address1 = it.address1,
                    address2 = it.address2,
                    address3 = it.address3
                )
                val updatedCustomerDetails = customerDetails.copy(
                    deliveryAddress = address,
                    billingAddress = address
                )
                // Confirmation is chosen when a registration type is set or there is no SIM order;
                // for example, a null registration type with a non-null SIM order type goes to the
                // SIM order screen instead. The safe cast passes null unless the order type is
                // Paid.
                if (viewModel.registrationType != null || simOrderType == null) {
                    // The manual-entry flag is reset only on the confirmation path, since here the
                    // address came from the lookup list.
                    viewModel.clearWasAddressAddedManually()
                    appRouter.replaceScreen(
                        screenList.bankScreens.confirmPersonalDetails(updatedCustomerDetails, simOrderType as? SimOrderType.Paid)
                    )
                } else {
                    appRouter.replaceScreen(screenList.telecomScreens.simOrder(updatedCustomerDetails, simOrderType))
                }
            }
        )
        binding.rvAddresses.adapter = adapter
        binding.rvAddresses.layoutManager = LinearLayoutManager(requireContext())
        val controller = AnimationUtils.loadLayoutAnimation(lifecycleActivity, R.anim.layout_anim_fall_down)
        binding.rvAddresses.layoutAnimation = controller
        // The loader row stays until the lookup's result replaces it with the addresses or the
        // error row.
        adapter.items = listOf(LoaderItem())
        adapter.notifyDataSetChanged()
        binding.rvAddresses.scheduleLayoutAnimation()
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Back goes to the SIM order screen for a SIM-only flow, to confirmation when
                    // editing, and otherwise back to postcode selection with the unchanged
                    // details.
                    if (viewModel.registrationType == null && simOrderType != null) {
                        appRouter.replaceScreen(screenList.telecomScreens.simOrder(customerDetails, simOrderType))
                    } else if (isEditingState) {
                        appRouter.replaceScreen(screenList.bankScreens.confirmPersonalDetails(customerDetails, simOrderType as? SimOrderType.Paid))
                    } else {
                        appRouter.replaceScreen(screenList.bankScreens.selectPostcode(customerDetails, simOrderType, false))
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.addressesLiveData.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch { result.doOnSuccess {
                updatePostcodes(it)
            }.doOnError {
                // The error row replaces whatever the list held, whether that was the loader or
                // earlier addresses.
                adapter.items = listOf(ErrorItem(getString(R.string.select_postcode_no_address_error)))
                adapter.notifyDataSetChanged()
            } }
        }
    }

    private fun updatePostcodes(addresses: List<Address>) {
        // Each returned address has its postcode overwritten in place with the entered billing
        // postcode, so the copied details keep the postcode the user typed.
        customerDetails.billingAddress?.postCode?.let { postCode ->
            addresses.forEach { it.postcode = postCode }
        }
        // Replacing the items drops the loader row, and scheduling the animation replays the
        // fall-down effect for the new rows.
        adapter.items = addresses.map { AddressItem(it) }.toMutableList()
        adapter.notifyDataSetChanged()
        binding.rvAddresses.scheduleLayoutAnimation()
    }

    override fun onBackPressed(): Boolean {
        // Reuses the button's debounce and routing; callOnClick returns true here because
        // setupListeners always attaches a listener.
        return binding.btnBack.callOnClick()
    }
}
