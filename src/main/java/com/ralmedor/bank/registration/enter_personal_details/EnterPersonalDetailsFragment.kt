/*
 * Shows a form for first name, last name, date of birth and email, pre-filled from the given
 * UpdateCustomerDetails, and hands an updated copy to the next screen. onViewCreated sets up
 * views, listeners and the ordered inputFields list. Focus listeners keep focusedFieldPosition
 * current, and Next uses it to either check and advance one field or check them all. Where Next
 * and Cancel lead depends on registrationType, simOrderType and isEditingState. A first ONLY_CARD
 * pass goes through a residence-country dialog over a blurred background. A keyboard listener,
 * registered only between onResume and onPause, collapses the title while the keyboard is open.
 */
package com.ralmedor.bank.registration.enter_personal_details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterPersonalDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.onClick
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.formatDateForDisplay
import com.ralmedor.extensions.formatDateForSend
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * simOrderType is non-null only for the SIM-order flow; isEditingState is true when the screen is
 * reached to change details already confirmed, and it sends both exits back to the confirmation
 * screen.
 */
class EnterPersonalDetailsFragment(
    private val customerDetails: UpdateCustomerDetails,
    private val simOrderType: SimOrderType?,
    private val isEditingState: Boolean,
) : NewBaseAnimationFragment<
        EnterPersonalDetailsViewModel,
        FragmentEnterPersonalDetailsBinding,
        EnterPersonalDetailsAnimationManager
        >() {
    companion object {
        /**
         * Hint shown beside the date field: it is exactly 10 characters, and the text-change
         * handler below indexes into it by input length.
         */
        const val BIRTHDAY_MASK = "DD.MM.YYYY"

        /**
         * Builds the fragment with its three arguments passed straight to the constructor.
         */
        fun newInstance(
            customerDetails: UpdateCustomerDetails,
            simOrderType: SimOrderType?,
            isEditingState: Boolean,
        ) = EnterPersonalDetailsFragment(
            customerDetails = customerDetails,
            simOrderType = simOrderType,
            isEditingState = isEditingState,
        )
    }

    override val layoutId = R.layout.fragment_enter_personal_details
    override val animationManager = EnterPersonalDetailsAnimationManager()
    override val viewModel: EnterPersonalDetailsViewModel by viewModel()

    // Holds the current keyboard registration so onPause can release the listener that onResume
    // added.
    private var keyboardUnregister: Unregistrar? = null

    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            if (isOpen) {
                animationManager.collapseTitle()
            } else {
                animationManager.expandTitle()
            }
        }
    }

    // Lazy because resources are only available once the fragment is attached; it is the base left
    // offset of the birthday hint.
    private val marginStartDef by lazy { resources.getDimension(R.dimen._9sdp) }
    // Index into inputFields of the field that has focus, or -1 when none has; Next relies on this
    // to decide whether to check one field or all of them.
    private var focusedFieldPosition: Int = -1

    // Set in setupInputFields; the list order (first name, last name, birth date, email) is the
    // order focusNextField moves through.
    private lateinit var inputFields: List<InputField>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeStatusBarThemeToDark()
        enableAdjustResize()

        setupRelativeViews()
        setupViews()
        setupListeners()
        // Must run before any click can reach Next or isAllFieldsValid, since both read the
        // lateinit inputFields.
        setupInputFields()

        if(viewModel.registrationType == RegistrationType.ONLY_CARD){
            Analytics.sendAppsFlyerEvent("page_card_personal_data")
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and released in onPause, so only one listener is active while
        // the screen is visible.
        keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        keyboardUnregister?.unregister()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(view = binding.topRelativeView)
        setBottomRelativeView(view = binding.bottomRelativeView)
    }

    private fun setupViews() {
        binding.apply {
            // The span string inside the title depends only on whether a SIM order is in progress.
            tvTitle.text = stringProvider.getString(
                R.string.enter_personal_details_title_format,
                stringProvider.getString(
                    if (simOrderType == null) R.string.enter_personal_details_title_span_finance
                    else R.string.enter_personal_details_title_span_sim_order
                )
            )

            ifFirstName.setText(customerDetails.firstName.orEmpty())
            ifLastName.setText(customerDetails.lastName.orEmpty())
            // A missing birth date shows as an empty field; a stored one is converted from the
            // send format to the display format.
            ifDateOfBirth.setText(customerDetails.dateOfBirth?.formatDateForDisplay().orEmpty())
            ifEmail.setText(customerDetails.email.orEmpty())

            if(viewModel.registrationType == RegistrationType.ONLY_CARD){
                ivUkraineFlag.show()
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // The mask hint is visible only while the date field has focus; events with a null
            // value leave the visibility unchanged.
            ifDateOfBirth.isFocusedLiveData().observe(viewLifecycleOwner) { event ->
                event.value?.let { isFocused ->
                    textBirthdayHint.visibility = if (isFocused) View.VISIBLE else View.GONE
                }
            }
            // Before the first character is typed into a blank field, the hint is reset to the
            // full mask.
            ifDateOfBirth.doBeforeTextChange { text, start, count, after ->
                if (text.isBlank()) {
                    textBirthdayHint.text = BIRTHDAY_MASK
                }
            }
            // Rebuilds the hint so that the remaining part of the mask sits to the right of the
            // typed text. Spaces stand in for the typed part, and the left margin grows by one
            // pixel per character.
            ifDateOfBirth.doAfterTextChange { input ->
                val maskHint = StringBuilder()
                // Adds one space for each i from 0 to length, plus one more at each multiple of 3,
                // 4 and 5. For input "12", i = 0, 1, 2 gives 3 spaces. For "12.0", i = 0 to 4
                // gives 5 spaces plus one each at i = 3 and i = 4, so 7.
                for (i in 0..input.length) {
                    maskHint.append(" ")
                    if (i != 0 && i % 3 == 0) maskHint.append(" ")
                    if (i != 0 && i % 4 == 0) maskHint.append(" ")
                    if (i != 0 && i % 5 == 0) maskHint.append(" ")
                }
                // Empty input leaves no typed text to step over, so the single space added for i =
                // 0 is removed.
                if (input.isEmpty()) {
                    maskHint.clear()
                }

                // Appends the untyped tail of the mask. For "12" that is subSequence(2, 10) =
                // ".MM.YYYY", and for "12.0" it is "M.YYYY". Input longer than 10 characters would
                // make subSequence throw.
                maskHint.append(BIRTHDAY_MASK.subSequence(input.length, 10))

                textBirthdayHint.text = maskHint
                // The left margin is marginStartDef plus the input length. For example, 4 typed
                // characters add 4 pixels.
                textBirthdayHint.updateMargin(left = (marginStartDef + input.length).toInt())
            }

            tvCancel.onClick {
                // With no registration type and a SIM order in progress, Cancel goes back to the
                // SIM order screen with the details as they were passed in. Nothing typed here is
                // kept.
                if (viewModel.registrationType == null && simOrderType != null) {
                    appRouter.backTo(
                        screenList.telecomScreens.simOrder(customerDetails, simOrderType)
                    )
                } else {
                    if(viewModel.registrationType == RegistrationType.ONLY_CARD){
                        Analytics.sendAppsFlyerEvent("click_card_pers_data_cancel")
                    }
                    // When editing, Cancel returns to the confirmation screen with the unchanged
                    // details. Any simOrderType that is not Paid becomes null there.
                    if (isEditingState) {
                        appRouter.backTo(
                            screenList.bankScreens.confirmPersonalDetails(
                                customerDetails = customerDetails,
                                simOrder = simOrderType as? SimOrderType.Paid
                            )
                        )
                    } else {
                        // Outside editing and the SIM-order case, Cancel simply leaves this
                        // screen.
                        appRouter.exit()
                    }
                }
            }

            ivUkraineFlag.onClick {
                animationManager.fadeUkraineHint()
            }

            tvNext.onClick {
                if (focusedFieldPosition != -1) {
                    // if user has focus on field then check it for valid
                    // if not valid then show error and return
                    // and return to prevent checking all fields and showing their errors if they have not focused yet
                    if(focusedFieldPosition != inputFields.size - 1 && !isEditingState){
                        // A valid field has its error cleared and focus moves on; an invalid one
                        // shows its error and focus stays.
                        val field = inputFields[focusedFieldPosition]
                        if (field.isValid()) {
                            field.hideError()
                            focusNextField()
                        } else {
                            field.showError()
                        }
                    } else {
                        if(isAllFieldsValid()) {
                            // The form values replace the stored ones. The date is converted to
                            // the send format, and deliveryAddress is given a provisional UK value
                            // that every branch below replaces.
                            val updatedDetails = customerDetails.copy(
                                firstName = binding.ifFirstName.text,
                                lastName = binding.ifLastName.text,
                                dateOfBirth = binding.ifDateOfBirth.text.formatDateForSend(),
                                email = binding.ifEmail.text,
                                deliveryAddress = UpdateCustomerDetails.Address("UK")
                            )
                            if(viewModel.registrationType == RegistrationType.ONLY_CARD){
                                Analytics.sendAppsFlyerEvent("click_card_pers_data_next")
                            }

                            // A first ONLY_CARD pass asks for the residence country. Editing skips
                            // the dialog.
                            if (viewModel.registrationType == RegistrationType.ONLY_CARD && !isEditingState) {
                                // The dialog path navigates by itself and skips
                                // animationManager.onClose, unlike the branch below.
                                showResidenceCountryDialog(updatedDetails)
                            } else {
                                val ukAddress = UpdateCustomerDetails.Address("UK")
                                // Both the address and the billing address are set to the same UK
                                // value; editing keeps the addresses chosen by postcode.
                                val newCustomerDetails = updatedDetails.copy(
                                    deliveryAddress = if (isEditingState) customerDetails.deliveryAddress else ukAddress,
                                    billingAddress = if (isEditingState) customerDetails.billingAddress else ukAddress
                                )
                                // Navigation runs in the close animation's callback, so the screen
                                // is replaced only after the animation completes.
                                animationManager.onClose {
                                    // Same SIM-order condition as Cancel, but here the edited
                                    // details are forwarded.
                                    if (viewModel.registrationType == null && simOrderType != null) {
                                        appRouter.replaceScreen(
                                            screenList.telecomScreens.simOrder(
                                                updateCustomerDetails = newCustomerDetails,
                                                type = simOrderType
                                            )
                                        )
                                    } else {
                                        if (isEditingState) {
                                            appRouter.replaceScreen(
                                                screenList.bankScreens.confirmPersonalDetails(
                                                    customerDetails = newCustomerDetails,
                                                    simOrder = simOrderType as? SimOrderType.Paid
                                                )
                                            )
                                        } else {
                                            // A first pass outside the SIM-order and
                                            // ONLY_CARD-dialog cases continues to postcode
                                            // selection with UK addresses.
                                            appRouter.replaceScreen(
                                                screenList.bankScreens.selectPostcode(
                                                    customerDetails = newCustomerDetails,
                                                    simOrderType = simOrderType
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No field has focus, so the whole form is checked. Everything below repeats
                    // the branch above with the same outcomes.
                    if(isAllFieldsValid()) {
                        val updatedDetails = customerDetails.copy(
                            firstName = binding.ifFirstName.text,
                            lastName = binding.ifLastName.text,
                            dateOfBirth = binding.ifDateOfBirth.text.formatDateForSend(),
                            email = binding.ifEmail.text,
                            deliveryAddress = UpdateCustomerDetails.Address("UK")
                        )
                        if(viewModel.registrationType == RegistrationType.ONLY_CARD){
                            Analytics.sendAppsFlyerEvent("click_card_pers_data_next")
                        }
                        if (viewModel.registrationType == RegistrationType.ONLY_CARD && !isEditingState) {
                            showResidenceCountryDialog(updatedDetails)
                        } else {
                            val ukAddress = UpdateCustomerDetails.Address("UK")
                            val newCustomerDetails = updatedDetails.copy(
                                deliveryAddress = if (isEditingState) customerDetails.deliveryAddress else ukAddress,
                                billingAddress = if (isEditingState) customerDetails.billingAddress else ukAddress
                            )
                            animationManager.onClose {
                                if (viewModel.registrationType == null && simOrderType != null) {
                                    appRouter.replaceScreen(
                                        screenList.telecomScreens.simOrder(
                                            updateCustomerDetails = newCustomerDetails,
                                            type = simOrderType
                                        )
                                    )
                                } else {
                                    if (isEditingState) {
                                        appRouter.replaceScreen(
                                            screenList.bankScreens.confirmPersonalDetails(
                                                customerDetails = newCustomerDetails,
                                                simOrder = simOrderType as? SimOrderType.Paid
                                            )
                                        )
                                    } else {
                                        appRouter.replaceScreen(
                                            screenList.bankScreens.selectPostcode(
                                                customerDetails = newCustomerDetails,
                                                simOrderType = simOrderType
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Shown only on a first ONLY_CARD pass. The choice sets both addresses' country, informs the
    // view model, and replaces this screen with postcode selection.
    private fun showResidenceCountryDialog(updatedDetails: UpdateCustomerDetails) {
        Analytics.sendAppsFlyerEvent("page_card_choose_country")

        // The root view is blurred first, and the dialog is built inside the callback that
        // receives the blurred bitmap as its background.
        binding.root.blur(radius = 25.0f) { backgroundBitmap ->
            val dialog = CustomDialog()
            val model = DialogModel(
                title = stringProvider.getString(R.string.residence_country_title),
                ukraineHint = stringProvider.getString(R.string.residence_country_ukraine_hint),
                textButton1 = stringProvider.getString(R.string.residence_country_united_kingdom),
                textButton2 = stringProvider.getString(R.string.residence_country_germany),
            )
            dialog.showWithBackground(backgroundBitmap, model, childFragmentManager) {
                // Only BUTTON_2_CLICKED selects Germany. Any other action the dialog reports falls
                // through to the UK branch.
                val detailsWithAddress = if (it == CustomDialog.Action.BUTTON_2_CLICKED) {

                    //deutschland
                    Analytics.sendAppsFlyerEvent("click_card_choose_country_de")
                    // The view model receives a lowercase code, while the address stores an
                    // uppercase one.
                    viewModel.selectCountry("de")
                    updatedDetails.copy(
                        deliveryAddress = UpdateCustomerDetails.Address(country = "DE"),
                        billingAddress = UpdateCustomerDetails.Address(country = "DE")
                    )
                } else {

                    //uk
                    Analytics.sendAppsFlyerEvent("click_card_choose_country_uk")
                    viewModel.selectCountry("uk")
                    updatedDetails.copy(
                        deliveryAddress = UpdateCustomerDetails.Address(country = "UK"),
                        billingAddress = UpdateCustomerDetails.Address(country = "UK")
                    )
                }

                appRouter.replaceScreen(
                    screenList.bankScreens.selectPostcode(
                        customerDetails = detailsWithAddress,
                        simOrderType = simOrderType
                    )
                )
            }
        }
    }

    // Each field hides its error once its text changes, and reports its index on focus so Next
    // knows which field is active.
    private fun setupInputFields() {
        inputFields = listOf(
            binding.ifFirstName,
            binding.ifLastName,
            binding.ifDateOfBirth,
            binding.ifEmail,
        )

        for ((fieldPosition, field) in inputFields.withIndex()) {
            field.hideErrorOnTextChange()
            // On gaining focus the cursor moves to the end, the index is recorded and the field is
            // scrolled into view. Losing focus resets the index to -1.
            field.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    field.setEndSelection()
                    focusedFieldPosition = fieldPosition
                    scrollTo(inputFields[focusedFieldPosition])
                } else {
                    focusedFieldPosition = -1
                }
            }
        }
    }

    private fun scrollTo(view: View) {
        // Posted with a 10 ms delay, so the scroll runs in a later pass of the main loop rather
        // than inside the focus callback.
        binding.svPersonalDetails.postDelayed(10) {
            // Scrolls vertically over 300 ms to the field's top minus its top margin. Views
            // without margin layout params use a margin of 0.
            binding.svPersonalDetails.smoothScrollTo(
                0, view.top - ((view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.topMargin ?: 0), 300
            )
        }
    }

    // Does nothing when the focused field is the last one. Next only calls this for a non-last
    // field, so the guard is a bound check.
    private fun focusNextField() {
        if (focusedFieldPosition + 1 < inputFields.size) {
            inputFields[focusedFieldPosition + 1].requestFocus()
        }
    }

    // Checks every field rather than stopping at the first failure, so all invalid fields show
    // their errors at once and valid ones have theirs cleared.
    private fun isAllFieldsValid(): Boolean {
        var isValid = true
        for (field in inputFields) {
            if (field.isValid()) {
                field.hideError()
            } else {
                field.showError()
                isValid = false
            }
        }
        return isValid
    }

    // Back runs the Cancel click handler, so both leave by the same route. The result is what
    // View.callOnClick reports: true if a click listener was attached.
    override fun onBackPressed(): Boolean {
        return binding.tvCancel.callOnClick()
    }
}
