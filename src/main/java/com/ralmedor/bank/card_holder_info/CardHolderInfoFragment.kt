/*
 * Runs a two-page form for a physical card: cardholder name on page 1 and delivery address on page
 * 2, prefilled from customer info the view model publishes. The view model holds the current page,
 * the focused field index and the button text, and the fragment reads them back through
 * `mapListInputField`, keyed by page number 1 or 2. The confirm button, the back button, focus
 * changes and the keyboard all lead into `onNextClick`. It either checks one field and moves focus
 * to the next, or checks the whole page and then switches page or submits `cardHolderInfo()`. The
 * keyboard listener is attached shortly after `onResume` and detached in `onPause`.
 */
package com.ralmedor.bank.card_holder_info

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardHolderInfoBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.dzing.DzingCardTypes
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import java.util.Locale

/**
 * The constructor arguments are not stored anywhere else; they reach the view model only through
 * the Koin parameters below.
 */
class CardHolderInfoFragment(
    val cardType: DzingCardTypes.CardType,
    val offerId: String
) : NewBaseAnimationFragment<CardHolderInfoViewModel, FragmentCardHolderInfoBinding, CardHolderAnimationManager>() {

    override val viewModel: CardHolderInfoViewModel by viewModel {
        parametersOf(cardType, offerId)
    }
    override val animationManager: CardHolderAnimationManager = CardHolderAnimationManager()
    override val layoutId: Int = R.layout.fragment_card_holder_info
    /**
     * Handle from the last keyboard registration, kept so `onPause` can detach that listener.
     */
    private var keyboardUnregister: Unregistrar? = null
    /**
     * If the fragment has no activity when this runs, registration is skipped and
     * `keyboardUnregister` keeps its previous value.
     */
    private val registerKeyboardListener = Runnable {
        getLifecycleActivity()?.run {
            keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(this, keyboardListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableAdjustResize()
        setupRelativeViews()
        setupTextViews()
        setupListeners()
        setupObservers()
    }

    /**
     * Routes the system back press through `tvBack` so it shares the page-2-to-page-1 step and the
     * 800 ms debounce; returning true consumes the event.
     */
    override fun onBackPressed(): Boolean {
        binding.tvBack.performClick()
        return true
    }

    override fun onResume() {
        super.onResume()

        binding.root.postDelayed(registerKeyboardListener, 150)
    }

    override fun onPause() {
        super.onPause()

        // Removing the pending runnable first stops a registration from happening after the
        // fragment has paused.
        binding.root.removeCallbacks(registerKeyboardListener)
        keyboardUnregister?.unregister()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupTextViews() {
        // Each title inserts the same "make sure" phrase, highlighted with a green background and
        // dark text, into its page's format string.
        binding.tvTopTitleFirstPage.text =
            SpanFormatter.format(
                stringProvider.getString(R.string.card_holder_info_first_page_title_format),
                stringProvider.getString(R.string.card_holder_info_make_sure).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                )
            )
        binding.tvTopTitleSecondPage.text =
            SpanFormatter.format(
                stringProvider.getString(R.string.card_holder_info_second_page_title_format),
                stringProvider.getString(R.string.card_holder_info_make_sure).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                )
            )
    }

    private fun setupListeners() = with(binding) {
        tvBack.setOnClickListener(object : View.OnClickListener {

            // Time of the last accepted tap. A tap is ignored unless more than 800 ms have passed,
            // so taps at 1000 ms and 1500 ms run only once.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // On page 2 the back animation runs first; its callback then resets the page
                    // to 1, hides the keyboard, clears the focus index and scrolls to the
                    // first-name field.
                    if (viewModel.currentPage == 2) {
                        animationManager.switchPageBack {
                            viewModel.updateCurrentPage(1)
                            getInputFieldInList(0).hideKeyboard(true)
                            viewModel.updateFocusedInputPosition(NOT_FOCUSED_INPUT)
                            scrollTo(getInputFieldInList(0))
                        }
                    } else {
                        appRouter.exit()
                    }
                }
            }
        })

        btnConfirmAndProceed.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    onNextClick()
                }
            }
        })

        // `position` is the index within that field's own page list, so page-2 fields also use
        // indexes 0 to 4. Typing into any field clears its error.
        mapListInputField.values.forEach { listInputField ->
            listInputField.forEachIndexed { position, inputField ->
                inputField.doOnTextChanged { _, _, _, _ -> inputField.hideError() }
                inputField.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // Page 1 has two fields, so this catches page-2 fields at indexes 2 to 4
                        // gaining focus while page 1 is shown. That focus is dropped and treated
                        // as a press of Next.
                        if (viewModel.currentPage == 1 && position > mapListInputField.getValue(1).size - 1) {
                            viewModel.updateFocusedInputPosition(NOT_FOCUSED_INPUT)
                            inputField.clearFocus()
                            onNextClick()
                        } else {
                            viewModel.updateFocusedInputPosition(position)
                            scrollTo(inputField)
                            inputField.setEndSelection()
                        }
                    }
                }
            }
        }
    }

    // Falls back to the last field of the current page when the position is out of range
    private fun getInputFieldInList(position: Int): InputField {
        // Throws if `currentPage` is not 1 or 2. For example, position -1 on page 2 matches no
        // index and returns the field at index 4, `ifCity`.
        val listInputField = mapListInputField[viewModel.currentPage]!!
        listInputField.forEachIndexed { index, inputField ->
            if (index == position)
                return inputField
        }
        return listInputField[getLastPositionInputFields()]
    }

    /**
     * Gives 1 on page 1 and 4 on page 2.
     */
    private fun getLastPositionInputFields(): Int = mapListInputField.getValue(viewModel.currentPage).size - 1

    /**
     * Rebuilt from `binding` on every access, so it can be read only while the view exists.
     */
    private val mapListInputField: Map<Int, List<InputField>>
        get() = mapOf(
            1 to listOf(
                binding.ifFirstName,
                binding.ifLastName
            ),
            2 to listOf(
                binding.ifPostcode,
                binding.ifAddressLine1,
                binding.ifAddressLine2,
                binding.ifAddressLine3,
                binding.ifCity
            )
        )

    /**
     * The smooth scroll, to the field's top minus its top margin, starts after a 10 ms post and
     * lasts 300 ms. `callback` runs immediately, before the scroll begins.
     */
    private fun scrollTo(view: InputField, callback: (() -> Unit)? = null) {
        binding.svFieldContainer.postDelayed({
            binding.svFieldContainer.smoothScrollTo(
                0,
                view.top - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                300
            )
        }, 10)

        callback?.invoke()
    }

    private fun setupObservers() {
        // A new page observer is attached on each focus emission. It keeps the position from that
        // emission, while `getLastPositionInputFields` reads `viewModel.currentPage` rather than
        // the observed value.
        viewModel.focusedInputPositionLiveData.observe(viewLifecycleOwner) { position ->
            viewModel.currentPageLiveData.observe(viewLifecycleOwner) { currentPage ->
                val isRequiredChanged = (position?.equals(NOT_FOCUSED_INPUT) ?: false) ||
                    (position?.equals(getLastPositionInputFields()) ?: false)
                // With no field focused, or the last field focused, the button reads "continue" on
                // page 1 and "confirm and proceed" on page 2; otherwise it reads "next". On page 1
                // the field's text is capitalized, and position -1 resolves to the last field.
                if (isRequiredChanged) {
                    if (currentPage == 1) {
                        getInputFieldInList(position).setText(getInputFieldInList(position).text.capitalize(Locale.ROOT))
                        viewModel.updateTextBtnNext(stringProvider.getString(R.string.card_holder_info_continue))
                    } else {
                        viewModel.updateTextBtnNext(stringProvider.getString(R.string.card_holder_info_confirm_and_proceed))
                    }
                } else {
                    if (currentPage == 1) {
                        getInputFieldInList(position).setText(getInputFieldInList(position).text.capitalize(Locale.ROOT))
                    }
                    viewModel.updateTextBtnNext(stringProvider.getString(R.string.card_holder_info_next))
                }
            }
        }

        viewModel.btnNextTextLiveData.observe(viewLifecycleOwner) { nextText ->
            binding.btnConfirmAndProceed.text = nextText
        }

        // Prefills each field only where that part of the customer info is non-null; missing parts
        // leave the current text alone.
        viewModel.customerInfoLiveData.observe(viewLifecycleOwner) { info ->
            info.main?.firstName?.let { firstName -> binding.ifFirstName.setText(firstName); binding.ifFirstName.setEndSelection() }
            info.main?.lastName?.let { lastName -> binding.ifLastName.setText(lastName) }
            info.roles?.deliveryAddress?.postCode?.let { postcode -> binding.ifPostcode.setText(postcode) }
            info.roles?.deliveryAddress?.address1?.let { address1 -> binding.ifAddressLine1.setText(address1) }
            info.roles?.deliveryAddress?.address2?.let { address2 -> binding.ifAddressLine2.setText(address2) }
            info.roles?.deliveryAddress?.address3?.let { address3 -> binding.ifAddressLine3.setText(address3) }
            info.roles?.deliveryAddress?.town?.let { city -> binding.ifCity.setText(city) }
        }
    }

    private val keyboardListener: KeyboardVisibilityEventListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            // Reacts only to the keyboard opening, scrolling the focused field back into view
            // above it.
            if (!isOpen) return

            if (viewModel.focusedInputPosition != NOT_FOCUSED_INPUT) {
                val focusInput = getInputFieldInList(viewModel.focusedInputPosition)
                scrollTo(focusInput)
            }
        }
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // With the nav bar at 48 and the keyboard at 800 in adjust-resize mode, the inset is 800.
        // If the root view is already shorter than the screen, the window has been resized, so the
        // inset drops to 0.
        var bottomInset = navigationBarSize
        if (isAdjustResize()) {
            bottomInset = if (keyboardSize > 0) keyboardSize else navigationBarSize
        }

        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight
            if (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) {
                bottomInset = 0
            }

            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomInset)
        }
    }

    /**
     * At no focus or the last field, the whole page is validated: page 1 then animates forward,
     * and page 2 hides the button and submits. Elsewhere only the focused field is checked, then
     * focus advances or its error is shown.
     */
    internal fun onNextClick() {
        val focusedInputPosition = viewModel.focusedInputPosition
        if (focusedInputPosition == NOT_FOCUSED_INPUT || focusedInputPosition == getLastPositionInputFields()) {
            val isAllCorrect = allVisibleFieldsAreValid()
            if (isAllCorrect) {
                if (viewModel.currentPage == 1) {
                    switchPage()
                } else {
                    binding.btnConfirmAndProceed.hide()
                    viewModel.createPhysicalCard(cardHolderInfo())
                }
            }
        } else {
            val focusedInput = getInputFieldInList(viewModel.focusedInputPosition)
            if (focusedInput.isValid()) {
                focusedInput.hideError()
                focusNextField()
            } else {
                focusedInput.showError()
            }
        }
    }

    /**
     * Stops at the first invalid field, scrolls to it and focuses it. Earlier fields have their
     * errors hidden, while later ones are left untouched.
     */
    private fun allVisibleFieldsAreValid(): Boolean {
        var isAllCorrect = true

        val listInputs = mapListInputField.getValue(viewModel.currentPage)

        // The labelled `run` lets `return@loop` break out of `forEach`.
        run loop@{
            listInputs.forEach { input ->
                if (input.isValid()) {
                    input.hideError()
                } else {
                    input.showError()
                    isAllCorrect = false
                    scrollTo(input)
                    requestFocus(input)
                    return@loop
                }
            }
        }

        // Only after a full pass does the keyboard close and the focus index reset, so
        // `onNextClick` is back in page-level mode.
        if (isAllCorrect) {
            listInputs.last().hideKeyboard(true)
            viewModel.updateFocusedInputPosition(NOT_FOCUSED_INPUT)
        }

        return isAllCorrect
    }

    private fun switchPage() {
        // The page changes to 2 only in the animation callback; the view then scrolls to that
        // page's first field, `ifPostcode`.
        animationManager.switchPageForward {
            viewModel.updateCurrentPage(2)
            scrollTo(mapListInputField.getValue(viewModel.currentPage)[0])
        }
    }

    private fun focusNextField() {
        val listInputField = mapListInputField[viewModel.currentPage]!!

        // Does nothing on the last field. Because `scrollTo` calls its callback right away, focus
        // is requested before the scroll finishes.
        if (viewModel.focusedInputPosition < getLastPositionInputFields()) {
            viewModel.updateFocusedInputPosition(viewModel.focusedInputPosition + 1)

            val focusedInput = listInputField[viewModel.focusedInputPosition]

            scrollTo(focusedInput) {
                requestFocus(focusedInput)
            }
        }
    }

    /**
     * Gaining focus also fires the focus listener, which records the position and scrolls again.
     */
    private fun requestFocus(inputField: InputField) {
        inputField.requestFocus()
        inputField.showKeyboard()
        inputField.setEndSelection()
    }

    /**
     * Reads the current text of all seven fields, whichever page is showing.
     */
    private fun cardHolderInfo(): UpdateCustomerDetails = UpdateCustomerDetails(
        firstName = binding.ifFirstName.text,
        lastName = binding.ifLastName.text,
        deliveryAddress = UpdateCustomerDetails.Address(
            town = binding.ifCity.text,
            postCode = binding.ifPostcode.text,
            address1 = binding.ifAddressLine1.text,
            address2 = binding.ifAddressLine2.text,
            address3 = binding.ifAddressLine3.text
        )
    )

    companion object {
        // Sentinel meaning no field is focused, which sends `onNextClick` to page-level
        // validation.
        private const val NOT_FOCUSED_INPUT = -1

        fun newInstance(cardType: DzingCardTypes.CardType, offerId: String) = CardHolderInfoFragment(cardType, offerId)
    }
}
