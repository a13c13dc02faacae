/*
 * Builds the bottom-sheet model that lists scheduled regular payments and recurring auto top-ups,
 * or shows a single empty-state element when both lists are empty. create turns each payment and
 * each top-up into a RegularPayment row with an icon and a three-line description. getDescription
 * and getDescriptionTopUp share getRepeatString and getNextPaymentString, so both kinds show the
 * same repeat line and next-date line. Next dates come from getNearestPaymentDate, with
 * toLondonZone passed in as the converter.
 */
package com.ralmedor.bank.bank_screen.bs_factories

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
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale
import org.threeten.bp.LocalDateTime

/**
 * drawableProvider is kept as a property because create reads icons from it directly, while
 * stringProvider is only handed to the base factory.
 */
class BottomSheetModelFactoryScheduled(
    private val drawableProvider: DrawableProvider, stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    /**
     * The empty state is used only when both lists are empty. If just one list is empty, its
     * addRegularPayments call gets an empty list and the other list's rows still appear. Payments
     * are added before top-ups, so they are listed first.
     */
    fun create(
        regularPayments: List<DzingPaymentsInit.RegularPayment>,
        autoTopUpList: List<DzingRecurringTopUp>
    ): BottomSheetModel =
        if (regularPayments.isEmpty() && autoTopUpList.isEmpty()) {
            BottomSheetModel().apply {
                add(regularScheduledEmptyPayments)
            }
        } else {
            BottomSheetModel().apply {
                addRegularPayments(
                    regularPayments.map {
                        RegularPayment(
                            remainderId = BSElement.RemainderId.REGULAR_PAYMENT,
                            id = it.id,
                            model = BSEmodel(
                                drawableProvider.getDrawable(R.drawable.ic_button_scheldule_transactions),
                                getDescription(it),
                                Mode.FULL_WIDTH
                            )
                        )
                    })

                addRegularPayments(
                    autoTopUpList.map {
                        // The top-up id is reduced to its hashCode(), and remainderId AUTO_TOP_UP
                        // keeps these rows apart from REGULAR_PAYMENT rows.
                        RegularPayment(
                            remainderId = BSElement.RemainderId.AUTO_TOP_UP,
                            id = it.id.hashCode(),
                            model = BSEmodel(
                                drawableProvider.getDrawable(R.drawable.ic_credit_card_top_up),
                                getDescriptionTopUp(it),
                                Mode.FULL_WIDTH
                            )
                        )
                    })

            }
        }

    /**
     * Produces three lines: "<amount> TO <name>", then the repeat line, then the next-payment
     * line. The newlines are kept even when the repeat line is empty.
     */
    private fun getDescription(regularPayment: DzingPaymentsInit.RegularPayment): String {
        val name = getName(regularPayment)
        return regularPayment.currencyAmount.formatWithSymbol() +
                " TO " +
                "${name}\n" +
                getRepeatString(
                    regularPayment.paymentPeriod,
                    regularPayment.nextPaymentDate
                ) +
                "\n" +
                getNextPaymentString(
                    regularPayment.getNearestPaymentDate(LocalDateTime::toLondonZone)
                )
    }

    // Reorders the "day month year" parts of the formatted date as "month, day, year".
    private fun getNextPaymentString(nextPaymentDate: LocalDateTime?) =
        with(
            "NEXT PAYMENT: ${nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(" ")?.get(
                1
            ) ?: ""}, ${nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(" ")?.get(
                0
            ) ?: ""}, ${nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)?.split(" ")
                ?.get(2) ?: ""}"
        ) {
            // The with block returns its receiver unchanged. A null date leaves every part blank
            // and yields "NEXT PAYMENT: , , ".
            this
        }

    /**
     * INTERNAL beneficiaries and individuals show "first last". Other companies show the company
     * name. Anything else falls back to the payment name after " to ", so "Rent to Landlord Ltd"
     * gives "Landlord Ltd". Without " to ", substringAfter returns the whole name.
     */
    private fun getName(regularPayment: DzingPaymentsInit.RegularPayment) =
        with(
            if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL ||
                regularPayment.beneficiary.beneficiaryType == BeneficiaryType.INDIVIDUAL
            ) {
                "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
            } else {
                if (regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY) {
                    regularPayment.beneficiary.beneficiaryCompanyName
                } else {
                    regularPayment.name.substringAfter(" to ").trim()
                }
            }
        ) {
            this
        }

    private fun getRepeatString(
        paymentPeriod: DzingConfirmRegular.PaymentPeriod,
        nextPaymentDate: LocalDateTime?
    ): String {
        return when (paymentPeriod) {
            // MONTHLY and QUARTERLY print the bare enum name, and WEEKLY appends the weekday, for
            // example "WEEKLY, EVERY MONDAY". Any other period gives an empty line.
            DzingConfirmRegular.PaymentPeriod.MONTHLY, DzingConfirmRegular.PaymentPeriod.QUARTERLY -> paymentPeriod.name
            DzingConfirmRegular.PaymentPeriod.WEEKLY -> DzingConfirmRegular.PaymentPeriod.WEEKLY.name + ", EVERY ${
                getDayOfWeek(nextPaymentDate)
            }"

            else -> ""
        }
    }

    private fun getDayOfWeek(nextPaymentDate: LocalDateTime?): String {
        // A null date gives an empty weekday, so the weekly line ends as "WEEKLY, EVERY ".
        return nextPaymentDate?.dayOfWeek?.name ?: ""
    }

    private fun getDescriptionTopUp(topUp: DzingRecurringTopUp): String {
        // Unlike payments, top-ups use a lowercase " to ". capitalize changes only the first
        // character, which is the currency symbol here.
        return "${topUp.currency.symbol}${topUp.amount} to ${topUp.currency.name} account".capitalize(
            Locale.getDefault()
        ) + "\n" +
                getRepeatString(
                    topUp.paymentPeriod,
                    topUp.nextPaymentDate
                ) +
                "\n" +
                getNextPaymentString(
                    topUp.getNearestPaymentDate(
                        LocalDateTime::toLondonZone
                    )
                )
    }

}
