/*
 * Builds the bottom sheet model that lists an account's scheduled items: regular payments and
 * recurring top-ups, each shown as a full-width row with its own icon and a multi-line text. When
 * neither list has entries, the sheet holds only a single empty-state element. Each row's text is
 * put together by private helpers from the amount, the recipient or target account, the repeat
 * period and the next payment date. Both kinds of row share getNextPaymentString, so date
 * formatting stays the same across them.
 */
package com.ralmedor.bank.account.bs_factories

import com.ralmedor.bank.R
import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.RegularPayment
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

import java.util.Locale

import org.threeten.bp.LocalDateTime

/**
 * Both providers are passed to the base factory, and this class also keeps drawableProvider to
 * look up the row icons.
 */
class BottomSheetModelFactoryAccountScheduled(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {


    fun create(
        accountInfo: BankAccountInfo
    ): BottomSheetModel {
        // The empty state is used only when both lists are empty; if just one list is empty, the
        // sheet contains the other list's rows and no empty-state element.
        return if (accountInfo.regularPayments.isEmpty() && accountInfo.autoTopUpList.isEmpty()) BottomSheetModel().apply {
            add(regularScheduledEmptyPayments)
        } else BottomSheetModel().apply {
            addRegularPayments(accountInfo.regularPayments.map {
                RegularPayment(
                    BSElement.RemainderId.REGULAR_PAYMENT, it.id,
                    BSEmodel(
                        drawableProvider.getDrawable(R.drawable.ic_button_scheldule_transactions),
                        getDescription(it),
                        Mode.FULL_WIDTH
                    )
                )
            })
            // Top-up rows are keyed by the hashCode of their id, while regular payment rows pass
            // their id straight through.
            addRegularPayments(accountInfo.autoTopUpList.map {
                RegularPayment(
                    BSElement.RemainderId.AUTO_TOP_UP,
                    it.id.hashCode(),
                    BSEmodel(
                        drawableProvider.getDrawable(R.drawable.ic_credit_card_top_up),
                        getDescriptionTopUp(it),
                        Mode.FULL_WIDTH
                    )
                )
            })
        }
    }


    private fun getDescription(regularPayment: DzingPaymentsInit.RegularPayment): String {
        // The text has three lines: the amount followed by " TO " and the recipient name, then the
        // repeat rule, then the next payment line.
        return regularPayment.currencyAmount.formatWithSymbol() +
                " TO " +
                getName(regularPayment) + "\n" +
                getRepeatString(regularPayment) + "\n" +
                getNextPaymentString(regularPayment.nextPaymentDate)

    }

    // Reorders the formatted date parts as "<part 1>, <part 0>, <part 2>"
    private fun getNextPaymentString(nextPaymentDate: LocalDateTime?) =
        "NEXT PAYMENT: " + (nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(
            " "
        )?.get(1) ?: "") + ", " +
                (nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(" ")
                    ?.get(0) ?: "") + ", " +
                (nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(" ")
                    ?.get(2) ?: "")

    /**
     * INTERNAL or INDIVIDUAL beneficiaries show first and last name, and COMPANY shows the company
     * name. Any other type uses the payment name after its first " to ", trimmed, or the whole name
     * when it has no " to ".
     */
    private fun getName(
        regularPayment: DzingPaymentsInit.RegularPayment
    ) = if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL
        || regularPayment.beneficiary.beneficiaryType == BeneficiaryType.INDIVIDUAL
    ) regularPayment.beneficiary.beneficiaryFirstName + " " +
            regularPayment.beneficiary.beneficiaryLastName
    else {
        if (regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY)
            regularPayment.beneficiary.beneficiaryCompanyName
        else regularPayment.name.substringAfter(" to ").trim()
    }

    private fun getRepeatString(regularPayment: DzingPaymentsInit.RegularPayment) =
        when (regularPayment.paymentPeriod) {
            // MONTHLY and QUARTERLY show only the enum name.
            DzingConfirmRegular.PaymentPeriod.MONTHLY, DzingConfirmRegular.PaymentPeriod.QUARTERLY -> regularPayment.paymentPeriod.name
            // A weekly payment whose next date is a Monday reads "WEEKLY, EVERY MONDAY". If that
            // date is null, getDayOfWeek returns an empty string, so the line ends in "EVERY ".
            DzingConfirmRegular.PaymentPeriod.WEEKLY -> DzingConfirmRegular.PaymentPeriod.WEEKLY.name + ", EVERY " + getDayOfWeek(regularPayment.nextPaymentDate)
            else -> ""
        }

    /**
     * The weekday comes from the next payment date, not from a stored schedule day.
     */
    private fun getDayOfWeek(nextPaymentDate: LocalDateTime?) =
        nextPaymentDate?.dayOfWeek?.name ?: ""

    /**
     * capitalize changes only the first character of the first line, which begins with the
     * currency symbol. The period name forms its own line, and the next payment line is built the
     * same way as for regular payments.
     */
    private fun getDescriptionTopUp(topUp: DzingRecurringTopUp) =
        "${topUp.currency.symbol}${topUp.amount} to ${topUp.currency.name} account".capitalize(Locale.getDefault()) + "\n" +
                "${topUp.paymentPeriod.name}\n" +
                getNextPaymentString(topUp.nextPaymentDate)

}
