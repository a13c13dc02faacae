/*
 * Backs a card-limits screen: a numeric keypad edits the amount string held in accentTextLiveData,
 * validation methods check entered limits against each other and against the monthly limit in
 * limitsState, and the update methods send a full limit set through DzingRepository. Every update
 * rebuilds all limits: it copies the unchanged ones from limitsState.cardInfo and replaces one
 * group. It then goes back to the cards screen on success or shows a backend error. limitsState is
 * lateinit and must be assigned before typing digits, backspacing a longer amount, validating or
 * updating, since those paths read it.
 */
package com.ralmedor.bank.set_card_limits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.extensions.format
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.dzing.DzingSetLimits
import com.ralmedor.models.sealeds.LimitsState
import java.math.BigDecimal
import kotlinx.coroutines.launch

class SetCardLimitsViewModel(private val dzingRepository: DzingRepository) : BaseViewModel() {

    /**
     * Per-field results of validateTimeLimits, which rewrites all three together; they stay null
     * until it first runs.
     */
    val dailySpendValidLiveData = MutableLiveData<Boolean>()
    val weeklySpendValidLiveData = MutableLiveData<Boolean>()
    val monthlySpendValidLiveData = MutableLiveData<Boolean>()
    /**
     * Written by validateOtherActivityLimit.
     */
    val singleTransactionValidLiveData = MutableLiveData<Boolean>()
    /**
     * The amount being typed; it starts as EMPTY_STRING, which the non-null assertions in the
     * input handlers rely on.
     */
    val accentTextLiveData = MutableLiveData(EMPTY_STRING)
    /**
     * One-shot signal fired by onResetClicked after the amount is cleared.
     */
    val resetClickedLiveData = MutableLiveData<Unit>()
    lateinit var limitsState: LimitsState

    companion object {
        const val EMPTY_STRING = ""
    }

    /**
     * Clears any amount left from an earlier visit whenever the view is created; the blank check
     * avoids notifying observers when the field is already empty.
     */
    override fun launchOnViewCreated() = viewModelScope.launch {
        if (accentTextLiveData.value!!.isNotBlank()) {
            accentTextLiveData.value = EMPTY_STRING
        }
    }

    /**
     * Digit keys go through onNumClicked, the point key appends '.', backspace shortens the
     * amount, and any other key is ignored.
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
            else -> Unit
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    fun onResetClicked() {
        accentTextLiveData.value = EMPTY_STRING
        resetClickedLiveData.value = Unit
    }

    private fun onNumClicked(num: Int) {
        // A null result means the fraction already holds too many digits, so the keypress is
        // dropped.
        val newString = inputFormatter(accentTextLiveData.value!!, num)
        newString?.let { accentTextLiveData.value = newString }
    }

    private fun onPointClicked(point: Char) {
        val text = accentTextLiveData.value.toString()
        // A point is added only after at least one character and only once, so "" stays "" and
        // "12.5" stays "12.5".
        if (text.isNotEmpty() && !text.contains(point)) {
            accentTextLiveData.value = (text + point)
        }
    }

    private fun onBackspaceClicked() {
        accentTextLiveData.value?.let { text ->
            accentTextLiveData.value = when {
                // Removing the only character leaves an empty field rather than a formatted empty
                // amount.
                text.length == 1 -> {
                    EMPTY_STRING
                }
                // When the field shows the zero string or is blank, the else branch returns from
                // the whole function, so the value is left unchanged.
                text != stringProvider.getString(R.string.set_card_limits_zero) && text.isNotBlank() -> {
                    val newAmount = text.dropLast(1)
                    // Without a point, the shortened text is reparsed and reformatted for the
                    // currency, so "12." becomes a formatted 12; with a point it is kept raw, so
                    // "12.5" becomes "12." and the fraction can still be edited.
                    if (!newAmount.contains('.')) {
                        newAmount.toBigDecimalFromFormattedString().format(limitsState.cardInfo.limitRule.limitDaily.currency)
                    } else {
                        newAmount
                    }
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * Appends a digit, or returns null once the count of digits after the point exceeds the daily
     * limit currency's maxFractionDigits. Text with a point is appended raw so a partly typed
     * fraction is not reformatted. Whole amounts are reparsed and formatted, e.g. "12" plus 3 is
     * formatted from 123.
     */
    private fun inputFormatter(amountString: String, num: Int): String? {
        val digitsCount = amountString.getDigitsCountAfterPoint()
        return if (digitsCount <= limitsState.cardInfo.limitRule.limitDaily.currency.maxFractionDigits) {
            if (amountString.contains('.')) {
                amountString + num
            } else {
                (amountString + num).toBigDecimalFromFormattedString().format(limitsState.cardInfo.limitRule.limitDaily.currency)
            }
        } else {
            null
        }
    }

