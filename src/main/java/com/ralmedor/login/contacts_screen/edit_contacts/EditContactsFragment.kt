/*
 * Screen for editing a customer's first name, last name and email, filled from the view model's
 * customer data and saved back through the view model. Text changes validate the edited field and
 * enable or disable the next button. Focus changes record which field is current, so both the
 * keyboard next action and the button run one validation path. When every field passes, that path
 * saves, plays the close animation and then navigates to order details. A keyboard listener is
 * registered shortly after resume and removed on pause, and it shows or hides a filler view and
 * moves focus.
 */
package com.ralmedor.login.contacts_screen.edit_contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.login.R
import kotlin.LazyThreadSafetyMode
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditContactsFragment : BaseAnimationFragment<EditContactsFragmentAnimationManager>() {
    /**
     * Fixed order: first name, last name, email. focusedInputFieldPosition and capitalizeName both
     * depend on these positions.
     */
    private lateinit var inputFields: List<InputField>
    /**
     * Stays -1 until a field gains focus or the start animation finishes. onNextClick reads the
     * list at this index.
     */
    private var focusedInputFieldPosition = -1
    /**
     * Set by a click on a field and cleared by scrollTo, so only a tapped field scrolls into view
     * when it gains focus. Focus moved by the keyboard next action does not scroll.
     */
    private var isTouched = false
    /**
     * Assigned only when the delayed runnable actually runs, so onPause must check isInitialized
     * before using it.
     */
    private lateinit var keyboardUnregister: Unregistrar

    override val layoutId = R.layout.fragment_edit_contacts
    /**
     * The view model is created on first access without synchronization, which suits access from
     * the main thread only.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EditContactsViewModel>() }
    override val animationManager =
        EditContactsFragmentAnimationManager(::onStartAnimationFinished)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        enableAdjustResize()
        setupRelativeView()
        // Must run before setupListeners, because that method iterates the lateinit inputFields.
        setupInputFields()
        setupObservers()
        setupListeners()
        viewModel.onBind()
        animationManager.setupScrollViewAnimation()
        Analytics.sendAmplitudeEvent("p_edit_edit_contact_info")
    }

    override fun onResume() {
        super.onResume()
        // The registration waits 150 ms. Posting it to the view lets onPause cancel it if the
        // fragment pauses first.
        view?.postDelayed(registerKeyboardListener, 150)
    }

    /**
     * Kept as a field so onPause can pass the same instance to removeCallbacks.
     */
    private val registerKeyboardListener = Runnable {
        keyboardUnregister =
            KeyboardVisibilityEvent.registerEventListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        view?.removeCallbacks(registerKeyboardListener)
        if (::keyboardUnregister.isInitialized) keyboardUnregister.unregister()
    }

    private fun setupRelativeView(){
        setTopRelativeView(requireView().findViewById(R.id.topRelativeView))
        setBottomRelativeView(requireView().findViewById(R.id.bottomRelativeView))
    }

    private fun setupInputFields() {
        val firstNameInputField =
            requireView().findViewById<InputField>(R.id.ifFirstName)
        val lastNameInputField =
            requireView().findViewById<InputField>(R.id.ifLastName)
        val emailInputField =
            requireView().findViewById<InputField>(R.id.ifEmail)
        inputFields = listOf(
            firstNameInputField,
            lastNameInputField, emailInputField
        )
        // Each listener sets the button state from its own field only, so the last edited field
        // decides. Example: an invalid first name disables the button, then a valid edit to the
        // last name enables it again.
        requireView().findViewById<InputField>(R.id.ifFirstName).doOnTextChanged { _, _, _, _ ->
            val firstNameInputField =
                requireView().findViewById<InputField>(R.id.ifFirstName)
            if (firstNameInputField.isValid()) {
                firstNameInputField.hideError()
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
            } else {
                firstNameInputField.showError()
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = false
            }
        }
        requireView().findViewById<InputField>(R.id.ifLastName).doOnTextChanged { _, _, _, _ ->
            val lastNameInputField =
                requireView().findViewById<InputField>(R.id.ifLastName)
            if (lastNameInputField.isValid()) {
                lastNameInputField.hideError()
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
            } else {
                lastNameInputField.showError()
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = false
            }
        }
        // The email field only clears its error while typing; its validity is checked when next is
        // pressed.
        requireView().findViewById<InputField>(R.id.ifEmail).doOnTextChanged { _, _, _, _ ->
            val emailInputField =
                requireView().findViewById<InputField>(R.id.ifEmail)
            emailInputField.hideError()
        }
    }

    private fun setupObservers() {
        viewModel.customerLiveData.subscribe {
            // A null customer leaves the fields as they are.
            it ?: return@subscribe
            val firstNameInputField =
                requireView().findViewById<InputField>(R.id.ifFirstName)
            firstNameInputField.setText(it.firstName)
            val lastNameInputField =
                requireView().findViewById<InputField>(R.id.ifLastName)
            lastNameInputField.setText(it.lastName)
            val emailInputField =
                requireView().findViewById<InputField>(R.id.ifEmail)
            emailInputField.setText(it.email)
        }
    }

    private fun setupListeners() {
        // Gaining focus shows and enables the button and records the field's index. Losing focus
        // capitalizes the name fields.
        val focusChangeListener: (InputField, Boolean) -> Unit = { field, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<TextView>(R.id.btnNext).show()
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
                focusedInputFieldPosition = inputFields.indexOf(field)
                if (isTouched) scrollTo(field)
            } else {
                capitalizeName(field)
            }
        }

        inputFields.forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus -> focusChangeListener(field, hasFocus) }
            field.setOnClickListener { isTouched = true }
            field.setKeyboardNextListener { onNextClick() }
        }
        requireView().findViewById<TextView>(R.id.btnNext).setOnClickListener { onNextClick() }
    }

    private fun capitalizeName(field: InputField) {
        // subList(0, 2) holds the first and last name fields, so the email is left as typed.
        // capitalize only uppercases the first character, turning "anna" into "Anna".
        if (inputFields.subList(0, 2).contains(field)) {
            field.setText(field.text.capitalize())
        }
    }

    private fun onNextClick() {
        val focusedInputField = inputFields[focusedInputFieldPosition]
        // A blank focused field makes next do nothing: no error is shown and nothing is saved.
        if (focusedInputField.isBlank()) return
        // PHONE_INDEX is 2, so this branch runs for the third list entry, the email field. It
        // shows that field's error and stops when the field is invalid.
        if (focusedInputFieldPosition == PHONE_INDEX) {
            if (!focusedInputField.isValid()) {
                focusedInputField.showError()
                return
            } else focusedInputField.hideError()
        }
        if (focusedInputFieldPosition == EMAIL_INDEX) {
            if (!focusedInputField.isValid()) {
                focusedInputField.showError()
                return
            } else focusedInputField.hideError()
        }
        // Saving requires all three fields to pass. isValidAllFields shows no errors, so a failure
        // here is silent.
        if (isValidAllFields()) {
            Analytics.sendAmplitudeEvent("c_contact_confirm_changes")
            viewModel.savePersonalData(
                requireView().findViewById<InputField>(R.id.ifFirstName).text,
                requireView().findViewById<InputField>(R.id.ifLastName).text,
                "+442222222222", requireView().findViewById<InputField>(R.id.ifEmail).text
            )
            // The save call is made before the close animation starts. Navigation itself waits for
            // the animation.
            showNextScreen()
        }
    }

    /**
     * Stops at the first invalid field and returns false.
     */
    private fun isValidAllFields(): Boolean {
        inputFields.forEach {
            if (!it.isValid()) return false
        }
        return true
    }

    private fun showNextScreen() = animationManager.onClose {
        // Runs only from the onClose callback, after the close animation has finished.
        appRouter.navigateTo(screenList.orderScreens.orderDetails())
    }

    private fun scrollTo(field: InputField, callback: () -> Unit = {}) {
        // Leave the field a fifth of the container height below the top edge
        val scrollOffset = requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).height * 0.2
        // Example: a container height of 500 gives an offset of 100, so a field with top 340
        // scrolls to 240.
        val scrollTo = (field.top - scrollOffset).toInt()
        requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).smoothScrollTo(0, scrollTo, SCROLL_DURATION.toInt())
        // The callback is delayed by the same 800 ms as the scroll, so it runs roughly when the
        // scroll ends, not on an actual end event.
        requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).postDelayed({ callback() }, SCROLL_DURATION)
        // Cleared here so that later focus changes without a click do not scroll.
        isTouched = false
    }

    private fun onStartAnimationFinished() {
        // Sets position 0 so next acts on the first name even before any field has received focus.
        focusedInputFieldPosition = 0
        val firstNameInputField =
            requireView().findViewById<InputField>(R.id.ifFirstName)
        scrollTo(firstNameInputField) {
            requireView().findViewById<TextView>(R.id.btnNext).show()
        }
    }

    private val keyboardListener = KeyboardVisibilityEventListener { isOpen ->
        if (isOpen) {
            val firstInputField = inputFields.firstOrNull()
            val focusedView = getView()?.findFocus()
            if (focusedView == null) firstInputField?.requestFocus()
            requireView().findViewById<View>(R.id.vFiller).show()
        } else {
            requireView().findViewById<View>(R.id.vFiller).hide()
            getView()?.clearFocus()
        }
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The bottom margin is the navigation bar height, replaced by the keyboard height in
        // adjust-resize mode while the keyboard is shown. It drops to 0 when the root view is
        // shorter than the screen. Example: nav 48 and keyboard 300 give 300; a root of 1500
        // against a screen of 1920 then gives 0.
        var bottomHeight = navigationBarSize
        if (isAdjustResize() && keyboardSize > 0)
            bottomHeight = keyboardSize
        // The root height check and the margin updates run later from the view's message queue,
        // not during this call.
        view?.post {
            activityRootViewProvider?.rootHeight?.let {
                if (it < dimensionProvider.getScreenHeight()) bottomHeight = 0
            }
            view?.updateMargin(top = statusBarSize)
            requireView().findViewById<View>(R.id.bottomRelativeView).updateMargin(bottom = bottomHeight)
        }
    }

    companion object {
        private const val FIRST_NAME_INDEX = 0
        private const val PHONE_INDEX = 2
        private const val EMAIL_INDEX = 3
        /**
         * Used both as the scroll duration, converted to Int, and as the callback delay in
         * milliseconds.
         */
        private const val SCROLL_DURATION = 800L
        fun newInstance() =
            EditContactsFragment()
    }

}
