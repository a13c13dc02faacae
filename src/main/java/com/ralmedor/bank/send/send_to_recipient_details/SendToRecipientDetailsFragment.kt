/*
 * Collects a recipient's bank details for one beneficiary type and hands them to the view model.
 * The view model's template decides which input fields are shown and in what order. Next checks
 * the focused field and moves focus down that list. On the last field it checks every field and
 * sends an id-to-text map to `allFieldsAreCorrect`. `inputFields` and `focusedInputFieldPosition`
 * are the state shared by the focus, scroll, keyboard and Next logic. Typed text is saved in
 * `onDestroyView` and put back when the view is rebuilt, and a keyboard listener is held only
 * between resume and pause.
 */
package com.ralmedor.bank.send.send_to_recipient_details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendToRecipientDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.utils.isAccountNumberValid
import com.ralmedor.base.utils.isSortCodeValid
import com.ralmedor.base.utils.isTextField
import com.ralmedor.base.utils.isUppercaseLettersAndDigits
import com.ralmedor.base.utils.isValidIban
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.FieldType
import com.ralmedor.enums.Recipient
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.models.dzing.DzingTemplate
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * `beneficiaryType` is passed to the view model's factory and also picks the title and whether the
 * recipient selector is shown.
 */
class SendToRecipientDetailsFragment(
    private val beneficiaryType: BeneficiaryType) :
    NewBaseAnimationFragment<SendToRecipientDetailsViewModel, FragmentSendToRecipientDetailsBinding, SendToRecipientDetailsAnimationManager>() {
    companion object {
        fun newInstance(beneficiaryType: BeneficiaryType) =
            SendToRecipientDetailsFragment(beneficiaryType)
    }

    private var keyboardUnregister: Unregistrar? = null
    override val animationManager = SendToRecipientDetailsAnimationManager()
    override val layoutId = R.layout.fragment_send_to_recipient_details
    /**
     * Koin builds the view model with `beneficiaryType` as its parameter, so each beneficiary type
     * gets a view model configured for it.
     */
    override val viewModel: SendToRecipientDetailsViewModel by viewModel { parametersOf(beneficiaryType) }

    /**
     * Holds only the fields the current template shows, in template order; Next walks this order
     * and `nextFocusDownId` is chained along it.
     */
    internal val inputFields: MutableList<InputField> = mutableListOf()
    /**
     * Index into `inputFields` of the field that last reported a focus change; -1 means no field.
     */
    internal var focusedInputFieldPosition = -1
    /**
     * Field view id to text, captured in `onDestroyView` so a rebuilt view can restore what was
     * typed.
     */
    private var inputFieldsStates = mapOf<Int, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()

        enableAdjustResize()
    }

    private fun setupView() {
        with(binding) {
            btnNext.isClickable = true
            // Posted so the restore runs after the current pass; each field in `inputFields` gets
            // its saved text by id, or empty text if nothing was saved for it.
            root.post {
                inputFields.forEach { field ->
                    field.setText(inputFieldsStates[field.id] ?: "")
                }
            }
            // Only individual bank accounts offer a choice of recipient; for any other type the
            // recipient row is hidden.
            if(beneficiaryType.isIndividualBankAccount()){
                tvTopTitle.text = getString(R.string.send_to_recipient_details_send_to_individual_bank_account)
            } else {
                containerRecipient.hide()
                tvTopTitle.text = getString(R.string.send_to_recipient_details_details_send_to_business_account)
            }

        }
    }
    private fun setupObservers(){
        with(viewModel) {
            selectedRecipientLiveData.observe(viewLifecycleOwner) {
                with(binding) {
                    tvRecipient.text = it.selectorTitle
                    // For MYSELF the names come from `clientInfo` and are locked; a missing client
                    // info or name fills an empty string.
                    if (it == Recipient.MYSELF) {
                        root.post {
                            ifFirstName.setText(clientInfo?.firstName ?: "")
                            ifLastName.setText(clientInfo?.lastName ?: "")

                            ifFirstName.etField.isEnabled = false
                            ifLastName.etField.isEnabled = false
                        }
                    } else {
                        root.post {
                            ifFirstName.etField.isEnabled = true
                            ifLastName.etField.isEnabled = true
                            // Names are cleared only when the text saved at the last
                            // `onDestroyView`, not the current text, equals the client's own name.
                            // This wipes an auto-filled name but keeps a name the user typed; one
                            // matching name is enough to clear both.
                            if (
                                inputFieldsStates[ifFirstName.id] == clientInfo?.firstName ||
                                inputFieldsStates[ifLastName.id] == clientInfo?.lastName
                            ) {
                                ifFirstName.setText("")
                                ifLastName.setText("")
                                ifFirstName.moveHintDown()
                                ifLastName.moveHintDown()
                            }
                        }
                    }
                }
            }
            selectedCountryLiveData.observe(viewLifecycleOwner) {
                // For GB, `slice(0..14)` keeps characters 0 to 14, the first 15; every other
                // country name is shown whole.
                binding.tvCountry.text = if(it.countryCode == "GB") it.countryName.slice(0..14) else it.countryName
            }
            selectedAccountLiveData.observe(viewLifecycleOwner) {
                binding.tvAccount.text = it.amount.formatWithSymbol()
            }
            fieldsLiveData.observe(viewLifecycleOwner){
                updateInputFields(it)
            }
            showLoaderLiveData.observe(viewLifecycleOwner){
                binding.root.post {
                    // Posted so the progress bar is toggled on the next pass of the main thread
                    // rather than inside the observer call.
                    if (it) showProgressBar() else hideProgressBar()
                }
            }
            areThereTwoAccountsLiveData.observe(viewLifecycleOwner){
                binding.ivAccountArrow.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
    }
    private fun setupListeners() {
        with(binding) {
            // Each listener keeps its own `lastTime`, so clicks within 800 ms of the last accepted
            // one are dropped. For example, clicks at 1000, 1500 and 1900 ms: the first runs, the
            // second is dropped (500 ≤ 800), the third runs (900 > 800). Since `lastTime` starts
            // at 0, the first click always runs.
            tvBack.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        // Navigation waits until the close animation calls back.
                        animationManager.onClose {
                            viewModel.navBack()
                        }
                    }
                }
            })
            btnNext.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onNextClick()
                    }
                }
            })
            containerRecipient.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        // The focused field's keyboard is hidden before the selector is requested
                        // 50 ms later through the view.
                        if (focusedInputFieldPosition != -1) inputFields[focusedInputFieldPosition].hideKeyboard()
                        view?.safePostDelayed(50) { viewModel.recipientFieldClicked() }
                    }
                }
            })
            containerCountry.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        if (focusedInputFieldPosition != -1) inputFields[focusedInputFieldPosition].hideKeyboard()
                        view?.safePostDelayed(50) { viewModel.countryFieldClicked() }
                    }
                }
            })
            containerAccount.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        if (focusedInputFieldPosition != -1) inputFields[focusedInputFieldPosition].hideKeyboard()
                        view?.safePostDelayed(50) { viewModel.accountFieldClicked() }
                    }
                }
            })
            // Watches the sort code and adds a dash when the text grows from length 2 or 5.
            ifSortCode.etField.addTextChangedListener(object: TextWatcher{
                var previousTextLength = 0
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // An empty text is skipped, so `previousTextLength` keeps the length it had
                    // before the text was emptied.
                    if (text != null && text.isNotEmpty()) previousTextLength = text.length
                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Example: "03" plus "3" gives "033", previous length 2, so a dash goes before
                    // the last character, giving "03-3". The insert fires the watcher again with a
                    // previous length of 3, which adds nothing, and deleting never inserts.
                    if (text != null && text.isNotEmpty() && text.length > previousTextLength &&
                        (previousTextLength == 2 || previousTextLength == 5)){
                        text.insert(text.length-1, "-")
                    }
                }

            }) // inserts dashes into the sort code: 03-38-34
        }
    }

    /**
     * Capitalizes the first letter of the first and last name with the root locale.
     */
    private fun capitalizeName() {
        inputFields.filter {it.id == R.id.ifFirstName || it.id == R.id.ifLastName }.forEach { it.setText(it.text.capitalize(Locale.ROOT)) }
    }

    /**
     * Assumes a field is focused, because the Next button is shown and enabled only by a field's
     * focus listener. A blank or invalid focused field makes the click do nothing here.
     */
    internal fun onNextClick() {
        Analytics.sendAmplitudeEvent("c_next_details")
        val field = inputFields[focusedInputFieldPosition]
        if(field.isBlank()) return
        if (!field.matchesRegex() || !field.isValidDetail()) return
        if (focusedInputFieldPosition == inputFields.size - 1) {
            if (isValidAllFields()) {
                val inputFieldsText = mutableMapOf<Int, String>()
                inputFields.forEach { inputFieldsText[it.id] = it.text }
                // Clicks are turned off so the details are not submitted twice; `setupView` turns
                // them back on when the view is recreated.
                binding.btnNext.isClickable = false
                lifecycleActivity?.hideKeyboard()
                viewModel.allFieldsAreCorrect(inputFieldsText)
            }
        } else {
            focusNextField()
        }
    }

    private fun isValidAllFields(): Boolean {
        // A field passes only if it matches the template's pattern and also passes the app's own
        // rule.
        return inputFields.all { it.matchesRegex() && it.isValidDetail() }
    }

    /**
     * The app's own rule for a field, besides the template's pattern: the sort code is checked with its dashes.
     */
    private fun InputField.isValidDetail(): Boolean = when (id) {
        R.id.ifSortCode -> isSortCodeValid(text)
        R.id.ifAccountNumber -> isAccountNumberValid(text)
        R.id.ifIban -> isValidIban(text)
        R.id.ifBicSwift -> isUppercaseLettersAndDigits(text)
        // Fields with any other id, such as city or postcode, are judged by the template pattern
        // alone.
        R.id.ifFirstName, R.id.ifLastName -> isTextField(text)
        else -> true
    }

    private fun focusNextField() {
        // Post-increment: the old index is compared, then the position moves on. With 4 fields at
        // position 1, 1 < 3 holds, the position becomes 2 and field 2 is focused.
        if (focusedInputFieldPosition++ < inputFields.size - 1) {
            val field = inputFields[focusedInputFieldPosition]
            scrollTo(field) {
                requestFocus(field)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered 150 ms after resume. It is skipped if the fragment is no longer attached to
        // an activity, and onPause cancels or unregisters it.
        view?.postDelayed(keyboardRegisterRunnable, 150)
    }

    /**
     * The returned `Unregistrar` is kept so `onPause` can remove the listener.
     */
    private val keyboardRegisterRunnable = Runnable {
        keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(lifecycleActivity
            ?: return@Runnable, keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        // The pending registration is removed first, because a pause within 150 ms of resume would
        // otherwise register a listener that is never unregistered.
        view?.removeCallbacks(keyboardRegisterRunnable)
        keyboardUnregister?.unregister()
    }

    private fun scrollTo(field: InputField, callback: (() -> Unit)? = null) {
        // The scroll runs 10 ms later and finds the scroll view through `view`, so a view that is
        // gone by then is left alone. It scrolls over 500 ms to the field's top minus its top
        // margin.
        binding.svFieldContainer.postDelayed({
            view?.findViewById<NestedScrollView>(R.id.svFieldContainer)?.apply {
                smoothScrollTo(
                    0,
                    field.top - ((field.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    500
                )
            }
        }, 10)
        // The callback runs at once, before the delayed scroll starts.
        callback?.invoke()
    }

    /**
     * Focuses the field, opens its keyboard and puts the cursor at the end of its text.
     */
    private fun requestFocus(field: InputField) {
        field.requestFocus()
        field.showKeyboard()
        field.setEndSelection()
    }

    /**
     * Hides every field from the previous template before the new one is applied, so only the
     * template's fields stay visible.
     */
    private fun updateInputFields(fields: List<DzingTemplate.Field>){
        inputFields.forEach { inputField ->
            inputField.visibility = View.GONE
        }
        inputFields.clear()
        fields.forEach { field ->
            (when (field.field) {
                FieldType.FIRST_NAME -> requireView().findViewById<InputField>(R.id.ifFirstName)
                FieldType.LAST_NAME -> requireView().findViewById<InputField>(R.id.ifLastName)
                FieldType.BIC_SWIFT -> requireView().findViewById<InputField>(R.id.ifBicSwift)
                FieldType.IBAN -> requireView().findViewById<InputField>(R.id.ifIban)
                FieldType.ACCOUNT_NUMBER -> requireView().findViewById<InputField>(R.id.ifAccountNumber)
                FieldType.BANK_ROUTING_CODE -> requireView().findViewById<InputField>(R.id.ifSortCode)
                FieldType.CITY -> requireView().findViewById<InputField>(R.id.ifBeneficiaryCity)
                FieldType.ADDRESS -> requireView().findViewById<InputField>(R.id.ifBeneficiaryAddress)
                FieldType.POSTCODE -> requireView().findViewById<InputField>(R.id.ifBeneficiaryPostcode)
                FieldType.STATE_OR_PROVINCE -> requireView().findViewById<InputField>(R.id.ifBeneficiaryStateOrProvince)
                FieldType.COMPANY_NAME -> requireView().findViewById<InputField>(R.id.ifCompanyName)
                FieldType.BANK_NAME -> requireView().findViewById<InputField>(R.id.ifBankName)
                FieldType.BANK_ADDRESS -> requireView().findViewById<InputField>(R.id.ifBankAddress)
                // An unknown field type has no view and is skipped, so it is not added to
                // `inputFields`.
                FieldType.UNKOWN -> return@forEach
            }).apply {
                inputFields.add(this)
                this.visibility = View.VISIBLE
                // The template's pattern is stored on the view and later checked by
                // `matchesRegex`.
                this.validationRegex = field.validationRegexp
            }
        }
        // The kept position is reset to -1 when the new list is too short for it.
        if (focusedInputFieldPosition >= inputFields.size) focusedInputFieldPosition = -1
        // The last field gets no `nextFocusDownId`, because Next submits the form from there.
        for (i in 0 until inputFields.size - 1) {
            inputFields[i].nextFocusDownId = inputFields[i+1].id
        }

        // The listener runs on both gaining and losing focus, so either way it shows and enables
        // Next, records this field's index and scrolls to it; names are capitalized only on loss.
        inputFields.forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus ->
                field.performClick()
                field.setEndSelection()

                binding.btnNext.show()
                binding.btnNext.isEnabled = true
                focusedInputFieldPosition = inputFields.indexOf(field)
                scrollTo(field)
                if (!hasFocus) {
                    capitalizeName()
                }
            }
            // Any edit sets the text back to the `black_23262C` color.
            field.doOnTextChanged { text, start, before, count ->
                field.etField.setTextColor(colorProvider.getColor(R.color.black_23262C))
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Only fields in the current template are saved.
        inputFieldsStates = inputFields.map { it.id to it.text }.toMap()
    }

    /**
     * Only the keyboard opening matters: the focused field is scrolled back into view.
     */
    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            if (!isOpen) return
            if (focusedInputFieldPosition != -1) {
                scrollTo(inputFields[focusedInputFieldPosition])
            }
        }
    }
}