    fun setAccentText(text: String) {
        // The zero string is shown as an empty field, so typing starts from nothing rather than
        // after the zero.
        accentTextLiveData.value = if (text != stringProvider.getString(R.string.set_card_limits_zero)) text else EMPTY_STRING
    }

    /**
     * Runs in viewModelScope; success goes back to the your-cards screen, and failure opens the
     * backend error screen.
     */
    private fun setLimits(dzingSetLimits: DzingSetLimits) = viewModelScope.launch {
        dzingRepository.setLimits(dzingSetLimits).doOnSuccess {
            appRouter.backTo(screenList.bankScreens.yourCards())
        }.doOnError {
            openBackendError()
        }
    }

    /**
     * Valid when the amount is at most the monthly limit from limitsState.limits, with equality
     * passing; the result is published and also returned.
     */
    fun validateOtherActivityLimit(otherActivityAmount: BigDecimal): Boolean {
        val monthlyLimit = limitsState.limits.limitRule.limitMonthly
        singleTransactionValidLiveData.value = otherActivityAmount.compareTo(monthlyLimit) <= 0
        return singleTransactionValidLiveData.value!!
    }

    // A positive limit must be below every positive limit of a longer period and below the monthly limit;
    // zero limits are always valid.
    fun validateTimeLimits(dailySpend: BigDecimal, weeklySpend: BigDecimal, monthlySpend: BigDecimal): Boolean {
        val monthlyLimit = limitsState.limits.limitRule.limitMonthly
        dailySpendValidLiveData.value = when {
            dailySpend.compareTo(BigDecimal.ZERO) > 0 -> {
                when {
                    // Elvis binds tighter than the comparison, so a non-positive other limit
                    // yields the default 1, and 1 <= 0 is false, which skips the check. Example:
                    // daily 600 with weekly 500 gives -1 <= 0, so daily is invalid.
                    weeklySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(dailySpend) ?: 1 <= 0 -> false
                    monthlySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(dailySpend) ?: 1 <= 0 -> false
                    // Equality with the monthly limit already fails, e.g. daily 5000 against a
                    // limit of 5000.
                    dailySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(monthlyLimit) ?: 0 >= 0 -> false
                    else -> true
                }
            }
            else -> true
        }
        weeklySpendValidLiveData.value = when {
            weeklySpend.compareTo(BigDecimal.ZERO) > 0 -> {
                when {
                    // A positive shorter-period limit must be strictly below this one; the -1
                    // default skips the check when daily is zero. With daily 600 and weekly 500,
                    // weekly is marked invalid too.
                    dailySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(weeklySpend) ?: -1 >= 0 -> false
                    monthlySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(weeklySpend) ?: 1 <= 0 -> false
                    weeklySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(monthlyLimit) ?: 0 >= 0 -> false
                    else -> true
                }
            }
            else -> true
        }
        monthlySpendValidLiveData.value = when {
            monthlySpend.compareTo(BigDecimal.ZERO) > 0 -> {
                when {
                    dailySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(monthlySpend) ?: -1 >= 0 -> false
                    weeklySpend.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.compareTo(monthlySpend) ?: -1 >= 0 -> false
                    // Monthly is compared directly with no takeIf, since this branch already knows
                    // it is positive.
                    monthlySpend.compareTo(monthlyLimit) >= 0 -> false
                    else -> true
                }
            }
            else -> true
        }

        // All three fields are set before they are combined, so the UI can mark every invalid
        // field even when an earlier one failed.
        return dailySpendValidLiveData.value!! &&
                weeklySpendValidLiveData.value!! &&
                monthlySpendValidLiveData.value!!

    }

