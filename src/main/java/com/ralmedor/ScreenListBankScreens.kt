/*
 * Turns each bank navigation request into a Screen that wraps a freshly requested fragment, so
 * callers only name the destination and never touch fragment classes. Each method calls the target
 * fragment's newInstance factory with the caller's arguments, in the order that factory declares,
 * and returns the wrapped result. Nothing is stored between calls, so the methods can be called in
 * any order and as often as needed. Several destinations share one fragment class and differ only
 * in a fixed mode value chosen here: the password screens, the create or change password screens,
 * and the four operation-unavailable screens.
 */
package com.ralmedor

import com.ralmedor.bank.account.AccountFragment
import com.ralmedor.bank.account_detail.AccountDetailFragment
import com.ralmedor.bank.account_selector.AccountSelectorFragment
import com.ralmedor.bank.bank_not_allowed.BankNotAllowedFragment
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.bank.card_close.error_card_close.ErrorSomethingWentWrongFragment
import com.ralmedor.bank.card_close.success_card_close.SuccessfulCardCloseFragment
import com.ralmedor.bank.card_close.try_card_close.CardCloseFragment
import com.ralmedor.bank.card_history.CardsHistoryFragment
import com.ralmedor.bank.card_holder_info.CardHolderInfoFragment
import com.ralmedor.bank.card_holder_info_cant_edit.CardHolderInfoCantEditFragment
import com.ralmedor.bank.card_limits.CardLimitsFragment
import com.ralmedor.bank.card_security.CardSecurityFragment
import com.ralmedor.bank.checking_information.CheckingInformationFragment
import com.ralmedor.bank.choose_card_to_order.ChooseCardToOrderFragment
import com.ralmedor.bank.close_bank.CloseBankFragment
import com.ralmedor.bank.confirm_amount.ConfirmAmountFragment
import com.ralmedor.bank.creating_finance_account.CreatingFinanceAccountFragment
import com.ralmedor.bank.deposit_money.DepositMoneyFragment
import com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up.CurrentScheduledAutoTopUpFragment
import com.ralmedor.bank.edit_auto_top_up.edit_auto_top_up.EditAutoTopUpFragment
import com.ralmedor.bank.edit_auto_top_up.next_scheduled_payment_selector.NextScheduledPaymentSelectorFragment
import com.ralmedor.bank.edit_auto_top_up.schedule_auto_top_up_details.ScheduledAutoTopUpDetailsFragment
import com.ralmedor.bank.edit_auto_top_up.successful_updated_scheduled_payments.SuccessfulUpdatedScheduledPaymentsFragment
import com.ralmedor.bank.edit_comment.EditCommentFragment
import com.ralmedor.bank.email_editing.EmailEditingFragment
import com.ralmedor.bank.enter_last_four_pan_digits.EnterLastFourPanDigitsFragment
import com.ralmedor.bank.error_accounts_are_not_empty.ErrorAccountsNotEmptyFragment
import com.ralmedor.bank.error_added_gpay.ErrorAddedGpayFragment
import com.ralmedor.bank.error_artefacts_downloading.ErrorArtefactsDownloadingFragment
import com.ralmedor.bank.error_backend_bank.ErrorBackendBankFragment
import com.ralmedor.bank.error_creating_bank.ErrorCreatingBankFragment
import com.ralmedor.bank.error_incorrect_document_types.ErrorIncorrectDocumentTypesFragment
import com.ralmedor.bank.error_limit.ErrorLimitFragment
import com.ralmedor.bank.error_not_matching_data.ErrorNotMatchingDataFragment
import com.ralmedor.bank.error_operator_decision.ErrorOperatorDecisionFragment
import com.ralmedor.bank.error_verification_process_failed.ErrorVerificationProcessFailedFragment
import com.ralmedor.bank.exchange.ExchangeFragment
import com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsFragment
import com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessFragment
import com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableFragment
import com.ralmedor.bank.freeze_card.FreezeCardFragment
import com.ralmedor.bank.incorrect_card_number.IncorrectCardNumberFragment
import com.ralmedor.bank.insufficient_funds.InsufficientFundsFragment
import com.ralmedor.bank.lost_and_stolen.LostAndStolenFragment
import com.ralmedor.bank.lost_and_stolen.card_inactive.CardInactiveFragment
import com.ralmedor.bank.monthly_limits.MonthlyLimitsFragment
import com.ralmedor.bank.order_card.OrderCardFragment
import com.ralmedor.bank.otp_to_restore_password.OtpToRestorePasswordFragment
import com.ralmedor.bank.password_flow.enter_password.EnterPasswordFragment
import com.ralmedor.bank.password_flow.login_disabled.LoginDisabledFragment
import com.ralmedor.bank.personal_data_clarification.PersonalDataClarificationFragment
import com.ralmedor.bank.reactivate_accounts.ReactivateAccountsFragment
import com.ralmedor.bank.registration.adress_selection.enter_address.EnterAddressFragment
import com.ralmedor.bank.registration.adress_selection.select_address.SelectAddressFragment
import com.ralmedor.bank.registration.adress_selection.select_postcode.SelectPostcodeFragment
import com.ralmedor.bank.registration.cant_use_finances.CantUseFinancesFragment
import com.ralmedor.bank.registration.confirm_personal_details.ConfirmPersonalDetailsFragment
import com.ralmedor.bank.registration.create_password.CreatePasswordFragment
import com.ralmedor.bank.registration.create_password.CreatePasswordMode
import com.ralmedor.bank.registration.enter_birthday.EnterBirthdayFragment
import com.ralmedor.bank.registration.enter_personal_details.EnterPersonalDetailsFragment
import com.ralmedor.bank.registration.finances_onboarding.FinancesOnboardingFragment
import com.ralmedor.bank.registration.less_then_eighteen.LessThanEighteenFragment
import com.ralmedor.bank.registration.successful_activation.SuccessfulActivationFragment
import com.ralmedor.bank.registration.terms_and_conditions.TermsAndConditionsFragment
import com.ralmedor.bank.restore_password_instruction.RestorePasswordInstructionFragment
import com.ralmedor.bank.scheduled.delete_scheduled.DeleteScheduledFragment
import com.ralmedor.bank.scheduled.edit_scheduled.EditScheduledFragment
import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorFragment
import com.ralmedor.bank.scheduled.scheduled_screen.ScheduledFragment
import com.ralmedor.bank.scheduled.scheduled_transaction_details.ScheduledTransactionDetailsFragment
import com.ralmedor.bank.scheduled.successful_create_scheduled.SuccessfulCreateScheduledFragment
import com.ralmedor.bank.scheduled.successful_delete_regular.SuccessfulDeleteRegularFragment
import com.ralmedor.bank.selector.SelectorFragment
import com.ralmedor.bank.send.send_enter_otp.SendEnterOTPFragment
import com.ralmedor.bank.send.send_list_ttm_contacts.SendListTTMContactsFragment
import com.ralmedor.bank.send.send_success.SendSuccessFragment
import com.ralmedor.bank.send.send_to_recipient_details.SendToRecipientDetailsFragment
import com.ralmedor.bank.send.send_transfer.SendTransferFragment
import com.ralmedor.bank.send.send_transfer_info.SendTransferInfoFragment
import com.ralmedor.bank.send.send_unavailable_contact.SendUnavailableContactFragment
import com.ralmedor.bank.set_card_limits.SetCardLimitsFragment
import com.ralmedor.bank.single_card.SingleCardFragment
import com.ralmedor.bank.specially_designed_card.SpeciallyDesignCardFragment
import com.ralmedor.bank.successful_activation_card.SuccessfulActivationCardFragment
import com.ralmedor.bank.successful_added_to_gpay.SuccessfulAddedToGpayFragment
import com.ralmedor.bank.successful_bank_closing.SuccessfulBankClosingFragment
import com.ralmedor.bank.successful_card_issuing.SuccessfulCardIssuingFragment
import com.ralmedor.bank.successful_card_pin_set.SuccessfulCardPinSetFragment
import com.ralmedor.bank.successful_change_pin_code.SuccessfulChangePinCodeFragment
import com.ralmedor.bank.successful_password_creation.SuccessfulPasswordCreationFragment
import com.ralmedor.bank.successful_unpin_recent.SuccessfulUnpinRecentFragment
import com.ralmedor.bank.successful_upgrade_tier_3.SuccessfulTierUpgradeFragment
import com.ralmedor.bank.successful_uploaded_documents.SuccessfulUploadedDocumentsFragment
import com.ralmedor.bank.sum_sub.SumSubFragment
import com.ralmedor.bank.tier_one_three_unreachable.TierOneThreeUnreachableFragment
import com.ralmedor.bank.tier_upgrade_error.TierUpgradeErrorFragment
import com.ralmedor.bank.top_up_bank.successful_top_up.SuccessfulTopUpFragment
import com.ralmedor.bank.top_up_bank.top_up_account.TopUpAccountFragment
import com.ralmedor.bank.top_up_bank.top_up_limit.TopUpLimitFragment
import com.ralmedor.bank.transaction_details.TransactionDetailsFragment
import com.ralmedor.bank.transaction_details_pdf.TransactionDetailsPdfFragment
import com.ralmedor.bank.transaction_rejected.TransactionRejectedFragment
import com.ralmedor.bank.unblock_pin_cvc.UnblockPinCvcFragment
import com.ralmedor.bank.unpin_recent.UnpinRecentFragment
import com.ralmedor.bank.upgrage_to_tier_3.UpgradeToTierThreeFragment
import com.ralmedor.bank.upgrage_to_tier_3.camera_fragment.CameraFragment
import com.ralmedor.bank.verification_request_declined.VerificationRequestDeclinedFragment
import com.ralmedor.bank.view_change_pin.ViewChangePinFragment
import com.ralmedor.bank.warning_screen.WarningFragment
import com.ralmedor.bank.your_cards.YourCardsFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.Tier3State
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.CardInfo
import com.ralmedor.models.Contact
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingCardTypes
import com.ralmedor.models.dzing.DzingConvert
import com.ralmedor.models.dzing.DzingExchangeInfo
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.models.sealeds.LimitsState
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sealeds.TransactionRejectedState

