/*
 * Declares the app's navigation catalogue: one factory method per destination, each returning a
 * Screen, grouped into twelve nested interfaces by feature area. ScreenList exposes one read-only
 * property per group, so callers reach a destination through its group, as in
 * screens.bankScreens.exchange(accounts), and pass the returned Screen on to navigation code.
 * Through this contract, method arguments are the only way data reaches a destination. A few
 * methods also take another Screen or a callback, so a caller can build a return or retry target
 * and hand it to the screen it opens.
 */
package com.ralmedor.base.navigation

import android.text.SpannedString

import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.DeleteCardState
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.FinancesRecurringState
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.Tier3State
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.enums.WaitingFor
import com.ralmedor.models.CardInfo
import com.ralmedor.models.Contact
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingCardTypes.CardType
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingConvert
import com.ralmedor.models.dzing.DzingExchangeInfo
import com.ralmedor.models.dzing.DzingPaymentsInit.RegularPayment
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.models.sealeds.EditPersonalInfoState
import com.ralmedor.models.sealeds.LimitsState
import com.ralmedor.models.sealeds.PinCodeState
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sealeds.TransactionRejectedState

import java.math.BigDecimal

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Every property is a val, so callers can only read it, and each property's type is one of the
 * nested interfaces below. Whether a read returns the same group object each time is up to the
 * implementing class.
 */
interface ScreenList {
    val pinCode: PinCode
    val authScreens: AuthScreens
    val emailConfirmation: EmailConfirmation
    val orderScreens: OrderScreens
    val chatScreens: ChatScreens
    val telecomScreens: TelecomScreens
    val changeBundleScreens: ChangeBundleScreens
    val settingsScreens: SettingsScreens
    val mnpScreens: MNPScreens
    val bankScreens: BankScreens
    val errorScreens: ErrorScreens
    val documentsScreen: DocumentScreens

    /**
     * PIN destinations; all but the last two take no arguments, so any context they need must come
     * from somewhere other than this call.
     */
    interface PinCode {
        fun enterPinCode(): Screen
        fun pinForgot(): Screen
        fun approvePinCode(): Screen
        fun changePinCode(): Screen
        fun enterPinCodeNoBank(): Screen
        fun enterPinCodeGpay(): Screen
        fun pinCreatedSuccess(): Screen
        fun pinHasBeenDisabled(): Screen
        fun attentionForDisablingPin(): Screen
        fun createPinCode(): Screen
        fun pinChangedSuccess(): Screen
        fun createPinCodeBanking(): Screen
        /**
         * Both card-PIN methods take a concrete PinCodeState subtype, not PinCodeState itself, so
         * the compiler rejects a change-PIN state passed to the create method and the other way
         * round.
         */
        fun createPinCodeTTMCard(pinCodeState: PinCodeState.CreateCardPinState): Screen
        fun changeCardPin(pinCodeState: PinCodeState.ChangeCardPinState): Screen
    }

    interface AuthScreens {
        fun enterPhone(): Screen
        fun simActivationOtp(): Screen
        fun waiting(waitingFor: WaitingFor): Screen
        /**
         * pinMode has a default but screenMode after it does not, so omitting pinMode means naming
         * the other argument, as in enterOTP(screenMode = mode); a single positional argument
         * would land in pinMode and fail to compile.
         */
        fun enterOTP(pinMode: PinMode? = null, screenMode: EnterOTPScreenMode): Screen
        fun msisdnLoginDisabledError(): Screen
        fun enterEmail(): Screen
        fun successfulDocsReview(): Screen
        /**
         * Kotlin lets only this declaration carry the default; an overriding implementation
         * inherits false and may not declare its own default.
         */
        fun freePlanIsSetUp(fromSpendingGoal: Boolean = false): Screen
        fun enterBirthday(): Screen
        fun spendingGoal(): Screen
        fun cardSimOffer(): Screen
        fun insertSim(isFromLogin: Boolean = false): Screen
        fun bestDealOnboarding(): Screen
        fun phonePrefix(): Screen
    }

