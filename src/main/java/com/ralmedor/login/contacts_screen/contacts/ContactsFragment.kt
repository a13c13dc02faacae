/*
 * Drives a sign-up screen where the user enters first name, last name and email, then saves them
 * and moves on to postcode selection. The view model restores earlier input into the fields. Next,
 * the keyboard action and focus changes step through the fields in list order and validate each
 * one, and a remote save happens only from the last field. A local save happens on back
 * navigation. Keyboard visibility, scrolling and window insets are adjusted so the focused field
 * and the bottom button stay on screen.
 */
package com.ralmedor.login.contacts_screen.contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentContactsBinding
import com.ralmedor.models.Customer
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.util.Locale

class ContactsFragment :
    NewBaseAnimationFragment<ContactsViewModel, FragmentContactsBinding, ContactsFragmentAnimationManager>() {
    override val layoutId: Int = R.layout.fragment_contacts
    /**
     * The animation manager calls back into onStartAnimationFinished once the entry animation
     * ends, which triggers the first focus.
     */
    override val animationManager = ContactsFragmentAnimationManager(::onStartAnimationFinished)
    override val viewModel: ContactsViewModel by viewModel()
    /**
     * Index into inputFields of the field currently in focus; -1 until the first field is selected
     * after the entry animation.
     */
    private var focusedInputFieldPosition = -1
    private lateinit var inputFields: List<InputField>
    /**
     * Set by a tap on a field and cleared by every scrollTo, so a focus change scrolls only when
     * the user tapped into the field.
     */
    private var isTouched: Boolean = false
    private var keyboardUnregister: Unregistrar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onBind runs before setupObservers subscribes, so customer data it loads is observed once
        // the subscription is made.
        viewModel.onBind()
        animationManager.setupScrollViewAnimation()
        setupRelativeView()
        setupInputFields()
        setupListeners()
        setupObservers()
        Analytics.sendAmplitudeEvent("p_contact_details_auto")
        OneSignal.sendTag(OneSignalTags.SIM_FLOW.tag, OneSignalValues.PERSONAL_INFO.value)
    }

    override fun onResume() {
        super.onResume()
        // Registration waits 150 ms, and the isResumed check drops it if the fragment was paused
        // in the meantime. Any earlier registration is removed first so listeners don't pile up
        // across resumes.
        view?.postDelayed({
            if (!isResumed) return@postDelayed
            try {
                keyboardUnregister?.unregister()
                keyboardUnregister =
                        KeyboardVisibilityEvent.registerEventListener(
                                requireActivity(),
                                keyboardListener
                        )
            } catch (e: IllegalStateException) {
                // requireActivity throws IllegalStateException if the fragment is detached; that
                // case is logged instead of crashing.
                Timber.e(e)
            }
        }, 150)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so the keyboard listener never outlives the
        // resumed state.
        keyboardUnregister?.unregister()
        keyboardUnregister = null
    }

    override fun onBackPressed(): Boolean {
        // Keeps unsent input locally so it can be restored when the user returns.
        viewModel.savePersonalData(
                getCustomerFromView(),
                ContactsViewModel.SaveForUsage.LOCAL
        )
        return super.onBackPressed()
    }

    private fun setupRelativeView() {
        setBottomRelativeView(requireView().findViewById(R.id.bottomRelativeView))
        enableAdjustResize()

    }

    private fun setupObservers() {
        // Fills the three fields from stored customer data, overwriting whatever they currently
        // show.
        viewModel.customerLiveData.subscribe {
            requireView().findViewById<InputField>(R.id.ifFirstName).text = it.firstName
            requireView().findViewById<InputField>(R.id.ifLastName).text = it.lastName
            requireView().findViewById<InputField>(R.id.ifEmail).text = it.email
        }
    }

    private fun setupInputFields() {
        val inputFieldFirstName = requireView().findViewById<InputField>(R.id.ifFirstName)
        val inputFieldLastName = requireView().findViewById<InputField>(R.id.ifLastName)
        val inputFieldEmail = requireView().findViewById<InputField>(R.id.ifEmail)
        // The list order (first name, last name, email) defines the index used by focus tracking,
        // onNextClick and capitalizeName.
        inputFields = listOf(
            inputFieldFirstName,
            inputFieldLastName,
            inputFieldEmail
        )

        // Each name field enables Next only when its own text is valid, so the button state
        // reflects whichever name field changed last.
        requireView().findViewById<InputField>(R.id.ifFirstName).doOnTextChanged { _, _, _, _ ->
            requireView().findViewById<InputField>(R.id.ifFirstName).apply {
                if (isValid()) {
                    hideError()
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
                } else {
                    showError()
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = false
                }
            }
        }
        requireView().findViewById<InputField>(R.id.ifLastName).doOnTextChanged { _, _, _, _ ->
            requireView().findViewById<InputField>(R.id.ifLastName).apply {
                if (isValid()) {
                    hideError()
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
                } else {
                    showError()
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = false
                }
            }
        }
        // Email is validated only when Next is pressed; typing just clears a shown error.
        requireView().findViewById<InputField>(R.id.ifEmail).doOnTextChanged { _, _, _, _ ->
            requireView().findViewById<InputField>(R.id.ifEmail).apply {
                hideError()
            }
        }
    }

    private fun selectFirstElement() {
        focusedInputFieldPosition = FIRST_NAME_INDEX

        // The lambdas use view? because they run after the scroll delay, when the view may already
        // be destroyed.
        requireView().findViewById<InputField>(R.id.ifFirstName)?.run {
            scrollTo(this) {
                view?.findViewById<TextView>(R.id.btnNext)?.show()
                view?.findViewById<InputField>(R.id.ifFirstName)?.let {
                    this@ContactsFragment.requestFocus(it)
                }
            }
        }
    }

    private fun setupListeners() {
        // Debounces taps: lastTime starts at 0, so the first tap passes. With a tap at t=1000 ms,
        // another at 1500 is ignored (500 ≤ 800) and one at 1900 is accepted (900 > 800).
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            private val delayMs = 800L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.savePersonalData(
                            getCustomerFromView(),
                            ContactsViewModel.SaveForUsage.LOCAL
                    )
                    animationManager.onClose {
                        viewModel.navBack()
                    }
                }
            }
        })

        // The body is posted, so it runs after the current event is handled; the null check on the
        // button skips it if the view is gone by then. Losing focus capitalizes the name fields.
        val focusChangeListener: (InputField, Boolean) -> Boolean = { inputField, hasFocus ->
            inputField.post {
                val btn = view?.findViewById<TextView>(R.id.btnNext)
                if (btn == null) return@post
                if (hasFocus) {
                    requireView().findViewById<TextView>(R.id.btnNext).show()
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = true
                    focusedInputFieldPosition = inputFields.indexOf(inputField)
                    if (isTouched) {
                        scrollTo(inputField)
                    }
                } else {
                    capitalizeName(inputField)
                }
            }
        }

        for (inputField in inputFields) {
            inputField.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus -> focusChangeListener(inputField, hasFocus) }
            inputField.setOnClickListener {
                isTouched = true
            }
            // Pressing the keyboard action key behaves like tapping Next.
            inputField.setKeyboardNextListener {
                onNextClick()
            }
        }

        requireView().findViewById<TextView>(R.id.btnNext).setOnClickListener { onNextClick() }
    }

    private fun capitalizeName(inputField: InputField) {
        // subList(0, 2) holds only the first- and last-name fields, so email is never changed; for
        // example "anna" becomes "Anna".
        if (inputFields.subList(0, 2)
                        .contains(inputField)
        ) {
            inputField.text = inputField.text.capitalize(Locale.ROOT)
        }
    }

    /**
     * Blank input stops here. Otherwise the focused field may be validated by its index, with an
     * error shown and nothing further done if it is invalid. From the last field, every field must
     * be valid before the remote save and navigation; from any other field focus moves to the next
     * field.
     */
    private fun onNextClick() {
        Analytics.sendAmplitudeEvent("c_next_details")
        val focusedInputField = inputFields[focusedInputFieldPosition]

        if (focusedInputField.isBlank()) {
            return
        }

        if (focusedInputFieldPosition == PHONE_INDEX) {
            if (focusedInputField.isValid()) {
                focusedInputField.hideError()
            } else {
                focusedInputField.showError()
                return
            }
        }
        if (focusedInputFieldPosition == EMAIL_INDEX) {
            if (focusedInputField.isValid()) {
                focusedInputField.hideError()
            } else {
                focusedInputField.showError()
                return
            }
        }

        if (focusedInputFieldPosition == inputFields.size - 1) {
            if (isValidAllFields()) {
                viewModel.savePersonalData(
                        getCustomerFromView(),
                        ContactsViewModel.SaveForUsage.REMOTE
                )
                openAddressSelection()
            }
        } else {
            focusNextField()
        }
    }

    private fun isValidAllFields(): Boolean {
        // Stops at the first invalid field; error states of later fields are not touched.
        inputFields.forEach {
            if (!it.isValid()) return false
        }

        return true
    }

    private fun focusNextField() {
        // Bounds check keeps the index at the last field; for example, position 1 moves to 2
        // (email), and position 2 stays.
        if (focusedInputFieldPosition < inputFields.size - 1) {
            focusedInputFieldPosition++

            inputFields[focusedInputFieldPosition].run {
                this@ContactsFragment.requestFocus(this)
                scrollTo(this) { }
            }
        }
    }

    private fun openAddressSelection() {
        // Navigation waits for the close animation to finish.
        animationManager.onClose {
            appRouter.navigateTo(screenList.orderScreens.postcodeSelection())
        }
    }

    private fun requestFocus(inputField: InputField) {
        inputField.requestFocus()
        inputField.showKeyboard()
        inputField.setEndSelection()
    }

    private fun scrollTo(targetInputField: InputField, callback: () -> Unit = { }) {
        // Leaves the field 20% of the container height below the top; for a 1000 px container and
        // a field at top 650, offset is 200 and the scroll target is 450.
        val offset: Double =
                requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).height * 0.2
        requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).smoothScrollTo(
                0,
                (targetInputField.top - offset).toInt(),
                SCROLL_DURATION.toInt()
        )
        // The callback is delayed by the same 800 ms as the scroll, so focus and keyboard appear
        // once scrolling ends.
        requireView().findViewById<NestedScrollView>(R.id.svFieldContainer).postDelayed(
                {
                    callback()
                },
                SCROLL_DURATION
        )
        isTouched = false
    }

    internal fun onStartAnimationFinished() {
        selectFirstElement()
    }

    /**
     * Reads the current texts of the three fields plus fixed values for the other constructor
     * arguments. Used for the local save on back navigation and for the remote save from the last
     * field.
     */
    internal fun getCustomerFromView(): Customer {
        return Customer(
                requireView().findViewById<InputField>(R.id.ifFirstName).text,
                requireView().findViewById<InputField>(R.id.ifLastName).text,
                "",
                "+442222222222",
                requireView().findViewById<InputField>(R.id.ifEmail).text
        )
    }

    private fun parseDate(dateOfBirth: String): LocalDateTime {
        return LocalDateTime.of(
                dateOfBirth.takeLast(4).toInt(),
                dateOfBirth.substringAfter(".").substringBefore(".").toInt(),
                dateOfBirth.take(2).toInt(),
                0,
                0
        )
    }

    /**
     * On open, focuses the first field if nothing has focus and shows the filler view that makes
     * room above the keyboard. On close, hides it and clears focus, which triggers capitalizeName
     * via the focus listener.
     */
    private val keyboardListener = KeyboardVisibilityEventListener { isOpen ->
        view?.post {
            if (isOpen) {
                val firstElement = inputFields.firstOrNull()
                if (view?.findFocus() == null && firstElement != null) {
                    firstElement.requestFocus()
                }
                requireView().findViewById<View>(R.id.vFiller).show()
            } else {
                requireView().findViewById<View>(R.id.vFiller).hide()
                view?.clearFocus()
            }
        }
    }

    override fun setupInsets(
            statusBarSize: Int,
            navigationBarSize: Int,
            keyboardSize: Int
    ) {
        // Bottom margin defaults to the navigation bar height. In adjust-resize mode a visible
        // keyboard replaces it; for example, nav 48 and keyboard 600 give 600.
        var currHeight: Int = navigationBarSize
        if (isAdjustResize()) {
            if (keyboardSize > 0) currHeight = keyboardSize
        }

        view?.post {
            activityRootViewProvider?.rootHeight?.let { rootHeight ->
                if (rootHeight < dimensionProvider.getScreenHeight()) {
                    currHeight = 0
                }
            }

            view?.updateMargin(top = statusBarSize)
            requireView().findViewById<View>(R.id.bottomRelativeView).updateMargin(bottom = currHeight)
        }
    }

    companion object {
        private const val FIRST_NAME_INDEX = 0
        private const val PHONE_INDEX = 2
        private const val EMAIL_INDEX = 3
        /**
         * Used both as the smooth-scroll duration and as the delay before the scroll callback
         * runs.
         */
        private const val SCROLL_DURATION = 800L
        fun newInstance() = ContactsFragment()
    }
}
