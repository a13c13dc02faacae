/*
 * Builds the bottom sheet contents and the central action button for the user's telecom state,
 * returned as ButtonsState values. create dispatches on the TelecomModel subtype, while
 * createForSimOrder and createForSimActivation cover SIM ordering and delivery. Each branch adds
 * elements to a BottomSheetModel in a fixed order and maps one button to the central button. Many
 * elements are conditional: helpers return an element or null depending on port-in status, data
 * left, days to expiry, recurring state and customer flags. Reminders are gated through
 * FrequencyRemindersRepositoryBS, keyed by the simple class name of the element's remainderId, and
 * several checks remove that key when their condition no longer holds, which lets the reminder
 * pass the gate again later.
 */
package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.NewOffer
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.mnp.MNPRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.PortInStatus
import com.ralmedor.enums.RecurringState
import com.ralmedor.extensions.inDiapason
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.BundleSize
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.sealeds.TelecomModel
import com.ralmedor.models.sealeds.TelecomSimOrderModel
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The drawable and string providers are only passed on to ButtonStateFactoryTelecomBase; the
 * repositories and storage supply the flags, dates and stored reminders that the builders below
 * check.
 */
class ButtonsStateFactoryTelecom(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider,
    private val enjoyRalmeDorRepository: EnjoyRalmeDorRepository,
    internal val paymentManagementRepository: PaymentManagementRepository,
    private val frequencyRemindersRepositoryBS: FrequencyRemindersRepositoryBS,
    private val mnpRepository: MNPRepository,
    private val appRepository: AppRepository,
    private val customerScenariosStorage: CustomerScenariosStorage,
    private val reminderRepository: ReminderRepository
) : ButtonStateFactoryTelecomBase(
    drawableProvider,
    stringProvider
) {
    /**
     * Returns null only when an Order model has a status other than ORDERED_ON, DISPATCHED, PAYING
     * or ORDER_ERROR; every other branch yields a state. Activated and the six OfferBundle models
     * first suspend in getRecurringState to learn the card and auto-renew state, while PayAsYouGo,
     * Order, SimBlocked and TestOfferBundle do not use it.
     */
    suspend fun create(
        telecomModel: TelecomModel,
        freeBundleOffer: List<FreeBundleOffer>,
        accumulators: List<Accumulator>
    ): ButtonsState? {
        // The when is used as an expression without else, so it must cover every TelecomModel
        // subtype, and a new subtype needs a branch here; run makes the model the receiver, so
        // this refers to it.
        return when (telecomModel) {
            is TelecomModel.Activated -> telecomModel.run {
                // Only the activated branch also gets the free bundle offers and accumulators,
                // which feed its dynamic reminders.
                activated(this, getRecurringState(), freeBundleOffer, accumulators)
            }
            is TelecomModel.OfferBundle10GB -> telecomModel.run {
                offerBundle10GB(this, getRecurringState())
            }
            is TelecomModel.OfferBundle10GB_8GBP -> telecomModel.run {
                offerBundle10GB_8GBP(this, getRecurringState())
            }
            is TelecomModel.OfferBundle10GB_10GBP -> telecomModel.run {
                offerBundle10GB_10GBP(this, getRecurringState())
            }
            is TelecomModel.OfferBundle16GB_10GBP -> telecomModel.run {
                offerBundle16GB_10GBP(this, getRecurringState())
            }
            is TelecomModel.OfferBundle20GB_8GBP -> telecomModel.run {
                offerBundle20GB_8GBP(this, getRecurringState())
            }
            is TelecomModel.OfferBundle80GB -> telecomModel.run {
                offerBundle80GB(this, getRecurringState())
            }
            is TelecomModel.PayAsYouGo -> telecomModel.run {
                payAsYouGo(this)
            }
            is TelecomModel.Order -> telecomModel.run {
                order(this)
            }
            is TelecomModel.SimBlocked -> simBlocked()
            is TelecomModel.TestOfferBundle -> telecomModel.run {
                testOfferBundle(this)
            }
        }
    }

    /**
     * Introduction and awaiting verification give the same result: no sheet and the order SIM
     * central button. The three other stages show only the purchase SIM button in the sheet and
     * differ in the central button.
     */
    fun createForSimOrder(telecomSimOrderModel: TelecomSimOrderModel) =
        when (telecomSimOrderModel) {
            is TelecomSimOrderModel.AwaitingVerification ->
                awaitingVerification()
            is TelecomSimOrderModel.GetFreeSim ->
                getFreeSim()
            is TelecomSimOrderModel.Introduction ->
                introduction()
            is TelecomSimOrderModel.RequestingTopUp ->
                requestingTopUp()
            is TelecomSimOrderModel.RequestingVerification ->
                requestingVerification()
        }

    fun createForSimActivation(deliveryStatus: DeliveryStatus): ButtonsState {
        return when (deliveryStatus) {
            // Only a delivered or dispatched SIM shows the activate SIM central button. Any other
            // status gets a state with neither sheet nor central button, rather than null.
            DeliveryStatus.DELIVERED,
            DeliveryStatus.DISPATCHED -> {
                ButtonsState(
                    buttons = null,
                    centralButton = mapToCentralButton(activateSim)
                )
            }
            else -> ButtonsState(null, null)
        }
    }

    /**
     * Starts as CARD_NOT_SAVED, so a failed card lookup keeps that value. With a saved card,
     * recurringStateForCard decides: a recurring configuration that loads gives RECURRENT_ON,
     * otherwise CARD_SAVED_RECURRENT_OFF.
     */
    private suspend fun getRecurringState(): RecurringState {
        // A Ref.ObjectRef is a mutable holder that the success and error lambdas, and
        // recurringStateForCard, can write into, which a local val could not offer.
        val state = Ref.ObjectRef<RecurringState>()
        state.element = RecurringState.CARD_NOT_SAVED

        paymentManagementRepository.getCustomerSavedCard().doOnSuccess(coroutineContext) {
            // The holder is passed on with a scope built from the current coroutine context, so
            // recurringStateForCard can set the final state for the saved card it receives.
            recurringStateForCard(CoroutineScope(coroutineContext), it, state)
        }.doOnError(coroutineContext) {
            state.element = RecurringState.CARD_NOT_SAVED
        }

        // Returns the holder's current value, which stays CARD_NOT_SAVED unless a handler replaced
        // it.
        return state.element
    }

    /**
     * A blocked SIM shows the top-up and switch bundle buttons in their off form plus the blocked
     * alert, and the central button mirrors the disabled switch bundle.
     */
    private fun simBlocked(): ButtonsState {
        val buttons = BottomSheetModel().apply {
            add(buttonTopUpOff)
            add(switchBundleOff)
            add(simBlockedA)
        }
        val centralButton = mapToCentralButton(switchBundleOff)

        return ButtonsState(
            buttons = buttons,
            centralButton = centralButton
        )
    }

    private fun order(order: TelecomModel.Order): ButtonsState? {
        // PAYING and ORDER_ERROR build the same disabled buttons and differ only in the alert they
        // add. Any other order status returns null, which create passes on unchanged.
        return when (order.status) {
            OrderStatus.ORDERED_ON,
            OrderStatus.DISPATCHED -> BottomSheetModel().apply {
                add(activateSim)
                add(switchBundle)
            }.let {
                ButtonsState(
                    buttons = it,
                    centralButton = mapToCentralButton(switchBundle)
                )
            }
            OrderStatus.PAYING -> BottomSheetModel().apply {
                add(activateSimOff)
                add(addBundleOff)
                add(paymentProcessingA)
            }.let {
                ButtonsState(
                    buttons = it,
                    centralButton = mapToCentralButton(addBundleOff)
                )
            }
            OrderStatus.ORDER_ERROR -> BottomSheetModel().apply {
                add(activateSimOff)
                add(addBundleOff)
                add(orderErrorA)
            }.let {
                ButtonsState(
                    buttons = it,
                    centralButton = mapToCentralButton(addBundleOff)
                )
            }
            else -> null
        }
    }

    /**
     * Pay-as-you-go users get add bundle as the central button. The free bundle renewal entry
     * depends on the isFreeTelecomEnabled flag, and the enjoy entry depends on canShowRemainder.
     */
    private suspend fun payAsYouGo(model: TelecomModel.PayAsYouGo) =
        BottomSheetModel().apply {
            add(addBundle)
            if (customerScenariosStorage.isFreeTelecomEnabled) {
                add(freeBundleRenewal)
            }
            add(buttonTopUp)
            add(usageHistory)
            add(payGoA)
            // takeIf yields null when canShowRemainder is false, so the same add call is used
            // whether or not the element applies.
            add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
            add(referYouFriendO)

        }.let {
            ButtonsState(
                buttons = it,
                centralButton = mapToCentralButton(addBundle)
            )
        }

    /**
     * The welcome check asserts the model's bundle and its start date with !!, so both must be
     * non-null for this builder.
     */
    private suspend fun testOfferBundle(model: TelecomModel.TestOfferBundle) =
        BottomSheetModel().apply {
            add(switchBundleTestBundle)
            add(buttonTopUp)
            add(checkTrialDataAndBundleExpire(model.msisdnInfo))
            add(usageHistory)
            // portingNumber adds its transfer elements straight into this sheet, so they sit
            // between usage history and the welcome entry.
            portingNumber(this, model.customerInfo)
            // Picks at most one of two. wellComeO is chosen while less than one whole day has
            // passed since 00:00 of the bundle start date; otherwise flexibleBundleO while fewer
            // than 7 whole days have passed; otherwise null. For example, a bundle started two
            // days ago gives 2, so wellComeO is skipped and flexibleBundleO is added.
            add(wellComeO.takeIf {
                ChronoUnit.DAYS.between(
                    model.msisdnInfo.bundle!!.startDate!!.atStartOfDay(), LocalDateTime.now()
                ) < 1
            } ?: flexibleBundleO.takeIf {
                ChronoUnit.DAYS.between(
                    model.msisdnInfo.bundle!!.startDate!!.atStartOfDay(), LocalDateTime.now()
                ) < 7
            })
            add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        }.let {
            ButtonsState(
                buttons = it,
                centralButton = mapToCentralButton(switchBundleTestBundle)
            )
        }

    /**
     * The offer builders share one layout: switch bundle, renewal, top-up and add data buttons,
     * porting elements, an optional expiry reminder, the recurrent offer, and the trailing offers.
     * This variant gates its expiry reminder with isNotContainsDays(name, 1), unlike the 80GB and
     * activated builders, which use isContains.
     */
    private suspend fun offerBundle10GB(
        offerBundle: TelecomModel.OfferBundle10GB,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(buttonAutoTopUp(offerBundle.recurringConfiguration, offerBundle.customerSavedCard))
        add(usageHistory)
        portingNumber(this, offerBundle.customerInfo)
        // checkBundleExpireOffer10GB may return null; the ?. call then skips the frequency check
        // and null is added.
        add(checkBundleExpireOffer10GB(offerBundle.msisdnInfo)?.takeIf {
            frequencyRemindersRepositoryBS.isNotContainsDays(
                it.remainderId::class.java.simpleName, 1
            )
        })
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle.customerInfo))
        // addFreeBundleRenewalOffer takes the sheet's add as a callback, so the renewal offer,
        // when it applies, is placed last in the sheet.
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        // The central button becomes add data when 30 percent or less of the data is left, and
        // switch bundle otherwise. For example, 25 percent gives add data and 31 percent gives
        // switch bundle.
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    private suspend fun offerBundle10GB_8GBP(
        offerBundle: TelecomModel.OfferBundle10GB_8GBP,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(buttonAutoTopUp(offerBundle.recurringConfiguration, offerBundle.customerSavedCard))
        add(usageHistory)
        portingNumber(this, offerBundle.customerInfo)
        // Unlike the 10GB variant, this check takes the whole model and the recurring state,
        // because the reminder near the 365-day mark is told whether recurring is on.
        add(checkBundleExpireOffer10GB_8GBP(offerBundle, recurringState)?.takeIf {
            frequencyRemindersRepositoryBS.isNotContainsDays(
                it.remainderId::class.java.simpleName,
                1
            )
        })
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    /**
     * This variant has no auto top-up button; otherwise it follows the 10GB layout.
     */
    private suspend fun offerBundle10GB_10GBP(
        offerBundle: TelecomModel.OfferBundle10GB_10GBP,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(usageHistory)
        portingNumber(this, offerBundle.customerInfo)
        add(checkBundleExpireOffer10GB_10GBP(offerBundle)?.takeIf {
            frequencyRemindersRepositoryBS.isNotContainsDays(
                it.remainderId::class.java.simpleName,
                1
            )
        })
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }


    /**
     * The 16GB and 20GB builders have neither an auto top-up button nor a bundle expiry reminder;
     * the rest matches the other offer builders.
     */
    private suspend fun offerBundle16GB_10GBP(
        offerBundle16GB: TelecomModel.OfferBundle16GB_10GBP,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(usageHistory)
        portingNumber(this, offerBundle16GB.customerInfo)
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle16GB.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle16GB.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    private suspend fun offerBundle20GB_8GBP(
        offerBundle20GB: TelecomModel.OfferBundle20GB_8GBP,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(usageHistory)
        portingNumber(this, offerBundle20GB.customerInfo)
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle20GB.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle20GB.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    private suspend fun offerBundle80GB(
        offerBundle: TelecomModel.OfferBundle80GB,
        recurringState: RecurringState
    ) = BottomSheetModel().apply {
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(buttonAutoTopUp(offerBundle.recurringConfiguration, offerBundle.customerSavedCard))
        add(usageHistory)
        portingNumber(this, offerBundle.customerInfo)
        // Here the reminder is dropped if any record for its key exists, rather than through the
        // one-day rule used by the 10GB variants.
        add(checkBundleExpireOffer80GB(offerBundle)?.takeIf {
            frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName).not()
        })
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(offerBundle.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(offerBundle.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    /**
     * Activated users get the dynamic reminders first, then the offer layout with two checks:
     * bundle expiry by days left and data running low by percentage. Each check's element is
     * dropped while the frequency repository holds a record for its key.
     */
    private suspend fun activated(
        activated: TelecomModel.Activated,
        recurringState: RecurringState,
        freeBundleOffer: List<FreeBundleOffer>,
        accumulators: List<Accumulator>
    ) = BottomSheetModel().apply {
        addReminder(dynamicReminders(freeBundleOffer, accumulators))
        add(switchBundle)
        add(freeBundleRenewal)
        add(buttonTopUp)
        add(buttonAddData)
        add(buttonAutoTopUp(activated.recurringConfiguration, activated.customerSavedCard))
        add(usageHistory)
        portingNumber(this, activated.customerInfo)
        add(checkBundleExpires(activated, recurringState)?.takeIf {
            frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName)
                .not()
        })
        add(checkTrafficExpiresNotifications(activated)?.takeIf {
            frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName)
                .not()
        })
        add(checkRecurrent(recurringState))
        add(enjoyRalmeDorO.takeIf { enjoyRalmeDorRepository.canShowRemainder() })
        add(referYouFriendO)
        add(checkTrustPilotOffer(activated.customerInfo))
        addFreeBundleRenewalOffer { add(it) }
    }.let {
        ButtonsState(
            buttons = it,
            centralButton = mapToCentralButton(
                canShowAddData(activated.msisdnInfo.percentDataStay())
                    ?: switchBundle
            )
        )
    }

    private fun introduction(): ButtonsState {
        return ButtonsState(
            buttons = null,
            centralButton = centralButtonOrderSim
        )
    }

    private fun awaitingVerification(): ButtonsState {
        return ButtonsState(
            buttons = null,
            centralButton = centralButtonOrderSim
        )
    }

    private fun requestingVerification(): ButtonsState {
        val buttons = BottomSheetModel().apply {
            add(buttonPurchaseSim)
        }

        return ButtonsState(
            buttons,
            centralButton = centralButtonVerifyId
        )
    }

    /**
     * Requesting top-up reuses the top-up button as the central button, while the sheet still
     * offers only the SIM purchase.
     */
    private fun requestingTopUp(): ButtonsState {
        val buttons = BottomSheetModel().apply {
            add(buttonPurchaseSim)
        }

        return ButtonsState(
            buttons,
            centralButton = mapToCentralButton(buttonTopUp)
        )
    }

    private fun getFreeSim(): ButtonsState {
        val buttons = BottomSheetModel().apply {
            add(buttonPurchaseSim)
        }

        return ButtonsState(
            buttons,
            centralButton = centralButtonGetSim
        )
    }

    /**
     * Copies only the remainder id, the description text and the colour, so the central button
     * shares the reminder id of the sheet entry it mirrors.
     */
    private fun mapToCentralButton(button: Button): CentralButtonModel {
        return CentralButtonModel(
            remainderId = button.remainderId,
            text = button.model.description,
            buttonColor = button.colorButton
        )
    }

    /**
     * Works out the offer bundle code the top-up balance reaches. It then turns each stored
     * reminder flagged for both telecom main and curtain placement into a NewReminder through
     * dynamicReminder, in storage order. With no TOP_UP accumulator, a null value or no matching
     * offer, bundleCode is null and is still passed on.
     */
    private fun dynamicReminders(
        freeBundleOfferList: List<FreeBundleOffer>,
        accumulatorList: List<Accumulator>
    ): MutableList<NewReminder> {
        // Sorting ascending by topUp makes lastOrNull below pick the largest top-up the balance
        // covers.
        val orderedFreeBundleOfferList = freeBundleOfferList.sortedBy { it.topUp }

        // bundle code of the last offer whose top-up amount is covered by the top-up balance
        val bundleCode = accumulatorList.firstOrNull {
            it.type == Accumulator.Type.TOP_UP
        }?.value?.let { balance ->
            orderedFreeBundleOfferList.lastOrNull {
                it.topUp <= balance
            }?.bundleCode
        }

        val remainders = mutableListOf<NewReminder>()
        reminderRepository.getRemindersFromStorage().filter {
            it.placeTelecomMain == 1
                    && it.placeTelecomCurtain == 1
        }.forEach {
            remainders.add(dynamicReminder(it, bundleCode))
        }

        return remainders
    }

    /**
     * Shows the renewal offer only when the customer has neither requested nor enabled free
     * telecom and the storage flag asks for it. Missing customer info or roles count as neither
     * requested nor enabled, so in that case the flag alone decides.
     */
    private fun addFreeBundleRenewalOffer(add: (NewOffer) -> Unit) {
        val customerInfo = customerScenariosStorage.getCustomerInfo()
        val isEnabled = customerInfo?.roles?.freeTelecom?.enabled ?: false
        val isRequested = customerInfo?.roles?.freeTelecom?.requested ?: false
        val needShow = customerScenariosStorage.needShowFreeTelecomReminder

        if (isRequested.not() && isEnabled.not() && needShow) {
            add(offerRenewYourBundle)
        }
    }

    /**
     * A null status and COMPLETED both give the plain number transfer button; REQUESTED gives the
     * in-progress button.
     */
    private fun buttonTransferNumber(
        customerInfo: CustomerInfo
    ) =
        when (customerInfo.baseProduct?.getTransferStatus()) {
            null, PortInStatus.COMPLETED ->
                buttonNumberTransfer
            PortInStatus.REQUESTED ->
                buttonTransferInProcess
            // A cancelled transfer shows the declined button only within 30 days of the port-in
            // request date and before the decline screen has been shown. This matches
            // portinCanceledA, so the button and the alert go together. Without a request date the
            // number transfer button is shown.
            PortInStatus.CANCELED ->
                if (!mnpRepository.getDeclineFragmentWasShow() && portInRequestDate(customerInfo) != null && LocalDateTime.now()
                        .inDiapason(endDiapason = portInRequestDate(customerInfo)!!.plusDays(30))
                )
                    buttonTransferDeclined
                else
                    buttonNumberTransfer
        }

    /**
     * The bonus reminder needs a stateModified date, no port-in status, at least 14 whole days
     * since stateModified, and the current time past 10:00 on the calendar day 14 days later. It
     * is also dropped once its key is recorded. For example, stateModified on day D at 18:00
     * passes both time checks from 18:00 on day D+14.
     */
    private fun portInBonus(customerInfo: CustomerInfo) =
        if (customerInfo.baseProduct?.stateModified != null &&
            ChronoUnit.DAYS.between(customerInfo.baseProduct?.stateModified, LocalDateTime.now()) >= 14 &&
            customerInfo.baseProduct?.getTransferStatus() == null &&
            LocalDateTime.now().isAfter(
                customerInfo.baseProduct?.stateModified!!.plusDays(14).toLocalDate().atTime(10, 0, 0)
            )
        ) {
            buttonPortInBonusRemainder.takeIf {
                !frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName)
            }
        } else null


    /**
     * A null percentage never shows add data, and the 30 percent bound is inclusive.
     */
    private fun canShowAddData(percentDataStay: Float?) =
        buttonAddData.takeIf { percentDataStay != null && percentDataStay <= 30f }

    /**
     * Adds six porting elements in a fixed order, and each helper yields its element or null. The
     * status checks make the completed, in-process and cancelled entries exclusive of one another.
     */
    private suspend fun portingNumber(model: BottomSheetModel, customerInfo: CustomerInfo) =
        model.apply {
            add(portInBonus(customerInfo))
            add(buttonTransferNumber(customerInfo))
            add(
                transferPhoneO.takeIf {
                    canShowButtonNumberTransfer(customerInfo) &&
                            !frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName)
                }
            )
            add(transferCompletedR(customerInfo))
            add(transferInProcessR(customerInfo))
            add(portinCanceledA(customerInfo))
        }


    private fun transferCompletedR(customerInfo: CustomerInfo) =

        transferCompletedR.takeIf {
            portInRequestDate(customerInfo) != null
                    && canShowTransferCompleted(customerInfo)
                    && LocalDateTime.now()
                .inDiapason(endDiapason = portInRequestDate(customerInfo)!!.plusDays(7))
        }

    /**
     * Every link in this chain may be null, so callers check the result before adding days to it.
     */
    private fun portInRequestDate(customerInfo: CustomerInfo) =
        customerInfo.baseProduct?.product?.services?.mobileService?.characteristics?.portInRequestDate

    private fun transferInProcessR(customerInfo: CustomerInfo) =
        transferInProcessR.takeIf { canShowTransferInProcess(customerInfo) }


    /**
     * Uses the same window shape as the completed reminder, but 30 days long and for a CANCELED
     * status. It also stops once the decline screen is recorded as shown.
     */
    private fun portinCanceledA(customerInfo: CustomerInfo) =
        portingCanceledA.takeIf {
            portInRequestDate(customerInfo) != null
                    && canShowTransferCanceled(customerInfo)
                    && LocalDateTime.now()
                .inDiapason(endDiapason = portInRequestDate(customerInfo)!!.plusDays(30))
                    && !mnpRepository.getDeclineFragmentWasShow()
        }

    private fun canShowButtonNumberTransfer(customerInfo: CustomerInfo) =
        customerInfo.baseProduct != null && !customerInfo.baseProduct!!.isTransferNumberStarted()

    private fun canShowTransferCanceled(customerInfo: CustomerInfo) =
        customerInfo.baseProduct?.getTransferStatus() == PortInStatus.CANCELED

    private fun canShowTransferCompleted(customerInfo: CustomerInfo) =
        customerInfo.baseProduct?.getTransferStatus() == PortInStatus.COMPLETED

    private fun canShowTransferInProcess(customerInfo: CustomerInfo) =
        customerInfo.baseProduct?.getTransferStatus() == PortInStatus.REQUESTED

    /**
     * Needs both data left and a bundle end date, otherwise null. An end date at least one whole
     * day ahead with zero data left gives trialDataLeftA, and an end date before today gives
     * trialBundleExpiredA. An end date of today, or a later one with data left, gives null.
     */
    private fun checkTrialDataAndBundleExpire(msisdnInfo: MsisdnInfo): Alert? {
        return msisdnInfo.dataLeft?.let { dataLeft ->
            msisdnInfo.bundle?.endDate?.let { bundleEndDate ->
                when {
                    ChronoUnit.DAYS.between(LocalDate.now().atStartOfDay(), bundleEndDate.atStartOfDay()) > 0 &&
                            dataLeft.value == 0L ->
                        trialDataLeftA
                    bundleEndDate.atStartOfDay().isBefore(LocalDate.now().atStartOfDay()) -> trialBundleExpiredA
                    else -> null
                }
            }
        }
    }

    /**
     * No offer is shown once recurring is on; each of the two card states maps to its own offer.
     */
    private fun checkRecurrent(recurringState: RecurringState) =
        when (recurringState) {
            RecurringState.CARD_NOT_SAVED -> recurrentCardNotSavedO
            RecurringState.CARD_SAVED_RECURRENT_OFF -> recurrentWithSavedCardO
            RecurringState.RECURRENT_ON -> null
        }

    /**
     * The offer needs no recorded entry for its key and a basic mobile product with an
     * offerCreated time. It shows after 11:00 on the created date plus 2 days when the bundle has
     * been changed, or plus 32 days otherwise, compared with the current time passed through
     * toLondonZone. For example, created on day D with no bundle change, it shows from just after
     * 11:00 on D+32. A missing product or created time gives false.
     */
    private suspend fun checkTrustPilotOffer(customerInfo: CustomerInfo) =
        trustPilotOffer.takeIf { !frequencyRemindersRepositoryBS.isContains(it.remainderId::class.java.simpleName) }
            ?.takeIf {
                customerInfo.basicMobileProduct?.run {
                    val bundleCreatedDays = if (appRepository.isBundleHasBeenChanged) 2L else 32L

                    offerCreated?.let { created ->
                        LocalDateTime.now().toLondonZone().isAfter(
                            created
                                .toLocalDate()
                                .plusDays(bundleCreatedDays)
                                .atTime(11, 0)
                        )
                    }
                } ?: false
            }

    /**
     * No reminder while recurring is on or enoughMoney is true. With 0, 1 or 2 days left, it
     * builds bundleExpirenceR with days plus one, so 0 days left passes 1. Any other count removes
     * the REGULAR_BUNDLE_EXPIRE record and gives null, and a null daysStay also gives null.
     */
    private suspend fun checkBundleExpires(
        activated: TelecomModel.Activated,
        recurringState: RecurringState
    ) =
        if (recurringState == RecurringState.RECURRENT_ON) null else if (activated.msisdnInfo.enoughMoney() == true) null else {
            activated.msisdnInfo.daysStay()?.let {
                if (it in 0..2) bundleExpirenceR(it + 1)
                else frequencyRemindersRepositoryBS.remove(BSElement.RemainderId.REGULAR_BUNDLE_EXPIRE::class.java.simpleName)
                    .let { null }
            }
        }

    /**
     * dataLeft, percentDataStay, daysStay and inclusiveData must all be present, otherwise the
     * trailing null is returned. The returns inside the lets leave the whole function.
     */
    private suspend fun checkTrafficExpiresNotifications(activated: TelecomModel.Activated): BSElement? {
        return activated.msisdnInfo.run {
            dataLeft?.let { dataLeft ->
                percentDataStay()?.let { percent ->
                    daysStay()?.let { days ->
                        bundle?.inclusiveData?.let { bundleSize ->
                            if (percent > limit(bundleSize)) {
                                frequencyRemindersRepositoryBS.remove(trafficExpireR.remainderId::class.java.simpleName)
                                return null
                            }
                            // With data left and more than 3 days to go, the expiry reminder is
                            // returned and the expired alert record is cleared; no data, or 3 days
                            // or fewer, gives trafficExpiredA. For example, a bundle of size 30
                            // has a 5 percent limit, so 4 percent left with 6 days gives
                            // trafficExpireR, and with 2 days gives trafficExpiredA.
                            return if (dataLeft.value > 0 && days > 3) {
                                frequencyRemindersRepositoryBS.remove(trafficExpiredA.remainderId::class.java.simpleName)
                                trafficExpireR
                            } else {
                                trafficExpiredA
                            }
                        }
                    }
                }
            }
            null
        }
    }

    /**
     * Sizes 2 to 20 and any size outside 25 to 80 use a 10 percent threshold; sizes 25 to 80 use 5
     * percent. For example, 50 gives 5 and 22 gives 10.
     */
    private fun limit(inclusiveData: BundleSize) = when (inclusiveData.value) {
        in 2 until 21 -> 10f
        in 25 until 81 -> 5f
        else -> 10f
    }

    /**
     * Returns null when the bundle has no start date or the data percentage is unknown. From day
     * 60 after the start, or above 10 percent left, it removes the
     * REGULAR_PROMO_TRAFFIC_EXPIRE_10GB record and returns null; otherwise the notification helper
     * picks the element.
     */
    private suspend fun checkBundleExpireOffer10GB(msisdnInfo: MsisdnInfo): BSElement? {
        val startDate = msisdnInfo.bundle?.startDate ?: return null

        val daysFromInstall = ChronoUnit.DAYS.between(startDate, LocalDate.now())

        return if (msisdnInfo.percentDataStay() == null) {
            null
        } else {
            when {
                daysFromInstall >= 60 ||
                        msisdnInfo.percentDataStay()!! > 10f -> {
                    frequencyRemindersRepositoryBS.remove(
                        BSElement.RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB::class.java.simpleName
                    ).let { null }
                }
                else -> checkBundleExpireOffer10GBNotification(
                    startDate,
                    msisdnInfo.percentDataStay()!!
                )
            }
        }
    }

    /**
     * Needs an offerCreated date and data left, otherwise null. The percentage is valueInKB times
     * 100 divided by totalBundleSizeInKb, so 1,000,000 KB left of 10,000,000 KB gives 10 percent,
     * which passes the inclusive 10 percent check.
     */
    private fun checkBundleExpireOffer10GB_8GBP(
        telecomModel: TelecomModel.OfferBundle10GB_8GBP,
        recurringState: RecurringState
    ): BSElement? {
        val dateOfActivation =
            telecomModel.customerInfo.basicMobileProduct?.offerCreated?.toLocalDate()
                ?: return null
        val dataLeft = telecomModel.msisdnInfo.dataLeft ?: return null
        val dataStayedInPercent = dataLeft.valueInKB * 100f / telecomModel.customerInfo
            .totalBundleSizeInKb

        val daysFromActivation = ChronoUnit.DAYS.between(dateOfActivation, LocalDateTime.now())

        return when {
            // From day 362 after activation, this reminder takes priority over the data check and
            // receives the days remaining to 365; for example, 363 days gives 2.
            daysFromActivation >= 365.minus(3) -> promoBundleTrafficExpire10GB_8GBP(
                365.minus(daysFromActivation),
                recurringState == RecurringState.RECURRENT_ON
            )
            dataStayedInPercent <= 10f -> {
                checkBundleExpireOffer10GB_8GBPNotification(
                    dateOfActivation,
                    dataStayedInPercent
                )
            }
            else -> {
                // Neither case applies, so the record for this reminder is removed and it can pass
                // the gate again later.
                frequencyRemindersRepositoryBS.remove(
                    BSElement.RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP::class.java.simpleName
                )

                null
            }
        }
    }

    /**
     * Uses the same activation date and percentage as the 8GBP variant, but the window ends at 90
     * days: from day 87 the reminder gets 90 minus the days, so 88 gives 2.
     */
    private fun checkBundleExpireOffer10GB_10GBP(telecomModel: TelecomModel.OfferBundle10GB_10GBP): BSElement? {
        val dateOfActivation =
            telecomModel.customerInfo.basicMobileProduct?.offerCreated?.toLocalDate() ?: return null
        val dataLeft = telecomModel.msisdnInfo.dataLeft ?: return null
        val dataStayedInPercent =
            dataLeft.valueInKB * 100f / telecomModel.customerInfo.totalBundleSizeInKb

        val daysFromActivation = ChronoUnit.DAYS.between(dateOfActivation, LocalDateTime.now())

        return when {
            daysFromActivation >= 90.minus(3) -> promoBundleTrafficExpire10GB_10GBP(
                90.minus(daysFromActivation)
            )
            else -> {
                // These returns exit the function. With a bundle end date, zero data gives the
                // expired alert and strictly under 10 percent gives the expiry reminder, both
                // dated to the end date. Without an end date, or when neither holds, the record is
                // removed and null returned.
                telecomModel.msisdnInfo.bundle?.endDate?.let {
                    if (dataLeft.value == 0L) return promoTrafficExpiredA(it)
                    if (dataStayedInPercent < 10f) return promoBundleTrafficExpire10GB_10GBP(it)
                }

                frequencyRemindersRepositoryBS.remove(
                    BSElement.RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_10GBP::class.java.simpleName
                )

                null
            }
        }
    }

    /**
     * There is no day window here: 10 percent or less left goes to the notification helper, and
     * anything more removes the REGULAR_PROMO_TRAFFIC_EXPIRE_80GB record.
     */
    private fun checkBundleExpireOffer80GB(telecomModel: TelecomModel.OfferBundle80GB): BSElement? {
        val dateOfActivation = telecomModel.customerInfo.basicMobileProduct
            ?.offerCreated
            ?.toLocalDate() ?: return null
        val dataLeft = telecomModel.msisdnInfo.dataLeft ?: return null
        val dataStayedInPercent = dataLeft.valueInKB * 100f / telecomModel.customerInfo
            .totalBundleSizeInKb

        return when {
            dataStayedInPercent <= 10f -> {
                checkBundleExpireOffer80GBNotification(
                    dateOfActivation,
                    dataStayedInPercent
                )
            }
            else -> {
                frequencyRemindersRepositoryBS.remove(
                    BSElement.RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_80GB::class.java.simpleName
                )

                null
            }
        }
    }

    /**
     * Dates the element to the start plus 30 days while that date is still after today, otherwise
     * to the start plus 60; the caller has already excluded day 60 and later. With some data left,
     * the expired-data alert record is removed and the expiry reminder returned; at 0 percent the
     * expired alert is returned.
     */
    private suspend fun checkBundleExpireOffer10GBNotification(
        startDate: LocalDate,
        percentDataStay: Float
    ) = (if ((startDate.plusDays(30) > LocalDate.now())) {
        startDate.plusDays(30)
    } else {
        startDate.plusDays(60)
    }).let {
        if (percentDataStay > 0) {
            frequencyRemindersRepositoryBS.remove(
                BSElement.RemainderId.ALERT_PROMO_DATA_EXPIRED::class.java.simpleName
            )

            promoBundleTrafficExpire10GB(it)
        } else {
            promoTrafficExpiredA(it)
        }
    }

    private fun checkBundleExpireOffer10GB_8GBPNotification(
        dateOfActivation: LocalDate,
        dataStayedInPercent: Float
    ): BSElement {
        val days = 30
        val daysFromActivation = ChronoUnit.DAYS.between(dateOfActivation, LocalDate.now())
        // Long division rounds down, so this is the end of the current 30-day period since
        // activation: 0 to 29 days gives 30, 45 gives 60, and 60 gives 90.
        val daysToPeriodEnd = days * (1 + daysFromActivation / days)

        // Any data above 0 percent gives the expiry reminder and removes the expired alert record;
        // 0 percent gives the expired alert. Both are dated to that period end.
        return if (dataStayedInPercent > 0) {
            frequencyRemindersRepositoryBS.remove(
                BSElement.RemainderId.ALERT_PROMO_DATA_EXPIRED::class.java.simpleName
            )

            promoBundleTrafficExpire10GB_8GBP(
                dateOfActivation.plusDays(daysToPeriodEnd)
            )
        } else {
            promoTrafficExpiredA(
                dateOfActivation.plusDays(daysToPeriodEnd)
            )
        }
    }

    private fun checkBundleExpireOffer80GBNotification(
        startDate: LocalDate,
        percentDataStay: Float
    ): BSElement {
        val days = 30
        val daysFromActivation = ChronoUnit.DAYS.between(startDate, LocalDate.now())
        // Uses the same 30-day period rounding as the 8GBP helper, counted from the start date
        // passed in.
        val daysToPeriodEnd = days * (1 + daysFromActivation / days)

        return if (percentDataStay > 0) {
            frequencyRemindersRepositoryBS.remove(
                BSElement.RemainderId.ALERT_PROMO_DATA_EXPIRED::class.java.simpleName
            )

            promoBundleTrafficExpire80GB(
                startDate.plusDays(daysToPeriodEnd)
            )
        } else {
            promoTrafficExpiredA(
                startDate.plusDays(daysToPeriodEnd)
            )
        }
    }

    /**
     * Gives callers outside this class the no internet alert without building a state.
     */
    fun getNoInternetAlert(): Alert = noInternetA
}
