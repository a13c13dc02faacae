/*
 * Backs a keypad amount-entry screen for a payment. Digit, point and backspace presses edit a
 * formatted amount string, which is mirrored into a display string with the currency symbol and
 * then checked against a minimum after a debounce. On creation and on each currency change it
 * loads the account balance and the remaining monthly limit for the selected currency. The finish
 * action either opens a limit error screen when the amount is above that limit, or exits with the
 * amount and currency. amountLiveData holds the edited text, and currencyCurrentAmount is the copy
 * that validation reads, so every edit path updates both.
 */
package com.ralmedor.bank.confirm_amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.bank.error_limit.ErrorLimitFragment
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.base.extensions.getDigitsCountBeforePoint
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.isNullEmptyOrZeroForFormattedString
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.data.features.dzing.DzingRepository
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmAmountViewModel(
    private val dzingRepository: DzingRepository,
    private val currentPaymentInfo: CurrentPaymentInfo
) : BaseViewModel() {

    val balanceLiveData = MutableLiveData<String>()
    val limitLiveData = MutableLiveData<String>()
    val selectedCurrencyLiveData =
        MutableLiveData(currentPaymentInfo.currentAmountToPay.currency)
    val errorLiveData = MutableLiveData<Event<String?>>()
    /**
     * Raw keypad text, starting at "0"; sendAmountLiveData holds the same value formatted with the
     * currency symbol for display.
     */
    val amountLiveData = MutableLiveData(EMPTY_AMOUNT)
    val sendAmountLiveData = MutableLiveData(EMPTY_AMOUNT)
    /**
     * Declared after selectedCurrencyLiveData, so that property already holds the payment's
     * currency when this reads it.
     */
    val feeLiveData = MutableLiveData(
        CurrencyAmount(
            0.0.toBigDecimal(),
            selectedCurrencyLiveData.value!!
        )
    )
    /**
     * Defaults to zero GBP and is reset to that value when no account matches the selected
     * currency.
     */
    private var balanceCurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)

    /**
     * The amount string that validateInput checks; while it is null, validateInput returns false
     * and posts nothing.
     */
    private var currencyCurrentAmount: String? = null
    private var feeCurrencyAmount: CurrencyAmount? = null
    /**
     * Set only when getLimits succeeds. finishButtonClicked and setLimit do nothing until
     * then.
     */
    private lateinit var limitCurrencyAmount: CurrencyAmount
    private val listOfCurrencies = listOf(CurrencyCode.EUR, CurrencyCode.GBP)
    private var validateInputJob: Job? = null

    init {
        updateBalance()
        updateLimit()
    }

    /**
     * Uses the first account whose currency equals the selected one. On success the progress bar
     * is hidden here, and updateLimit also hides it when it finishes.
     */
    private fun updateBalance() = viewModelScope.launch {
        showProgressBar(false, true)
        dzingRepository.getAccount().doOnSuccess { accounts ->
            hideProgressBar()
            accounts.accounts.firstOrNull { it.currency == selectedCurrencyLiveData.value }
                ?.let {
                    balanceCurrencyAmount = it.amount
                    balanceLiveData.value = stringProvider.getString(
                        R.string.confirm_amount_balance_format,
                        balanceCurrencyAmount.formatWithSymbol()
                    )
                } ?: run {
                balanceCurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)
            }
        }
    }

    private fun updateLimit() {
        viewModelScope.launch {
            // Remaining limit is the monthly cash limit minus this month's debit turnover, for
            // example 1000 - 250 = 750, in the limit rule's own currency. If the result is null,
            // the previous limit and its text stay as they were.
            dzingRepository.getLimits(selectedCurrencyLiveData.value!!).get()?.let { limits ->
                limitCurrencyAmount = CurrencyAmount(
                    limits.limitRule.limitCashMonthly
                        .subtract(limits.limitActual.limitDebitTurnoverMonthly),
                    limits.limitRule.limitCurrency
                )
                limitLiveData.value = stringProvider.getString(
                    R.string.confirm_amount_limit_format,
                    limitCurrencyAmount.formatWithSymbol()
                )
            }
            // Runs whether or not limits were returned, so the progress bar started by
            // updateBalance is cleared.
            hideProgressBar()
        }
    }

    fun onCurrencySelectorClicked() {
        // RESULT_CODE_CHOOSE_CURRENCY: request code of the currency selector
        appRouter.openForResult(
            screenList.bankScreens.selector(
                selectedCurrencyLiveData.value!!, listOfCurrencies,
                AppRouter.RESULT_CODE_CHOOSE_CURRENCY
            ),
            AppRouter.RESULT_CODE_CHOOSE_CURRENCY
        ) {
            // Results that are not a CurrencyCode are ignored.
            if (it is CurrencyCode) {
                changeCurrency(it)
            }
        }
    }

    /**
     * The typed amount is kept. Balance and limit reload asynchronously, so a finish before
     * updateLimit completes still compares against the old limit.
     */
    fun changeCurrency(currencyCode: CurrencyCode) {
        selectedCurrencyLiveData.value = currencyCode
        updateBalance()
        updateLimit()
    }

    /**
     * The fee is requested for the current keypad amount in the selected currency and posted with
     * postValue.
     */
    fun updateAutoTopUpFee(orderType: DzingTransactionsHistory.OrderType) = viewModelScope.launch {
        dzingRepository.getFee(
            amountLiveData.value!!.toBigDecimalFromFormattedString(),
            selectedCurrencyLiveData.value!!, orderType = orderType
        )
            .doOnSuccess {
                feeLiveData.postValue(CurrencyAmount(it.fee, selectedCurrencyLiveData.value!!))
            }
    }

    /**
     * Validation runs immediately here rather than through the debounce, so a pending
     * minimum-amount error is decided before navigating.
     */
    fun finishButtonClicked() {
        if (!::limitCurrencyAmount.isInitialized) return
        val isInputValid = validateInput()
        if (!amountLiveData.value.isNullEmptyOrZeroForFormattedString() && isInputValid
        ) {
            // For example, an amount of 800 against a remaining limit of 750 opens the error
            // screen; 750 or less exits with the amount.
            if (amountLiveData.value!!.toBigDecimalFromFormattedString() > limitCurrencyAmount.amount) {
                // RESULT_CODE_LIMIT_CHANGE: request code of the limit error screen
                appRouter.openForResult(
                    screenList.bankScreens.errorLimit(limitCurrencyAmount),
                    AppRouter.RESULT_CODE_LIMIT_CHANGE
                ) {
                    (it as ErrorLimitFragment.OnFragmentResult).currencyAmount?.let { currencyAmount ->
                        amountLiveData.value = currencyAmount.amount.toString()
                        // Keeps the validation copy in sync with the amount returned by the error
                        // screen.
                        currencyCurrentAmount = amountLiveData.value
                        sendAmountLiveData.value =
                            amountLiveData.value?.toBigDecimalFromFormattedString()
                                .formatWithSymbol(selectedCurrencyLiveData.value)
                    }
                }
            } else {
                // RESULT_CODE_EDITING_AMOUNT: result code of the confirmed amount
                appRouter.exitWithResult(
                    AppRouter.RESULT_CODE_EDITING_AMOUNT,
                    CurrencyAmount(
                        amountLiveData.value?.toBigDecimalFromFormattedString() ?: BigDecimal.ZERO,
                        selectedCurrencyLiveData.value!!
                    )
                )
            }
        }
    }

    private fun retrySend() {
        finishButtonClicked()
    }

    private fun onNumClicked(num: Int) {
        // A null result from inputFormatter means the digit was rejected, and nothing changes.
        amountLiveData.value!!.inputFormatter(num)?.let {
            clearError()
            currencyCurrentAmount = it
            amountLiveData.value = it
            sendAmountLiveData.value = it.toBigDecimalFromFormattedString()
                .formatWithSymbol(selectedCurrencyLiveData.value)
            postValidateInput()
        }
    }

    /**
     * When the text has a point, the digit is appended as typed while the count of digits after
     * the point is within the balance currency's maxFractionDigits. Without a point, the digit is
     * appended and the whole number is reformatted in the selected currency while the count of
     * digits before the point is at most 5.
     */
    private fun String.inputFormatter(number: Int) =
        if (contains(".")) {
            if (this.getDigitsCountAfterPoint() <= balanceCurrencyAmount.currency.maxFractionDigits) {
                if (contains('.')) {
                    this + number.toString()
                } else
                    (this + number).toBigDecimalFromFormattedString().format(selectedCurrencyLiveData.value!!)
            } else null
        } else {
            if (this.getDigitsCountBeforePoint() <= 5) {
                (this + number).toBigDecimalFromFormattedString().format(selectedCurrencyLiveData.value!!)
            } else null
        }


    private fun onBackspaceClicked() {
        clearError()
        // A single character becomes "0". Otherwise the last character is dropped; text that still
        // has a point is kept raw so "12." stays editable, while other text is reformatted. A null
        // amount returns without changes.
        var updatedAmount = amountLiveData.value?.run {
            if (length == 1)
                "0"
            else {
                dropLast(1).run {
                    if (contains('.'))
                        this
                    else
                        this.toBigDecimalFromFormattedString().format(selectedCurrencyLiveData.value!!)
                }
            }

        } ?: return
        amountLiveData.value = updatedAmount
        sendAmountLiveData.value = amountLiveData.value?.toBigDecimalFromFormattedString()
            .formatWithSymbol(selectedCurrencyLiveData.value)
        currencyCurrentAmount = amountLiveData.value
        postValidateInput()
    }

    private fun onPointClicked(point: Char) {
        val amount = amountLiveData.value.toString()
        // Only one point is allowed, and an empty string never gets one.
        if (amount.isNotEmpty() && !amount.contains(point)) {
            clearError()
            amountLiveData.value = amount + point
            sendAmountLiveData.value =
                amountLiveData.value?.toBigDecimalFromFormattedString()
                    .formatWithSymbol(selectedCurrencyLiveData.value)
            currencyCurrentAmount = amountLiveData.value
            postValidateInput()
        }
    }

    /**
     * Keyboard items not listed here are ignored.
     */
    fun onKeyboardClicked(keyboardItem: KeyboardItem) {
        when (keyboardItem) {
            KeyboardItem.POINT -> onPointClicked('.')
            KeyboardItem.BACKSPACE -> onBackspaceClicked()
            KeyboardItem.ZERO -> onNumClicked(0)
            KeyboardItem.ONE -> onNumClicked(1)
            KeyboardItem.TWO -> onNumClicked(2)
            KeyboardItem.THREE -> onNumClicked(3)
            KeyboardItem.FOUR -> onNumClicked(4)
            KeyboardItem.FIVE -> onNumClicked(5)
            KeyboardItem.SIX -> onNumClicked(6)
            KeyboardItem.SEVEN -> onNumClicked(7)
            KeyboardItem.EIGHT -> onNumClicked(8)
            KeyboardItem.NINE -> onNumClicked(9)
            else -> {}
        }
    }

    /**
     * Returns true when the amount is zero or at least MINIMUM_AMOUNT. A nonzero amount below it
     * posts the minimum-amount error with the currency symbol, so 0.50 fails and 1.00 passes.
     * finishButtonClicked rejects zero separately.
     */
    fun validateInput(): Boolean {
        var isInputValid = false
        currencyCurrentAmount?.let {
            if (it.toBigDecimalFromFormattedString() < MINIMUM_AMOUNT
                && it.toBigDecimalFromFormattedString() != BigDecimal.ZERO) {
                errorLiveData.postValue(
                    stringProvider.getString(
                        R.string.confirm_amount_error_minimum_amount,
                        selectedCurrencyLiveData.value!!.symbol
                    ).asEvent()
                )
            } else {
                clearError()

                isInputValid = true
            }

        }
        return isInputValid
    }

    /**
     * Loads the payment's initial amount into both the keypad text and the validation copy. It
     * does not update sendAmountLiveData or start validation.
     */
    fun setAmount() {
        amountLiveData.value = currentPaymentInfo.currentAmountToPay.amount.toString()
        currencyCurrentAmount = amountLiveData.value
    }


    /**
     * Fills the keypad with the remaining monthly limit and updates the display and validation
     * just as a typed edit does.
     */
    fun setLimit() {
        if (!::limitCurrencyAmount.isInitialized) return
        amountLiveData.value = limitCurrencyAmount.amount.toString()
        sendAmountLiveData.value =
            amountLiveData.value?.toBigDecimalFromFormattedString()
                .formatWithSymbol(selectedCurrencyLiveData.value)
        currencyCurrentAmount =
            amountLiveData.value
        postValidateInput()
    }

    private fun clearError() {
        // An empty-string event is what the screen receives as "no error".
        errorLiveData.postValue("".asEvent())
    }

    /**
     * Each edit cancels the pending check, so validateInput runs only once, VALIDATE_DEBOUNCE_TIME
     * milliseconds after the last edit.
     */
    private fun postValidateInput() {
        validateInputJob?.cancel()
        validateInputJob = viewModelScope.launch {
            delay(VALIDATE_DEBOUNCE_TIME)
            validateInput()
        }
    }

    companion object {
        private const val VALIDATE_DEBOUNCE_TIME = 750L
        private val MINIMUM_AMOUNT: BigDecimal = BigDecimal.ONE
        private const val EMPTY_AMOUNT = "0"
        private const val EMPTY_ERROR = ""
    }
}