import java.math.BigDecimal

import org.threeten.bp.LocalDateTime

/**
 * Holds no fields and takes no constructor arguments, so one instance serves every caller; each
 * method is a one-line mapping from a ScreenList.BankScreens entry to a fragment factory call, and
 * any new entry in that interface needs a matching override here or the class stops compiling.
 */
internal class ScreenListBankScreens : ScreenList.BankScreens {

    /**
     * The popup flag is forwarded unchanged; this class never decides whether the popup shows, it
     * only carries the caller's choice into the fragment's arguments.
     */
    override fun bank(isShowTopPopUp: Boolean) = Screen(BankFragment.newInstance(isShowTopPopUp))

    override fun yourCards() = Screen(YourCardsFragment.newInstance())

    /**
     * isSoftBlocking is passed straight through; the history screen receives exactly the value the
     * caller computed.
     */
    override fun cardsHistory(isSoftBlocking: Boolean) = Screen(CardsHistoryFragment.newInstance(isSoftBlocking))

    /**
     * The transition name and card are handed over in the same order the factory expects; because
     * one is a String and the other a CardInfo, swapping them here would fail to compile rather
     * than silently mix them up.
     */
    override fun singleCard(transitionName: String, cardInfo: CardInfo) = Screen(SingleCardFragment.newInstance(transitionName, cardInfo))

