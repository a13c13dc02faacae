package com.ralmedor.base.custom_views.input_field

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvatro.kanimdsl.AnimationBuilder
import com.ralmedor.base.R
import com.ralmedor.base.databinding.ItemInputFieldBinding
import com.ralmedor.base.utils.isBirthdayValid
import com.ralmedor.base.utils.isEmail
import com.ralmedor.base.utils.isPacCodeValid
import com.ralmedor.base.utils.isPhoneNum
import com.ralmedor.base.utils.isPostcodeValid
import com.ralmedor.base.utils.isValidCityLetters
import com.ralmedor.base.utils.isValidNameLetters
import com.ralmedor.common.Event
import com.ralmedor.extensions.showKeyboard

/**
 * Text field with a hint that rises above the text while the field is focused or filled. The
 * validation attribute picks the rule isValid checks the text against; without it any text is
 * valid.
 */
class InputField(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ItemInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    val etField: EditText = AppCompatEditText(context)

    internal val tvFieldHintUpColor = ContextCompat.getColor(context, R.color.colorInputFieldHintUp)
    internal val tvFieldHintDownColor = ContextCompat.getColor(context, R.color.black_23262C)
    private val errorColor = ContextCompat.getColor(context, R.color.red_FB564B)

    /**
     * How far the hint drops to sit over the text line, the height of the text line.
     */
    internal val translationYDown: Float get() = etField.height.toFloat()

    /**
     * Set by the rising animation when it had to show a hidden hint, so it hides it again.
     */
    internal var isVisibilityChanged = false

    private var isHintUp = false
    private val validation: Int
    private val isFocusedLiveData = MutableLiveData<Event<Boolean>>()
    private var onFocusChange: OnFocusChangeListener? = null

    var text: String
        get() = etField.text.toString()
        set(value) = setText(value)

    /**
     * Pattern the whole text must match for matchesRegex; null or empty lets any text pass.
     */
    var validationRegex: String? = null

    var hint: CharSequence?
        get() = binding.tvFieldHint.text
        set(value) { binding.tvFieldHint.text = value }

    init {
        binding.ifRoot.addView(etField)
        context.obtainStyledAttributes(attrs, R.styleable.InputField).apply {
            hint = getString(R.styleable.InputField_android_hint)
            etField.inputType = getInt(R.styleable.InputField_android_inputType, InputType.TYPE_CLASS_TEXT)
            validation = getInt(R.styleable.InputField_validation, VALIDATION_NONE)
            recycle()
        }
        binding.tvFieldHint.setTextColor(tvFieldHintDownColor)
        // The hint rests over the text line until the field is focused or filled.
        post { if (!isHintUp) binding.tvFieldHint.translationY = translationYDown }
        binding.tvFieldHint.setOnClickListener(DebouncedClickListener(800L, this))
        etField.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) moveHintUp() else if (text.isEmpty()) moveHintDown()
            isFocusedLiveData.value = Event(hasFocus)
            onFocusChange?.onFocusChange(view, hasFocus)
        }
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        onFocusChange = listener
    }

    fun isFocusedLiveData(): LiveData<Event<Boolean>> = isFocusedLiveData

    // The text is kept under the field's own id, as an EditText keeps its own, so a screen whose
    // view is made again on the way back from another one shows it again; etField has no id.
    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply { putParcelable(SUPER_STATE, super.onSaveInstanceState()); putString(TEXT, text) }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE))
        setText(bundle.getString(TEXT, ""))
    }

    fun setText(text: CharSequence) {
        etField.setText(text)
        if (text.isNotEmpty()) moveHintUp() else if (!etField.hasFocus()) moveHintDown()
    }

    // The keyboard's Next action runs the listener instead of moving the focus on.
    fun setKeyboardNextListener(listener: () -> Unit) {
        etField.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_NEXT).also { if (it) listener() }
        }
    }

    fun inputType(type: Int) {
        etField.inputType = InputType.TYPE_CLASS_TEXT or type
    }

    fun isBlank() = text.isBlank()

    fun isValid(): Boolean = when (validation) {
        VALIDATION_EMAIL -> isEmail(text)
        VALIDATION_NAME -> isValidNameLetters(text)
        VALIDATION_CITY -> isValidCityLetters(text)
        VALIDATION_POSTCODE -> isPostcodeValid(text)
        VALIDATION_BIRTHDAY -> isBirthdayValid(text)
        VALIDATION_PHONE -> isPhoneNum(text)
        VALIDATION_PAC_CODE -> isPacCodeValid(text)
        else -> true
    }

    fun matchesRegex(): Boolean = validationRegex.let { it.isNullOrEmpty() || Regex(it).matches(text) }

    fun showError() {
        binding.tvFieldHint.setTextColor(errorColor)
        etField.setTextColor(errorColor)
    }

    fun hideError() {
        binding.tvFieldHint.setTextColor(if (isHintUp) tvFieldHintUpColor else tvFieldHintDownColor)
        etField.setTextColor(tvFieldHintDownColor)
    }

    fun hideErrorOnTextChange() {
        doOnTextChanged { _, _, _, _ -> hideError() }
    }

    fun doOnTextChanged(listener: (String, Int, Int, Int) -> Unit) {
        etField.addTextChangedListener(DoOnTextChangedWatcher(listener))
    }

    fun doBeforeTextChange(listener: (String, Int, Int, Int) -> Unit) {
        etField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener.invoke(s.toString(), start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun doAfterTextChange(listener: (String) -> Unit) {
        etField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener.invoke(s.toString())
            }
        })
    }

    fun setEndSelection() {
        etField.setSelection(etField.length())
    }

    fun showKeyboard() {
        etField.showKeyboard()
    }

    fun moveHintUp() {
        if (isHintUp) return
        isHintUp = true
        AnimationBuilder(binding.tvFieldHint).apply(HintUpAnimations(this)).build().start()
    }

    fun moveHintDown() {
        if (!isHintUp) return
        isHintUp = false
        AnimationBuilder(binding.tvFieldHint).apply(HintDownAnimations(this)).build().start()
    }

    companion object {
        private const val SUPER_STATE = "superState"
        private const val TEXT = "text"
        private const val VALIDATION_NONE = 0
        private const val VALIDATION_EMAIL = 1
        private const val VALIDATION_NAME = 2
        private const val VALIDATION_CITY = 3
        private const val VALIDATION_POSTCODE = 4
        private const val VALIDATION_BIRTHDAY = 5
        private const val VALIDATION_PHONE = 6
        private const val VALIDATION_PAC_CODE = 7
    }
}
