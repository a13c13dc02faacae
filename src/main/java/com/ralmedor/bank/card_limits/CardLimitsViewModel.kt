/*
 * Backs a card limits screen for one card, picked by its masked number, by loading limit and card
 * data and exposing display strings through LiveData. On creation, init starts two requests side
 * by side. One loads limits for the given currency, fills the title and stores them. The other
 * loads cards, pairs them with cached customer info, picks the matching card and fills the
 * withdrawal, spend and other-activity texts. The three navigation methods need both the stored
 * limits and cardInfo, and pass them to the edit screen inside a LimitsState variant.
 */
package com.ralmedor.bank.card_limits

import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.models.CardInfo
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingLimits
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.sealeds.LimitsState
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CardLimitsViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val maskedPan: String,
    private val currency: CurrencyCode,
    private val dzingRepository: DzingRepository
) : BaseViewModel() {
    val titleLiveData = MutableLiveData<CharSequence>("")
    val withdrawalDayLimit = MutableLiveData<CharSequence>()
    val withdrawalWeekLimit = MutableLiveData<CharSequence>()
    val withdrawalMonthLimit = MutableLiveData<CharSequence>()
    val totalSpendDayLimit = MutableLiveData<CharSequence>()
    val totalSpendWeekLimit = MutableLiveData<CharSequence>()
    val totalSpendMonthLimit = MutableLiveData<CharSequence>()
    val otherActivityLimit = MutableLiveData<CharSequence>()
    val showLoaderLiveData = MutableLiveData<Boolean>()
    /**
     * Stays null until the limits request succeeds; setupTitle and the navigation guards both
     * check it.
     */
    private var limits: DzingLimits ?= null
    /**
     * Assigned only in the cards success callback; the navigation methods check isInitialized, and
     * the setters are called only after assignment.
     */
    lateinit var cardInfo: CardInfo

    init {
        // Both async blocks start inside this one coroutine and are never awaited, so their
        // results are handled only through the doOnSuccess and doOnError callbacks, and neither
        // request waits for the other.
        viewModelScope.launch {
            // Fills the title before any data arrives, with an empty string in place of the
            // monthly amount, because limits is still null here.
            setupTitle("")
            async {
                dzingRepository.getLimits(currency)
                    .doOnSuccess { limits ->
                        setupTitle(limits.limitActual.limitDebitTurnoverMonthly.formatWithSymbol(limits.limitActual.limitCurrency))
                        // Storing limits is what later lets the navigation methods proceed.
                        this@CardLimitsViewModel.limits = limits
                    }
                    .doOnError {
                        openBackendError()
                    }
            }
            async {
                // The loader covers only the cards request; the limits request never changes it.
                showLoaderLiveData.value = true
                val dzingCardsResponse = dzingRepository.getCards()
                // Pairs the cards with the cached customer info; a loading or error result is passed on unchanged
                when (dzingCardsResponse) {
                    is NetResult.Loading,
                    is NetResult.Error -> dzingCardsResponse as NetResult<Pair<DzingCards, CustomerInfo>>
                    is NetResult.Success -> {
                        val dzingCards = dzingCardsResponse.data
                        // Customer info is read with RequestType.CACHED, and the pair is built
                        // only when both the cards and the customer info requests succeed.
                        when (val customerInfoResponse = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                            is NetResult.Loading,
                            is NetResult.Error -> customerInfoResponse as NetResult<Pair<DzingCards, CustomerInfo>>
                            is NetResult.Success -> asSuccess(dzingCards to customerInfoResponse.data)
                        }
                    }
                }
                    .doOnSuccess { (dzingCards, customerInfo) ->
                        cardInfo = dzingCards.toCardInfo(customerInfo.cards).firstOrNull { it.maskedPan == maskedPan }!!

                        // The lookup above expects a card whose maskedPan equals the constructor's
                        // value. These setters read cardInfo, so they must stay after that
                        // assignment.
                        setCashWithdrawalLimits()
                        setTotalSpendLimits()
                        setOtherActivity()
                        // The loader is cleared only after all three groups of texts are set.
                        showLoaderLiveData.value = false
                    }
                    .doOnError {
                        showLoaderLiveData.value = false
                        openBackendError()
                    }
            }
        }
    }

    fun onCancelClicked() {
        appRouter.exit()
    }

    /**
     * Does nothing until both the limits and cardInfo have loaded.
     */
    fun navToCashWithdrawalLimits() {
        // Inside run, this is the non-null limits, passed together with cardInfo in the
        // CashWithdrawal state.
        limits?.takeIf { ::cardInfo.isInitialized }?.run {
            appRouter.navigateTo(
                screenList.bankScreens.setCardLimits(
                LimitsState.CashWithdrawal(
                    cardInfo,
                    this
                ))
            )
        }
    }

    fun navToTotalSpendLimits() {
        // Uses the same guard as navToCashWithdrawalLimits, so a tap before both loads finish is
        // ignored.
        limits?.takeIf { ::cardInfo.isInitialized }?.run {
            appRouter.navigateTo(
                screenList.bankScreens.setCardLimits(
                    LimitsState.TotalSpend(
                        cardInfo,
                        this
                    ))
            )
        }
    }

    fun navToOtherActivity() {
        // Opens the same setCardLimits screen, this time with the OtherActivity state.
        limits?.takeIf { ::cardInfo.isInitialized }?.run {
            appRouter.navigateTo(
                screenList.bankScreens.setCardLimits(
                    LimitsState.OtherActivity(
                        cardInfo,
                        this
                    ))
            )
        }
    }

    private fun setupTitle(text: String) {
        // Keeps only the last four characters, so a maskedPan of "1234********5678" becomes "****
        // 5678."; a shorter string is kept whole.
        val maskedPanAccent = "**** ${maskedPan.takeLast(4)}."

        // The format string gets two arguments: the highlighted card suffix, then the monthly
        // debit turnover from the stored limits, or text while limits is null.
        titleLiveData.value = SpanFormatter.format(
            stringProvider.getString(R.string.card_limits_title_info_text),
            maskedPanAccent.applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            ),
            limits?.limitActual?.limitDebitTurnoverMonthly?.formatWithSymbol(limits?.limitActual?.limitCurrency) ?: text
        )
    }

    private fun setCashWithdrawalLimits() {
        // BigDecimal equality depends on scale, so only an amount of exactly 0.00 counts as no
        // limit. An amount of 0 or 0.0 fails that check and is shown as a limit. The else-if tests
        // the exact opposite condition, so one of the two branches always runs.
        if (cardInfo.limitRule.limitCashDaily.amount != BigDecimal.ZERO.setScale(2))
            // A set limit shows the actual amount and the rule amount in the period template.
            withdrawalDayLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitCashDaily.formatWithSymbol(),
                cardInfo.limitRule.limitCashDaily.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitCashDaily.amount == BigDecimal.ZERO.setScale(2))
            withdrawalDayLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)

        // The weekly cash limit follows the same rule as the daily one.
        if (cardInfo.limitRule.limitCashWeekly.amount != BigDecimal.ZERO.setScale(2))
            withdrawalWeekLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitCashWeekly.formatWithSymbol(),
                cardInfo.limitRule.limitCashWeekly.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitCashWeekly.amount == BigDecimal.ZERO.setScale(2))
            withdrawalWeekLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)

        // The monthly cash limit follows the same rule as the daily one.
        if (cardInfo.limitRule.limitCashMonthly.amount != BigDecimal.ZERO.setScale(2))
            withdrawalMonthLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitCashMonthly.formatWithSymbol(),
                cardInfo.limitRule.limitCashMonthly.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitCashMonthly.amount == BigDecimal.ZERO.setScale(2))
            withdrawalMonthLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)
    }

    private fun setTotalSpendLimits() {
        // Total spend reads limitDaily, limitWeekly and limitMonthly from the same rule and actual
        // objects, with the same scale-sensitive zero check as the cash limits.
        if (cardInfo.limitRule.limitDaily.amount != BigDecimal.ZERO.setScale(2))
            totalSpendDayLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitDaily.formatWithSymbol(),
                cardInfo.limitRule.limitDaily.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitDaily.amount == BigDecimal.ZERO.setScale(2))
            totalSpendDayLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)

        if (cardInfo.limitRule.limitWeekly.amount != BigDecimal.ZERO.setScale(2))
            totalSpendWeekLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitWeekly.formatWithSymbol(),
                cardInfo.limitRule.limitWeekly.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitWeekly.amount == BigDecimal.ZERO.setScale(2))
            totalSpendWeekLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)

        if (cardInfo.limitRule.limitMonthly.amount != BigDecimal.ZERO.setScale(2))
            totalSpendMonthLimit.value = stringProvider.getString(
                R.string.card_limits_limit_for_period,
                cardInfo.limitActual.limitMonthly.formatWithSymbol(),
                cardInfo.limitRule.limitMonthly.formatWithSymbol()
            )
        else if (cardInfo.limitRule.limitMonthly.amount == BigDecimal.ZERO.setScale(2))
            totalSpendMonthLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)
    }

    private fun setOtherActivity() {
        // Unlike the other rows, this shows only the rule amount, with no actual amount beside it.
        if (cardInfo.limitRule.limitMaxOperation.amount != BigDecimal.ZERO.setScale(2)) {
            otherActivityLimit.value = cardInfo.limitRule.limitMaxOperation.formatWithSymbol()
        } else {
            otherActivityLimit.value = stringProvider.getString(R.string.card_limits_empty_limit)
        }
    }
}