    override fun depositMoney(accounts: Accounts) = Screen(DepositMoneyFragment.newInstance(accounts))

    /**
     * Receives the whole array of account infos rather than a single one; the same array type is
     * used by the account screen and the unavailable-operation screens below.
     */
    override fun accountDetail(accountInfo: Array<BankAccountInfo>) = Screen(AccountDetailFragment.newInstance(accountInfo))

    /**
     * Takes both the selected account and the full array, so the account screen can show one
     * account while still knowing every other account the caller had.
     */
    override fun account(accountInfo: BankAccountInfo, accountsInfo: Array<BankAccountInfo>) = Screen(AccountFragment.newInstance(accountInfo, accountsInfo))

    override fun sendListTTMContacts() = Screen(SendListTTMContactsFragment.newInstance())

    /**
     * The same TransferInfo type flows through sendTransfer, sendTransferInfo and sendSuccess, so
     * a caller can pass one object along the send flow from entry to confirmation.
     */
    override fun sendTransfer(transferInfo: TransferInfo) = Screen(SendTransferFragment.newInstance(transferInfo))

    /**
     * The limit that was hit arrives as a CurrencyAmount, which keeps the currency together with
     * the number instead of a bare figure.
     */
    override fun errorLimit(currencyAmount: CurrencyAmount) = Screen(ErrorLimitFragment.newInstance(currencyAmount))

    override fun sendUnavailableContact(contact: Contact) = Screen(SendUnavailableContactFragment.newInstance(contact))

    override fun sendTransferInfo(transferInfo: TransferInfo) = Screen(SendTransferInfoFragment.newInstance(transferInfo))

    override fun editComment(editingComment: String) = Screen(EditCommentFragment.newInstance(editingComment))