    /**
     * Replaces only the spending limits; the cash limits, the single-operation limit, the currency
     * and the masked PAN are copied from limitsState.cardInfo.
     */
    fun updateTotalSpend(dailySpend: BigDecimal, weeklySpend: BigDecimal, monthlySpend: BigDecimal) {
        setLimits(
            DzingSetLimits(
                DzingSetLimits.LimitRule(
                    limitCashDaily = limitsState.cardInfo.limitRule.limitCashDaily.amount,
                    limitCashWeekly = limitsState.cardInfo.limitRule.limitCashWeekly.amount,
                    limitCashMonthly = limitsState.cardInfo.limitRule.limitCashMonthly.amount,
                    limitDaily = dailySpend,
                    limitWeekly = weeklySpend,
                    limitMonthly = monthlySpend,
                    limitMaxOperation = limitsState.cardInfo.limitRule.limitMaxOperation.amount,
                    limitCurrency = limitsState.cardInfo.limitRule.limitDaily.currency,
                ),
                maskedPan = limitsState.cardInfo.maskedPan,
            )
        )
    }

    /**
     * Replaces only the cash limits; every other limit, the currency and the masked PAN come from
     * limitsState.cardInfo.
     */
    fun updateCashWithdrawal(dailyCashSpend: BigDecimal, weeklyCashSpend: BigDecimal, monthlyCashSpend: BigDecimal) {
        setLimits(
            DzingSetLimits(
                DzingSetLimits.LimitRule(
                    limitCashDaily = dailyCashSpend,
                    limitCashWeekly = weeklyCashSpend,
                    limitCashMonthly = monthlyCashSpend,
                    limitDaily = limitsState.cardInfo.limitRule.limitDaily.amount,
                    limitWeekly = limitsState.cardInfo.limitRule.limitWeekly.amount,
                    limitMonthly = limitsState.cardInfo.limitRule.limitMonthly.amount,
                    limitMaxOperation = limitsState.cardInfo.limitRule.limitMaxOperation.amount,
                    limitCurrency = limitsState.cardInfo.limitRule.limitDaily.currency,
                ),
                maskedPan = limitsState.cardInfo.maskedPan,
            )
        )
    }

    /**
     * Replaces only limitMaxOperation; all period limits, the currency of the daily limit and the
     * masked PAN come from limitsState.cardInfo.
     */
    fun updateOtherActivity(singleTransaction: BigDecimal) {
        setLimits(
            DzingSetLimits(
                DzingSetLimits.LimitRule(
                    limitCashDaily = limitsState.cardInfo.limitRule.limitCashDaily.amount,
                    limitCashWeekly = limitsState.cardInfo.limitRule.limitCashWeekly.amount,
                    limitCashMonthly = limitsState.cardInfo.limitRule.limitCashMonthly.amount,
                    limitDaily = limitsState.cardInfo.limitRule.limitDaily.amount,
                    limitWeekly = limitsState.cardInfo.limitRule.limitWeekly.amount,
                    limitMonthly = limitsState.cardInfo.limitRule.limitMonthly.amount,
                    limitMaxOperation = singleTransaction,
                    limitCurrency = limitsState.cardInfo.limitRule.limitDaily.currency,
                ),
                maskedPan = limitsState.cardInfo.maskedPan,
            )
        )
    }
}
