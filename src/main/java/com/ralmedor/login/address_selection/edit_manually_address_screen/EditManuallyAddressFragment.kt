/*
 * Lets the user edit the order's address in five fields (three address lines, city, postcode),
 * prefilled from the view model. Validation happens as the user moves forward, and once every
 * field passes, the address is saved and the app returns to the order details screen.
 * `focusedInputFieldPosition` tracks the current field. Focus changes and `focusNextField` update
 * it, while `onNextClicked` checks only that field before advancing. On the last field,
 * `onLastFieldFocused` rechecks all five and saves. A keyboard listener registered in `onResume`
 * and removed in `onPause` toggles a filler view and focus.
 */
package com.ralmedor.login.address_selection.edit_manually_address_screen

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.utils.isPostcodeValid
import com.ralmedor.base.utils.isValidCityLetters
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.login.R
import com.ralmedor.models.OrderDetails
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EditManuallyAddressFragment : BaseAnimationFragment<EditManuallyAddressAnimationManager>() {
  override val layoutId = R.layout.fragment_edit_manually_address

  companion object {
    /**
     * These indices must match the order of the `inputFields` list built in `setupInputFields`.
     * Reordering one without the other makes Next validate the wrong field.
     */
    private const val ADDRESS_1_INDEX = 0
    private const val ADDRESS_2_INDEX = 1
    private const val ADDRESS_3_INDEX = 2
    private const val CITY_INDEX = 3
    private const val POSTCODE_INDEX = 4

    fun newInstance() = EditManuallyAddressFragment()
  }

  /**
   * This is filled in `setupInputFields`. `setupListeners`, `keyboardListener` and
   * `focusNextField` read it, so it has to be set before them.
   */
  private lateinit var inputFields: List<InputField>
  /**
   * A field click sets this and `scrollTo` clears it. Focus changes scroll only while it is set,
   * so focus moved by code does not scroll from the listener, because `focusNextField` scrolls on
   * its own.
   */
  private var isTouched = false
  /**
   * This is assigned only when the delayed Runnable has run. `onPause` checks `isInitialized`
   * because a pause can arrive before that.
   */
  private lateinit var keyboardUnregister: Unregistrar
  private val registerKeyboardListener = Runnable {
    keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(requireActivity(), keyboardListener)
  }

  override val animationManager = EditManuallyAddressAnimationManager()

  private val viewModel: EditManuallyAddressViewModel by viewModel()

  /**
   * The value -1 means no field is current. `selectFirstElement` sets it to 0 during
   * `onViewCreated`.
   */
  private var focusedInputFieldPosition = -1

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.onBind()
    enableAdjustResize()
    // `setupInputFields` must come before `setupListeners` and `selectFirstElement`, since both
    // use `inputFields` or focus a field.
    setupInputFields()
    setupListeners()
    selectFirstElement()
    setupObservers()
    Analytics.sendAmplitudeEvent("p_edit_address")
  }

  private fun setupInputFields() {
    val addressLine1Field = view!!.findViewById<InputField>(R.id.ifAddressLine1)
    val addressLine2Field = view!!.findViewById<InputField>(R.id.ifAddressLine2)
    val addressLine3Field = view!!.findViewById<InputField>(R.id.ifAddressLine3)
    val cityField = view!!.findViewById<InputField>(R.id.ifCity)
    val postcodeField = view!!.findViewById<InputField>(R.id.ifPostcode)

    inputFields = listOf(addressLine1Field, addressLine2Field, addressLine3Field, cityField, postcodeField)
    // Any edit clears the error on that field, so an error stays shown only until the user changes
    // its text.
    inputFields.forEach { field ->
      field.doOnTextChanged { _, _, _, _ ->
        field.hideError()
      }
    }

    // Assigning the array replaces any filters the `EditText` already had. Postcode text is forced
    // to upper case and capped at 8 characters.
    postcodeField.etField.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
  }

  override fun onResume() {
    super.onResume()
    // The keyboard listener is registered 150 ms after resume, not at once. onPause cancels a
    // registration that is still pending.
    view?.postDelayed(registerKeyboardListener, 150)
  }

  override fun onPause() {
    super.onPause()
    view?.removeCallbacks(registerKeyboardListener)
    if (::keyboardUnregister.isInitialized) keyboardUnregister.unregister()
  }

  private fun selectFirstElement() {
    focusedInputFieldPosition = ADDRESS_1_INDEX

    val addressLine1Field = view!!.findViewById<InputField>(R.id.ifAddressLine1)
    requestFocus(addressLine1Field)
  }

  private fun setupListeners() {
    // This one function handles focus for all five fields.
    val focusChangeListener = fun(inputField: InputField, hasFocus: Boolean) {
      if (hasFocus) {
        // Tapping into a field makes it the current one. Next then validates the field the user is
        // in, not the one last reached with Next.
        focusedInputFieldPosition = inputFields.indexOf(inputField)
        if (isTouched) scrollTo(inputField)
      }
    }

    inputFields.forEach { inputField ->
      inputField.setOnFocusChangeListener { _, hasFocus -> focusChangeListener(inputField, hasFocus) }
      inputField.setOnClickListener { isTouched = true }
      // The keyboard action and the Next button take the same validation path.
      inputField.setKeyboardNextListener { onNextClicked() }
    }

    view!!.findViewById<TextView>(R.id.btnNext).setOnClickListener { onNextClicked() }
    view!!.findViewById<TextView>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
      // This value is per listener and starts at 0, so the first click always passes.
      private var lastTime = 0L

      // Ignores repeated clicks within 800 ms
      override fun onClick(view: View) {
        // For example, a click at 1000 ms sets `lastTime` to 1000. A click at 1500 (difference
        // 500) is ignored, and one at 1900 (difference 900) exits.
        if (Instant.now().toEpochMilli() - lastTime > 800) {
          lastTime = Instant.now().toEpochMilli()
          appRouter.exit()
        }
      }
    })
  }

  private val keyboardListener = object : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
      if (isOpen) {
        val firstField = inputFields.firstOrNull()
        // If the keyboard opens while nothing has focus, the first field takes it.
        if (view?.findFocus() == null && firstField != null) {
          firstField.requestFocus()
        }
        view!!.findViewById<View>(R.id.vFiller).show()
      } else {
        view!!.findViewById<View>(R.id.vFiller).hide()
        // Clearing focus does not reset `focusedInputFieldPosition`, so Next still validates the
        // field that was last current.
        view?.clearFocus()
      }
    }
  }

  private fun setupObservers() {
    // Each emission calls `bindAddress`, which overwrites all five fields with the stored address.
    viewModel.orderDetailsLiveData.subscribe(::bindAddress)
  }

  fun bindAddress(orderDetails: OrderDetails) {
    val addressLine1Field = view!!.findViewById<InputField>(R.id.ifAddressLine1)
    val addressLine2Field = view!!.findViewById<InputField>(R.id.ifAddressLine2)
    val addressLine3Field = view!!.findViewById<InputField>(R.id.ifAddressLine3)
    val cityField = view!!.findViewById<InputField>(R.id.ifCity)
    val postcodeField = view!!.findViewById<InputField>(R.id.ifPostcode)

    addressLine1Field.setText(orderDetails.address.address1)
    addressLine2Field.setText(orderDetails.address.address2)
    addressLine3Field.setText(orderDetails.address.address3)
    cityField.setText(orderDetails.address.town)
    postcodeField.setText(orderDetails.address.postcode)
  }

  private fun onNextClicked() {
    if (focusedInputFieldPosition == ADDRESS_1_INDEX &&
      view!!.findViewById<InputField>(R.id.ifAddressLine1).text.length !in (5..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine1).showError()
      return
    }

    if (focusedInputFieldPosition == ADDRESS_2_INDEX &&
      view!!.findViewById<InputField>(R.id.ifAddressLine2).text.length !in (0..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine2).showError()
      return
    }

    if (focusedInputFieldPosition == ADDRESS_3_INDEX &&
      view!!.findViewById<InputField>(R.id.ifAddressLine3).text.length !in (0..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine3).showError()
      return
    }

    if (focusedInputFieldPosition == CITY_INDEX &&
      !isValidCityLetters(view!!.findViewById<InputField>(R.id.ifCity).text)) {
      view!!.findViewById<InputField>(R.id.ifCity).showError()
      return
    }
    if (focusedInputFieldPosition == POSTCODE_INDEX &&
      !isPostcodeValid(view!!.findViewById<InputField>(R.id.ifPostcode).text)) {
      view!!.findViewById<InputField>(R.id.ifPostcode).showError()
      return
    }
    // Reaching this point means the current field passed its check.
    focusNextField()
  }

  private fun focusNextField() {
    // With five fields, positions 0 to 3 move to the next field and position 4 goes to
    // `onLastFieldFocused`. A position of -1 also passes this test and moves to field 0.
    if (focusedInputFieldPosition < inputFields.size - 1) {
      focusedInputFieldPosition++
      val nextInputField = inputFields[focusedInputFieldPosition]
      requestFocus(nextInputField)
      scrollTo(nextInputField)
   } else if (focusedInputFieldPosition == inputFields.size - 1) {
     onLastFieldFocused()
   }
  }

  private fun onLastFieldFocused() {
    // All five fields are checked again in order, because earlier fields may have been edited or
    // skipped by tapping. The first failure shows its error and stops without moving focus.
    if (view!!.findViewById<InputField>(R.id.ifAddressLine1).text.length !in (5..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine1).showError()
      return
    }

    if (view!!.findViewById<InputField>(R.id.ifAddressLine2).text.length !in (0..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine2).showError()
      return
    }

    if (view!!.findViewById<InputField>(R.id.ifAddressLine3).text.length !in (0..25)) {
      view!!.findViewById<InputField>(R.id.ifAddressLine3).showError()
      return
    }

    if (!isValidCityLetters(view!!.findViewById<InputField>(R.id.ifCity).text)) {
      view!!.findViewById<InputField>(R.id.ifCity).showError()
      return
    }
    if (!isPostcodeValid(view!!.findViewById<InputField>(R.id.ifPostcode).text)) {
      view!!.findViewById<InputField>(R.id.ifPostcode).showError()
      return
    }
    val address1 = view!!.findViewById<InputField>(R.id.ifAddressLine1).text
    val address2 = view!!.findViewById<InputField>(R.id.ifAddressLine2).text
    val address3 = view!!.findViewById<InputField>(R.id.ifAddressLine3).text
    val city = view!!.findViewById<InputField>(R.id.ifCity).text
    val postcode = view!!.findViewById<InputField>(R.id.ifPostcode).text

    // Note the argument order: postcode is passed before city.
    viewModel.saveAddressData(address1, address2, address3, postcode, city)
    openOrderDetails()
  }

  private fun openOrderDetails() {
    // The keyboard is hidden before navigating back.
    lifecycleActivity?.let { it.hideKeyboard() }
    appRouter.backTo(screenList.orderScreens.orderDetails())
  }

  private fun requestFocus(inputField: InputField) {
    inputField.requestFocus()
    inputField.showKeyboard()
    inputField.setEndSelection()
  }

  private fun scrollTo(inputField: InputField) {
    // Keep the field 20% of the container height below the top edge
    val scrollOffset = view!!.findViewById<NestedScrollView>(R.id.svFieldContainer).height * 0.2
    // `top` is read relative to the field's parent. For example, a 500 px container gives an
    // offset of 100, so a field with `top` 340 scrolls to y 240 over 800 ms.
    val topY = (inputField.top - scrollOffset).toInt()
    view!!.findViewById<NestedScrollView>(R.id.svFieldContainer).smoothScrollTo(0, topY, 800)
    // Resetting this here means later code-driven focus changes will not scroll again until the
    // next click.
    isTouched = false
  }

  override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
    // The bottom inset defaults to the navigation bar height. It switches to the keyboard height
    // in adjust-resize mode when the keyboard is open. For example, with a navigation bar of 48
    // and a keyboard of 700, it becomes 700.
    var bottomInset = navigationBarSize
    if (isAdjustResize() && keyboardSize > 0) {
      bottomInset = keyboardSize
    }
    view?.post {
      activityRootViewProvider?.let {
        // If the activity root is shorter than the screen, the bottom margin drops to 0. For
        // example, a root of 1500 on a 2000 px screen gives 0. This check and the margin updates
        // run inside `post`, after the current message.
        if (it.rootHeight < dimensionProvider.getScreenHeight()) {
          bottomInset = 0
        }
      }
      view?.updateMargin(top = statusBarSize)
      view?.updateMargin(bottom = bottomInset)
    }
  }
}