    /**
     * The resend delay is forwarded as given in milliseconds; no unit conversion happens here, so
     * callers must already supply milliseconds, for example 60000 for one minute.
     */
    override fun sendEnterOTP(timeToRepeatInMillis: Long, bankingOTPState: BankingOTPState) = Screen(SendEnterOTPFragment.newInstance(timeToRepeatInMillis, bankingOTPState))

    override fun sendSuccess(transferInfo: TransferInfo) = Screen(SendSuccessFragment.newInstance(transferInfo))

    /**
     * The back-click lambda is passed into the fragment factory with the state, so the code that
     * runs on back is decided by whoever builds this screen, not by this class.
     */
    override fun transactionRejected(onBackClicked: () -> Unit, transactionRejectedState: TransactionRejectedState) = Screen(TransactionRejectedFragment.newInstance(onBackClicked, transactionRejectedState))

    /**
     * Only the reference number travels to the details screen; the same single string is all
     * transactionDetailsPdf needs further down.
     */
    override fun transactionDetails(referenceNumber: String) = Screen(TransactionDetailsFragment.newInstance(referenceNumber))

    override fun cardSecurity(cardInfo: CardInfo) = Screen(CardSecurityFragment.newInstance(cardInfo))

    /**
     * The exchange entry takes a List of accounts, while the unavailable screens below take an
     * Array of the same type; callers must convert between the two to reach both.
     */
    override fun exchange(accounts: List<BankAccountInfo>) = Screen(ExchangeFragment.newInstance(accounts))

    /**
     * Both the exchange info and the account list are forwarded, so the details screen gets the
     * accounts again instead of depending on the previous screen.
     */
    override fun exchangeDetails(dzingExchangeInfo: DzingExchangeInfo, accounts: List<BankAccountInfo>) = Screen(ExchangeDetailsFragment.newInstance(dzingExchangeInfo, accounts))

    override fun exchangeSuccess(convertInfo: DzingConvert) = Screen(ExchangeSuccessFragment.newInstance(convertInfo))

    // The second argument tells the fragment which operation is unavailable
    override fun sendToTTMMUnavailable(accountInfo: Array<BankAccountInfo>) = Screen(OperationUnavailableFragment.newInstance(accountInfo, 0))

    /**
     * Same fragment as sendToTTMMUnavailable but with code 1; every unavailable-operation method
     * passes its own distinct integer from 0 to 3, and changing one here changes which case the
     * fragment shows for that entry point.
     */
    override fun sendToIndividualUnavailable(accountInfo: Array<BankAccountInfo>) = Screen(OperationUnavailableFragment.newInstance(accountInfo, 1))

    /**
     * Code 2 marks the exchange case; it must not collide with the other three codes, or two entry
     * points would show the same screen.
     */
    override fun exchangeUnavailable(accountInfo: Array<BankAccountInfo>) = Screen(OperationUnavailableFragment.newInstance(accountInfo, 2))

    /**
     * Code 3 is the last of the four fixed codes passed to OperationUnavailableFragment from this
     * class.
     */
    override fun paymentUnavailable(accountInfo: Array<BankAccountInfo>) = Screen(OperationUnavailableFragment.newInstance(accountInfo, 3))

    override fun reactivateAccounts(accountInfo: Array<BankAccountInfo>) = Screen(ReactivateAccountsFragment.newInstance(accountInfo))

    override fun sendToRecipientDetails(beneficiaryType: BeneficiaryType) = Screen(SendToRecipientDetailsFragment.newInstance(beneficiaryType))

    /**
     * The two trailing arguments are nullable and forwarded as they are, so a caller can open the
     * generic selector with no payment context by passing null for both; resultCode is passed
     * unchanged so the caller can tell which selection came back.
     */
    override fun selector(selectedItem: ISelectorItem, selectionList: List<ISelectorItem>, resultCode: Int, regularPayment: DzingPaymentsInit.RegularPayment?, dzingRecurringTopUp: DzingRecurringTopUp?) =
            Screen(SelectorFragment.newInstance(selectedItem, selectionList, resultCode, regularPayment, dzingRecurringTopUp))

    /**
     * A narrower selector that works only with AccountSelectorItem values; like selector it
     * forwards the caller's resultCode untouched.
     */
    override fun selectorAccount(account: AccountSelectorItem, accounts: List<AccountSelectorItem>, resultCode: Int) = Screen(AccountSelectorFragment.newInstance(account, accounts, resultCode))

    override fun cardLimits(cardInfo: CardInfo) = Screen(CardLimitsFragment.newInstance(cardInfo))