    /**
     * Most methods here take isEditingState defaulting to false, and the default applies per call,
     * so an editing flow must pass true again at every step it opens.
     */
    interface EmailConfirmation {
        fun startEmailConfirmation(isEditingState: Boolean = false): Screen
        fun emailCheck(isEditingState: Boolean = false): Screen
        fun emailIsNotVerified(): Screen
        fun changeEmail(isEditingState: Boolean = false, currentEmail: String = ""): Screen
        fun enterCode(isEditingState: Boolean = false): Screen
        fun successfulVerification(isEditingState: Boolean = false): Screen
        fun emailVerificationDeeplink(): Screen
    }

    interface OrderScreens {
        fun loginScreen(): Screen
        fun contacts(): Screen
        /**
         * Both parameters have defaults, so customBundle() opens the Add state with isSwitchBundle
         * false.
         */
        fun customBundle(bundleSelectingState: BundleSelectingState = BundleSelectingState.Add,
                         isSwitchBundle: Boolean = false): Screen
        fun postcodeSelection(): Screen
        fun addressSelection(postcode: String): Screen
        fun manuallyAddress(): Screen
        fun editManuallyAddress(): Screen
        fun enterOrderNumberScreen(): Screen
        fun editContacts(): Screen
        fun enterPromo(): Screen
        /**
         * returnScreen is required and is itself a Screen, so a caller builds it first, for
         * example payment(orderId, telecomScreens.telecom()).
         */
        fun payment(orderId: String, returnScreen: Screen): Screen
        fun paymentSuccessful(): Screen
        fun paymentRejected(): Screen
        fun paymentProcessing(): Screen
        fun orderDetails(): Screen
        fun promoAccepted(): Screen
        fun simHasBeenActivated(): Screen
        fun orderError(): Screen
        fun deliveryTrackingLogout(): Screen
    }

    interface ChatScreens {
        /**
         * The support text defaults, so chat() with no argument is valid.
         */
        fun chat(infoForSupport: String = ""): Screen
        fun singleChat(): Screen
        fun singleChatFromOrderTracking(): Screen
        fun singleChatFromPasswordRestoring(): Screen
    }

    interface TelecomScreens {
        fun telecom(clearScreenType: Boolean = false): Screen
        fun usageHistoryOverview(): Screen
        /**
         * bundleId is optional but amount, state, date and isFromTelecom after it are not, so
         * calls that skip bundleId must use named arguments. Kotlin evaluates the DataToAdd()
         * default at each call, so every call that omits dataToAdd gets its own new instance
         * rather than a shared one.
         */
        fun topUpPayment(bundleId: String? = null,
                         amount: String,
                         state: GlobalTopUpPaymentState,
                         date: LocalDate,
                         dataToAdd: DataToAdd = DataToAdd(),
                         topupLink: String = "",
                         feeAmount: CurrencyAmount? = null,
                         freeBundleOffer: FreeBundleOffer? = null,
                         isFromTelecom: Boolean,
                         isFromOptInPayg: Boolean = false,
                         isSwitchBundle: Boolean = false,
        ): Screen

        /**
         * Both arguments may be left out; trafficPrice then is null and dataToAdd a fresh
         * DataToAdd().
         */
        fun topUpPaymentSuccess(trafficPrice: TrafficPrice? = null, dataToAdd: DataToAdd = DataToAdd()): Screen
        fun dataAddedToBundleSuccess(addedData: DataToAdd): Screen
        fun switchBundleConfirmation(price: TrafficPrice, isSwitchBundle: Boolean): Screen
        fun switchBundleSuccess(price: TrafficPrice): Screen
        fun notEnoughFundsToAddData(notEnoughFundsForData: DataToAdd): Screen
        fun topUpBundlePayment(trafficPrice: TrafficPrice? = null): Screen
        fun topUpBalance(trafficPrice: TrafficPrice? = null): Screen
        fun addDataToBundle(dataToAdd: DataToAdd): Screen

