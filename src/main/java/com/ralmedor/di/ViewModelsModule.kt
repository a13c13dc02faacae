/*
 * Declares a Koin module that tells the container how to build the app's view models and one
 * scoped buffer. A few view models are built inline here. They pull repositories and helpers from
 * the container with get and take screen-specific values, such as account info, transfer info or a
 * Long, from the parameters the caller passes at lookup. Most entries instead hand registration to
 * prebuilt definition objects, and two scope calls attach further groups of definitions to the
 * authScopeName and scopeBank qualifiers. Nothing is built when the module is declared: a
 * definition runs only when its type is requested, so the caller must supply the parameter types
 * each block reads.
 */
package com.ralmedor.di

import com.ralmedor.DeepLinkProcessor
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.bank.account.AccountViewModel
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccount
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountPayment
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountScheduled
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountSend
import com.ralmedor.bank.account_detail.AccountDetailViewModel
import com.ralmedor.bank.card_history.CardsHistoryViewModel
import com.ralmedor.bank.send.send_enter_otp.SendEnterOTPViewModel
import com.ralmedor.bank.send.send_list_ttm_contacts.SendListTTMContactsViewModel
import com.ralmedor.bank.send.send_transfer.SendTransferViewModel
import com.ralmedor.bank.send.send_transfer_info.SendTransferInfoViewModel
import com.ralmedor.bank.your_cards.cards_buffer.CardsBuffer
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.extensions.authScopeName
import com.ralmedor.extensions.cardsBufferScope
import com.ralmedor.extensions.scopeBank
import com.ralmedor.extensions.scopeCardsBuffer
import com.ralmedor.login.address_selection.address_selection_fragment.AddressSelectionViewModel
import com.ralmedor.main_activity.MainViewModel
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The module only collects definitions. Each block below is a recipe that runs on request, so an
 * error in a block, such as a missing dependency or parameter, surfaces when that view model is
 * first requested, not when the module is created.
 */