    /**
     * The whole limits state is passed as one sealed value, so which variant the caller picked
     * decides what the limits screen receives.
     */
    override fun setCardLimits(limitsState: LimitsState) = Screen(SetCardLimitsFragment.newInstance(limitsState))

    /**
     * This and the next three address steps share one signature and forward all three values
     * unchanged, so customer details, the optional SIM order type and the editing flag carry
     * through every step without being rebuilt; simOrderType may be null.
     */
    override fun enterPersonalDetails(customerDetails: UpdateCustomerDetails, simOrderType: SimOrderType?, isEditingState: Boolean) = Screen(EnterPersonalDetailsFragment.newInstance(customerDetails, simOrderType, isEditingState))

    override fun selectPostcode(customerDetails: UpdateCustomerDetails, simOrderType: SimOrderType?, isEditingState: Boolean) = Screen(SelectPostcodeFragment.newInstance(customerDetails, simOrderType, isEditingState))

    /**
     * Identical argument handling to selectPostcode and enterAddress; only the target fragment
     * differs.
     */
    override fun selectAddress(customerDetails: UpdateCustomerDetails, simOrderType: SimOrderType?, isEditingState: Boolean) = Screen(SelectAddressFragment.newInstance(customerDetails, simOrderType, isEditingState))

    override fun enterAddress(customerDetails: UpdateCustomerDetails, simOrderType: SimOrderType?, isEditingState: Boolean) = Screen(EnterAddressFragment.newInstance(customerDetails, simOrderType, isEditingState))

    /**
     * Unlike the four steps before it, the confirmation screen accepts only the Paid subtype of
     * SimOrderType or null, so a caller holding another variant must pass null here, and it takes
     * no editing flag.
     */
    override fun confirmPersonalDetails(customerDetails: UpdateCustomerDetails, simOrder: SimOrderType.Paid?) = Screen(ConfirmPersonalDetailsFragment.newInstance(customerDetails, simOrder))

    /**
     * Only the editing flag is forwarded; birthday entry receives no customer details from here.
     */
    override fun enterBirthday(isEditingState: Boolean) = Screen(EnterBirthdayFragment.newInstance(isEditingState))

    override fun lessThenEighteen() = Screen(LessThanEighteenFragment.newInstance())

    override fun termsAndConditions() = Screen(TermsAndConditionsFragment.newInstance())

    override fun financesOnboarding() = Screen(FinancesOnboardingFragment.newInstance())

    /**
     * Uses the argument-free CreatePassword mode; changePassword below reaches the same fragment
     * with a ChangePassword mode that carries the old password.
     */
    override fun createPassword() = Screen(CreatePasswordFragment.newInstance(CreatePasswordMode.CreatePassword))