        /**
         * Same parameter list as ChangeBundleScreens.notEnoughFunds. The three Booleans sit next
         * to each other, so positional calls can swap them with no compiler error; named arguments
         * keep them apart.
         */
        fun changingPromoBundle(
            balance: BigDecimal,
            trafficPrice: TrafficPrice,
            isFreeTelecomEnabled: Boolean,
            isPayg: Boolean,
            isSwitchBundle: Boolean
        ): Screen

        fun customPeriodFragment(): Screen
        /**
         * resultCode is passed through as a plain Int; this interface attaches no meaning to it.
         */
        fun usageCustomPeriod(resultCode: Int): Screen
        /**
         * Same selector shape as MNPScreens.selector: the current item, the list to pick from and
         * an Int result code.
         */
        fun usagePeriodSelector(selectedItem: ISelectorItem, selectionList: List<ISelectorItem>, resultCode: Int): Screen
        fun optIn(): Screen
        fun optInPaygNeedTopUp(price: TrafficPrice): Screen
        fun freeSimOrderSuccess(bundleCode: String, isFromTelecom: Boolean): Screen
        fun optOutOpenBank(): Screen
        fun optOutTier1Verify(): Screen
        fun freeSimOnboarding(): Screen
        fun optOutSignUp(fromReminder: Boolean): Screen
        fun reactivateRenewals(): Screen
        fun optInPayg(): Screen
        /**
         * With no argument the tab index is 0.
         */
        fun usageHistoryDetails(tabToShowFirst: Int = 0): Screen
        fun bundleAppliedSuccess(): Screen
        fun bundleChangeSuccess(trafficPrice: TrafficPrice): Screen
        /**
         * type has no default although it follows a defaulted parameter, so simOrder(type = t) is
         * how a caller keeps the empty UpdateCustomerDetails() default.
         */
        fun simOrder(updateCustomerDetails: UpdateCustomerDetails = UpdateCustomerDetails(), type: SimOrderType): Screen
        fun usageReport(): Screen
        fun usageSuccessfulReport(): Screen
    }

    /**
     * Destinations reached while changing bundles; notEnoughFunds mirrors
     * TelecomScreens.changingPromoBundle argument for argument.
     */
    interface ChangeBundleScreens {
        fun notEnoughFunds(
            balance: BigDecimal,
            trafficPrice: TrafficPrice,
            isFreeTelecomEnabled: Boolean,
            isPayg: Boolean,
            isSwitchBundle: Boolean
        ): Screen

        fun changeBundleConfirmation(trafficPrice: TrafficPrice): Screen
        /**
         * The same offer and price can be shown in different ways, chosen by the
         * ChangeBundleScreenMode value passed here.
         */
        fun freeBundleConfirmation(
            freeBundleOffer: FreeBundleOffer,
            trafficPrice: TrafficPrice,
            mode: ChangeBundleScreenMode
        ): Screen
    }

