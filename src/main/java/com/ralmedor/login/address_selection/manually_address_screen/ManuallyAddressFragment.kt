/*
 * Shows five text fields for an address, fills them from the view model's address stream, and
 * steps the user through them one at a time. The Next button and the keyboard's next action both
 * check the focused field, then move focus to the following field and scroll it into view. From
 * the last field, every field is checked in turn, the values are saved through the view model, and
 * the router returns to the order details screen. The position of the focused field is shared
 * state, written by the focus listeners and by the step logic. The keyboard listener lives only
 * between resume and pause.
 */
package com.ralmedor.login.address_selection.manually_address_screen

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.login.R
import kotlinx.android.synthetic.main.fragment_manually_address.*
import kotlinx.android.synthetic.main.fragment_manually_address.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.threeten.bp.Instant

class ManuallyAddressFragment : BaseAnimationFragment<ManuallyAddressAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_manually_address

    override val animationManager: ManuallyAddressAnimationManager =
        ManuallyAddressAnimationManager()

    /**
     * Its order fixes the positions that the *_INDEX constants name, and the step logic relies on
     * that match.
     */
    private lateinit var inputFields: List<InputField>

    /**
     * Set by a click on a field, so the focus that follows scrolls to it; scrollTo clears the flag
     * again.
     */
    private var isTouched: Boolean = false

    private lateinit var keyboardUnregister: Unregistrar

    private val viewModel: ManuallyAddressViewModel by viewModel()

    /**
     * Holds -1 until selectFirstElement sets it to 0; after that the focus listener keeps it at
     * the index of the focused field.
     */
    private var focusedInputFieldPosition: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onBind runs before the observers subscribe, and setupInputFields runs before
        // setupListeners and selectFirstElement, because both read inputFields.
        viewModel.onBind()
        enableAdjustResize()
        setupRelativeView()
        setupInputFields()
        setupListeners()
        setupObservers()
        selectFirstElement()
        Analytics.sendAmplitudeEvent("p_postcode_manually")
    }

    override fun onResume() {
        super.onResume()
        // Registered here and released in onPause, so keyboard events reach the fragment only
        // while it is resumed.
        keyboardUnregister =
            KeyboardVisibilityEvent.registerEventListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        keyboardUnregister.unregister()
    }

    /**
     * When the keyboard opens with nothing focused, the first field takes focus and the filler
     * view appears; when it closes, the filler hides and focus is cleared.
     */
    private val keyboardListener = KeyboardVisibilityEventListener { isOpen ->
        if (isOpen) {
            val field = inputFields.firstOrNull()
            if (view?.findFocus() == null && field != null) {
                field.requestFocus()
            }
            vFiller.show()
        } else {
            vFiller.hide()
            view?.clearFocus()
        }
    }

    private fun setupRelativeView() {
        setTopRelativeView(requireView().topRelativeView)
        setBottomRelativeView(requireView().bottomRelativeView)
    }

    private fun setupObservers() {
        viewModel.addressLiveData.subscribe { address ->
            ifAddressLine1.setText(address.address1)
            ifAddressLine2.setText(address.address2)
            ifAddressLine3.setText(address.address3)
            ifCity.setText(address.town)
            ifPostcode.setText(address.postcode)
        }
    }

    private fun setupInputFields() {
        inputFields = listOf(
            ifAddressLine1,
            ifAddressLine2,
            ifAddressLine3,
            ifCity,
            ifPostcode
        )
        inputFields.forEach { field ->
            field.doOnTextChanged { _, _, _, _ -> field.hideError() }
        }
        // Postcode input is upper-cased as it is typed and capped at 8 characters.
        ifPostcode.etField.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
    }

    private fun selectFirstElement() {
        focusedInputFieldPosition = 0
        requestFocus(ifAddressLine1)
    }

    private fun setupListeners() {
        fun focusChangeListener(
            field: InputField,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                // indexOf returns the field's position in inputFields, so the value matches the
                // *_INDEX constants.
                focusedInputFieldPosition = inputFields.indexOf(field)
                if (isTouched) {
                    scrollTo(field)
                }
            }
        }

        inputFields.forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus -> focusChangeListener(field, hasFocus) }
            field.setOnClickListener { isTouched = true }
            field.setKeyboardNextListener { onNextClicked() }
        }

        btnNext.setOnClickListener {
            onNextClicked()
        }

        // Ignores repeated clicks within 800 ms
        btnCancel.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                    Analytics.sendAmplitudeEvent("\u0441_postcode_manually_cancel")
                }
            }

        })
    }

    /**
     * Checks only the focused field; if it passes, focus moves on, and at the last field the whole
     * form is checked.
     */
    private fun onNextClicked() {
        Analytics.sendAmplitudeEvent("c_postcode_manually_next")
        if (focusedInputFieldPosition == ADDRESS_1_INDEX) {
            if (ifAddressLine1.text.length !in 5..25) {
                ifAddressLine1.showError()
                return
            }
        }

        if (focusedInputFieldPosition == ADDRESS_2_INDEX) {
            if (ifAddressLine2.text.length !in 0..25) {
                ifAddressLine2.showError()
                return
            }
        }

        if (focusedInputFieldPosition == ADDRESS_3_INDEX) {
            if (ifAddressLine3.text.length !in 0..25) {
                ifAddressLine3.showError()
                return
            }
        }

        if (focusedInputFieldPosition == CITY_INDEX) {
            if (!ifCity.isValid()) {
                ifCity.showError()
                return
            }
        }

        if (focusedInputFieldPosition == POSTCODE_INDEX) {
            if (!ifPostcode.isValid()) {
                ifPostcode.showError()
                return
            }
        }
        focusNextField()
    }

    private fun focusNextField() {
        // With 5 fields, positions 0 to 3 advance to the next field. Position 4 submits. From -1
        // the step moves to field 0.
        if (focusedInputFieldPosition < inputFields.size - 1) {
            focusedInputFieldPosition += 1
            val nextField = inputFields[focusedInputFieldPosition]
            requestFocus(nextField)
            scrollTo(nextField)
        } else if (focusedInputFieldPosition == inputFields.size - 1) {
            onLastFieldFocused()
        }
    }

    private fun onLastFieldFocused() {

        // Checks run top to bottom and stop at the first failure, so only one error shows at a
        // time. For example, a 4-character first line is rejected before the city is checked.
        if (ifAddressLine1.text.length !in 5..25) {
            ifAddressLine1.showError()
            return
        }

        if (ifAddressLine2.text.length !in 0..25) {
            ifAddressLine2.showError()
            return
        }

        if (ifAddressLine3.text.length !in 0..25) {
            ifAddressLine3.showError()
            return
        }

        if (!ifCity.isValid()) {
            ifCity.showError()
            return
        }

        if (!ifPostcode.isValid()) {
            ifPostcode.showError()
            return
        }
        val address1 = ifAddressLine1.text
        val address2 = ifAddressLine2.text
        val address3 = ifAddressLine3.text
        val city = ifCity.text
        val postcode = ifPostcode.text

        // Runs only once all five checks pass, just before leaving the screen.
        viewModel.saveAddressData(address1, address2, address3, postcode, city)

        showNextScreen()
    }

    private fun showNextScreen() {
        // The keyboard is hidden before navigating back to the order details screen in the
        // router's back stack.
        lifecycleActivity?.hideKeyboard()
        appRouter.backTo(screenList.orderScreens.orderDetails())
    }

    private fun requestFocus(field: InputField) {
        field.requestFocus()
        field.showKeyboard()
        field.setEndSelection()
    }

    // Scrolls so the field sits a fifth of the container height below the top
    private fun scrollTo(field: InputField) {
        // For example, with a container 1000 px high the shift is 200; a field whose top is at 900
        // scrolls to 700.
        val scrollShift = svFieldContainer.height * VISIBLE_FIELD_BOTTOM_PART_RATIO
        val fieldTop = field.top - scrollShift
        svFieldContainer.smoothScrollTo(0, fieldTop.toInt(), 800)
        isTouched = false
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The keyboard height is used only when the window resizes for the keyboard and the
        // keyboard is showing; otherwise the navigation bar height is used.
        val bottomHeight = if (isAdjustResize() && keyboardSize > 0) keyboardSize else navigationBarSize
        // Posted so the root height is read after the next layout pass.
        view?.post {
            var modifiedBottomHeight = bottomHeight
            val rootHeight = activityRootViewProvider?.rootHeight
            // A root shorter than the screen means the window has already been shrunk, so no
            // bottom margin is added. For example, a root of 1800 on a 2000 screen gets 0.
            if (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) {
                modifiedBottomHeight = 0
            }
            requireView().topRelativeView.updateMargin(top = statusBarSize)
            requireView().bottomRelativeView.updateMargin(bottom = modifiedBottomHeight)
        }
    }

    companion object {
        /**
         * The fraction of the container height that scrollTo keeps above the field it scrolls to.
         */
        private const val VISIBLE_FIELD_BOTTOM_PART_RATIO = 0.2

        private const val ADDRESS_1_INDEX = 0
        private const val ADDRESS_2_INDEX = 1
        private const val ADDRESS_3_INDEX = 2
        private const val CITY_INDEX = 3
        private const val POSTCODE_INDEX = 4

        fun newInstance(): ManuallyAddressFragment {
            return ManuallyAddressFragment()
        }
    }
}
