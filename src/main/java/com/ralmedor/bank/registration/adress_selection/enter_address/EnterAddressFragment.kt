/*
 * Lets the user type an address into five fields (three address lines, town and postcode),
 * prefilled from the customer's billing address. The Next button and the keyboard's next action
 * both check only the focused field, then move focus down the list. From the last field, every
 * field is checked again and one Address is built for both billing and delivery before navigating
 * on. focusedInputFieldPosition ties the focus listeners, validation and focus moves together, and
 * isTouched decides whether a focus change scrolls. Cancel has an 800 ms guard against repeat
 * taps, and setupInsets sizes the top and bottom margins.
 */
package com.ralmedor.bank.registration.adress_selection.enter_address

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterAddressBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * customerDetails supplies the prefilled text and is copied with the new address; simOrderType,
 * isEditingState and the view model's registrationType choose the next screen.
 */
class EnterAddressFragment(
    private val customerDetails: UpdateCustomerDetails,
    private val simOrderType: SimOrderType?,
    private val isEditingState: Boolean,
) : NewBaseAnimationFragment<EnterAddressViewModel, FragmentEnterAddressBinding, EnterAddressAnimationManager>() {

    /**
     * These indices must match the order of inputFields built in setupInputFields, because
     * onNextClicked compares focusedInputFieldPosition against them; reordering that list means
     * updating these values.
     */
    companion object {
        private const val ADDRESS_1_INDEX = 0
        private const val ADDRESS_2_INDEX = 1
        private const val ADDRESS_3_INDEX = 2
        private const val TOWN_CITY_INDEX = 3
        private const val POSTCODE_INDEX = 4

        fun newInstance(
            customerDetails: UpdateCustomerDetails,
            simOrderType: SimOrderType?,
            isEditingState: Boolean,
        ) = EnterAddressFragment(customerDetails, simOrderType, isEditingState)
    }

    override val layoutId = R.layout.fragment_enter_address

    override val animationManager: EnterAddressAnimationManager = EnterAddressAnimationManager()

    override val viewModel by viewModel<EnterAddressViewModel>()

    //Set when the user taps one of the input fields
    private var isTouched: Boolean = false

    //Current selected input field
    private var focusedInputFieldPosition: Int = -1

    //List of input fields for iteration
    private lateinit var inputFields: List<InputField>

    /**
     * setupInputFields must run before setupListeners, since the listeners iterate the lateinit
     * inputFields and reading it earlier throws; selectFirstElement runs last so the listeners are
     * already attached when focus is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setupRelativeView()
        setupViews()
        setupInputFields()
        setupListeners()
        selectFirstElement()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        binding.apply {
            // A missing billing address, or a null part of it, leaves that field empty.
            ifAddressLine1.setText(customerDetails.billingAddress?.address1 ?: "")
            ifAddressLine2.setText(customerDetails.billingAddress?.address2 ?: "")
            ifAddressLine3.setText(customerDetails.billingAddress?.address3 ?: "")
            ifTownCity.setText(customerDetails.billingAddress?.town ?: "")
            ifPostcode.setText(customerDetails.billingAddress?.postCode ?: "")
        }
    }

    private fun setupListeners() {
        inputFields.forEach { inputField ->
            inputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // indexOf returns 0 to 4 here, matching the index constants; a scroll follows
                    // only when an earlier click set isTouched, and scrollTo clears the flag
                    // again.
                    focusedInputFieldPosition = inputFields.indexOf(inputField)

                    if (isTouched) {
                        scrollTo(inputField)
                    }
                }
            }

            inputField.setOnClickListener {
                isTouched = true
            }

            // The keyboard's next action runs the same validation and focus move as btnNext.
            inputField.setKeyboardNextListener {
                onNextClicked()
            }
        }

        binding.btnNext.setOnClickListener {
            onNextClicked()
        }

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val timeNow = Instant.now().toEpochMilli()
                // lastTime starts at 0, so the first tap always passes; it changes only on
                // accepted taps, so with one accepted at t, a tap at t+500 is ignored and a tap at
                // t+900 is accepted.
                if (timeNow - lastTime > 800) {
                    //Prevent user from tapping button multiple times
                    lastTime = Instant.now().toEpochMilli()

                    // A SIM order outside registration goes back to the SIM order screen; editing
                    // goes to confirmation, where the as? cast passes simOrderType only when it is
                    // Paid and null otherwise; anything else returns to postcode selection.
                    if (viewModel.registrationType == null && simOrderType != null) {
                        appRouter.replaceScreen(
                            screenList.telecomScreens.simOrder(
                                customerDetails,
                                simOrderType,
                            ),
                        )
                    } else if (isEditingState) {
                        appRouter.replaceScreen(
                            screenList.bankScreens.confirmPersonalDetails(
                                customerDetails,
                                simOrderType as? SimOrderType.Paid,
                            ),
                        )
                    } else {
                        appRouter.replaceScreen(
                            screenList.bankScreens.selectPostcode(
                                customerDetails,
                                simOrderType,
                                isEditingState,
                            ),
                        )
                    }
                }
            }
        })
    }

    private fun setupInputFields() {
        inputFields =
            listOf(
                binding.ifAddressLine1,
                binding.ifAddressLine2,
                binding.ifAddressLine3,
                binding.ifTownCity,
                binding.ifPostcode,
            )

        inputFields.forEach {
            it.hideErrorOnTextChange()
        }

        // Assigning filters replaces the field's existing input filters, so postcode text is
        // uppercased and capped at 8 characters.
        binding.ifPostcode.etField.filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
    }

    private fun selectFirstElement() {
        // The position is set here directly, so Next works even if the focus callback has not run
        // yet.
        focusedInputFieldPosition = 0
        requestFocus(binding.ifAddressLine1)
    }

    private fun onNextClicked() {
        //Validate the focused field before moving to the next one
        if (focusedInputFieldPosition == ADDRESS_1_INDEX) {
            val length = binding.ifAddressLine1.text.length
            if (!(length in 5..25)) {
                binding.ifAddressLine1.showError()
                return
            }
        }

        if (focusedInputFieldPosition == ADDRESS_2_INDEX) {
            val length = binding.ifAddressLine2.text.length
            if (!(length in 0..25)) {
                binding.ifAddressLine2.showError()
                return
            }
        }

        if (focusedInputFieldPosition == ADDRESS_3_INDEX) {
            val length = binding.ifAddressLine3.text.length
            if (!(length in 0..25)) {
                binding.ifAddressLine3.showError()
                return
            }
        }
        if (focusedInputFieldPosition == TOWN_CITY_INDEX) {
            if (!binding.ifTownCity.isValid()) {
                binding.ifTownCity.showError()
                return
            }
        }
        if (focusedInputFieldPosition == POSTCODE_INDEX) {
            if (!binding.ifPostcode.isValid()) {
                binding.ifPostcode.showError()
                return
            }
        }

        focusNextField()
    }

    private fun focusNextField() {
        // With 5 fields, positions below 4 advance (and -1 goes to 0), while position 4 submits
        // the form.
        if (focusedInputFieldPosition < inputFields.size - 1) {
            focusedInputFieldPosition++
            val nextInputField = inputFields[focusedInputFieldPosition]
            requestFocus(nextInputField)
            scrollTo(nextInputField)
        } else if (focusedInputFieldPosition == inputFields.size - 1) {
            onLastFieldFocused()
        }
    }

    /**
     * Every field is checked again because tapping lets the user reach the last field without
     * passing each field's Next check; the first invalid field shows its error and stops the
     * submit, without moving focus to it.
     */
    private fun onLastFieldFocused() {
        val length1 = binding.ifAddressLine1.text.length
        if (!(length1 in 5..25)) {
            binding.ifAddressLine1.showError()
            return
        }

        val length2 = binding.ifAddressLine2.text.length
        if (!(length2 in 0..25)) {
            binding.ifAddressLine2.showError()
            return
        }

        val length3 = binding.ifAddressLine3.text.length
        if (!(length3 in 0..25)) {
            binding.ifAddressLine3.showError()
            return
        }
        if (!binding.ifTownCity.isValid()) {
            binding.ifTownCity.showError()
            return
        }
        if (!binding.ifPostcode.isValid()) {
            binding.ifPostcode.showError()
            return
        }

        // The same Address object is used for both the billing and the delivery address.
        val address = UpdateCustomerDetails.Address(
            town = binding.ifTownCity.text,
            postCode = binding.ifPostcode.text,
            address1 = binding.ifAddressLine1.text,
            address2 = binding.ifAddressLine2.text,
            address3 = binding.ifAddressLine3.text,
        )
        // Only the non-SIM-order path records that the address was entered manually; when editing
        // it returns with backTo, and otherwise it replaces the current screen.
        if (viewModel.registrationType == null && simOrderType != null) {
            val details =
                customerDetails.copy(billingAddress = address, deliveryAddress = address)
            appRouter.backTo(
                screenList.telecomScreens.simOrder(
                    details,
                    simOrderType,
                ),
            )
        } else {
            viewModel.setWasAddressAddedManually()
            val details =
                customerDetails.copy(billingAddress = address, deliveryAddress = address)
            if (isEditingState) {
                appRouter.backTo(
                    screenList.bankScreens.confirmPersonalDetails(
                        details,
                        simOrderType as? SimOrderType.Paid,
                    ),
                )
            } else {
                appRouter.replaceScreen(
                    screenList.bankScreens.confirmPersonalDetails(
                        details,
                        simOrderType as? SimOrderType.Paid,
                    ),
                )
            }
        }
    }

    private fun requestFocus(inputField: InputField) {
        inputField.requestFocus()
        // The keyboard is shown after focus is requested, so input goes to this field.
        inputField.showKeyboard()
        inputField.setEndSelection()
    }

    private fun scrollTo(inputField: InputField) {
        // Example: a container 1000 px tall gives scrollBy 200, so a field whose top is 900
        // scrolls to 700, leaving it 20% below the top of the container; the scroll is animated
        // over 800 ms.
        val scrollBy = binding.svFieldContainer.height * 0.2
        val scrollTo = (inputField.top - scrollBy).toInt()
        binding.svFieldContainer.smoothScrollTo(0, scrollTo, 800)
        // Clearing the flag makes later focus changes that did not come from a tap skip the
        // scroll.
        isTouched = false
    }

    override fun setupInsets(
        statusBarSize: Int,
        navigationBarSize: Int,
        keyboardSize: Int,
    ) {
        // The keyboard height is used only in adjust-resize mode while a keyboard is showing; a
        // keyboard size of 0 falls back to the navigation bar height.
        val spaceToApplyAtBottom =
            if (isAdjustResize() && keyboardSize > 0) {
                // If keyboard is visible, update bottom margin
                // With space occupied by keyboard
                keyboardSize
            } else {
                // Otherwise use navigationBarSize as bottom margin
                // To prevent the bottom button being hidden
                navigationBarSize
            }
        // Posting delays the work until after layout, when the root height can be read; a null
        // provider or height skips the check and applies the normal margins.
        view?.post {
            //If the root view is shorter than the screen (e.g. split window), drop the bottom margin
            val rootHeight = activityRootViewProvider?.rootHeight
            rootHeight?.let {
                // Example: a root 1200 px tall on a 2400 px screen keeps the status bar top margin
                // but sets the bottom margin to 0.
                if (it < dimensionProvider.getScreenHeight()) {
                    binding.topRelativeView.updateMargin(top = statusBarSize)
                    binding.bottomRelativeView.updateMargin(bottom = 0)
                    return@post
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = spaceToApplyAtBottom)
        }
    }
}