    /**
     * phonePrefix and enterPhone also exist in AuthScreens, and enterPassword in BankScreens; they
     * are separate members, so the group called through decides which implementation runs.
     */
    interface SettingsScreens {
        fun settings(): Screen
        fun subscription(): Screen
        fun smsNotifications(): Screen
        fun cardRemoved(): Screen
        fun finance(): Screen
        fun cardSettings(): Screen
        fun personalSettings(): Screen
        fun notifications(): Screen
        fun changePhoneNumber(): Screen
        fun emailNotifications(): Screen
        fun successLoginNumber(): Screen
        fun privacyAndSecurity(): Screen
        fun phonePrefix(): Screen
        fun enterPhone(): Screen
        fun updateDetailsViaSupport(): Screen
        fun editPersonalInfo(editPersonalInfoState: EditPersonalInfoState): Screen
        /**
         * The title is a SpannedString, so styling spans set by the caller travel with the text,
         * which a plain String could not carry.
         */
        fun successfulUpdateDetails(title: SpannedString): Screen
        fun enterEmailOTP(): Screen
        fun emailOTP(): Screen
        fun setupAutoTopUp(): Screen
        fun enterAutoTopUpFragment(): Screen
        fun disableAutoTopUp(): Screen
        /**
         * amount is a String, not a number, so any formatting is done before the call.
         */
        fun autoTopUpChanged(amount: String, date: LocalDate): Screen
        /**
         * Like autoTopUpChanged but with an optional price, which is null when omitted.
         */
        fun autoTopUpEnabled(amount: String, date: LocalDate, trafficPrice: TrafficPrice? = null): Screen
        fun autoTopUpCardAddedSuccess(trafficPrice: TrafficPrice): Screen
        fun autoTopUpDisabled(): Screen
        fun autoTopUp(): Screen
        fun successfulDeleteCard(): Screen
        fun deleteCardConfirmation(deleteCardState: DeleteCardState): Screen
        /**
         * Needs both the recurring state and the concrete saved card, so callers must already have
         * resolved which card is meant.
         */
        fun deleteCardFinances(state: FinancesRecurringState, savedCard: DzingCards.Card): Screen
        fun successfulFinanceAutoTopUpCancel(): Screen
        fun enterPassword(): Screen
        fun pinAndPasswordSecurityFragment(): Screen
        fun freeBundleIsSetUpFragment(): Screen
        fun freeBundleRenewalDisableFragment(): Screen
        fun freeBundleRenewalOptOutSuccessFragment(): Screen
        /**
         * The id is an opaque String that this interface does not check.
         */
        fun financeAutoTopUpCancel(id: String): Screen
    }

    /**
     * Number-transfer destinations; the info methods share four String parameters.
     */
    interface MNPScreens {
        fun mnpOnbarding(): Screen
        fun fillIn(): Screen
        /**
         * All four parameters are Strings in the order requestDate, pac, msdin, newNumber, so the
         * compiler cannot catch two of them swapped; the Completed, InProcess and Canceled
         * variants use the same order.
         */
        fun infoCompletedFragment(requestDate: String, pac: String, msdin: String, newNumber: String): Screen
        fun infoInProcessFragment(requestDate: String, pac: String, msdin: String, newNumber: String): Screen
        fun infoCanceledFragment(requestDate: String, pac: String, msdin: String, newNumber: String): Screen
        /**
         * Same values as the info screens without requestDate.
         */
        fun requestSubmitted(pac: String, msdin: String, newNumber: String): Screen
        fun selector(selected: ISelectorItem, selectedFrom: List<ISelectorItem>, resultCode: Int): Screen
    }

    /**
     * Most methods take optional Screen targets defaulting to null, so a caller may open an error
     * screen with no return or retry target; what null leads to is decided by the implementation.
     */
    interface ErrorScreens {
        fun authorizationError(backScreen: Screen? = null): Screen
        /**
         * Two separate targets, so returning and retrying can lead to different screens.
         */
        fun backendError(returnScreen: Screen? = null, retryScreen: Screen? = null): Screen
        fun backendErrorForResult(returnScreen: Screen? = null): Screen
        fun connectivityError(): Screen
        fun networkError(returnScreen: Screen? = null): Screen
        fun paymentRejected(backScreen: Screen? = null): Screen
        fun paymentRejectedTryAgain(): Screen
        fun createCardError(): Screen
        /**
         * Same pair of optional targets as backendError.
         */
        fun simStatusError(returnScreen : Screen? = null, retryScreen: Screen? = null): Screen
    }

    interface DocumentScreens {
        fun legal(): Screen
        /**
         * Both arguments are Strings, title first and pdfUrl second.
         */
        fun pdfViewer(title: String, pdfUrl: String): Screen
    }

