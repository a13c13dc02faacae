/*
 * Builds the bank screen's bottom sheet model from customer data: fixed and conditional buttons,
 * tier and credit-limit alerts, tier-3 success and PIN notifications, recent-payment buttons, and
 * storage reminders tagged with a free-bundle code. create is the single entry point and calls
 * each builder in a fixed order on one BottomSheetModel, which every helper appends to. Several
 * items are suppressed when frequencyRemindersRepositoryBS already contains the simple class name
 * of their remainderId. The button and reminder templates are inherited from
 * BottomSheetModelFactoryBase and reused across calls.
 */
package com.ralmedor.bank.bank_screen.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.telecom.IsFreeSimOrderAvailableInteractor
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.order_status.Data
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class BottomSheetModelFactory(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider,
    private val frequencyRemindersRepositoryBS: FrequencyRemindersRepositoryBS,
    private val reminderRepository: ReminderRepository,
    private val isFreeSimOrderAvailableInteractor: IsFreeSimOrderAvailableInteractor,
    private val customerScenariosStorage: CustomerScenariosStorage,

    ) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    suspend fun create(
        dzingClient: DzingClient,
        tier: Characteristics.Tier,
        recentPays: List<DzingPaymentsInit.Beneficiary>,
        activeDzingAccounts: List<DzingAccounts.DzingAccount>,
        customerOrders: List<OrderStatus>,
        tier2FlowStatus: Tier2FlowInteractor.Tier2FlowStatus,
        cardsInfo: List<CardInfo>,
        freeBundleOfferList: List<FreeBundleOffer>,
        accumulator: List<Accumulator> ,

        ): BottomSheetModel {

        // One fresh model per call; the helpers below only append to it, so items enter the model
        // in this call order.
        val bsModel = BottomSheetModel()

        getButtons(tier, customerOrders, bsModel)
        getAlerts(dzingClient, customerOrders, bsModel)
        getRegularNotifications(customerOrders, bsModel, cardsInfo, dzingClient)
        getRecentPays(recentPays, bsModel, activeDzingAccounts)

        // Reminders are built before being added, so the bundle code is resolved once and shared
        // by every reminder.
        val listReminder = addDynamicReminder(freeBundleOfferList, accumulator )
        getReminders(listReminder, bsModel)
        return bsModel
    }


    private fun addDynamicReminder(
        freeBundleOfferList: List<FreeBundleOffer>,
        accumulatorList: List<Accumulator>


    ): List<NewReminder> {

        val listReminder = mutableListOf<NewReminder>()

        // Ascending order matters: after filtering, lastOrNull picks the offer with the largest
        // topUp that is still reached. Equal topUp values keep input order because sortedBy is
        // stable, so the later one wins.
        val freeBundleOfferList = freeBundleOfferList.sortedBy {
            it.topUp
        }

        // Only the first TOP_UP accumulator counts; with none, the value is null and no bundle
        // code is attached.
        val topUpAccumulatorValue = accumulatorList.find {
            it.type == Accumulator.Type.TOP_UP
        }?.value

        // Bundle of the highest offer whose top-up threshold has been reached
        val bundleCode = if (topUpAccumulatorValue != null) {
            // Example: offers with topUp 10, 50 and 100 and an accumulated 60 leave 10 and 50, so
            // the code of the 50 offer is used; an accumulated 5 leaves none and gives null.
            freeBundleOfferList.filter { it.topUp <= topUpAccumulatorValue}.lastOrNull()?.bundleCode
        } else {
            null
        }

        // Only stored reminders flagged 1 for both placeFinanceMain and placeFinanceCurtain are
        // kept.
        val filteredReminderList = reminderRepository.getRemindersFromStorage().filter{
            it.placeFinanceMain == 1 && it.placeFinanceCurtain == 1
        }


            for ( item in filteredReminderList){
                // Each kept reminder is wrapped with the same bundleCode, which may be null.
                val addReminder = dynamicReminder(
                    reminder = item,
                    additionalData = bundleCode
                )

                listReminder.add(addReminder)

            }

        return listReminder

    }

    private fun getReminders(
        reminders: List<NewReminder>,
        bsModel: BottomSheetModel
    ) {
        // The whole list is added in one call, even when empty.
        bsModel.addReminder(reminders)
    }

    private fun getButtons(
        tier: Characteristics.Tier,
        customerOrders: List<OrderStatus>,
        bsModel: BottomSheetModel
    ) {
        // These six buttons are added unconditionally; only the limit button's content depends on
        // the tier.
        bsModel.add(buttonSend)
        bsModel.add(buttonPayments)
        bsModel.add(buttonTopUp)
        bsModel.add(buttonExchange)
        bsModel.add(getLimitButton(tier))
        bsModel.add(buttonScheduledTransaction)
        val customerInfo = customerScenariosStorage.getCustomerInfo()
        // The free-SIM button needs stored customer info; without it the interactor is not
        // consulted.
        if (customerInfo != null && isFreeSimOrderAvailableInteractor.isFreeSimOrderAvailable(
                customerOrders,
                customerInfo
            )
        ) {
            // This sets the mode on the inherited template object itself, not on a copy made for
            // this model.
            buttonGetFreeSim.mode = Mode.HALF_WIDTH
            bsModel.add(buttonGetFreeSim)
        }
    }

    private suspend fun getAlerts(
        dzingClient: DzingClient,
        customerOrders: List<OrderStatus>,
        bsModel: BottomSheetModel
    ) {
        // Tier alerts are added before the credit-limit alert.
        getTierAlertRemainders(customerOrders, bsModel)
        getLimitAlertRemainders(dzingClient, bsModel)
    }

    private suspend fun getLimitAlertRemainders(
        dzingClient: DzingClient,
        bsModel: BottomSheetModel
    ) {
        val limitMonthly = dzingClient.limitActual.limitCreditTurnoverMonthly
        val availableCreditAmount = dzingClient.availableCreditAmount
        // Only a balance strictly above 1000 and below 5000.1 is checked.
        if (availableCreditAmount > BigDecimal(1000) && availableCreditAmount < BigDecimal(5000.1)) {
            // Example: available 3000 and monthly limit 2995 give 5, which is at most 10, so the
            // alert qualifies.
            val amountBeforeLimitExceeded = availableCreditAmount.subtract(limitMonthly)
            if (amountBeforeLimitExceeded <= BigDecimal(10)) {
                tier2LimitExceeded.run {
                    // Suppression is keyed by the class name of remainderId, not its value, so
                    // reminders whose ids share a class share one entry.
                    val className = this.remainderId::class.java.simpleName
                    bsModel.add(
                        if (!frequencyRemindersRepositoryBS.isContains(name = className)) {
                            this
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    private fun getTierAlertRemainders(
        customerOrders: List<OrderStatus>,
        bsModel: BottomSheetModel
    ) {
        // Only the most recently created order carrying a tier-3 offer is inspected; older ones
        // are ignored.
        customerOrders.filter { it.haveTier3Offer }
            .maxByOrNull { it.orderCreated }
            ?.let { lastTier3Order ->
                if (lastTier3Order.data.status == com.ralmedor.enums.OrderStatus.ERROR
                    && lastTier3Order.data.failReason == ""
                ) {
                    bsModel.add(tierUpgradeError)
                }
                // Checked independently of the status test above; a reason outside these three
                // values adds nothing.
                lastTier3Order.data.failReason?.let { failReason ->
                    when (failReason) {
                        Data.FailReason.INCORRECT_DOCUMENT_TYPES.value -> {
                            bsModel.add(tier3UpgradeInvalidDocuments)
                        }
                        Data.FailReason.BAD_DOCUMENT_QUALITY.value -> {
                            bsModel.add(tier3UpgradePoorQualityOfDocument)
                        }
                        Data.FailReason.OPERATOR_DECISION.value -> {
                            bsModel.add(tier3Declined)
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun getRegularNotifications(
        customerOrders: List<OrderStatus>,
        bsModel: BottomSheetModel,
        cardsInfo: List<CardInfo>,
        dzingClient: DzingClient
    ) {
        // Uses the same latest-order selection as getTierAlertRemainders.
        customerOrders
            .filter { it.haveTier3Offer }
            .maxByOrNull { it.orderCreated }
            ?.let { lastTier3Order ->
                if (lastTier3Order.data.status == com.ralmedor.enums.OrderStatus.COMPLETED) {
                    // The monthly limit is formatted with its currency symbol for the success
                    // message.
                    val tier3UpgradedSuccessfuly = tier3UpgradedSuccessfuly(
                        limit = CurrencyAmount(
                            amount = dzingClient.limitRule.limitMonthly,
                            currency = dzingClient.limitRule.limitCurrency
                        ).formatWithSymbol()
                    )
                    // HOURS.between counts whole hours, so an order created 23h59m ago gives 23
                    // and shows, while 24h gives 24 and does not.
                    val tier3SuccessNotify =
                        if (ChronoUnit.HOURS.between(
                                lastTier3Order.orderCreated,
                                LocalDateTime.now()
                            ) < 24L
                        ) {
                            val className =
                                tier3UpgradedSuccessfuly.remainderId::class.java.simpleName
                            if (!frequencyRemindersRepositoryBS.isContains(
                                    name = className
                                )
                            ) {
                                tier3UpgradedSuccessfuly
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                    // Null is passed when the order is too old or the reminder was already
                    // recorded.
                    bsModel.add(tier3SuccessNotify)
                }
            }

        // Only the first plastic card is considered; further plastic cards are ignored.
        cardsInfo.firstOrNull { it.cardType == MaterialCardType.PLASTIC }?.let { physicalCard ->
            if (physicalCard.status == CardStatus.ACTIVE && !physicalCard.isPinCreated) {
                setPinNotification(physicalCard).run {
                    val className = this.remainderId::class.java.simpleName
                    bsModel.add(
                        if (!frequencyRemindersRepositoryBS
                                .isContains(name = className)
                        ) {
                            this
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    private fun getRecentPays(
        recentPays: List<DzingPaymentsInit.Beneficiary>,
        bsModel: BottomSheetModel,
        activeDzingAccounts: List<DzingAccounts.DzingAccount>
    ) {
        // Each beneficiary becomes one button, and the whole list goes to the model in a single
        // add.
        recentPays.map { recentPay ->
            buttonRecentPay(
                value = recentPay.lastCurrencyAmount,
                name = recentPay.name,
                id = recentPay.id,
                type = recentPay.type,
                beneficiaryType = recentPay.beneficiaryType,
                isRecentFrozen = !activeDzingAccounts.map { it.currency }
                    .contains(recentPay.lastCurrencyAmount.currency)
            )
        }.let { bsModel.add(it) }
    }
}
