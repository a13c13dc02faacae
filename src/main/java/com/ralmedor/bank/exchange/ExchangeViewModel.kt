/*
 * Drives a currency exchange screen: a sell model and a buy model are kept in step through one
 * rate, rateAmount, the sell amount for one unit of buy currency. Keypad input edits whichever
 * field focusedFieldLiveData names and recomputes the other field from rateAmount. updateRates
 * asks DzingRepository for the rate and the amount limits, stores them and restarts a countdown
 * timer; when AppRepository reports that the timer finished, showAlertLiveData is raised.
 * onExchangeClicked runs the checks in a fixed order and posts the first failure to errorLiveData,
 * or else navigates to the details screen with both amounts and the rate.
 */
package com.ralmedor.bank.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.base.extensions.getDigitsCountBeforePoint
import com.ralmedor.base.utils.TimerUtil
import com.ralmedor.common.Event
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.isMainThread
import com.ralmedor.extensions.isNullEmptyOrZeroForFormattedString
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingExchangeInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The accounts array needs two entries: initBuyModel reads index 1 and dereferences its balance
 * with !!, and getAccounts compares against index 0.
 */
class ExchangeViewModel(
    private val accounts: Array<BankAccountInfo>,
    private val dzingRepository: DzingRepository,
    private val appRepository: AppRepository,
    private val timer: TimerUtil,
) : BaseViewModel() {

    val sellModel = ExchangeModel.Sell()
    val buyModel = ExchangeModel.Buy()
    var rateLiveData = MutableLiveData("")
    /**
     * Last text typed into the focused field. It stays null until the first edit, and while it is
     * null validateInput returns false without posting any error.
     */
    private var currencyCurrentAmount: String? = null
    /**
     * Sell units per one buy unit; setRates replaces it after each successful rate request, and
     * every cross-field conversion reads it.
     */
    private var rateAmount = BigDecimal(0.001)
    /**
     * Starting lower bound until the rate response supplies the real minimum.
     */
    private var minAmountLimit: BigDecimal = 1.toBigDecimal()
    /**
     * -1 marks "no maximum"; checkMaximumAmountError skips its check while the value compares
     * equal to -1.
     */
    private var maxAmountLimit: BigDecimal = (-1).toBigDecimal()
    /**
     * The first frozen account found; an exchange that sells in its currency is rejected by
     * validateInput.
     */
    private var frozenAccount: BankAccountInfo? = null
    /**
     * Accounts from the repository, minus the account whose number matches accounts[0].
     */
    private var allAccounts: MutableList<BankAccountInfo> = mutableListOf()
    /**
     * Chooses which model keypad input edits; the other model is always derived from it.
     */
    var focusedFieldLiveData = MutableLiveData(ExchangeFocusedField.SELL)
    val errorLiveData = MutableLiveData<Event<ErrorState>>()
    val showAlertLiveData = MutableLiveData<Event<Boolean>>(false.asEvent())

    /**
     * A timer that ended after an earlier exchange is forgotten first; then the timer subscription
     * starts, so a timer that ends early still raises the alert.
     */
    init {
        alertIsShown()
        subscribeTimerIsFinished()
        initBuyModel()
    }

    /**
     * Fills the buy side from the second constructor account, starting at "0" with a formatted
     * balance caption.
     */
    private fun initBuyModel() {
        val secondAccount = accounts.getOrNull(1)

        buyModel.amount.set(EMPTY_AMOUNT.toString())
        buyModel.balance.set(secondAccount?.balance)
        buyModel.balanceFormatString.set(
            stringProvider.getString(
                R.string.exchange_balance,
                buyModel.balance.get()!!.formatWithSymbol()
            )
        )
    }


    /**
     * collectLatest keeps the subscription for the lifetime of viewModelScope, so each
     * finished-timer value from the repository becomes a new alert event.
     */
    private fun subscribeTimerIsFinished() = viewModelScope.launch {
        appRepository.getTimerIsFinished().collectLatest {
            showAlertLiveData.value = it.asEvent()
        }
    }

    /**
     * Dismisses the alert and stops the rate countdown before leaving, so no alert fires after the
     * screen closes.
     */
    fun onCancelButtonClicked() {
        showAlertLiveData.value = false.asEvent()
        timer.cancelTimer()
        appRouter.exit()
    }

    /**
     * validateInput runs first even when the buy amount is zero, so its error events are posted
     * before the zero check can stop navigation.
     */
    fun onExchangeClicked() {
        val isAmountValid = validateInput()
        if (!(buyModel.amount.get()!!).isNullEmptyOrZeroForFormattedString() && isAmountValid) {
            val sellAmount =
                CurrencyAmount(
                    sellModel.amount.get()!!.toBigDecimalFromFormattedString(),
                    sellModel.balance.get()!!.currency
                )
            val buyAmount =
                CurrencyAmount(
                    buyModel.amount.get()!!.toBigDecimalFromFormattedString(),
                    buyModel.balance.get()!!.currency
                )
            // The rate is tagged with the sell currency, matching rateAmount's unit of sell per
            // buy.
            val rateAmount = CurrencyAmount(rateAmount, sellModel.balance.get()!!.currency)
            // The alert is reset before navigation so that a stale event does not show on return.
            showAlertLiveData.value = false.asEvent()
            appRouter.navigateTo(
                screenList.bankScreens.exchangeDetails(
                    DzingExchangeInfo(sellAmount, buyAmount, rateAmount),
                    accounts.toList()
                )
            )
        }
    }

    /**
     * The repository call runs in async and is awaited, so updateRates only starts after the sell
     * side has been filled.
     */
    fun getAccounts() = viewModelScope.launch {
        showProgressBar(false)
        async {
            // When get() yields null, the async block ends early, the sell balance stays unset and
            // no rate request is made.
            val dzingAccounts = dzingRepository.getAccount().get() ?: return@async
            allAccounts.addAll(toBankAccountInfo(dzingAccounts))
            // Frozen status is looked up before filtering, so a frozen account matching
            // accounts[0] still counts.
            frozenAccount = allAccounts.firstOrNull { it.isFrozen }
            allAccounts = allAccounts.filter { it.number != accounts[0].number }.toMutableList()
            if (allAccounts.isNotEmpty()) {
                // Buy is reset first, and the sell side then takes the first remaining account at
                // zero.
                initBuyModel()
                sellModel.amount.set(BigDecimal.ZERO.toString())
                sellModel.balance.set(allAccounts.firstOrNull()?.balance)
                sellModel.balanceFormatString.set(
                    stringProvider.getString(
                        R.string.exchange_balance,
                        sellModel.balance.get()!!.formatWithSymbol()
                    )
                )
            }
        }.await()
        // updateRates dereferences sellModel.balance with !!, so the call is skipped while it is
        // still null.
        if (sellModel.balance.get() != null) updateRates()
    }

    /**
     * Works from the constructor array rather than the repository, and only reselects the sell
     * account when the sell field has focus.
     */
    fun setAccountsState() {
        showProgressBar(false)
        frozenAccount = accounts.firstOrNull { it.isFrozen }
        // first throws when every account shares the buy currency, so at least one account with a
        // different currency is required.
        if (accounts.firstOrNull() != null && focusedFieldLiveData.value == ExchangeFocusedField.SELL) changeSellModel(
            accounts.first { it.balance.currency != buyModel.balance.get()!!.currency }
        )
        updateRates()
    }

    private fun changeSellModel(account: BankAccountInfo) {
        // Sell amount comes from the buy amount. With rateAmount 0.85, a buy of 100 gives a sell of
        // 85.00.
        val sellAmount: String = if (buyModel.amount.get() == null || buyModel.amount.get() == "0") {
            "0"
        } else {
            val amount = buyModel.amount.get()!!.toBigDecimalFromFormattedString()
            rateAmount.multiply(amount).setScale(2, RoundingMode.HALF_EVEN).toString()
        }
        sellModel.amount.set(sellAmount)
        // The sell currency is the opposite of the buy currency, GBP against EUR, while the amount
        // comes from the chosen account.
        if (buyModel.balance.get()!!.currency == CurrencyCode.GBP) {
            sellModel.balance.set(CurrencyAmount(account.balance.amount, CurrencyCode.EUR))
        } else {
            sellModel.balance.set(CurrencyAmount(account.balance.amount, CurrencyCode.GBP))
        }
        sellModel.balanceFormatString.set(
            stringProvider.getString(
                R.string.exchange_balance,
                sellModel.balance.get()!!.formatWithSymbol()
            )
        )
    }

    /**
     * Swaps the two balances, waits for the new rate, then recomputes the unfocused field so that
     * the typed amount is kept.
     */
    fun onSwapStart() = viewModelScope.launch {
        val sellBalance = buyModel.balance.get()!!
        val buyBalance = sellModel.balance.get()!!
        buyModel.balance.set(buyBalance)
        val buyString = stringProvider.getString(
            R.string.exchange_balance,
            buyBalance.formatWithSymbol()
        )
        buyModel.balanceFormatString.set(buyString)

        sellModel.balance.set(sellBalance)
        sellModel.balanceFormatString.set(
            stringProvider.getString(
                R.string.exchange_balance,
                sellBalance.formatWithSymbol()
            )
        )
        // join waits for the rate request, so the conversion below uses the rate for the swapped
        // pair.
        updateRates().join()
        if (focusedFieldLiveData.value == ExchangeFocusedField.SELL) {
            // Inverts rateAmount to buy per sell at six decimals. With rateAmount 0.854701 this
            // gives 1.170000, and a sell of 100 converts to 117.00.
            val rate = 1.toBigDecimal()
                .divide(
                    rateAmount,
                    6,
                    RoundingMode.HALF_EVEN
                )
            val buyAmount = rate.multiply(sellModel.amount.get()!!.toBigDecimalFromFormattedString())
                .setScale(2, RoundingMode.HALF_EVEN)
            val buyAmountString =
                if (buyAmount > BigDecimal.ZERO) {
                    String.format(
                        buyAmount.formatWithExactFractionDigits(buyModel.balance.get()!!.currency),
                        buyModel.balance.get()!!.currency
                    )
                } else {
                    // A zero or negative result shows as "0" instead of a formatted amount.
                    EMPTY_AMOUNT_STRING
                }
            buyModel.amount.set(buyAmountString)
        } else {
            // With the buy field focused, sell = rateAmount × buy, rounded to cents.
            val sellAmount = rateAmount.multiply(buyModel.amount.get()!!.toBigDecimalFromFormattedString())
                .setScale(2, RoundingMode.HALF_EVEN)
            val sellAmountString =
                if (sellAmount > BigDecimal.ZERO) {
                    String.format(
                        sellAmount.formatWithExactFractionDigits(sellModel.balance.get()!!.currency),
                        buyModel.balance.get()!!.currency
                    )
                } else {
                    EMPTY_AMOUNT_STRING
                }
            sellModel.amount.set(sellAmountString)
        }
    }

    /**
     * The request carries both currencies and the current amounts. Returning the launched Job lets
     * onSwapStart wait for it.
     */
    private fun updateRates() = viewModelScope.launch {
        dzingRepository.getRate(
            sellCurrency = sellModel.balance.get()!!.currency,
            buyCurrency = buyModel.balance.get()!!.currency,
            sellAmount = sellModel.amount.get()!!.toBigDecimalFromFormattedString(),
            buyAmount = buyModel.amount.get()!!.toBigDecimalFromFormattedString()
        ).doOnSuccess {
            hideProgressBar()
            minAmountLimit = it.minAmountLimit
            maxAmountLimit = it.maxAmountLimit
            setRates(it.rate)
            // Any running countdown is cancelled before a new one starts, so only one is active.
            // For example, fixRateMinutes 5 gives 300000 ms.
            timer.cancelTimer()
            timer.startTimer(TimeUnit.MILLISECONDS.convert(it.fixRateMinutes, TimeUnit.MINUTES))
        }.doOnError {
            hideProgressBar()
            // On failure the countdown stops, so an alert never follows an error.
            timer.cancelTimer()
            openBackendError()
        }
    }

    private fun setRates(rate: BigDecimal) {
        // The scale-6 dividend keeps the result at six decimals. A rate of 1.17 gives
        // 1.000000/1.17 = 0.854701.
        rateAmount = BigDecimal.ONE
            .setScale(6)
            .divide(rate, RoundingMode.HALF_EVEN)
        // The caption pairs the buy symbol with the sell symbol and rateAmount, formatted to the
        // sell currency's fraction digits.
        rateLiveData.value = stringProvider.getString(
            R.string.exchange_currency_from_to,
            buyModel.balance.get()!!.currency.symbol,
            sellModel.balance.get()!!.currency.symbol +
                    rateAmount
                        .formatWithExactFractionDigits(sellModel.balance.get()!!.currency)
        )
    }

    /**
     * The display number is split at its first newline: the text before it becomes sortCode and
     * the text after it becomes accountNumber. Without a newline both fields are empty.
     */
    private fun toBankAccountInfo(dzingAccounts: DzingAccounts): List<BankAccountInfo> =
        dzingAccounts.accounts.map {
            val firstName: String
            val lastName: String
            if (it.displayNumber.contains("\n", true)) {
                firstName = it.displayNumber.substringBefore("\n")
                lastName = (it.displayNumber.substringAfter("\n"))
            } else {
                firstName = ""
                lastName = ""
            }
            // Only ACTIVE accounts are usable. splitOrder 0 marks the main account, and any other
            // status maps to FROZEN.
            val accountStatus =
                if (it.status == DzingAccounts.AccountStatus.ACTIVE) {
                    if (it.splitOrder == 0) BankAccountStatus.MAIN_ACCOUNT else BankAccountStatus.REGULAR_ACCOUNT
                } else {
                    BankAccountStatus.FROZEN
                }
            BankAccountInfo(
                balance = it.amountInDisplayCurrency,
                accountStatus = accountStatus,
                number = it.number,
                sortCode = firstName,
                accountNumber = lastName,
                displayNumber = it.displayNumber,
                status = it.status,
            )
        }

    /**
     * Digits, the point and backspace all act on the field named by focusedFieldLiveData; any
     * other key is ignored.
     */
    fun onKeyboardClicked(keyboardItem: KeyboardItem) {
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
            else -> {
                //do nothing
            }
        }
    }

    /**
     * A point is added only to a non-empty amount that has none yet. The other field is not
     * recomputed because the numeric value is unchanged.
     */
    private fun onPointClicked(point: Char) {
        when (focusedFieldLiveData.value) {
            ExchangeFocusedField.BUY -> {
                val currentAmount = buyModel.amount.get()!!
                if (currentAmount.isNotEmpty() && !currentAmount.contains(point)) {
                    clearError()
                    buyModel.amount.set("$currentAmount$point")
                    currencyCurrentAmount = buyModel.amount.get()
                }
            }
            ExchangeFocusedField.SELL -> {
                val currentAmount = sellModel.amount.get()!!
                if (currentAmount.isNotEmpty() && !currentAmount.contains(point)) {
                    clearError()
                    sellModel.amount.set("$currentAmount$point")
                    currencyCurrentAmount = sellModel.amount.get()
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * With no focused field, keypad digits are ignored.
     */
    private fun onNumClicked(num: Int) {
        when (focusedFieldLiveData.value) {
            ExchangeFocusedField.BUY -> changeCurrentAmountBuyModel(num)
            ExchangeFocusedField.SELL -> changeCurrentAmountSellModel(num)
            else -> {
                //do nothing
            }
        }
    }

    /**
     * inputFormatter returns null when the digit exceeds the allowed length; the keystroke is then
     * dropped and nothing changes.
     */
    private fun changeCurrentAmountSellModel(num: Int) {
        val currentAmount = sellModel.amount.get()!!
        inputFormatter(currentAmount, num)?.let {
            clearError()
            currencyCurrentAmount = it
            sellModel.amount.set(it)
            // The buy side is derived by inverting rateAmount, as in onSwapStart.
            val buyAmount = 1.toBigDecimal().divide(rateAmount, 6, RoundingMode.HALF_EVEN)
                .multiply(sellModel.amount.get()!!.toBigDecimalFromFormattedString())
                .setScale(2, RoundingMode.HALF_EVEN)
            buyModel.amount.set(
                String.format(buyAmount.formatWithExactFractionDigits(buyModel.balance.get()!!.currency), buyModel.balance.get()!!.currency)
            )
        }
    }

    /**
     * The sell side is derived as rateAmount × buy, rounded to two places.
     */
    private fun changeCurrentAmountBuyModel(num: Int) {
        val currentAmount = buyModel.amount.get()!!
        inputFormatter(currentAmount, num)?.let {
            clearError()
            currencyCurrentAmount = it
            buyModel.amount.set(it)
            val sellAmount =
                rateAmount.multiply(buyModel.amount.get()!!.toBigDecimalFromFormattedString())
                    .setScale(2, RoundingMode.HALF_EVEN)
            sellModel.amount.set(
                String.format(
                    sellAmount.formatWithExactFractionDigits(sellModel.balance.get()!!.currency),
                    buyModel.balance.get()!!.currency
                )
            )
        }
    }

    /**
     * Text that already has a point gets the digit appended as plain text, while the count of
     * digits after the point is within the buy currency's maxFractionDigits. Without a point, the
     * digit is appended only while getDigitsCountBeforePoint reports at most 5, and the result is
     * reparsed and reformatted.
     */
    private fun inputFormatter(currentAmount: String, num: Int): String? {
        var amount: String? = null
        if (currentAmount.contains(".")) {
            val digits = currentAmount.getDigitsCountAfterPoint()
            if (digits <= buyModel.balance.get()!!.currency.maxFractionDigits) {
                amount = if (currentAmount.contains('.')) {
                    "$currentAmount${num}"
                } else {
                    "$currentAmount${num}".toBigDecimalFromFormattedString()
                        .format(buyModel.balance.get()!!.currency)
                }
            }
        } else if (currentAmount.getDigitsCountBeforePoint() <= 5) {
            amount = "$currentAmount${num}".toBigDecimalFromFormattedString()
                .format(buyModel.balance.get()!!.currency)
        }
        return amount
    }

    /**
     * The error is cleared before the focused field shrinks.
     */
    private fun onBackspaceClicked() {
        clearError()
        when (focusedFieldLiveData.value) {
            ExchangeFocusedField.BUY -> changeBackspaceBuyModel()
            ExchangeFocusedField.SELL -> changeBackspaceSellModel()
            else -> {
                //do nothing
            }
        }
    }

    /**
     * A null amount leaves both fields untouched. Otherwise buy is recomputed from the shortened
     * sell amount.
     */
    private fun changeBackspaceSellModel() {
        val amount = sellModel.amount.get() ?: return
        sellModel.amount.set(changeAmountWithBackspace(amount))
        val buyAmount =
            1.toBigDecimal()
                .divide(rateAmount, 6, RoundingMode.HALF_EVEN)
                .multiply(sellModel.amount.get()!!.toBigDecimalFromFormattedString())
                .setScale(2, RoundingMode.HALF_EVEN)
        buyModel.amount.set(buyAmount.format(buyModel.balance.get()!!.currency))
        currencyCurrentAmount = sellModel.amount.get()
    }

    /**
     * Mirrors the sell case: sell is recomputed as rateAmount × the shortened buy amount.
     */
    private fun changeBackspaceBuyModel() {
        val amount = buyModel.amount.get() ?: return
        buyModel.amount.set(changeAmountWithBackspace(amount))
        val sellAmount =
            rateAmount
                .multiply(buyModel.amount.get()!!.toBigDecimalFromFormattedString())
                .setScale(2, RoundingMode.HALF_EVEN)
        sellModel.amount.set(sellAmount.format(buyModel.balance.get()!!.currency))
        currencyCurrentAmount = buyModel.amount.get()
    }

    /**
     * A single character becomes "0", never empty. "12.5" becomes "12." and keeps its text, while
     * "12." becomes "12" and is reformatted because no point remains.
     */
    private fun changeAmountWithBackspace(amount: String): String =
        if (amount.length == 1) {
            "0"
        } else {
            val newAmount = amount.dropLast(1)
            if (newAmount.contains('.')) {
                newAmount
            } else {
                newAmount
                    .toBigDecimalFromFormattedString()
                    .format(buyModel.balance.get()!!.currency)
            }
        }

    /**
     * Checks run in this order, frozen account, then funds, then minimum, then maximum; only the
     * first failure is posted, and true is returned only when all of them pass.
     */
    private fun validateInput(): Boolean {
        if (currencyCurrentAmount != null) {
            when {
                checkFrozenAccountError() -> {
                    val errorMessage = stringProvider.getString(
                        R.string.exchange_frozen_account,
                        if (frozenAccount!!.balance.currency == CurrencyCode.GBP)
                            CurrencyCode.EUR.name
                        else
                            CurrencyCode.GBP.name,
                        frozenAccount!!.balance.currency.name
                    )
                    val event = ErrorState.FrozenAccountState(errorMessage).asEvent<ErrorState>()
                    // The frozen-account error is set directly on the main thread and posted
                    // otherwise; the other errors are always posted.
                    if (errorLiveData.isMainThread()) {
                        errorLiveData.value = event
                    } else {
                        errorLiveData.postValue(event)
                    }
                }
                checkInsufficientFundsError() -> {
                    val errorMessage =
                        stringProvider.getString(R.string.exchange_insufficient_funds)
                    errorLiveData.postValue(ErrorState.SellBalanceState(errorMessage).asEvent())
                }
                checkMinimumAmountError(currencyCurrentAmount!!) -> {
                    val errorMessage =
                        stringProvider.getString(
                            R.string.exchange_error_minimum_amount,
                            sellModel.balance.get()!!.currency.symbol,
                            (minAmountLimit).toString()
                        )
                    errorLiveData.postValue(ErrorState.MinimumAmountState(errorMessage).asEvent())
                }
                checkMaximumAmountError(currencyCurrentAmount!!) -> {
                    val errorMessage =
                        stringProvider.getString(
                            R.string.exchange_error_maximum_amount,
                            sellModel.balance.get()!!.currency.symbol,
                            (maxAmountLimit).toString()
                        )
                    errorLiveData.postValue(ErrorState.MaximumAmountState(errorMessage).asEvent())
                }
                else -> {
                    clearError()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fails only when the frozen account's currency equals the current sell currency.
     */
    private fun checkFrozenAccountError(): Boolean {
        return frozenAccount != null && frozenAccount!!.balance.currency == sellModel.balance.get()!!.currency
    }

    /**
     * The typed sell amount is compared with the sell balance; equal values pass.
     */
    private fun checkInsufficientFundsError(): Boolean {
        val receivedResult = sellModel.amount.get()!!.toBigDecimalFromFormattedString()
        return receivedResult > sellModel.balance.get()!!.amount
    }

    /**
     * A sell amount below the limit fails unless the last typed amount is zero, so an untouched
     * field raises no minimum error.
     */
    private fun checkMinimumAmountError(amountToSend: String): Boolean =
        run {
            val sentMoney = sellModel.amount.get()?.toBigDecimalFromFormattedString() ?: BigDecimal(0)
            sentMoney < minAmountLimit && amountToSend.toBigDecimalFromFormattedString() != BigDecimal.ZERO
        }


    /**
     * compareTo ignores scale, so the default -1 matches -1.0 and the check is skipped until a
     * real maximum arrives.
     */
    private fun checkMaximumAmountError(amountToSend: String): Boolean =
        run {
            if (maxAmountLimit.compareTo((-1.0).toBigDecimal()) != 0) {
                val sentMoney = sellModel.amount.get()?.toBigDecimalFromFormattedString() ?: BigDecimal(0)
                sentMoney > maxAmountLimit && amountToSend.toBigDecimalFromFormattedString() != BigDecimal.ZERO
            } else {
                false
            }
        }

    /**
     * Posted rather than set, so the call also works off the main thread.
     */
    private fun clearError() {
        errorLiveData.postValue(ErrorState.ClearState.asEvent())
    }

    /**
     * Resetting also requests a fresh rate, which restarts the countdown. currencyCurrentAmount is
     * left as it is.
     */
    fun clearState() {
        showAlertLiveData.value = false.asEvent()
        updateRates()
        buyModel.amount.set(EMPTY_AMOUNT.toString())
        sellModel.amount.set(EMPTY_AMOUNT.toString())
        clearError()
    }

    fun alertIsShown() = viewModelScope.launch {
        appRepository.alertIsShown()
    }

    /**
     * Both amounts are zeroed before focus moves, so the newly focused field starts from "0".
     */
    fun changeFocusedField(currentFocusedField: ExchangeFocusedField) {
        clearState()
        focusedFieldLiveData.value = currentFocusedField
    }

    /**
     * Puts the whole sell balance into the sell field and derives buy with the inverted rate.
     * Setting currencyCurrentAmount lets validateInput check this amount.
     */
    fun setAmountForSell() {
        val amount = sellModel.balance.get()!!.amount.toString()
            .toBigDecimalFromFormattedString()
            .format(buyModel.balance.get()!!.currency)
        clearError()
        currencyCurrentAmount = amount
        sellModel.amount.set(amount)
        val rate = 1.toBigDecimal().divide(rateAmount, 6, RoundingMode.HALF_EVEN)
        val buyAmount = rate.multiply(sellModel.amount.get()!!.toBigDecimalFromFormattedString())
            .setScale(2, RoundingMode.HALF_EVEN)
        buyModel.amount.set(String.format(buyAmount.formatWithExactFractionDigits(buyModel.balance.get()!!.currency)))
    }

    /**
     * Events for the amount field: ClearState removes any message, and each other state carries
     * the text to show.
     */
    sealed class ErrorState {
        object ClearState : ErrorState()

        class SellBalanceState(val errorMsg: String) : ErrorState()

        class MinimumAmountState(val errorMsg: String) : ErrorState()

        class MaximumAmountState(val errorMsg: String) : ErrorState()

        class FrozenAccountState(val errorMsg: String) : ErrorState()
    }


    companion object {
        /**
         * Shown as the amount of an empty or non-positive field, and parsed once into EMPTY_AMOUNT
         * for resets.
         */
        private const val EMPTY_AMOUNT_STRING = "0"
        private val EMPTY_AMOUNT: BigDecimal = EMPTY_AMOUNT_STRING.toBigDecimal()
    }
}