    /**
     * Banking, card, transfer and scheduled-payment destinations, the largest group.
     */
    interface BankScreens {
        fun bank(isShowTopPopUp: Boolean = false): Screen
        /**
         * Takes a List, while topUpLimit and several later methods take Array<BankAccountInfo>, so
         * callers holding a List convert with toTypedArray() for those.
         */
        fun topUpAccount(accounts: List<BankAccountInfo>, isFromTelecom: Boolean): Screen
        /**
         * freeBundleOffer is nullable but has no default, so every call must pass it, even as
         * null.
         */
        fun successfulTopUp(
            topUpAmount: BigDecimal,
            feeAmount: CurrencyAmount,
            freeBundleOffer: FreeBundleOffer?,
            isFromTelecom: Boolean
        ): Screen

        fun topUpLimit(
            accounts: Array<BankAccountInfo>,
            limitCurrencyAmount: CurrencyAmount,
            tier: Characteristics.Tier,
        ): Screen

        fun depositMoney(accounts: Accounts): Screen
        fun warning(message: String, currencyCode: CurrencyCode): Screen
        fun editAutoTopUp(dzingRecurringTopUp: DzingRecurringTopUp): Screen
        fun currentScheduledAutoTopUp(dzingRecurringTopUp: DzingRecurringTopUp): Screen
        /**
         * Days and years are plain Ints while months come as ISelectorItem, so month labels arrive
         * ready-made and days and years do not.
         */
        fun nextScheduledPaymentSelector(
            dzingAutoTopUp: DzingRecurringTopUp,
            startListDays: List<Int>,
            startListMonths: List<ISelectorItem>,
            listYears: List<Int>
        ): Screen

        fun scheduledAutoTopUpDetails(
            dzingRecurringTopUp: DzingRecurringTopUp,
            isFromAllParameters: Boolean = false
        ): Screen

        fun sendToIndividualUnavailable(accountInfo: Array<BankAccountInfo>): Screen
        fun sendToTTMMUnavailable(accountInfo: Array<BankAccountInfo>): Screen
        fun sendToRecipientDetails(beneficiaryType: BeneficiaryType): Screen
        fun scheduledScreen(regularPayment: RegularPayment): Screen
        fun successfulCreateScheduled(): Screen
        fun enterPasswordGpay(): Screen
        fun errorAddedToGpay(): Screen
        fun successfulAddedToGpay(): Screen
        fun exchangeSuccess(convertInfo: DzingConvert): Screen
        fun errorArtefactsDownloading(): Screen
        fun singleCard(transitionName: String, cardInfo: CardInfo): Screen
        fun speciallyDesignedCard(): Screen
        fun successfulCardPinSet(): Screen
        fun successfulPasswordChange(): Screen
        /**
         * The retry action is a callback, not a target screen, so tapping try again runs whatever
         * lambda the caller passed; cancel goes to a Screen. isContactSupportVisible defaults to
         * true, unlike the other defaulted Booleans in this file, which default to false.
         */
        fun errorSomethingWentWrong(
            onTryAgainClicked: () -> Unit,
            screenOnCancelClicked: Screen,
            typeOfNavigatingBack: TypeOfNavigatingBack,
            isContactSupportVisible: Boolean = true
        ): Screen

        fun errorCreatingBank(): Screen
        fun successfulBankClosing(): Screen
        fun creatingFinanceAccount(): Screen
        fun errorVerificationProcessFailed(): Screen
        fun checkingInformation(): Screen
        fun errorIncorrectDocumentTypes(): Screen
        fun editScheduled(regularPayment: RegularPayment, isEditingState: Boolean = false): Screen
        fun errorBackendBank(): Screen
        fun tierUpgradeError(): Screen
        fun cantUseFinances(): Screen
        fun successfulTierUpgrade(): Screen
        fun exchangeDetails(dzingExchangeInfo: DzingExchangeInfo, accounts: List<BankAccountInfo>): Screen
        fun orderCard(fee: CurrencyAmount, cardType: CardType): Screen
        fun cardsHistory(isSoftBlocking: Boolean): Screen
        fun createPassword(): Screen
        fun financesOnboarding(): Screen
        /**
         * cardType is required after the optional planDeliveryDate, so a call without a date must
         * name cardType.
         */
        fun successCardIssuing(
            planDeliveryDate: LocalDateTime? = null,
            cardType: MaterialCardType
        ): Screen

