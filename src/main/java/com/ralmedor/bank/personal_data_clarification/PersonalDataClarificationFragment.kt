/*
 * A screen where the customer reviews and edits their first name, last name and date of birth
 * before moving on to the next screen. Customer data from the view model fills the three input
 * fields, and the bottom button either moves focus to the next field or, when no field or the last
 * field is focused, validates everything and sends it to the view model. A keyboard visibility
 * listener and the fields' focus listeners share the focused field index, which drives the button
 * label and scrolling. Field text is kept across view recreation by saving it in onDestroyView and
 * restoring it in setupView.
 */
package com.ralmedor.bank.personal_data_clarification

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentPersonalDataClarificationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

class PersonalDataClarificationFragment : NewBaseAnimationFragment<PersonalDataClarificationViewModel, FragmentPersonalDataClarificationBinding, PersonalDataClarificationAnimationManager>() {

    companion object {
        fun newInstance() =
            PersonalDataClarificationFragment()
    }

    /**
     * Handle for the keyboard listener registration; null while it is not registered, so onPause
     * can call it safely more than once.
     */
    private var keyboardUnregister: Unregistrar? = null
    override val animationManager = PersonalDataClarificationAnimationManager()
    override val viewModel: PersonalDataClarificationViewModel by viewModel()
    override val layoutId = R.layout.fragment_personal_data_clarification
    /**
     * Index into getInputFields() of the focused field, or -1 when none is focused; -1 makes the
     * bottom button validate all fields.
     */
    private var focusedInputFieldPosition = -1
    /**
     * Field text keyed by view id, filled in onDestroyView and read back by setupView.
     */
    private var inputFieldsStates = mapOf<Int, String>()
    /**
     * Built fresh from the binding on each call; list order sets the positions (0 first name, 1
     * last name, 2 date of birth), so isFieldLast checks for index 2.
     */
    private fun getInputFields() = listOf(
        binding.ifFirstName,
        binding.ifLastName,
        binding.ifDateOfBirth
    )

    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            // When the keyboard opens, the title scrolls and the button label follows the focused
            // field. When it closes, the label returns to confirm, focus is cleared and the index
            // resets to -1.
            if (isOpen) {
                animationManager.scrollTitle()
            }
            if (focusedInputFieldPosition != -1) {
                val inputField = getInputFields()[focusedInputFieldPosition]
                scrollTo(inputField)
            }
            if (isOpen) {
                binding.vBackgroundBottom.show()
                binding.btnBottom.text = if (isFieldLast()) {
                    stringProvider.getString(R.string.bs_confirm_and_proceed)
                } else {
                    stringProvider.getString(R.string.bs_next)
                }
            } else {
                binding.btnBottom.text = stringProvider.getString(R.string.bs_confirm_and_proceed)
                binding.vBackgroundBottom.hide()
                getInputFields().forEach { it.clearFocus() }
                focusedInputFieldPosition = -1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setupView()
        setupTextViews()
        setupListeners()
        setupObservers()
        setupRelativeViews()
        Analytics.sendAppsFlyerEvent("page_confirm_id_check")
    }

    private fun setupObservers() {
        // Only non-null values overwrite a field. The date arrives hyphenated and is reversed for
        // display, e.g. "1990-05-17" becomes "17.05.1990".
        viewModel.customerInfoLiveData.observe(viewLifecycleOwner) {
            it.main?.firstName?.let { firstName -> binding.ifFirstName.setText(firstName) }
            it.main?.lastName?.let { lastName -> binding.ifLastName.setText(lastName) }
            it.main?.dateOfBirth?.let { dateOfBirth ->
                val newDateOfBirth =
                    dateOfBirth.split("-").reversed().joinToString(separator = ".")
                binding.ifDateOfBirth.setText(newDateOfBirth)
            }
        }
        viewModel.navigateToSumSub.observe(viewLifecycleOwner) {
            // Navigation to the next screen waits until the close animation has finished.
            animationManager.onClose {
                appRouter.replaceScreen(screenList.bankScreens.sumSub())
            }
        }
    }

    private fun setupView() {
        // Deferred to the root view's message queue. A field with no saved entry is skipped, so
        // its current text stays.
        binding.root.post {
            getInputFields().forEach {
                // Only a field with saved text is restored; the others keep the customer's details.
                val state: String = inputFieldsStates[it.id] ?: return@forEach
                it.setText(state)
            }
        }
    }