    /**
     * This and the six methods after it all open EnterPasswordFragment and differ only in the
     * EnterPasswordScreenMode constant chosen here, so adding a new password purpose means adding
     * a mode value and a method like these.
     */
    override fun enterPassword() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.AUTHENTICATION))

    override fun enterPasswordAfterQuitingFinances() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.AUTHENTICATION_AFTER_QUITING_FINANCE))

    override fun enterPasswordGpay() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.ADD_TO_GPAY))

    /**
     * The only password entry that passes a second argument: the count of wrong attempts so far
     * goes to the fragment together with the AUTHORIZATION mode.
     */
    override fun authorizeWithPassword(wrongAttempts: Int) = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.AUTHORIZATION, wrongAttempts))

    override fun applyWithPassword() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.APPLY_WITH_PASSWORD))

    /**
     * Both forgot-PIN entries reuse the password screen, one mode for the PIN-change path and one
     * for the PIN-disable path.
     */
    override fun forgotPinWhenChangingPin() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.FORGOT_PIN_CHANGING_PIN))

    override fun forgotPinWhenDisablingPin() = Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.FORGOT_PIN_DISABLING_PIN))

    override fun otpToRestorePassword() = Screen(OtpToRestorePasswordFragment.newInstance())

    /**
     * The dialog flag is forwarded as given; the activation screen receives the caller's decision
     * rather than computing it.
     */
    override fun successfulActivation(needOpenDialog: Boolean) = Screen(SuccessfulActivationFragment.newInstance(needOpenDialog))

    /**
     * The old password is wrapped inside the mode object instead of being a separate factory
     * argument, so the fragment receives it only in change mode.
     */
    override fun changePassword(oldPassword: String) = Screen(CreatePasswordFragment.newInstance(CreatePasswordMode.ChangePassword(oldPassword)))

    override fun successfulPasswordChange() = Screen(SuccessfulPasswordCreationFragment.newInstance())

    override fun checkingInformation() = Screen(CheckingInformationFragment.newInstance())

    /**
     * A masked card number string is the only input; lostAndStolen and cardInactive below take the
     * same kind of string, not a CardInfo.
     */
    override fun freezeCard(maskedPan: String) = Screen(FreezeCardFragment.newInstance(maskedPan))

    override fun bankNotAllowed() = Screen(BankNotAllowedFragment.newInstance())

    override fun monthlyLimits() = Screen(MonthlyLimitsFragment.newInstance())

    /**
     * The card's material type is forwarded so the unblock screen gets it from the caller.
     */
    override fun unblockPinCvv(typeOfCard: MaterialCardType) = Screen(UnblockPinCvcFragment.newInstance(typeOfCard))

    override fun lostAndStolen(maskedPan: String) = Screen(LostAndStolenFragment.newInstance(maskedPan))

    override fun cantUseFinances() = Screen(CantUseFinancesFragment.newInstance())

    /**
     * The full CardInfo is passed, and successfulActivationCard takes the same object, so one
     * value can be carried from digit entry to the success screen.
     */
    override fun enterLastFourPanDigits(card: CardInfo) = Screen(EnterLastFourPanDigitsFragment.newInstance(card))

    override fun successfulActivationCard(card: CardInfo) = Screen(SuccessfulActivationCardFragment.newInstance(card))

    override fun incorrectCardNumber() = Screen(IncorrectCardNumberFragment.newInstance())

    override fun successfulCardPinSet() = Screen(SuccessfulCardPinSetFragment.newInstance())

    /**
     * Both the numeric beneficiary id and the display name are forwarded, so the unpin screen does
     * not need to look up the name itself.
     */
    override fun unpinRecent(beneficiaryId: Int, name: String) = Screen(UnpinRecentFragment.newInstance(beneficiaryId, name))

    override fun successfulUnpinRecent() = Screen(SuccessfulUnpinRecentFragment.newInstance())

    override fun speciallyDesignedCard() = Screen(SpeciallyDesignCardFragment.newInstance())

    override fun chooseCardToOrder() = Screen(ChooseCardToOrderFragment.newInstance())

    /**
     * The fee arrives as a CurrencyAmount alongside the chosen card type; cardHolderInfo and
     * cardHolderInfoCantEdit take the same card type class.
     */
    override fun orderCard(fee: CurrencyAmount, cardType: DzingCardTypes.CardType) = Screen(OrderCardFragment.newInstance(fee, cardType))

    /**
     * The delivery date is nullable and uses the threetenbp LocalDateTime type; null is forwarded
     * unchanged.
     */
    override fun successCardIssuing(planDeliveryDate: LocalDateTime?, cardType: MaterialCardType) = Screen(SuccessfulCardIssuingFragment.newInstance(planDeliveryDate, cardType))

    override fun successfulAddedToGpay() = Screen(SuccessfulAddedToGpayFragment.newInstance())

    override fun errorAddedToGpay() = Screen(ErrorAddedGpayFragment.newInstance())

    override fun insufficientFunds() = Screen(InsufficientFundsFragment.newInstance())

    /**
     * isFromTelecom is forwarded here and again in successfulTopUp, so a caller that wants the
     * flag to reach the end of the top-up flow has to pass it to both.
     */
    override fun topUpAccount(accounts: List<BankAccountInfo>, isFromTelecom: Boolean) = Screen(TopUpAccountFragment.newInstance(accounts, isFromTelecom))

    /**
     * The regular payment object is forwarded with the editing flag; the scheduled screens below
     * all take this same payment type, so one object can move through edit, selector, details,
     * delete and success steps.
     */
    override fun editScheduled(regularPayment: DzingPaymentsInit.RegularPayment, isEditingState: Boolean) = Screen(EditScheduledFragment.newInstance(regularPayment, isEditingState))

    /**
     * The day, month and year lists are built by the caller and forwarded as they are; months come
     * as selector items while days and years are plain integers, and isDurationState is passed
     * unchanged.
     */
    override fun scheduledSelector(regularPayment: DzingPaymentsInit.RegularPayment, startListDays: List<Int>, startListMonths: List<ISelectorItem>, listYears: List<Int>, isDurationState: Boolean) =
            Screen(ScheduledSelectorFragment.newInstance(regularPayment, startListDays, startListMonths, listYears, isDurationState))

    /**
     * The explicit Screen return type matches what the expression already yields, so it adds no
     * conversion.
     */
    override fun scheduledTransactionDetails(regularPayment: DzingPaymentsInit.RegularPayment, isFromAllParameters: Boolean): Screen =
            Screen(ScheduledTransactionDetailsFragment.newInstance(regularPayment, isFromAllParameters))

    override fun successfulCreateScheduled(): Screen = Screen(SuccessfulCreateScheduledFragment.newInstance())

    override fun cardClose(cardInfo: CardInfo): Screen = Screen(CardCloseFragment.newInstance(cardInfo))

    override fun successfulCardClose(cardInfo: CardInfo): Screen = Screen(SuccessfulCardCloseFragment.newInstance(cardInfo))

    /**
     * The cancel destination is itself a Screen, so its fragment is already built by the caller
     * before this error screen exists, for example by calling another method of this class; the
     * retry lambda, back-navigation type and support-visibility flag are forwarded unchanged.
     */
    override fun errorSomethingWentWrong(onTryAgainClicked: () -> Unit, screenOnCancelClicked: Screen, typeOfNavigatingBack: TypeOfNavigatingBack, isContactSupportVisible: Boolean):
            Screen = Screen(ErrorSomethingWentWrongFragment.newInstance(onTryAgainClicked, screenOnCancelClicked, typeOfNavigatingBack, isContactSupportVisible))

    override fun scheduledScreen(regularPayment: DzingPaymentsInit.RegularPayment): Screen = Screen(ScheduledFragment.newInstance(regularPayment))

    override fun deleteScheduled(regularPayment: DzingPaymentsInit.RegularPayment): Screen = Screen(DeleteScheduledFragment.newInstance(regularPayment))

    /**
     * The success screen after deletion receives the same regular payment object that
     * deleteScheduled was given.
     */
    override fun successfulDeleteScheduled(regularPayment: DzingPaymentsInit.RegularPayment): Screen = Screen(SuccessfulDeleteRegularFragment.newInstance(regularPayment))

    /**
     * The PIN travels as a plain String argument into the fragment factory together with the
     * masked number.
     */
    override fun viewChangePin(pin: String, maskedPan: String) = Screen(ViewChangePinFragment.newInstance(pin, maskedPan))

    override fun successfulChangePinCode() = Screen(SuccessfulChangePinCodeFragment.newInstance())

    override fun closeBank() = Screen(CloseBankFragment.newInstance())

    /**
     * This and the next two screens take no arguments; whichever the caller opens shows its fixed
     * outcome of the bank-closing flow.
     */
    override fun errorAccountsNotEmpty() = Screen(ErrorAccountsNotEmptyFragment.newInstance())

    override fun errorBackendBank() = Screen(ErrorBackendBankFragment.newInstance())

    override fun successfulBankClosing() = Screen(SuccessfulBankClosingFragment.newInstance())

    /**
     * The limit amount and the customer's tier are forwarded together with the account array, so
     * the limit screen gets all three from the caller.
     */
    override fun topUpLimit(accounts: Array<BankAccountInfo>, limitCurrencyAmount: CurrencyAmount, tier: Characteristics.Tier) = Screen(TopUpLimitFragment.newInstance(accounts, limitCurrencyAmount, tier))

    /**
     * The top-up amount is a bare BigDecimal while the fee is a CurrencyAmount, and the bundle
     * offer may be null; all four values are forwarded unchanged.
     */
    override fun successfulTopUp(topUpAmount: BigDecimal, feeAmount: CurrencyAmount, freeBundleOffer: FreeBundleOffer?, isFromTelecom: Boolean) = Screen(SuccessfulTopUpFragment.newInstance(topUpAmount, feeAmount, freeBundleOffer, isFromTelecom))

    /**
     * The recurring top-up screens mirror the scheduled-payment ones: one object is carried
     * through the current, edit, selector and details screens.
     */
    override fun currentScheduledAutoTopUp(dzingRecurringTopUp: DzingRecurringTopUp) = Screen(CurrentScheduledAutoTopUpFragment.newInstance(dzingRecurringTopUp))

    override fun transactionDetailsPdf(referenceNumber: String) = Screen(TransactionDetailsPdfFragment.newInstance(referenceNumber))

    /**
     * Same arguments as cardHolderInfoCantEdit; the caller picks the editable or read-only screen
     * by choosing which of the two to call.
     */
    override fun cardHolderInfo(cardType: DzingCardTypes.CardType, offerId: String) = Screen(CardHolderInfoFragment.newInstance(cardType, offerId))

    override fun cardHolderInfoCantEdit(cardType: DzingCardTypes.CardType, offerId: String) = Screen(CardHolderInfoCantEditFragment.newInstance(cardType, offerId))

    /**
     * This and the following verification and tier screens take no arguments, so any state they
     * need has to come from somewhere other than this class.
     */
    override fun loginDisabledError() = Screen(LoginDisabledFragment.newInstance())

    override fun personalDataClarification() = Screen(PersonalDataClarificationFragment.newInstance())

    override fun errorArtefactsDownloading() = Screen(ErrorArtefactsDownloadingFragment.newInstance())

    override fun errorIncorrectDocumentTypes() = Screen(ErrorIncorrectDocumentTypesFragment.newInstance())

    override fun errorOperatorDecision() = Screen(ErrorOperatorDecisionFragment.newInstance())

    override fun errorNotMatchingData() = Screen(ErrorNotMatchingDataFragment.newInstance())

    override fun errorVerificationProcessFailed() = Screen(ErrorVerificationProcessFailedFragment.newInstance())

    override fun sumSub() = Screen(SumSubFragment.newInstance())

    override fun camera() = Screen(CameraFragment.newInstance())

    /**
     * The tier 3 state value is forwarded so one upgrade screen can show different states
     * depending on what the caller passes.
     */
    override fun upgradeToTierThree(state: Tier3State) = Screen(UpgradeToTierThreeFragment.newInstance(state))

    override fun successfulUploadedDocuments() = Screen(SuccessfulUploadedDocumentsFragment.newInstance())

    override fun successfulTierUpgrade() = Screen(SuccessfulTierUpgradeFragment.newInstance())

    override fun verificationRequestDeclined() = Screen(VerificationRequestDeclinedFragment.newInstance())

    override fun tierUpgradeError() = Screen(TierUpgradeErrorFragment.newInstance())

    override fun tierOneThreeUnreachable() = Screen(TierOneThreeUnreachableFragment.newInstance())

    override fun editAutoTopUp(dzingRecurringTopUp: DzingRecurringTopUp) = Screen(EditAutoTopUpFragment.newInstance(dzingRecurringTopUp))

    /**
     * Same shape as scheduledSelector but without a duration flag, for the next payment date of a
     * recurring top-up.
     */
    override fun nextScheduledPaymentSelector(dzingAutoTopUp: DzingRecurringTopUp, startListDays: List<Int>, startListMonths: List<ISelectorItem>, listYears: List<Int>) =
            Screen(NextScheduledPaymentSelectorFragment.newInstance(dzingAutoTopUp, startListDays, startListMonths, listYears))

    /**
     * Counterpart of scheduledTransactionDetails for recurring top-ups, with the same
     * isFromAllParameters flag forwarded unchanged.
     */
    override fun scheduledAutoTopUpDetails(dzingRecurringTopUp: DzingRecurringTopUp, isFromAllParameters: Boolean) =
            Screen(ScheduledAutoTopUpDetailsFragment.newInstance(dzingRecurringTopUp, isFromAllParameters))

    override fun successfullyUpdatedScheduledPayments() = Screen(SuccessfulUpdatedScheduledPaymentsFragment.newInstance())

    /**
     * A single CurrentPaymentInfo carries everything the confirmation screen is given.
     */
    override fun confirmAmount(currentPaymentInfo: CurrentPaymentInfo) = Screen(ConfirmAmountFragment.newInstance(currentPaymentInfo))

    /**
     * The verified flag and the current email are forwarded in that order; both come from the
     * caller.
     */
    override fun emailEditing(isEmailVerified: Boolean, currentEmail: String) = Screen(EmailEditingFragment.newInstance(isEmailVerified, currentEmail))

    override fun creatingFinanceAccount() = Screen(CreatingFinanceAccountFragment.newInstance())

    override fun errorCreatingBank() = Screen(ErrorCreatingBankFragment.newInstance())

    override fun cardInactive(maskedPan: String) = Screen(CardInactiveFragment.newInstance(maskedPan))

    /**
     * The message text and a currency code are the whole input of the warning screen.
     */
    override fun warning(message: String, currencyCode: CurrencyCode) = Screen(WarningFragment.newInstance(message, currencyCode))

    /**
     * The email is forwarded so the instruction screen receives it from the caller and needs no
     * lookup.
     */
    override fun restorePasswordInstruction(email: String) = Screen(RestorePasswordInstructionFragment.newInstance(email))
}