        fun cardInactive(maskedPan: String): Screen
        fun exchange(accounts: List<BankAccountInfo>): Screen
        fun cardLimits(cardInfo: CardInfo): Screen
        /**
         * Extends the plain selector with an optional RegularPayment and DzingRecurringTopUp, both
         * null unless passed.
         */
        fun selector(
            selectedItem: ISelectorItem,
            selectionList: List<ISelectorItem>,
            resultCode: Int,
            regularPayment: RegularPayment? = null,
            dzingRecurringTopUp: DzingRecurringTopUp? = null,
        ): Screen

        fun transactionDetails(referenceNumber: String): Screen
        fun lessThenEighteen(): Screen
        fun errorLimit(currencyAmount: CurrencyAmount): Screen
        fun successfulChangePinCode(): Screen
        fun errorNotMatchingData(): Screen
        fun errorAccountsNotEmpty(): Screen
        fun errorOperatorDecision(): Screen
        fun confirmAmount(currentPaymentInfo: CurrentPaymentInfo): Screen
        fun bankNotAllowed(): Screen
        fun forgotPinWhenChangingPin(): Screen
        fun forgotPinWhenDisablingPin(): Screen
        fun restorePasswordInstruction(email: String): Screen
        fun applyWithPassword(): Screen
        fun incorrectCardNumber(): Screen
        fun personalDataClarification(): Screen
        fun closeBank(): Screen
        fun successfulUploadedDocuments(): Screen
        fun sumSub(): Screen
        fun reactivateAccounts(accountInfo: Array<BankAccountInfo>): Screen
        fun paymentUnavailable(accountInfo: Array<BankAccountInfo>): Screen
        fun exchangeUnavailable(accountInfo: Array<BankAccountInfo>): Screen
        fun insufficientFunds(): Screen
        fun verificationRequestDeclined(): Screen
        /**
         * Takes the beneficiary id together with a display name, so the caller supplies both.
         */
        fun unpinRecent(beneficiaryId: Int, name: String): Screen
        fun sendTransferInfo(transferInfo: TransferInfo): Screen
        /**
         * The repeat delay is in milliseconds as a Long.
         */
        fun sendEnterOTP(timeToRepeatInMillis: Long, bankingOTPState: BankingOTPState): Screen
        fun sendListTTMContacts(): Screen
        fun termsAndConditions(): Screen
        fun sendTransfer(transferInfo: TransferInfo): Screen
        /**
         * Same day, month and year lists as nextScheduledPaymentSelector, plus isDurationState
         * defaulting to false.
         */
        fun scheduledSelector(
            regularPayment: RegularPayment,
            startListDays: List<Int>,
            startListMonths: List<ISelectorItem>,
            listYears: List<Int>,
            isDurationState: Boolean = false
        ): Screen

        fun sendSuccess(transferInfo: TransferInfo): Screen
        fun sendUnavailableContact(contact: Contact): Screen
        fun successfulCardClose(cardInfo: CardInfo): Screen
        fun cardHolderInfo(cardType: CardType, offerId: String): Screen
        fun cardHolderInfoCantEdit(cardType: CardType, offerId: String): Screen
        fun successfulDeleteScheduled(regularPayment: RegularPayment): Screen
        fun enterLastFourPanDigits(card: CardInfo): Screen
        /**
         * Back handling is a callback, as with errorSomethingWentWrong, paired with the rejection
         * state to show.
         */
        fun transactionRejected(
            onBackClicked: () -> Unit,
            transactionRejectedState: TransactionRejectedState
        ): Screen