    private fun setupTextViews() {
        binding.tvTopTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.personal_data_clarification_title_format),
            stringProvider.getString(R.string.personal_data_clarification_title_spanned).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            )
        )
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted click are ignored. lastTime starts at 0, so
        // the first click always passes.
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAppsFlyerEvent("click_confirm_id_check_cancel")
                    animationManager.onClose {
                        viewModel.onCancelClicked()
                    }
                }
            }
        })
        binding.btnBottom.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onBottomBtnClick()
                }
            }
        })
        getInputFields().forEach { inputField ->
            inputField.doOnTextChanged { _, _, _, _ -> inputField.hideError() }
            inputField.setOnFocusChangeListener { _, hasFocus ->
                inputField.setEndSelection()
                if (hasFocus) {
                    // The position comes from list order, so the button shows "next" for the name
                    // fields and confirm for the date field.
                    focusedInputFieldPosition = getInputFields().indexOf(inputField)
                    binding.btnBottom.text = if (isFieldLast()) {
                        stringProvider.getString(R.string.bs_confirm_and_proceed)
                    } else {
                        stringProvider.getString(R.string.bs_next)
                    }
                } else {
                    // Leaving a name field capitalizes it.
                    capitalizeName(inputField)
                }
            }
        }
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * Does nothing if the fragment has no activity at the time the callback runs.
     */
    private val registerKeyboardListener = Runnable {
        val activity = lifecycleActivity ?: return@Runnable
        keyboardUnregister =
            KeyboardVisibilityEvent.registerEventListener(activity, keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        // Removes a pending registration as well, so pausing within 150 ms of resuming leaves no
        // listener registered after the pause.
        binding.root.removeCallbacks(registerKeyboardListener)
        keyboardUnregister?.unregister()
        keyboardUnregister = null
    }

    override fun onResume() {
        super.onResume()
        binding.root.postDelayed(registerKeyboardListener, 150)
    }

    override fun onBackPressed(): Boolean {
        // Back acts like the cancel button, including its 800 ms guard, and returns true to
        // consume the event.
        binding.tvCancel.performClick()
        return true
    }

    private fun onBottomBtnClick() {
        // With no field focused, or the last field focused, all fields are validated before
        // submitting. Otherwise only the focused field is checked before focus moves on.
        if (focusedInputFieldPosition == -1 || isFieldLast()) {
            if (allFieldsAreValid()) {
                Analytics.sendAppsFlyerEvent("click_confirm_id_check_")
                updateCustomerDetails()
            } else {
                // The first invalid field in list order receives scroll and focus.
                val invalidField = getInputFields().first { !it.isValid() }
                scrollTo(invalidField)
                requestFocus(invalidField)
            }
        } else {
            // A blank focused field makes the button do nothing, so no error is shown for it.
            if (getInputFields()[focusedInputFieldPosition].isBlank()) {
                return
            }
            val inputField = getInputFields()[focusedInputFieldPosition]
            if (inputField.isValid()) {
                inputField.hideError()
                focusNextField()
            } else {
                inputField.showError()
            }
        }
    }

    private fun requestFocus(field: InputField) {
        field.requestFocus()
        field.showKeyboard()
        field.setEndSelection()
    }

    private fun capitalizeName(field: InputField) {
        if (field.id == R.id.ifFirstName || field.id == R.id.ifLastName) {
            // Only the first character is upper-cased, e.g. "anna" becomes "Anna"; Locale.ROOT
            // keeps this independent of the device language.
            field.setText(field.text.capitalize(Locale.ROOT))
        }
    }

    private fun isFieldLast() = focusedInputFieldPosition == getInputFields().size - 1

    private fun updateCustomerDetails() {
        viewModel.updateCustomerDetails(
            firstName = binding.ifFirstName.text,
            lastName = binding.ifLastName.text,
            dateOfBirth = binding.ifDateOfBirth.text.split(".").reversed()
                .joinToString("-")
        )
    }

    private fun allFieldsAreValid(): Boolean {
        // Every field shows or hides its error, so several errors can appear at once. An invalid
        // date also triggers the animation manager's error.
        getInputFields().forEach {
            if (it.isValid()) {
                it.hideError()
            } else {
                it.showError()
                if (it.id==R.id.ifDateOfBirth)
                    animationManager.showError()
            }
        }
        return getInputFields().all { it.isValid() }
    }

    /**
     * Parses "dd.mm.yyyy", e.g. "17.05.1990" gives day 17, month 5, year 1990, and compares whole
     * years from that midnight to now against 18. A non-numeric part throws from toInt.
     */
    private fun isOlderThan18(dateStr: String): Boolean {
        val day = dateStr.substringBefore(".").toInt()
        val month = dateStr.substringAfter(".").substringBefore(".").toInt()
        val year = dateStr.takeLast(4).toInt()

        return ChronoUnit.YEARS.between(LocalDateTime.of(year, month, day, 0, 0), LocalDateTime.now()) >= 18
    }

    private fun focusNextField() {
        // Post-increment compares the old index and then advances it. From 0 or 1, the next field
        // is focused. From 2, the index becomes 3 and nothing is focused.
        if (focusedInputFieldPosition++ < getInputFields().size - 1) {
            val nextField = getInputFields()[focusedInputFieldPosition]
            scrollTo(nextField)
            requestFocus(nextField)
        }
    }

    private fun scrollTo(field: InputField) {
        // The 10 ms delay lets the scroll run after pending layout. The target is the field's top
        // minus its top margin, so the margin stays visible.
        binding.svFieldContainer.postDelayed({
                binding.svFieldContainer.smoothScrollTo(
                    0,
                    field.top - ((field.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                )
        }, 10)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Text is saved by view id because the binding's views are recreated with the view.
        inputFieldsStates = getInputFields().map { it.id to it.text }.toMap()
    }

    /**
     * While adjust-resize is on and the keyboard is open, the bottom margin uses the keyboard
     * height instead of the navigation bar height. It drops to 0 when the activity root is shorter
     * than the screen.
     */
    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var adjustedNavigationBarSize = navigationBarSize
        if (isAdjustResize()
            && keyboardSize > 0
        ) {
            adjustedNavigationBarSize = keyboardSize
        }
        binding.root.post {
            activityRootViewProvider?.let {
                if (it.rootHeight < dimensionProvider.getScreenHeight()) {
                    adjustedNavigationBarSize = 0
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = adjustedNavigationBarSize)
        }
    }
}
