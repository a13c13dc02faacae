/*
 * Lets the user find an address by postcode: each text change triggers a debounced search in the
 * view model, and the results fill a list. Tapping a result either fetches its full details or
 * puts it back into the field as a narrower query. The fetched details become one address, which
 * is set as both the billing and the delivery address before the user moves on to a
 * confirm-details or SIM-order screen. The State field records whether the input is centred or has
 * been animated to the top, and callbacks from the animation manager switch it and re-enable the
 * buttons.
 */
package com.ralmedor.bank.registration.adress_selection.select_postcode

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSelectPostcodeBinding
import com.ralmedor.bank.registration.adress_selection.adapters.ErrorItem
import com.ralmedor.bank.registration.adress_selection.adapters.LoaderItem
import com.ralmedor.bank.registration.adress_selection.adapters.errorAdapterDelegate
import com.ralmedor.bank.registration.adress_selection.adapters.loaderAdapterDelegate
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * Every navigation call reuses the three constructor values; newInstance only passes them through.
 */
class SelectPostcodeFragment(
    private val customerDetails: UpdateCustomerDetails,
    private val simOrderType: SimOrderType?,
    private val isEditingState: Boolean,
) : NewBaseAnimationFragment<SelectPostcodeViewModel, FragmentSelectPostcodeBinding, SelectPostcodeAnimationManager>() {

    override val viewModel by viewModel<SelectPostcodeViewModel>()

    private lateinit var adapter: ListDelegationAdapter<List<Any>>
    /**
     * Moves to TOP on the first non-empty input while centred, and returns to CENTER when the back
     * animation or the start animation finishes.
     */
    private var state = State.CENTER

    override val layoutId = R.layout.fragment_select_postcode
    /**
     * The callback runs when the entry animation ends, so focus and the keyboard only arrive after
     * it.
     */
    override val animationManager = SelectPostcodeAnimationManager(::onStartAnimationFinished)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNavigation()
        setupViews()
        setupListeners()
        setupObservers()
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_address")
        }
    }

    private fun disableBackNavigation() {
        binding.btnBack.isEnabled = false
        disableBackNav()
    }

    private fun setupViews() {
        binding.tvTitle.text =
            if (simOrderType == null) stringProvider.getString(R.string.select_postcode_title) else stringProvider.getString(R.string.select_postcode_title_sim_order)
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            binding.ivUkraineFlag.show()
        }
        adapter = ListDelegationAdapter(
            errorAdapterDelegate(),
            loaderAdapterDelegate(),
            searchAddressAdapterDelegate {
                // A result that is not an address is written into the field, which fires the text
                // listener and starts a new search; setSelection then puts the cursor at the end.
                if (it.isAddress) {
                    viewModel.details(
                        it.id,
                        customerDetails.billingAddress?.country?.lowercase(Locale.ROOT) ?: "uk",
                    )
                } else {
                    with(binding.etPostcode) {
                        setText(it.line)
                        setSelection(length())
                    }
                }
            },
        )
        binding.rvPostcodes.adapter = adapter
        binding.rvPostcodes.layoutManager = LinearLayoutManager(requireContext())
        // The list replays this animation whenever scheduleLayoutAnimation is called after its
        // items are replaced.
        val controller = AnimationUtils.loadLayoutAnimation(
            lifecycleActivity,
            R.anim.layout_anim_fall_down,
        )
        binding.rvPostcodes.layoutAnimation = controller
    }

    private fun setupListeners() {
        // searchJob lives in the listener's closure, so at most one search is pending, and each
        // keystroke cancels the one before.
        var searchJob: Job? = null
        binding.etPostcode.doOnTextChanged { text, _, _, _ ->
            showListLoader()
            // The loader is shown on every change, even a blank one, and is then replaced by an
            // empty list in the blank branch below.
            if (view == null || text == null) return@doOnTextChanged
            val query = text.toString()
            // While the move-to-top animation runs, back and manual entry are disabled; only back
            // is re-enabled when it ends, and manual entry stays off until the back animation
            // returns to CENTER.
            if (state == State.CENTER && query.isNotEmpty()) {
                state = State.TOP
                binding.btnBack.isEnabled = false
                binding.tvManually.isEnabled = false
                animationManager.animateOnInputFirstSymbol { binding.btnBack.isEnabled = true }
            }
            // A query of spaces only cancels the pending search and empties the list, but it still
            // moves the state to TOP, because it is not empty.
            if (query.isBlank()) {
                binding.btnClearAddress.hide()
                searchJob?.cancel()
                adapter.items = emptyList()
                adapter.notifyDataSetChanged()
            } else {
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // This is a debounce: if "SW1A" is typed quickly, each earlier job is
                    // cancelled during its 400 ms delay, so only "SW1A" is searched.
                    delay(400L)
                    viewModel.search(
                        query,
                        customerDetails.billingAddress?.country?.lowercase(Locale.ROOT) ?: "uk",
                    )
                }
            }
            // This check sets the final visibility of the clear button and overrides the hide in
            // the blank branch above.
            if (query.isNotEmpty() && state == State.TOP) {
                binding.btnClearAddress.show()
            } else {
                binding.btnClearAddress.hide()
            }
        }
        // Clearing the text fires the text listener with an empty query, which empties the list.
        binding.btnClearAddress.setSafeOnClickListener { binding.etPostcode.text?.clear() }
        binding.tvManually.setSafeOnClickListener {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                Analytics.sendAppsFlyerEvent("click_card_address_manually")
            }
            appRouter.replaceScreen(
                screenList.bankScreens.enterAddress(
                    customerDetails,
                    simOrderType,
                    isEditingState,
                ),
            )
            Analytics.sendAmplitudeEvent("c_postcode_manually")
        }
        binding.ivUkraineFlag.setSafeOnClickListener { animationManager.fadeUkraineHint() }
        // Back is disabled first so repeated taps cannot start a second animation; the end
        // callback restores CENTER and re-enables manual entry.
        binding.btnBack.setSafeOnClickListener {
            binding.btnBack.isEnabled = false
            binding.etPostcode.text?.clear()
            animationManager.animateOnBack {
                state = State.CENTER
                binding.btnClearAddress.hide()
                binding.tvManually.isEnabled = true
            }
        }
        binding.tvBack.setSafeOnClickListener {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                Analytics.sendAppsFlyerEvent("click_card_address_back")
            }
            // The choice of screen waits until the close animation has finished.
            animationManager.onClose {
                when {
                    // A SIM order without a registration type returns to that order, editing
                    // returns to confirmation, and anything else goes to personal details; the
                    // Paid cast passes null for other order types.
                    viewModel.registrationType == null && simOrderType != null ->
                        appRouter.replaceScreen(screenList.telecomScreens.simOrder(customerDetails, simOrderType))

                    isEditingState -> {
                        appRouter.replaceScreen(screenList.bankScreens.confirmPersonalDetails(customerDetails, simOrderType as? SimOrderType.Paid))
                    }

                    else -> appRouter.replaceScreen(
                        screenList.bankScreens.enterPersonalDetails(
                            customerDetails,
                            simOrderType,
                            false,
                        ),
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        // An empty result and an error both end with the same single error item.
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch { result.doOnSuccess { items ->
                if (items.isEmpty()) {
                    showNotAddressError()
                } else {
                    // Each result is wrapped so that the search delegate renders it.
                    adapter.items = items.map { SearchAddressItem(it) }.toMutableList()
                    adapter.notifyDataSetChanged()
                    binding.rvPostcodes.scheduleLayoutAnimation()
                }
            }.doOnError { showNotAddressError() } }
        }
        viewModel.detailsResultLiveData.observe(viewLifecycleOwner) {
            // An emission with no value is ignored.
            val data = it.value ?: return@observe
            val addressLine1: String
            val addressLine2: String?
            val addressLine3: String?
            // A first line that mentions a flat is joined with the following line
            if (data.line1.contains("flat", true)) {
                // For example, line1 "Flat 2" and line2 "10 High St" give "10 High St, Flat 2",
                // and line3 and line4 each move up one field.
                addressLine1 = "${data.line2}, ${data.line1}"
                addressLine2 = data.line3
                addressLine3 = data.line4
            } else {
                addressLine1 = data.line1
                addressLine2 = data.line2
                addressLine3 = data.line3
            }
            // The country falls back to "UK" here, while the search and details requests fall back
            // to lowercase "uk".
            val address = UpdateCustomerDetails.Address(
                country = customerDetails.billingAddress?.country ?: "UK",
                county = data.county,
                town = data.townOrCity,
                postCode = data.postcode,
                address1 = addressLine1,
                address2 = addressLine2,
                address3 = addressLine3,
            )
            val details = customerDetails.copy(
                billingAddress = address,
                deliveryAddress = address,
            )
            // Uses the same test as the tvBack routing to decide whether to return to the SIM
            // order.
            if (viewModel.registrationType == null && simOrderType != null) {
                appRouter.replaceScreen(screenList.telecomScreens.simOrder(details, simOrderType))
            } else {
                // Only reached on the confirm-details path.
                viewModel.clearWasAddressAddedManually()

                appRouter.replaceScreen(
                    screenList.bankScreens.confirmPersonalDetails(
                        details,
                        simOrderType as? SimOrderType.Paid,
                    ),
                )
            }
        }
    }

    private fun onStartAnimationFinished() {
        state = State.CENTER
        binding.etPostcode.requestFocus()
        binding.etPostcode.showKeyboard()
    }

    /**
     * System back runs the tvBack handler, with its analytics event, its close animation and its
     * click guard.
     */
    override fun onBackPressed() = binding.tvBack.callOnClick()

    /**
     * The error item replaces the whole list, including any loader.
     */
    private fun showNotAddressError() {
        adapter.items = listOf(ErrorItem(getString(R.string.select_postcode_no_address_error)))
        adapter.notifyDataSetChanged()
        binding.rvPostcodes.scheduleLayoutAnimation()
    }

    enum class State { TOP, CENTER }

    private fun showListLoader() {
        adapter.items = listOf(LoaderItem())
        adapter.notifyDataSetChanged()
        binding.rvPostcodes.scheduleLayoutAnimation()
    }

    /**
     * Bottom margin starts at the navigation bar size and becomes the keyboard size when resizing
     * is on and the keyboard is open; for example, nav 48 and keyboard 300 give 300.
     */
    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomInsets = navigationBarSize
        if (isAdjustResize() && keyboardSize > 0) {
            bottomInsets = keyboardSize
        }
        // Posting lets the check read the root height after layout; a root shorter than the screen
        // then sets the bottom margin to 0.
        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight
            if (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) {
                // Means keyboard is on
                bottomInsets = 0
            }
            binding.root.updateMargin(top = statusBarSize, bottom = bottomInsets)
        }
    }

    companion object {
        fun newInstance(
            customerDetails: UpdateCustomerDetails,
            simOrderType: SimOrderType?,
            isEditingState: Boolean,
        ) = SelectPostcodeFragment(
            customerDetails,
            simOrderType,
            isEditingState,
        )
    }
}

// Ignores clicks that come within delayMs of the previous accepted click
private inline fun View.setSafeOnClickListener(delayMs: Long = 800L, crossinline action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own lastTime, starting at 0, so its first click always passes.
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The test is strictly greater, so a second click exactly 800 ms after the last
            // accepted one is ignored.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action(view)
            }
        }
    })
}
