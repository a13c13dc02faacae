/*
 * Runs a screen for topping up a bank account from a card. Keypad taps build an amount string in
 * amountLiveData, and each change is mirrored with the currency symbol into topUpAmountLiveData;
 * validateInput then checks it against the per-transaction bounds that updateLimit loads. A valid
 * amount goes to the top-up limit screen if it exceeds the remaining monthly limit; otherwise it
 * is sent through the first saved external card or through topUpLink. At construction, coroutines
 * start the saved-card check, the free SIM offer lookup, the limit load and the cached customer
 * fetch, and results are handed to handler objects built with this view model.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.base.extensions.getDigitsCountBeforePoint
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.domain.interactors.telecom.IsFreeSimOrderAvailableInteractor
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import kotlinx.coroutines.launch
import java.math.BigDecimal

class TopUpAccountViewModel(
    private val dzingRepository: DzingRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val accounts: Array<BankAccountInfo>,
    internal val isFromTelecom: Boolean,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val isFreeSimOrderAvailableInteractor: IsFreeSimOrderAvailableInteractor,
    private val statisticsRepository: StatisticsRepository,
) : BaseViewModel() {

    /**
     * Null until the cached fetch in init finishes. While it is null, onTopUpClicked sends no
     * external top-up, and the maximum-amount error uses the per-transaction text.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * The amount that validateInput checks. It is null until the first accepted key, setLimit or
     * updateState, so validation fails until one of these runs.
     */
    private var currencyCurrentAmount: String? = null
    /**
     * An already accumulated top-up total, added to the typed amount when choosing a free bundle
     * offer; while it is null no offer is shown.
     */
    internal var currentTopUp: BigDecimal? = null

    /**
     * Starts with the first account's balance, or "0" when there are no accounts; afterwards only
     * updateBalance changes it.
     */
    val balanceLiveData = MutableLiveData(
        if (accounts.isNotEmpty()) stringProvider.getString(
            R.string.top_up_account_balance,
            accounts.first().balance.currency.symbol + accounts.first().balance.amount.formatWithExactFractionDigits(
                accounts.first().balance.currency
            )
        ) else EMPTY_AMOUNT
    )

    /**
     * Falls back to GBP when there are no accounts. The property is given a non-null value at
     * construction and in every later assignment, which the many !! reads below depend on.
     */
    val selectedCurrencyLiveData =
        MutableLiveData<CurrencyCode>(accounts.firstOrNull()?.balance?.currency ?: CurrencyCode.GBP)
    val amountLiveData = MutableLiveData(EMPTY_AMOUNT)
    val topUpAmountLiveData =
        MutableLiveData(selectedCurrencyLiveData.value!!.symbol + TOP_UP_EMPTY_AMOUNT)
    /**
     * The zero fee is built from the string "0.0", so its BigDecimal scale is 1.
     */
    val feeLiveData =
        MutableLiveData(CurrencyAmount(BigDecimal(0.0.toString()), selectedCurrencyLiveData.value!!))

    val limitLiveData = MutableLiveData<String>()
    /**
     * Remaining monthly limit. It is set when getLimits returns data or by updateState. The top-up
     * actions read it only after validateInput passes, and validateInput needs limitTopUpMax,
     * which is set in the same block.
     */
    private lateinit var limitCurrencyAmount: CurrencyAmount
    /**
     * Per-transaction bounds from the limit rule; both must be non-null for validateInput to
     * succeed.
     */
    private var limitTopUpMax: BigDecimal? = null
    private var limitTopUpMin: BigDecimal? = null

    val externalCardsLiveData = MutableLiveData(emptyList<DzingCards.Card>())

    val freeBundleOfferLiveData = MutableLiveData<FreeBundleOffer?>()

    /**
     * Its currency sets the fraction-digit cap in inputFormatter. It stays GBP zero until
     * updateBalance runs, even when the first account uses another currency.
     */
    private var balanceCurrencyAmount: CurrencyAmount = CurrencyAmount(
        BigDecimal.ZERO,
        CurrencyCode.GBP
    )

    val errorLiveData = MutableLiveData<Event<ErrorState>>()

    /**
     * Searched from the end by updateFreeBundleValue, which keeps the first offer it reaches whose
     * topUp fits; this gives the largest fitting offer only when the list is ascending by topUp.
     */
    internal var sortedFreeBundleOffers = emptyList<FreeBundleOffer>()

    /**
     * These requests run independently, and their completion order is not fixed; updateLimit hides
     * the progress bar when it finishes.
     */
    init {
        checkSaveCard()
        checkSimStatus()
        updateLimit()

        viewModelScope.launch {
            customerInfo =
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        }
    }

    /**
     * Records the screen-view statistic each time the view is created.
     */
    override fun launchOnViewCreated() = viewModelScope.launch {
        statisticsRepository.storeStatistics("p_add_funds_card")
    }

    private fun checkSaveCard() = viewModelScope.launch {
        dzingRepository.getCards()
            .doOnSuccess { SaveCardCheckAction(this@TopUpAccountViewModel)(it) }
            .doOnError { SaveCardCheckErrorHandler(this@TopUpAccountViewModel)(it) }
    }

    /**
     * Sends one delete request per card, in list order, and waits for each before sending the
     * next.
     */
    internal suspend fun deleteAnotherCards(anotherCards: List<DzingCards.Card>) {
        anotherCards.forEach {
            dzingRepository.deleteExternalCard(it.maskedPan)
        }
    }

    private fun checkSimStatus() {
        viewModelScope.launch {
            // Only an exact true result continues; false or null ends the lookup silently.
            if (isFreeSimOrderAvailableInteractor.isFreeSimOrderAvailable() != true) return@launch

            // Pairs the accumulators with the free bundle offers once both requests succeed
            val accumulatorsResult = dzingScenariosRepository.searchAccumulators()
            // The free bundle offers are requested only after the accumulators succeed. A Loading
            // or Error result from either call is cast and passed through unchanged, so both
            // success and error handling go through the same chain.
            val simStatusResult = when (accumulatorsResult) {
                is NetResult.Loading, is NetResult.Error -> accumulatorsResult as NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>>
                is NetResult.Success -> {
                    when (val offersResult = dzingScenariosRepository.getFreeBundleOffers()) {
                        is NetResult.Loading, is NetResult.Error -> offersResult as NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>>
                        is NetResult.Success -> (accumulatorsResult.data to offersResult.data).asSuccess()
                    }
                }
            }
            simStatusResult
                .doOnSuccess { SimStatusOffersHandler(this@TopUpAccountViewModel)(it) }
                .doOnError { SimStatusErrorHandler(this@TopUpAccountViewModel)(it) }
        }
    }

    /**
     * Remaining monthly limit is limitMonthly minus limitCreditTurnoverMonthly, kept in the rule's
     * own currency; for example, 5000 minus 1200 already credited gives 3800. When get() returns
     * null, the earlier limits stay as they were, but the progress bar is still hidden.
     */
    private fun updateLimit() = viewModelScope.launch {
        dzingRepository.getLimits(selectedCurrencyLiveData.value!!).get()
            ?.let {
                limitCurrencyAmount =
                    CurrencyAmount(
                        it.limitRule.limitMonthly.subtract(it.limitActual.limitCreditTurnoverMonthly),
                        it.limitRule.limitCurrency
                    )
                limitLiveData.value = stringProvider.getString(
                    R.string.top_up_account_your_limit,
                    limitCurrencyAmount.formatWithSymbol()
                )
                limitTopUpMax = it.limitRule.limitTopUpMax
                limitTopUpMin = it.limitRule.limitTopUpMin
            }
        hideProgressBar()
    }

    /**
     * When no account has the selected currency, the balance text keeps its previous value while
     * balanceCurrencyAmount falls back to GBP zero.
     */
    private fun updateBalance() = viewModelScope.launch {
        val account = accounts.find { it.balance.currency == selectedCurrencyLiveData.value }
        balanceCurrencyAmount = account?.let { accountBalance ->
            balanceLiveData.value = stringProvider.getString(
                R.string.top_up_account_balance,
                accountBalance.balance.currency.symbol + accountBalance.balance.amount.formatWithExactFractionDigits(
                    accountBalance.balance.currency
                )
            )
            accountBalance.balance
        } ?: CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)
    }

    /**
     * Only digits, the point and backspace are handled; any other key is ignored.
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
            }
        }
    }

    private fun onNumClicked(num: Int) {
        val amountText = amountLiveData.value ?: EMPTY_AMOUNT
        // A null result from inputFormatter rejects the digit and leaves all state and errors
        // untouched.
        inputFormatter(amountText, num)?.let { amount ->
            clearError()
            currencyCurrentAmount = amount
            amountLiveData.value = amount
            topUpAmountLiveData.value =
                selectedCurrencyLiveData.value!!.symbol +
                        amount.toBigDecimalFromFormattedString().formatWithExactFractionDigits(
                            selectedCurrencyLiveData.value!!
                        )
            // The free bundle offer is recalculated on every accepted digit.
            updateFreeBundleValue(amount.toBigDecimal())
        }
    }

    /**
     * Returns the new amount text, or null to reject the digit. With a point present, the digit is
     * appended unformatted as long as the number of digits after the point is at most the
     * currency's maxFractionDigits. Without a point, the appended text is reparsed and reformatted
     * while the digit count before the point is 5 or less, so once it reaches 6 no more digits are
     * accepted.
     */
    private fun inputFormatter(amountString: String, num: Int): String? =
        when {
            amountString.contains(".") -> {
                if (amountString.getDigitsCountAfterPoint() <= balanceCurrencyAmount.currency.maxFractionDigits) {
                    if (amountString.contains('.')) {
                        amountString + num
                    } else (amountString + num).toBigDecimalFromFormattedString()
                        .format(selectedCurrencyLiveData.value!!)
                } else null
            }
            amountString.getDigitsCountBeforePoint() <= 5 -> {
                (amountString + num).toBigDecimalFromFormattedString()
                    .format(selectedCurrencyLiveData.value!!)
            }
            else -> {
                null
            }
        }

    private fun onPointClicked(dot: Char) {
        val amountText = amountLiveData.value ?: EMPTY_AMOUNT
        // A point is never added to empty text; the reset text is "0", so the result is "0." in
        // that case.
        if (amountText.isEmpty()) return
        if (!amountText.contains(dot)) {
            clearError()
            // Only a single point is allowed. The free bundle offer is not recalculated here,
            // because the numeric value does not change.
            amountLiveData.value = amountText + dot
            topUpAmountLiveData.value =
                selectedCurrencyLiveData.value!!.symbol +
                        amountLiveData.value?.toBigDecimalFromFormattedString()
                            .formatWithExactFractionDigits(
                                selectedCurrencyLiveData.value!!
                            )
            currencyCurrentAmount = amountLiveData.value
        }
    }

    private fun onBackspaceClicked() {
        clearError()
        amountLiveData.value?.let { amount ->
            val newAmount = if (amount.length == 1) {
                EMPTY_AMOUNT
            } else {
                val shortenedText = amount.dropLast(1)
                if (shortenedText.contains('.')) {
                    shortenedText
                } else shortenedText.toBigDecimalFromFormattedString()
                    .format(selectedCurrencyLiveData.value!!)
            }
            amountLiveData.value = newAmount
            topUpAmountLiveData.value =
                selectedCurrencyLiveData.value!!.symbol +
                        amountLiveData.value?.toBigDecimalFromFormattedString()
                            .formatWithExactFractionDigits(
                                selectedCurrencyLiveData.value!!
                            )
            currencyCurrentAmount = amountLiveData.value
            updateFreeBundleValue(newAmount.toBigDecimal())
        }
    }

    /**
     * Fills the amount with the remaining monthly limit as a plain BigDecimal string; it does
     * nothing before limits load, and it does not clear errors or recalculate the offer.
     */
    fun setLimit() {
        if (!this::limitCurrencyAmount.isInitialized) return
        amountLiveData.value = limitCurrencyAmount.amount.toString()
        topUpAmountLiveData.value =
            selectedCurrencyLiveData.value!!.symbol + amountLiveData.value?.toBigDecimalFromFormattedString()
                .formatWithExactFractionDigits(
                    selectedCurrencyLiveData.value!!
                )
        currencyCurrentAmount = amountLiveData.value
    }

    private fun validateInput(): Boolean {
        // Returns false without an error until both bounds and an entered amount exist.
        if (limitTopUpMax == null || limitTopUpMin == null || currencyCurrentAmount == null) return false
        when {
            // The maximum is checked before the minimum, so an amount above the maximum always
            // reports the maximum error.
            currencyCurrentAmount!!.toBigDecimalFromFormattedString() > limitTopUpMax!! -> {
                val leftLimitSum = selectedCurrencyLiveData.value!!.symbol +
                        limitTopUpMax!!.formatWithExactFractionDigits(
                            selectedCurrencyLiveData.value!!
                        )
                // Tier 1 customers get the wording about the maximum limit; every other tier, or a
                // customer not yet loaded, gets the per-transaction wording.
                val errorMessage =
                    if (customerInfo?.tier == Characteristics.Tier.TIER_1) stringProvider.getString(
                        R.string.top_up_account_max_limit,
                        leftLimitSum
                    ) else stringProvider.getString(
                        R.string.top_up_account_max_per_transaction,
                        leftLimitSum
                    )
                errorLiveData.value = ErrorState.MaximumAmountState(errorMessage).asEvent()
                return false
            }
            currencyCurrentAmount!!.toBigDecimalFromFormattedString() < limitTopUpMin!! -> {
                errorLiveData.value =
                    ErrorState.MinimumAmountState(
                        stringProvider.getString(
                            R.string.top_up_account_min_limit,
                            selectedCurrencyLiveData.value!!.symbol +
                                    limitTopUpMin!!.formatWithExactFractionDigits(
                                        selectedCurrencyLiveData.value!!
                                    )
                        )
                    ).asEvent()
                return false
            }
            currencyCurrentAmount!!.toBigDecimalFromFormattedString() == BigDecimal.ZERO -> {
                return false
            }
            else -> {
                clearError()
                return true
            }
        }
    }

    /**
     * Shows nothing when the amount is zero, no accumulated total is known, or the currency is not
     * GBP. Otherwise it compares offers against the typed amount plus the accumulated total: with
     * 30 typed, 20 accumulated and offers at 25, 50 and 100 in that order, the sum is 50 and the
     * 50 offer is chosen.
     */
    private fun updateFreeBundleValue(currentAmount: BigDecimal) {
        val accumulatedTopUp = currentTopUp
        freeBundleOfferLiveData.value =
            if (currentAmount == BigDecimal.ZERO || accumulatedTopUp == null || selectedCurrencyLiveData.value != CurrencyCode.GBP) {
                null
            } else {
                val sortedList = sortedFreeBundleOffers
                val listIterator = sortedList.listIterator(sortedList.size)
                var result: FreeBundleOffer? = null

                while (listIterator.hasPrevious()) {
                    val item = listIterator.previous()
                    if (item.topUp <= currentAmount + accumulatedTopUp) {
                        result = item
                        break
                    }
                }
                result
            }
    }

    /**
     * Nothing opens unless an account matches the selected currency. The selector lists every
     * account with the current one preselected, and the result changes the currency only when it
     * is an AccountSelectorItem in a different currency.
     */
    fun onCurrencySelectorClicked() {
        accounts.find { it.balance.currency == selectedCurrencyLiveData.value!! }?.run {
            // RESULT_CODE_CHOOSE_CURRENCY is the request code of the account selector result
            appRouter.openForResult(
                screenList.bankScreens.selectorAccount(
                    AccountSelectorItem(
                        balance,
                        balance.currency
                    ),
                    accounts.map { AccountSelectorItem(it.balance, it.balance.currency) },
                    AppRouter.RESULT_CODE_CHOOSE_CURRENCY
                ),
                AppRouter.RESULT_CODE_CHOOSE_CURRENCY
            ) {
                if (it !is AccountSelectorItem) return@openForResult
                if (it.currency != selectedCurrencyLiveData.value!!) {
                    changeCurrency(it.currency)
                }
            }
        }
    }

    /**
     * The typed amount is kept and only redisplayed with the new symbol. Old min/max bounds remain
     * in force until the reloaded limits arrive.
     */
    private fun changeCurrency(currencyCode: CurrencyCode) {
        selectedCurrencyLiveData.value = currencyCode
        topUpAmountLiveData.value = selectedCurrencyLiveData.value!!.symbol +
                amountLiveData.value!!.toBigDecimalFromFormattedString()
                    .formatWithExactFractionDigits(
                        selectedCurrencyLiveData.value!!
                    )
        updateBalance()
        updateLimit()
    }

    /**
     * Asks for the fee on the current amount, using "0" when there is no amount text.
     */
    fun updateFee() = viewModelScope.launch {
        dzingRepository.getFeeTopUp(
            selectedCurrencyLiveData.value!!,
            amountLiveData.value?.toBigDecimalFromFormattedString()
                ?: EMPTY_AMOUNT.toBigDecimalFromFormattedString()
        )
            .doOnSuccess { FeeUpdateSuccessHandler(this@TopUpAccountViewModel)(it) }
            .doOnError { FeeUpdateErrorHandler(this@TopUpAccountViewModel)(it) }
    }

    /**
     * After validation, an amount above the remaining monthly limit goes to the limit screen
     * instead of requesting a top-up link. The link handler is applied only to a non-null result.
     */
    fun onChangeClicked() = viewModelScope.launch {
        if (!validateInput()) return@launch

        if (amountLiveData.value!!.toBigDecimalFromFormattedString() > limitCurrencyAmount.amount) {
            navToTopUpLimit()
            return@launch
        }

        showProgressBar(
            withBlur = false
        )

        dzingRepository.topUpLink(
            selectedCurrencyLiveData.value!!,
            amountLiveData.value!!.toBigDecimalFromFormattedString()
        )
            .doOnSuccess { it?.let(ChangeClickedTopUpLinkHandler(this@TopUpAccountViewModel)) }
            .doOnError { ChangeClickedErrorHandler(this@TopUpAccountViewModel)(it) }
    }

    /**
     * Tries the first saved external card. If there is none, it falls back to onChangeClicked,
     * which validates again in its own coroutine. The statistic is stored only when validation
     * passes.
     */
    fun onTopUpClicked() = viewModelScope.launch {
        if (!validateInput()) return@launch

        if (amountLiveData.value!!.toBigDecimalFromFormattedString() > limitCurrencyAmount.amount) {
            navToTopUpLimit()
        } else {
            showProgressBar(withBlur = false)

            val externalCard = externalCardsLiveData.value?.firstOrNull()
            if (externalCard == null) {
                hideProgressBar()
                onChangeClicked()
            } else {
                // Without customer data no top-up is sent, so the progress bar is cleared here.
                if (customerInfo == null) hideProgressBar()
                customerInfo?.let { customerInfo ->
                    val amount =
                        amountLiveData.value!!.toBigDecimalFromFormattedString()
                    // The card is always asked to be saved, and the email may be null when the
                    // customer has no email role.
                    dzingRepository.externalTopUp(
                        maskedPan = externalCard.maskedPan,
                        currency = selectedCurrencyLiveData.value!!,
                        amount = amount,
                        email = customerInfo.roles?.email?.email,
                        cardToken = externalCard.publicToken,
                        saveCard = true
                    )
                        .doOnSuccess { TopUpExternalSuccessHandler(this@TopUpAccountViewModel, amount)(it) }
                        .doOnError { TopUpExternalErrorHandler(this@TopUpAccountViewModel)(it) }
                }
            }
        }

        statisticsRepository.storeStatistics("c_add_funds_card_top_up")
    }

    private fun navToTopUpLimit() {
        // Uses tier NONE while customer data has not loaded.
        val tier = customerInfo?.tier ?: Characteristics.Tier.NONE
        appRouter.navigateTo(
            screenList.bankScreens.topUpLimit(
                accounts, limitCurrencyAmount, tier
            )
        )
    }

    /**
     * Applies an externally supplied amount and currency directly, then reloads limits, balance
     * and fee. The limit set here is replaced if getLimits returns newer data.
     */
    fun updateState(limitAmount: CurrencyAmount) {
        selectedCurrencyLiveData.value = limitAmount.currency
        amountLiveData.value = limitAmount.amount.toString()
        currencyCurrentAmount = amountLiveData.value
        limitCurrencyAmount = limitAmount
        limitLiveData.value =
            stringProvider.getString(
                R.string.top_up_account_your_limit,
                limitCurrencyAmount.formatWithSymbol()
            )
        topUpAmountLiveData.value =
            limitAmount.currency.symbol + limitAmount.amount.formatWithExactFractionDigits(
                selectedCurrencyLiveData.value!!
            )
        updateLimit()
        updateBalance()
        updateFee()
    }

    private fun clearError() {
        // Uses postValue, so the clear reaches observers later on the main thread, after any value
        // set directly during the same call.
        errorLiveData.postValue(ErrorState.ClearState.asEvent())
    }

    companion object {
        /**
         * EMPTY_AMOUNT is the raw reset text for input; TOP_UP_EMPTY_AMOUNT only seeds the initial
         * display with two decimals.
         */
        private const val EMPTY_AMOUNT = "0"
        private const val TOP_UP_EMPTY_AMOUNT = "0.00"
    }

    /**
     * Wrapped in Event before being posted, so each error or clear is delivered as a single-use
     * event.
     */
    sealed class ErrorState {
        object ClearState : ErrorState()
        class MinimumAmountState(val errorMsg: String) : ErrorState()
        class MaximumAmountState(val errorMsg: String) : ErrorState()
    }
}
