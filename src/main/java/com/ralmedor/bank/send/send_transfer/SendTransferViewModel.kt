/*
 * Drives an amount-entry screen for a money transfer: it loads the balance of the active account
 * in the selected currency and the remaining monthly limit, then builds the amount string from
 * custom keyboard presses. Each edit updates amountLiveData, its mirror currencyCurrentAmount and
 * the symbol-formatted sendAmountLiveData, then schedules a debounced check against balance plus
 * fee and the minimum amount. limitCurrencyAmount is filled in asynchronously, so validation and
 * setLimit do nothing useful until the limit request has succeeded. On finish the amount, balance,
 * fee and currency are written into the shared transferInfo; the screen then returns the amount,
 * creates a beneficiary first, or goes straight to the next screen.
 */
package com.ralmedor.bank.send.send_transfer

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
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.isMainThread
import com.ralmedor.extensions.isNullEmptyOrZeroForFormattedString
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SendTransferViewModel(
    val transferInfo: TransferInfo,
    private val dzingRepository: DzingRepository
) : BaseViewModel() {
    /**
     * Null until the first account request succeeds; while null, the currency selector is not
     * restricted and offers GBP and EUR.
     */
    var activeAccounts: List<DzingAccounts.DzingAccount>? = null

    /**
     * Mirrors amountLiveData after each edit, setLimit or setAmount; while it is null,
     * validateInput returns false.
     */
    private var currencyCurrentAmount: String? = null
    private var feeCurrencyAmount: CurrencyAmount? = null
    /**
     * Assigned only when getLimits returns a value, so every reader checks isInitialized or runs
     * after validateInput has passed.
     */
    private lateinit var limitCurrencyAmount: CurrencyAmount
    /**
     * Also supplies maxFractionDigits to inputFormatter, so the GBP default sets the decimal rule
     * until a balance loads.
     */
    private var balanceCurrencyAmount: CurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)
    private var validateInputJob: Job? = null

    val balanceLiveData = MutableLiveData<String>()
    val limitLiveData = MutableLiveData<String>()
    val selectedCurrencyLiveData = MutableLiveData(transferInfo.currency)
    val errorLiveData = MutableLiveData<Event<String?>>()
    /**
     * Holds the raw typed text, which may end in a point such as "12."; "0" means nothing entered.
     */
    val amountLiveData = MutableLiveData(EMPTY_AMOUNT)
    val sendAmountLiveData = MutableLiveData(EMPTY_AMOUNT)
    /**
     * Starts at zero in the initial currency; validateInput adds its amount to the typed amount.
     */
    val feeLiveData = MutableLiveData(CurrencyAmount(BigDecimal(0.0.toString()), selectedCurrencyLiveData.value!!))
    val areThereTwoAccountsLiveData = MutableLiveData<Boolean>()

    private fun updateLimit() {
        viewModelScope.launch {
            dzingRepository.getLimits(selectedCurrencyLiveData.value!!).get()?.let {
                // Remaining limit is the monthly rule minus this month's debit turnover, e.g. 5000
                // - 1200 = 3800 in the rule's currency.
                limitCurrencyAmount = CurrencyAmount(it.limitRule.limitMonthly.minus(it.limitActual.limitDebitTurnoverMonthly), it.limitRule.limitCurrency)
                limitLiveData.value = stringProvider.getString(R.string.send_transfer_limit, limitCurrencyAmount.formatWithSymbol())
            }
            // Runs whether or not limits came back, closing the progress bar opened by
            // updateBalance.
            hideProgressBar()
        }
    }

    init {
        updateBalance()
        updateLimit()
    }

    private fun updateBalance(): Job =
        viewModelScope.launch {
            showProgressBar(false, true)
            dzingRepository.getAccount().doOnSuccess {
                hideProgressBar()
                // Only ACTIVE accounts count for the balance, the selector and the two-account
                // flag.
                activeAccounts = it.accounts.filter { it.status == DzingAccounts.AccountStatus.ACTIVE }
                activeAccounts?.let {
                    val size = it.size
                    if (areThereTwoAccountsLiveData.isMainThread()) {
                        // True only for exactly two active accounts; one or three both give false.
                        areThereTwoAccountsLiveData.value = size == 2
                    } else {
                        areThereTwoAccountsLiveData.postValue(size == 2)
                    }
                }
                val dzingAccount = activeAccounts?.firstOrNull { account ->
                    account.currency == selectedCurrencyLiveData.value
                }

                // With no active account in the selected currency, the balance becomes zero GBP
                // and balanceLiveData keeps its previous text.
                if (dzingAccount != null) {
                    balanceCurrencyAmount = dzingAccount.amount
                    balanceLiveData.value = stringProvider.getString(
                        R.string.send_transfer_balance_format,
                        balanceCurrencyAmount.formatWithSymbol()
                    )
                } else {
                    balanceCurrencyAmount =
                        CurrencyAmount(
                            BigDecimal.ZERO,
                            CurrencyCode.GBP
                        )  //TODO: We don't know how it will work if there is no account with selected currency in the localAccounts list
                }
            }
        }

    fun onCurrencySelectorClicked() {
        // With one active account the selector stays closed; with null accounts it still opens.
        activeAccounts?.size?.let {
            if (it < 2) {
                return
            }
        }

        appRouter.openForResult(
            screenList.bankScreens.selector(selectedCurrencyLiveData.value!!, activeAccounts?.map { it.currency } ?: listOf(CurrencyCode.GBP, CurrencyCode.EUR), AppRouter.RESULT_CODE_CHOOSE_CURRENCY),
            AppRouter.RESULT_CODE_CHOOSE_CURRENCY
        ) { result ->
            if (result is CurrencyCode) {
                changeCurrency(result)
            }
        }
    }

    /**
     * Reloads balance and limit for the new currency but keeps the typed amount and the old fee.
     */
    fun changeCurrency(currencyCode: CurrencyCode) {
        selectedCurrencyLiveData.value = currencyCode
        updateBalance()
        updateLimit()
    }

    /**
     * Sends the amount as currently typed; on failure feeLiveData keeps its previous value.
     */
    fun updatePaymentFee(): Job = viewModelScope.launch {
        dzingRepository.getFee(
            amountLiveData.value!!.toBigDecimalFromFormattedString(),
            selectedCurrencyLiveData.value!!,
            transferInfo.bankType,
            transferInfo.paymentType
        ).doOnSuccess {
            feeLiveData.postValue(CurrencyAmount(it.fee, selectedCurrencyLiveData.value!!))
        }
    }

    fun finishButtonClicked() {
        // Runs synchronously here instead of debounced, so errors appear immediately on finish.
        val mIsInputCorrect = validateInput()
        if (amountLiveData.value.isNullEmptyOrZeroForFormattedString() || !mIsInputCorrect) {
            return
        }

        val inputAmount = amountLiveData.value!!.toBigDecimalFromFormattedString()
        // An amount over the remaining limit opens the limit error screen; if that screen returns
        // an amount, it replaces the input and the user must press finish again.
        if (inputAmount > limitCurrencyAmount.amount) {
            appRouter.openForResult(
                screenList.bankScreens.errorLimit(limitCurrencyAmount),
                AppRouter.RESULT_CODE_LIMIT_CHANGE
            ) { result ->
                (result as ErrorLimitFragment.OnFragmentResult).currencyAmount?.let {
                    amountLiveData.value = it.amount.toString()
                    currencyCurrentAmount = amountLiveData.value
                    sendAmountLiveData.value =
                        amountLiveData.value?.toBigDecimalFromFormattedString()
                            .formatWithSymbol(selectedCurrencyLiveData.value)
                }
            }
            return
        }

        // Mutates the shared transferInfo before any navigation, including the regular-payment
        // exit.
        transferInfo.run {
            amountToSend = CurrencyAmount(amountLiveData.value!!.toBigDecimalFromFormattedString(), selectedCurrencyLiveData.value!!)
            balance = balanceCurrencyAmount
            feeAmount = feeLiveData.value!!
            currency = amountToSend.currency
        }

        // Editing a regular payment returns only the amount to the caller instead of continuing
        // the flow.
        if (this.transferInfo.isRegularPayment) {
            appRouter.exitWithResult(
                AppRouter.RESULT_CODE_EDITING_AMOUNT,
                amountLiveData.value?.toBigDecimalFromFormattedString() ?: BigDecimal.ZERO
            )
        } else {
            // For this beneficiary type an internal beneficiary is created first, and its id is
            // stored before the info screen opens.
            if (this.transferInfo.beneficiaryType.isTTMMUser()) {
                viewModelScope.launch {
                    showProgressBar(true, false)
                    dzingRepository.createBeneficiary(
                        beneficiaryPhone = this@SendTransferViewModel.transferInfo.beneficiaryPhone,
                        currency = this@SendTransferViewModel.transferInfo.currency,
                        type = DzingPaymentsInit.Type.INTERNAL.value
                    ).doOnSuccess {
                        hideProgressBar()
                        this@SendTransferViewModel.transferInfo.beneficiaryId = it.id!!
                        appRouter.navigateTo(screenList.bankScreens.sendTransferInfo(this@SendTransferViewModel.transferInfo))
                    }
                        .doOnError {
                            hideProgressBar()
                            // Try again reruns finishButtonClicked in full, including validation
                            // and the limit check.
                            openErrorSomethingWrong(
                                screenOnCancelClicked = screenList.bankScreens.sendTransfer(this@SendTransferViewModel.transferInfo),
                                typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                                onTryAgainClicked = ::retrySend
                            )
                        }
                }
            } else {
                appRouter.navigateTo(screenList.bankScreens.sendTransferInfo(this.transferInfo))
            }
        }
    }

    private fun retrySend() = finishButtonClicked()

    /**
     * A null result from inputFormatter rejects the digit and leaves the amount and error
     * unchanged.
     */
    private fun onNumClicked(num: Int) {
        val inputtedValue = amountLiveData.value!!

        inputFormatter(inputtedValue, num)?.let {
            clearError()
            amountLiveData.value = it
            currencyCurrentAmount = amountLiveData.value
            sendAmountLiveData.value =
                amountLiveData.value?.toBigDecimalFromFormattedString()
                    .formatWithSymbol(selectedCurrencyLiveData.value)
            postValidateInput()
        }
    }

    /**
     * The fraction check counts digits before the new one is added: with two fraction digits,
     * "12.3" accepts a digit and becomes "12.35". Without a point, a digit is accepted while the
     * integer part has at most five digits; the text is parsed as a number, so "0" followed by 5
     * loses its leading zero, and is then reformatted for the selected currency.
     */
    private fun inputFormatter(amountString: String, num: Int): String? {
        return if (amountString.contains(".")) {
            if (amountString.getDigitsCountAfterPoint() <= balanceCurrencyAmount.currency.maxFractionDigits) {
                if (amountString.contains('.')) amountString + num
                else amountString.plus(num).toBigDecimalFromFormattedString()
                    .format(selectedCurrencyLiveData.value!!)
            } else null
        } else if (amountString.getDigitsCountBeforePoint() <= 5) {
            amountString.plus(num).toBigDecimalFromFormattedString()
                .format(selectedCurrencyLiveData.value!!)
        } else null
    }

    /**
     * A single character resets to "0"; otherwise the last character is dropped. Text still
     * containing a point is kept raw so "12.3" becomes "12.", while other text is parsed and
     * reformatted.
     */
    private fun onBackspaceClicked() {
        clearError()
        val inputtedValue = amountLiveData.value ?: return
        amountLiveData.value = if (inputtedValue.length == 1) {
            EMPTY_AMOUNT
        } else {
            inputtedValue.dropLast(1).let { substr ->
                if (substr.contains('.')) substr
                else substr.toBigDecimalFromFormattedString().format(selectedCurrencyLiveData.value!!)
            }
        }
        sendAmountLiveData.value =
            amountLiveData.value?.toBigDecimalFromFormattedString()
                .formatWithSymbol(selectedCurrencyLiveData.value)
        currencyCurrentAmount = amountLiveData.value
        postValidateInput()
    }

    /**
     * Appends the point only once; later digits go through the fraction branch of inputFormatter.
     */
    private fun onPointClicked(dot: Char) {
        val inputtedValue = amountLiveData.value.toString()
        if (inputtedValue.length > 0) {
            if (!inputtedValue.contains(dot)) {
                clearError()
                amountLiveData.value = inputtedValue + dot
                sendAmountLiveData.value =
                    amountLiveData.value?.toBigDecimalFromFormattedString()
                        .formatWithSymbol(selectedCurrencyLiveData.value)
                currencyCurrentAmount = amountLiveData.value
                postValidateInput()
            }
        }
    }

    /*
    * Adds or deletes numbers and the point from the keyboard
    * */
    fun onKeyboardClicked(keyboardItem: KeyboardItem) {
        // Any other key is ignored.
        when (keyboardItem) {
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
            KeyboardItem.POINT -> onPointClicked('.')
            KeyboardItem.BACKSPACE -> onBackspaceClicked()
            else -> Unit
        }
    }

    /**
     * Fails until the limit has loaded and an amount has been entered. Example: amount 100 with
     * fee 1.50 against balance 101 gives 101.50 > 101, so insufficient funds is posted. A nonzero
     * amount below MINIMUM_AMOUNT posts the minimum error; zero passes here but is rejected by
     * finishButtonClicked.
     */
    private fun validateInput(): Boolean {

        if (!::limitCurrencyAmount.isInitialized) {
            return false
        }

        currencyCurrentAmount?.let { _ ->
            val result = currencyCurrentAmount!!.toBigDecimalFromFormattedString()
                .add(feeLiveData.value!!.amount)
            when {
                result > balanceCurrencyAmount.amount -> {
                    errorLiveData.postValue(stringProvider.getString(R.string.send_transfer_insufficient_funds).asEvent())
                    return false
                }
                currencyCurrentAmount!!.toBigDecimalFromFormattedString() < MINIMUM_AMOUNT && currencyCurrentAmount!!.toBigDecimalFromFormattedString().signum() != 0 -> {
                    errorLiveData.postValue(stringProvider.getString(R.string.send_transfer_error_minimum_amount, selectedCurrencyLiveData.value!!.symbol).asEvent())
                    return false
                }
                else -> {
                    clearError()
                }
            }
        } ?: return false
        return true
    }

    fun setLimit() {
        // Does nothing until updateLimit has completed.
        if (!::limitCurrencyAmount.isInitialized) return
        // Fills the input with the remaining limit and validates it like a typed amount.
        amountLiveData.value = limitCurrencyAmount.amount.toString()
        sendAmountLiveData.value =
            amountLiveData.value?.toBigDecimalFromFormattedString()
                .formatWithSymbol(selectedCurrencyLiveData.value)
        currencyCurrentAmount = amountLiveData.value
        postValidateInput()
    }

    /**
     * Each edit cancels the pending check and restarts the wait, so only the last edit in a quick
     * burst is validated.
     */
    private fun postValidateInput() {
        validateInputJob?.cancel()
        validateInputJob = viewModelScope.launch {
            delay(VALIDATE_DEBOUNCE_TIME)
            validateInput()
        }
    }

    fun setAmount() {
        // Does not refresh sendAmountLiveData or run validation.
        amountLiveData.value = transferInfo.amountToSend.amount.toString()
        currencyCurrentAmount = amountLiveData.value
    }

    private fun clearError() {
        // An empty-string event signals the observer to clear the shown error.
        errorLiveData.postValue(EMPTY_ERROR.asEvent())
    }

    companion object {
        private const val EMPTY_AMOUNT: String = "0"
        private const val EMPTY_ERROR: String = ""
        /**
         * Amounts between zero and one unit of the currency are rejected.
         */
        private val MINIMUM_AMOUNT: BigDecimal = BigDecimal.ONE
        /**
         * In milliseconds, as passed to delay.
         */
        private const val VALIDATE_DEBOUNCE_TIME: Long = 750
    }
}
