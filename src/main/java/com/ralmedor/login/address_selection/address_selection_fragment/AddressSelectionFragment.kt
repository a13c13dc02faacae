/*
 * Shows the addresses found for a postcode passed in through the fragment arguments, in a list
 * that holds a single loader item, a single error item or one item per address. Setup runs in a
 * fixed order: the adapter is built, the postcode is read and a fetch is asked of the view model,
 * then the fragment subscribes to its results. Each change replaces the whole list and replays the
 * fall-down layout animation. The back button leaves through the app router.
 */
package com.ralmedor.login.address_selection.address_selection_fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.login.R
import com.ralmedor.login.address_selection.adapters.ErrorItem
import com.ralmedor.login.address_selection.adapters.LoaderItem
import com.ralmedor.login.address_selection.adapters.errorAdapterDelegate
import com.ralmedor.login.address_selection.adapters.loaderAdapterDelegate
import com.ralmedor.models.Address
import kotlinx.android.synthetic.main.fragment_address_selection.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class AddressSelectionFragment : BaseFragment() {
    companion object {
        private const val POSTCODE_KEY = "postcode_key"

        /**
         * The postcode is stored in the arguments bundle under POSTCODE_KEY so that getPostcode
         * can read it back with requireArguments.
         */
        fun newInstance(postcode: String) = AddressSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(POSTCODE_KEY, postcode)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_address_selection

    private val viewModel: AddressSelectionViewModel by viewModel()
    private var postcode: String? = ""

    private lateinit var adapter: ListDelegationAdapter<List<Any>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler must run before getPostcode, because getPostcode at once writes loader or
        // error items into the lateinit adapter and the list.
        setupRecycler()
        getPostcode()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Success replaces the list; on failure the loader item gives way to the error item.
        viewModel.addressesLiveData.subscribe { result ->
            val addresses = result.get()
            if (addresses != null) {
                updatePostcodes(addresses)
            } else {
                showNotAddressError()
            }
        }
    }

    private fun setupRecycler() {
        adapter = ListDelegationAdapter(
            errorAdapterDelegate(),
            loaderAdapterDelegate(),
            addressAdapterDelegate(viewModel::onAddressClicked)
        )
        rvAddresses.adapter = adapter
        rvAddresses.layoutManager = LinearLayoutManager(this@AddressSelectionFragment.requireContext())
        rvAddresses.layoutAnimation = AnimationUtils.loadLayoutAnimation(lifecycleActivity, R.anim.layout_anim_fall_down)
    }

    private fun setupListeners() {
        // Ignores repeated taps within 800 ms
        btnBack.setOnClickListener(
            object : View.OnClickListener {
                private var lastTime: Long = 0
                override fun onClick(v: View) {
                    // lastTime starts at 0, so the first tap always exits; after a tap at 1000 ms,
                    // a tap at 1500 ms (500 apart) is ignored and one at 1900 ms (900 apart)
                    // exits.
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        appRouter.exit()
                    }
                }
            }
        )
    }

    private fun updatePostcodes(addresses: List<Address>) {
        // Overwrites each address's postcode with the one from the arguments before it is wrapped
        // in an AddressItem.
        addresses.forEach { address -> address.postcode = postcode!! }
        val items = addresses.map { address -> AddressItem(address) }.toMutableList()
        adapter.items = items
        adapter.notifyDataSetChanged()
        rvAddresses.scheduleLayoutAnimation()
    }

    private fun getPostcode() {
        postcode = requireArguments().getString(POSTCODE_KEY)
        if (postcode != null) {
            showListLoader()
            // A non-null return keeps the loader showing; a null return, like a missing postcode,
            // falls through to the error item.
            if (viewModel.getAddresses(postcode!!) != null)
                return
        }
        showNotAddressError()
    }

    private fun showNotAddressError() {
        adapter.items = listOf(ErrorItem(getString(R.string.postcode_selection_not_address_error)))
        adapter.notifyDataSetChanged()
        rvAddresses.scheduleLayoutAnimation()
    }

    private fun showListLoader() {
        adapter.items = listOf(LoaderItem())
        adapter.notifyDataSetChanged()
        rvAddresses.scheduleLayoutAnimation()
    }
}