val viewModelsModule = module {

    // Takes no caller parameters. Three dependencies come from the container, but the dispatcher
    // is fixed to Dispatchers.IO right here rather than resolved, so using a different dispatcher,
    // for example a test one, means editing this block or replacing the whole definition.
    viewModel {
        MainViewModel(
            deepLinkProcessor = get<DeepLinkProcessor>(),
            workDispatcher = Dispatchers.IO,
            amplitudeNotifyer = get<AmplitudeNotifyer>(),
            customerScenariosRepository = get<CustomerScenariosRepository>()
        )
    }

    // Has no constructor dependencies, so resolving it never reaches other definitions. Like every
    // viewModel entry, the instance is kept by the requesting owner's ViewModelStore, so repeated
    // requests from the same owner reuse it.
    viewModel {
        AddressSelectionViewModel()
    }

    // Inside this scope the CardsBuffer is created once per scope instance and then handed back to
    // every get made through that same instance. Closing the scope drops it, and a new scope
    // instance starts with a fresh, empty buffer from the no-argument constructor.
    scope(named(scopeCardsBuffer)) {
        scoped{ CardsBuffer() }
    }

    // bank
    viewModel { parameters ->
        AccountDetailViewModel(
            accountInfo = parameters.get<Array<BankAccountInfo>>(),
            dzingRepository = get<DzingRepository>(),
            statisticsRepository = get<StatisticsRepository>()
        )
    }

    // Needs a TransferInfo in the parameters. If the caller passes none, parameters.get fails with
    // an exception as the view model is being created, so the constructor never runs.
    viewModel { parameters ->
        // loads the companion object before the parameters are read
        SendTransferViewModel.Companion
        SendTransferViewModel(
            transferInfo = parameters.get<TransferInfo>(),
            dzingRepository = get<DzingRepository>()
        )
    }
    // The only parameter is read as a Long, so the caller must pass a Long value, for example 5L
    // rather than 5, or the lookup cannot match it.
    viewModel { parameters ->
        SendEnterOTPViewModel(parameters.get<Long>())
    }
    // Reads two caller parameters of different types, a single BankAccountInfo and an
    // Array<BankAccountInfo>, so both can travel in one parameter set without being confused. The
    // other eight arguments all come from the container, and a missing definition for any of them
    // makes this resolution fail as a whole.
    viewModel { parameters ->
        AccountViewModel(
            accountInfo = parameters.get<BankAccountInfo>(),
            dzingRepository = get<DzingRepository>(),
            dzingScenariosRepository = get<DzingScenariosRepository>(),
            bottomSheetModelFactoryAccount = get<BottomSheetModelFactoryAccount>(),
            bottomSheetModelFactoryAccountSend = get<BottomSheetModelFactoryAccountSend>(),
            bottomSheetModelFactoryAccountPayment = get<BottomSheetModelFactoryAccountPayment>(),
            bottomSheetModelFactoryAccountScheduled = get<BottomSheetModelFactoryAccountScheduled>(),
            customerScenariosRepository = get<CustomerScenariosRepository>(),
            orderRepository = get<OrderRepository>(),
            tier2FlowInteractor = get<Tier2FlowInteractor>(),
            accountsInfo = parameters.get<Array<BankAccountInfo>>()
        )
    }
    // Unlike the other entries, the CardsBuffer is not taken from the module root. It is fetched
    // through the cardsBufferScope extension, so whatever scope that call returns must be able to
    // supply a CardsBuffer. The scopeCardsBuffer block above declares one, and view models
    // resolved against the same scope instance share that one buffer.
    viewModel {
        CardsHistoryViewModel(get<DzingRepository>(), getKoin().cardsBufferScope().get<CardsBuffer>())
    }



    // send
    viewModel {
        // Needs no caller parameters and depends only on two repositories from the container.
        SendListTTMContactsViewModel(
            dzingRepository = get<DzingRepository>(),
            customerScenariosRepository = get<CustomerScenariosRepository>()
        )
    }
    // Reads a TransferInfo by type, just as the SendTransferViewModel entry does, so both screens
    // can be fed from the same transfer object.
    viewModel { parameters ->
        SendTransferInfoViewModel(parameters.get<TransferInfo>())
    }

    // Passes ScopedViewModelsModule as the scope body, so every definition it declares is
    // registered under the authScopeName qualifier. Those definitions resolve only through a scope
    // created with that qualifier, and their scoped instances end when that scope closes.
    scope(named(authScopeName), ScopedViewModelsModule)
    // Same pattern for BankViewModelModule under the scopeBank qualifier. These definitions are
    // not reachable through the plain root lookups used by the unscoped entries in this module.
    scope(named(scopeBank), BankViewModelModule)

    // From here on, each line registers a prebuilt definition lambda instead of an inline block.
    // The named argument skips the qualifier parameter, so each registration is keyed only by the
    // ViewModel type its lambda returns. Two unqualified entries that produce the same type would
    // therefore share a key.
    viewModel(definition = AddDataToBundleViewModelDefinition)
    // Objects ending in Factory are passed in the same definition slot as those ending in
    // Definition, so both kinds have the same shape and the suffix makes no difference to how Koin
    // registers them.
    viewModel(definition = AttentionForDisablingPinViewModelFactory)
    viewModel(definition = AutoTopUpChangedViewModelDefinition)
    viewModel(definition = AutoTopUpEnabledViewModelDefinition)
    viewModel(definition = AutoTopUpViewModelDefinition)
    viewModel(definition = BankNotAllowedViewModelDefinition)
    viewModel(definition = BestDealOnboardingViewModelFactory)
    // Registered with a string qualifier, so a caller must request it with
    // named("BundleAppliedSuccessViewModel"). An unqualified request for the same type does not
    // reach this entry.
    viewModel(named("BundleAppliedSuccessViewModel"), BundleAppliedSuccessViewModelDefinition)
    viewModel(definition = CameraViewModelDefinition)
    viewModel(definition = CantUseFinancesViewModelDefinition)
    viewModel(definition = CardCloseViewModelDefinition)
    viewModel(definition = CardHolderInfoCantEditViewModelDefinition)
    viewModel(definition = CardHolderInfoViewModelDefinition)
    viewModel(definition = CardInactiveViewModelDefinition)
    viewModel(definition = CardLimitsViewModelFactory)
    viewModel(definition = CardSecurityViewModelFactory)
    viewModel(definition = CardSettingsViewModelDefinition)
    viewModel(definition = CardSimOfferViewModelDefinition)
    viewModel(definition = ChangeBundleConfirmationDefinition)
    viewModel(definition = ChangeEmailViewModelDefinition)
    viewModel(definition = CheckingInformationViewModelDefinition)
    viewModel(definition = ChooseCardToOrderViewModelFactory)
    viewModel(definition = CloseBankViewModelDefinition)
    viewModel(definition = ConfirmAmountViewModelDefinition)
    viewModel(definition = ConfirmPersonalDetailsViewModelFactory)
    viewModel(definition = ConnectivityErrorViewModelFactory)
    viewModel(definition = ContactsDefinition)
    viewModel(definition = CreatePasswordViewModelDefinition)
    viewModel(definition = CreatingFinanceAccountViewModelDefinition)
    viewModel(definition = CurrentScheduledAutoTopUpViewModelDefinition)
    viewModel(definition = CustomBundleViewModelDefinition)
    viewModel(definition = DataAddedToBundleSuccessViewModelDefinition)
    viewModel(definition = DeleteCardConfirmationViewModelDefinition)
    viewModel(definition = DeleteCardFinancesViewModelDefinition)
    viewModel(definition = DeleteScheduledViewModelDefinition)
    viewModel(definition = DeliveryTrackingLogoutViewModelFactory)
    viewModel(definition = DepositMoneyViewModelDefinition)
    viewModel(definition = DisableAutoTopUpViewModelDefinition)
    viewModel(definition = EditAutoTopUpViewModelDefinition)
    viewModel(definition = EditCommentViewModelDefinition)
    viewModel(definition = EditContactsViewModelDefinition)
    viewModel(definition = EditManuallyAddressViewModelFactory)
    viewModel(definition = EditPersonalInfoViewModelDefinition)
    viewModel(definition = EditScheduledViewModelFactory)
    viewModel(definition = EmailCheckViewModelDefinition)
    viewModel(definition = EmailEditingViewModelDefinition)
    viewModel(definition = EmailIsNotVerifiedViewModelDefinition)
    viewModel(definition = EmailNotificationsDefinition)
    viewModel(definition = EmailOTPDefinition)
    viewModel(definition = EmailVerificationDeeplinkViewModelDefinition)
    viewModel(definition = EnterAddressViewModelFactory)
    viewModel(definition = EnterAutoTopUpViewModelDefinition)
    viewModel(definition = EnterBirthdayAfterOtpViewModelDefinition)
    viewModel(definition = EnterBirthdayViewModelFactory)
    viewModel(definition = EnterCodeViewModelDefinition)
    viewModel(definition = EnterEmailOTPDefinition)
    viewModel(definition = EnterEmailViewModelDefinition)
    viewModel(definition = EnterLastFourPanDigitsViewModelDefinition)
    viewModel(definition = EnterOTPViewModelDefinition)
    viewModel(definition = EnterOrderNumberViewModelFactory)
    viewModel(definition = EnterPasswordViewModelDefinition)
    viewModel(definition = EnterPersonalDetailsViewModelFactory)
    viewModel(definition = EnterPhoneNewViewModelFactory)
    viewModel(definition = EnterPromoViewModelDefinition)
    viewModel(definition = ErrorAccountsNotEmptyViewModelDefinition)
    viewModel(definition = ErrorAddedGpayViewModelDefinition)
    viewModel(definition = ErrorArtefactsDownloadingViewModelDefinition)
    viewModel(definition = ErrorBackendBankViewModelDefinition)
    viewModel(definition = ErrorCreatingBankViewModelDefinition)
    viewModel(definition = ErrorCreatingCardViewModelDefinition)
    viewModel(definition = ErrorIncorrectDocumentTypesViewModelDefinition)
    viewModel(definition = ErrorLimitViewModelDefinition)
    viewModel(definition = ErrorNotMatchingDataViewModelFactory)
    viewModel(definition = ErrorOperatorDecisionViewModelDefinition)
    viewModel(definition = ErrorSomethingWentWrongViewModelDefinition)
    viewModel(definition = ErrorVerificationProcessFailedViewModelDefinition)
    viewModel(definition = ExchangeDetailsViewModelFactory)
    viewModel(definition = ExchangeSuccessViewModelFactory)
    viewModel(definition = ExchangeViewModelFactory)
    viewModel(definition = FillInViewModelDefinition)
    viewModel(definition = FinanceAutoTopUpCancelViewModelFactory)
    viewModel(definition = FinanceViewModelDefinition)
    viewModel(definition = FinancesOnboardingViewModelFactory)
    viewModel(definition = FreeBundleConfirmationDefinition)
    viewModel(definition = FreeBundleIsSetUpViewModelDefinition)
    viewModel(definition = FreeBundleRenewalDisableFragmentViewModelFactory)
    viewModel(definition = FreeBundleRenewalOptOutSuccessViewModelFactory)
    // Qualified as well: requests must use the exact string "FreeBundleSuccessViewModel", which is
    // compared literally.
    viewModel(named("FreeBundleSuccessViewModel"), FreeBundleSuccessViewModelDefinition)
    viewModel(definition = FreePlanIsSetUpViewModelFactory)
    viewModel(definition = FreeSimOnboardingViewModelDefinition)
    viewModel(definition = FreeSimOrderSuccessViewModelDefinition)
    viewModel(definition = FreezeCardViewModelDefinition)
    viewModel(definition = IncorrectCardNumberViewModelDefinition)
    viewModel(definition = InfoViewModelDefinition)
    viewModel(definition = InsertSimActivationViewModelDefinition)
    viewModel(definition = LessThanEighteenViewModelFactory)
    viewModel(definition = LoginDisabledViewModelDefinition)
    viewModel(definition = LoginNumberChangedSuccessViewModelFactory)
    viewModel(definition = LoginNumberDefinition)
    viewModel(definition = LoginViewModelFactory)
    viewModel(definition = LostAndStolenViewModelDefinition)
    viewModel(definition = MNPOnboardingDefinition)
    viewModel(definition = MNPSelectorViewModelDefinition)
    viewModel(definition = ManuallyAddressViewModelDefinition)
    viewModel(definition = MonthlyLimitsViewModelDefinition)
    viewModel(definition = MsisdnLoginDisabledViewModelFactory)
    viewModel(definition = NextScheduledPaymentSelectorViewModelDefinition)
    viewModel(definition = NotEnoughFundsDefinition)
    viewModel(definition = NotEnoughFundsToAddDataViewModelDefinition)
    viewModel(definition = NotificationsDefinition)
    viewModel(definition = OperationUnavailableViewModelFactory)
    viewModel(definition = OptInPaygNeedTopUpViewModelFactory)
    viewModel(definition = OptInPaygViewModelDefinition)
    viewModel(definition = OptInViewModelDefinition)
    viewModel(definition = OptOutOpenBankViewModelDefinition)
    viewModel(definition = OptOutSignUpViewModelDefinition)
    viewModel(definition = OptOutTier1VerifyViewModelDefinition)
    viewModel(definition = OrderCardViewModelDefinition)
    viewModel(definition = OrderDetailsViewModelDefinition)
    viewModel(definition = OrderErrorViewModelFactory)
    viewModel(definition = OtpToRestorePasswordViewModelFactory)
    viewModel(definition = PaymentProcessingViewModelFactory)
    viewModel(definition = PaymentRejectedViewModelFactory)
    viewModel(definition = PaymentSuccessfulDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = PdfViewerDefinition)
    viewModel(definition = PersonalDataClarificationViewModelDefinition)
    viewModel(definition = PersonalSettingsViewModelDefinition)
    viewModel(definition = PhonePrefixViewModelDefinition)
    viewModel(definition = PinAndPasswordSecurityViewModelDefinition)
    viewModel(definition = PinChangedSuccessViewModelFactory)
    viewModel(definition = PinCodeViewModelFactory)
    viewModel(definition = PinCreatedSuccessViewModelFactory)
    viewModel(definition = PinForgotViewModelFactory)
    viewModel(definition = PinHasBeenDisabledViewModelFactory)
    viewModel(definition = PostcodeSelectionViewModelDefinition)
    viewModel(definition = PrivacyAndSecurityDefinition)
    viewModel(definition = ReactivateAccountsViewModelFactory)
    viewModel(definition = ReactivateRenewalsViewModelDefinition)
    viewModel(definition = RequestSubmittedViewModelDefinition)
    viewModel(definition = RestorePasswordInstructionViewModelFactory)
    viewModel(definition = ScheduledAutoTopUpDetailsViewModelDefinition)
    viewModel(definition = ScheduledSelectorViewModelFactory)
    viewModel(definition = ScheduledTransactionDetailsViewModelFactory)
    viewModel(definition = ScheduledViewModelDefinition)
    viewModel(definition = SelectAddressViewModelFactory)
    viewModel(definition = SelectPostcodeViewModelFactory)
    viewModel(definition = SelectorViewModelFactory)
    viewModel(definition = SendSuccessViewModelFactory)
    viewModel(definition = SendToRecipientDetailsViewModelFactory)
    viewModel(definition = SendUnavailableContactViewModelFactory)
    viewModel(definition = SetCardLimitsViewModelFactory)
    viewModel(definition = SetupAutoTopUpViewModelDefinition)
    viewModel(definition = SimActivationOTPViewModelFactory)
    viewModel(definition = SimHasBeenActivatedViewModelFactory)
    viewModel(definition = SimOrderViewModelDefinition)
    viewModel(definition = SingleCardViewModelFactory)
    viewModel(definition = SmsNotificationsDefinition)
    viewModel(definition = SpeciallyDesignCardViewModelFactory)
    viewModel(definition = SpendingGoalViewModelDefinition)
    viewModel(definition = StartEmailConfirmationViewModelDefinition)
    // The qualifier string and the definition's name differ. Only the qualifier, together with the
    // produced type, forms the lookup key, so callers asking for named("TopUpSuccessViewModel")
    // get whatever SuccessViewModelDefinition builds, not the entry on the
    // TopUpSuccessViewModelDefinition line further down.
    viewModel(named("TopUpSuccessViewModel"), SuccessViewModelDefinition)
    viewModel(definition = SuccessfulActivationCardViewModelDefinition)
    viewModel(definition = SuccessfulActivationViewModelDefinition)
    viewModel(definition = SuccessfulAddedToGpayViewModelDefinition)
    viewModel(definition = SuccessfulBankClosingViewModelDefinition)
    viewModel(definition = SuccessfulCardCloseViewModelDefinition)
    viewModel(definition = SuccessfulCardIssuingViewModelDefinition)
    viewModel(definition = SuccessfulCardPinSetViewModelDefinition)
    viewModel(definition = SuccessfulChangePinCodeViewModelDefinition)
    viewModel(definition = SuccessfulCreateScheduledViewModelFactory)
    viewModel(definition = SuccessfulDeleteCardViewModelDefinition)
    viewModel(definition = SuccessfulDeleteRegularViewModelDefinition)
    viewModel(definition = SuccessfulDocsReviewViewModelDefinition)
    viewModel(definition = SuccessfulFinanceAutoTopUpCancelViewModelFactory)
    viewModel(definition = SuccessfulPasswordCreationViewModelDefinition)
    viewModel(definition = SuccessfulTierUpgradeViewModelDefinition)
    viewModel(definition = SuccessfulTopUpViewModelDefinition)
    viewModel(definition = SuccessfulUnpinRecentViewModelFactory)
    viewModel(definition = SuccessfulUpdateDetailsViewModelDefinition)
    viewModel(definition = SuccessfulUpdatedScheduledPaymentsViewModelDefinition)
    viewModel(definition = SuccessfulUploadedDocumentsViewModelDefinition)
    viewModel(definition = SuccessfulVerificationViewModelDefinition)
    viewModel(definition = SumSubViewModelDefinition)
    viewModel(definition = SwitchBundleConfirmationViewModelDefinition)
    viewModel(definition = SwitchBundleSuccessViewModelDefinition)
    viewModel(definition = TermsAndConditionsViewModelFactory)
    viewModel(definition = TierOneThreeUnreachableViewModelDefinition)
    viewModel(definition = TierUpgradeErrorViewModelDefinition)
    viewModel(definition = TopUpAccountViewModelFactory)
    viewModel(definition = TopUpLimitViewModelDefinition)
    viewModel(definition = TopUpPaymentViewModelDefinition)
    // This registration has no qualifier, so it is kept apart from the earlier entry qualified
    // with "TopUpSuccessViewModel". Which one a caller receives depends on whether it passes that
    // qualifier.
    viewModel(definition = TopUpSuccessViewModelDefinition)
    viewModel(definition = TopUpViewModelDefinition)
    viewModel(definition = TransactionDetailsPdfViewModelDefinition)
    viewModel(definition = TransactionDetailsViewModelFactory)
    viewModel(definition = TransactionRejectedViewModelFactory)
    viewModel(definition = UnblockPinCvcViewModelDefinition)
    viewModel(definition = UnpinRecentViewModelFactory)
    viewModel(definition = UpdateDetailsViaSupportViewModelDefinition)
    viewModel(definition = UpgradeToTierThreeViewModelDefinition)
    viewModel(definition = UsageCustomPeriodViewModelFactory)
    viewModel(definition = UsageHistoryDetailsViewModelDefinition)
    viewModel(definition = UsageHistoryOverviewViewModelDefinition)
    viewModel(definition = UsagePeriodSelectorViewModelDefinition)
    viewModel(definition = UsageReportViewModelDefinition)
    viewModel(definition = UsageSuccessfulReportViewModelFactory)
    viewModel(definition = VerificationRequestDeclinedViewModelDefinition)
    viewModel(definition = ViewChangePinViewModelDefinition)
    viewModel(definition = WaitingViewModelFactory)
    viewModel(definition = WarningViewModelFactory)
    // The last unqualified registration. Once the list is complete, the ordering has no effect on
    // lookups, because each definition is found by its type and qualifier, not by its position in
    // the list.
    viewModel(definition = YourCardsViewModelFactory)
}