        fun otpToRestorePassword(): Screen
        fun yourCards(): Screen
        /**
         * selectAddress, selectPostcode, enterPersonalDetails and enterAddress share this
         * parameter set, each defaulting to a new UpdateCustomerDetails() per call, a null
         * SimOrderType and isEditingState false.
         */
        fun selectAddress(
            customerDetails: UpdateCustomerDetails = UpdateCustomerDetails(),
            simOrderType: SimOrderType? = null,
            isEditingState: Boolean = false
        ): Screen

        fun selectPostcode(
            customerDetails: UpdateCustomerDetails = UpdateCustomerDetails(),
            simOrderType: SimOrderType? = null,
            isEditingState: Boolean = false
        ): Screen

        /**
         * Calling with no argument opens Tier3State.DEFAULT_STATE.
         */
        fun upgradeToTierThree(state: Tier3State = Tier3State.DEFAULT_STATE): Screen
        fun chooseCardToOrder(): Screen
        fun selectorAccount(account: AccountSelectorItem, accounts: List<AccountSelectorItem>, resultCode: Int): Screen
        /**
         * The return type is written as ru.terrakok.cicerone.Screen by its full name, so an
         * implementation must return that type here.
         */
        fun scheduledTransactionDetails(
            regularPayment: RegularPayment,
            isFromAllParameters: Boolean = false
        ): ru.terrakok.cicerone.Screen

        fun emailEditing(isEmailVerified: Boolean, currentEmail: String): Screen
        fun enterBirthday(isEditingState: Boolean = false): Screen
        fun enterPersonalDetails(
            customerDetails: UpdateCustomerDetails = UpdateCustomerDetails(),
            simOrderType: SimOrderType? = null,
            isEditingState: Boolean = false
        ): Screen

        fun enterAddress(
            customerDetails: UpdateCustomerDetails = UpdateCustomerDetails(),
            simOrderType: SimOrderType? = null,
            isEditingState: Boolean = false
        ): Screen

        /**
         * Accepts only SimOrderType.Paid, narrower than the SimOrderType the address methods take,
         * so other order types cannot be passed here.
         */
        fun confirmPersonalDetails(
            customerDetails: UpdateCustomerDetails = UpdateCustomerDetails(),
            simOrder: SimOrderType.Paid? = null
        ): Screen

        /**
         * Distinct from SettingsScreens.enterPassword; which one runs depends on the group called
         * through.
         */
        fun enterPassword(): Screen
        fun editComment(editingComment: String): Screen
        fun cardSecurity(cardInfo: CardInfo): Screen
        fun monthlyLimits(): Screen
        /**
         * pin and maskedPan are both Strings in that order, so a positional swap compiles.
         */
        fun viewChangePin(pin: String, maskedPan: String): Screen
        fun cardClose(cardInfo: CardInfo): Screen
        fun unblockPinCvv(typeOfCard: MaterialCardType): Screen
        fun successfulActivationCard(card: CardInfo): Screen
        fun freezeCard(maskedPan: String): Screen
        fun transactionDetailsPdf(referenceNumber: String): Screen
        fun enterPasswordAfterQuitingFinances(): Screen
        fun accountDetail(accountInfo: Array<BankAccountInfo>): Screen
        fun successfulActivation(needOpenDialog: Boolean = false): Screen
        fun account(accountInfo: BankAccountInfo, accountsInfo: Array<BankAccountInfo>): Screen
        /**
         * The count of failed attempts is passed in by the caller; this interface does not track
         * it.
         */
        fun authorizeWithPassword(wrongAttempts: Int): Screen
        fun camera(): Screen
        fun changePassword(oldPassword: String): Screen
        fun deleteScheduled(regularPayment: RegularPayment): Screen
        fun loginDisabledError(): Screen
        fun lostAndStolen(maskedPan: String): Screen
        fun setCardLimits(limitsState: LimitsState): Screen
        fun successfulUnpinRecent(): Screen
        fun successfullyUpdatedScheduledPayments(): Screen
        fun tierOneThreeUnreachable(): Screen
    }
}
