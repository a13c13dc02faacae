/*
 * Backs a single bank account screen: it loads the account's transaction history and cached
 * customer info, publishes them through LiveData, and routes user actions to screens through
 * appRouter. History arrives in pages of HISTORY_PAGE_SIZE. fetchData loads the first page, and
 * loadNextHistoryPage adds later ones until a short page sets isLastPage. The tier read from
 * customer info controls the FAB, the identity-verification prompt on send actions, and the
 * bottom-sheet models, which read tierLiveData with !! and so need a successful first load. Freeze
 * and unfreeze change accountInfo in place and republish the frozen flag.
 */
package com.ralmedor.bank.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccount
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountPayment
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountScheduled
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountSend
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.bottomsheetbank.BottomSheetState
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.firstChars
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingTransactionsHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * accountInfo is the account this screen shows and is reassigned after freeze or unfreeze.
 * accountsInfo is the set of accounts passed to the exchange and unavailable screens, and it is
 * empty unless the caller supplies it.
 */
class AccountViewModel(
    private var accountInfo: BankAccountInfo,
    private val dzingRepository: DzingRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val bottomSheetModelFactoryAccount: BottomSheetModelFactoryAccount,
    private val bottomSheetModelFactoryAccountSend: BottomSheetModelFactoryAccountSend,
    private val bottomSheetModelFactoryAccountPayment: BottomSheetModelFactoryAccountPayment,
    private val bottomSheetModelFactoryAccountScheduled: BottomSheetModelFactoryAccountScheduled,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    private val accountsInfo: Array<BankAccountInfo> = emptyArray()
) : BaseViewModel() {

    /**
     * Becomes true once a fetched page holds fewer than HISTORY_PAGE_SIZE unfiltered transactions.
     * While it is true, loadNextHistoryPage does nothing.
     */
    private var isLastPage = false
    private var isLoading = false
    /**
     * Holds the job started by fetchData. fetchHistory joins whatever job is stored here before it
     * requests a page.
     */
    var fetchHistoryJob: Job? = null

    /**
     * Filled from customer info after the first successful load and stays null before then.
     */
    var tierLiveData = MutableLiveData<Characteristics.Tier>()
    /**
     * Starts from the account's frozen flag and changes only after a successful freeze or unfreeze
     * call.
     */
    val isFrozenStateLiveData = MutableLiveData<Boolean>(accountInfo.isFrozen)
    /**
     * Receives the first page, which replaces the list. Later pages go to historyLiveData instead.
     */
    val setHistoryItemsLiveData = MutableLiveData<DzingTransactionsHistory>()
    val historyLiveData = MutableLiveData<HistoryAdapterModel>()
    val showLoaderLiveData = MutableLiveData<Boolean>()
    /**
     * Carries isLastPage as a one-shot event after each page, so the view can react once when the
     * list has ended.
     */
    val needToAddSpaceItemLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Starts false and is only ever set to true, once a tier other than NONE is known.
     */
    val canShowFab = MutableLiveData(false)
    /**
     * Fires Unit whenever a send action is blocked because the tier is TIER_1.
     */
    val needVerifyIdentityLiveData = MutableLiveData<Unit>()


    fun onViewCreated() {
        fetchData()
    }

    /**
     * Starts the first-page load and stores the launched job, so later history requests wait on
     * it.
     */
    fun fetchData() {
        fetchHistoryJob = viewModelScope.launch { fetchDataAsync().await() }
    }

    /**
     * Chains history and then cached customer info. A Loading or Error result from either step
     * passes through unchanged and nothing is published. Only when both succeed are they combined
     * into a Triple and applied.
     */
    private fun fetchDataAsync() = viewModelScope.async {
        val historyResult = fetchHistory()
        val dataResult: NetResult<Triple<DzingTransactionsHistory, List<DzingTransactionsHistory.Transaction>, CustomerInfo>> =
            when (historyResult) {
                is NetResult.Loading -> historyResult
                is NetResult.Error -> historyResult
                is NetResult.Success -> {
                    val (historyInfo, historyTransitionsList) = historyResult.data
                    when (val customerResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                        is NetResult.Loading -> customerResult
                        is NetResult.Error -> customerResult
                        is NetResult.Success -> Triple(historyInfo, historyTransitionsList, customerResult.data).asSuccess()
                    }
                }
            }
        // The end-of-list check uses the unfiltered page size. For example, 13 raw transactions
        // gives 13 < 20, so isLastPage becomes true, however many of them match this account's
        // currency.
        dataResult.doOnSuccess { (historyInfo, historyTransitionsList, customerInfo) ->
            isLastPage = historyTransitionsList.size < HISTORY_PAGE_SIZE
            // historyInfo already holds only this account's currency, and it is sorted newest
            // first again before it is published.
            val sortedTransactions = historyInfo.transactions.sortedByDescending { it.orderDate }
            setHistoryItemsLiveData.value =  DzingTransactionsHistory(sortedTransactions)
            tierLiveData.value = customerInfo.tier
            // takeIf yields null both for a missing tier and for NONE, so only a real tier enables
            // the FAB.
            if (tierLiveData.value.takeIf { it != Characteristics.Tier.NONE } != null) {
                // Sets value on the main thread and uses postValue otherwise, as LiveData
                // requires.
                if (canShowFab.isMainThread()) {
                    canShowFab.value = true
                } else {
                    canShowFab.postValue(true)
                }
            }
            needToAddSpaceItemLiveData.value = isLastPage.asEvent()
        }
    }

    /**
     * Turns a 1-based page into a window: page 1 gives start 0 and end 19, and page 3 gives start
     * 40 and end 59. The end value is what goes to the count argument. Returns this account's
     * currency transactions, newest first, paired with the raw page list, which callers use to
     * detect the last page. The loader is switched on first and off in every branch.
     */
    private suspend fun fetchHistory(page: Int = 1): NetResult<Pair<DzingTransactionsHistory,  List<DzingTransactionsHistory.Transaction>>> {
        showLoaderLiveData.value = true

        //ждем, пока не завершится предыдущая загрузка истории
        fetchHistoryJob?.join()

        val historyStartValue = (page - 1) * HISTORY_PAGE_SIZE
        val historyEndValue = historyStartValue + HISTORY_PAGE_SIZE - 1
        return when (val historyResult = dzingRepository.getTransactionsHistory(
            offset = historyStartValue,
            count = historyEndValue
        )) {
            is NetResult.Loading -> {
                showLoaderLiveData.value = false
                historyResult
            }
            is NetResult.Error -> {
                showLoaderLiveData.value = false
                historyResult
            }
            is NetResult.Success -> {
                showLoaderLiveData.value = false
                // Keeps only transactions in the account's balance currency. The raw list travels
                // alongside so paging can count the full page.
                val filteredTransactionsByCurrency = historyResult.data.getTransactionByCurrency(accountInfo.balance.currency)
                    .sortedByDescending { item -> item.orderDate }

                (DzingTransactionsHistory(filteredTransactionsByCurrency) to historyResult.data.transactions).asSuccess()
            }
        }
    }

    fun onHistoryItemClicked(referenceNumber: String) {
        appRouter.navigateTo(screenList.bankScreens.transactionDetails(referenceNumber))
    }

    /**
     * The caller chooses the page. Results go to historyLiveData, not setHistoryItemsLiveData. A
     * Loading or Error result publishes nothing and leaves isLastPage unchanged.
     */
    fun loadNextHistoryPage(page: Int) {
        // Stops paging once a short page has been seen. onDestroyView clears this flag.
        if (isLastPage) {
            return
        }

        viewModelScope.launch {
            // oldItems is the raw page before currency filtering, so 20 raw items keep paging
            // going even if none of them are shown.
            fetchHistory(page).doOnSuccess { (history, oldItems) ->
                if (oldItems.size < HISTORY_PAGE_SIZE) {
                    isLastPage = true
                }
                historyLiveData.value = HistoryAdapterModel(history)
                needToAddSpaceItemLiveData.value = isLastPage.asEvent()
            }
        }
    }

    /**
     * all() on an empty accountsInfo is true, so with no accounts the unavailable screen opens.
     */
    fun onExchangeClicked() {
        if (accountsInfo.all { it.accountStatus == BankAccountStatus.FROZEN }) {
            appRouter.navigateTo(screenList.bankScreens.exchangeUnavailable(accountsInfo))
            return
        }
        // Otherwise exchange needs at least one ACTIVE account in the set. status here is a
        // separate field from the accountStatus checked above.
        val activeAcc = accountsInfo.find { it.status == DzingAccounts.AccountStatus.ACTIVE }
        if (activeAcc != null) {
            appRouter.navigateTo(screenList.bankScreens.exchange(accountsInfo.toList()))
        } else {
            appRouter.navigateTo(screenList.bankScreens.exchangeUnavailable(accountsInfo))
        }
    }

    var bottomSheetState = BottomSheetState.DEFAULT

    /**
     * Builds a fresh model on every read. The !! on tierLiveData throws while the tier is still
     * null, so read this only after the first successful load.
     */
    val bottomSheetModel get() = bottomSheetModelFactoryAccount.create(
        isFrozenStateLiveData.value!!,
        accountInfo,
        tierLiveData.value!!,
        accountInfo
    )

    /**
     * The send sheet gets recents with INDIVIDUAL or UNKNOWN beneficiaries. COMPANY ones go to the
     * payment sheet below.
     */
    val bottomSheetModelAccountSend get() = bottomSheetModelFactoryAccountSend.create(
        isFrozenStateLiveData.value!!,
        accountInfo.recents.filter { it.beneficiaryType == BeneficiaryType.INDIVIDUAL || it.beneficiaryType == BeneficiaryType.UNKNOWN }
    )

    val bottomSheetModelAccountPayment get() = bottomSheetModelFactoryAccountPayment.create(
        isFrozenStateLiveData.value!!,
        accountInfo.recents.filter { it.beneficiaryType == BeneficiaryType.COMPANY}
    )

    val bottomSheetModelAccountScheduled get() = bottomSheetModelFactoryAccountScheduled.create(accountInfo)

    /**
     * Resets the paging flags so the next view can page again without being blocked by an old
     * isLastPage.
     */
    fun onDestroyView() {
        isLastPage = false
        isLoading = false
    }

    /**
     * Maps the tier-2 status to a screen. KYC_INIT and KYC_RED_RETRY both open sumSub, and any
     * unlisted status opens nothing. Unlike increaseYourLimits, this method checks no tier first.
     */
    fun onIdVerificationClicked() {
        viewModelScope.launch {
            when (val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()) {
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT -> appRouter.navigateTo(screenList.bankScreens.sumSub())
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> appRouter.navigateTo(screenList.bankScreens.sumSub())
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS -> appRouter.navigateTo(screenList.bankScreens.checkingInformation())
                is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> appRouter.navigateTo(
                    processErrorStateForTier2(tier2FlowStatus.failReason)
                )
                is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> appRouter.navigateTo(screenList.bankScreens.checkingInformation())
                else -> Unit
            }
        }
    }

    /**
     * An id with no matching recent is ignored.
     */
    fun onCloseRecentClicked(id: Int) {
        val recent = accountInfo.recents.firstOrNull { it.id == id } ?: return
        appRouter.navigateTo(screenList.bankScreens.unpinRecent(recent.id, recent.name))
    }

    /**
     * Opens the transfer screen pre-filled from the recent. Unknown ids are ignored.
     */
    fun onRecentClicked(id: Int) {
        val recent = accountInfo.recents.firstOrNull { it.id == id } ?: return
        appRouter.navigateTo(screenList.bankScreens.sendTransfer(getTransferInfoForRecent(recent)))
    }

    /**
     * Returns the launched Job. It continues only when cached customer info reports TIER_1; a
     * failed lookup gives a null tier and also stops here. The progress bar is hidden on every
     * path before any navigation.
     */
    fun increaseYourLimits() = viewModelScope.launch {
        showProgressBar(withBlur = false)
        val tier = customerScenariosRepository
                .getCustomerInfo(RequestType.CACHED)
                .get()?.tier

        if (tier != Characteristics.Tier.TIER_1) {
            hideProgressBar()
            return@launch
        }

        val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()
        hideProgressBar()
        when (tier2FlowStatus) {
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT -> appRouter.navigateTo(screenList.bankScreens.sumSub())
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> appRouter.navigateTo(screenList.bankScreens.sumSub())
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS -> appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> appRouter.navigateTo(
                processErrorStateForTier2(tier2FlowStatus.failReason)
            )
            else -> Unit
        }
    }

    /**
     * The loader is cleared on success and on error alike. On success, apply sets the status on
     * the existing accountInfo object, so any other holder of that object sees FROZEN. The flag is
     * then republished from isFrozen.
     */
    fun onFreezeThisAccountClicked() = viewModelScope.launch {
            showLoaderLiveData.value = true

            dzingScenariosRepository
                .freezeAcc(accountInfo.id)
                .doOnSuccess {
                    showLoaderLiveData.value = false
                    accountInfo = accountInfo.apply { accountStatus = BankAccountStatus.FROZEN }
                    isFrozenStateLiveData.value = accountInfo.isFrozen
                }
                .doOnError {
                    showLoaderLiveData.value = false
                    openBackendError()
                }
    }

    /**
     * Mirrors the freeze flow and restores REGULAR_ACCOUNT on success.
     */
    fun onUnfreezeThisAccountClicked() = viewModelScope.launch {
            showLoaderLiveData.value = true

            dzingScenariosRepository
                .unfreezeAcc(accountInfo.id)
                .doOnSuccess {
                    showLoaderLiveData.value = false
                    accountInfo = accountInfo.apply { accountStatus = BankAccountStatus.REGULAR_ACCOUNT }
                    isFrozenStateLiveData.value = accountInfo.isFrozen
                }
                .doOnError {
                    showLoaderLiveData.value = false
                    openBackendError()
                }
    }

    /**
     * Unknown payment ids are ignored.
     */
    fun onRegularPaymentClicked(id: Int) {
        val payment = accountInfo.regularPayments.firstOrNull { it.id == id } ?: return
        appRouter.navigateTo(screenList.bankScreens.scheduledScreen(payment))
    }

    /**
     * Opens the delete-confirmation screen for the matching payment. Unknown ids are ignored.
     */
    fun onCloseRegularPaymentClicked(id: Int) {
        val payment = accountInfo.regularPayments.firstOrNull { it.id == id } ?: return
        appRouter.navigateTo(screenList.bankScreens.deleteScheduled(payment))
    }

    /**
     * On success, getScreenForTier3Flow picks the screen from the customer's orders, and a null
     * result returns from the lambda so nothing opens. On error, try again calls this method
     * again, and cancel goes back to the monthly limits screen.
     */
    fun onLimitsUpgradeClicked() {
        showProgressBar(withBlur = false)

        viewModelScope.launch {
            orderRepository.getCustomerOrders()
                .doOnSuccess { orders ->
                    hideProgressBar()
                    appRouter.navigateTo(getScreenForTier3Flow(orders) ?: return@doOnSuccess)
                }
                .doOnError {
                    hideProgressBar()
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.bankScreens.monthlyLimits(),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                        onTryAgainClicked = { onLimitsUpgradeClicked() }
                    )
                }
        }
    }

    /**
     * INTERNAL transfers go to SELF. Bank transfers to a COMPANY beneficiary go to COMPANY.
     * Everything else is treated as INDIVIDUAL. bankCode fills both sortCode and bicSwift, and
     * accountNumber fills both iban and accountNumber.
     */
    private fun getTransferInfoForRecent(recent: DzingPaymentsInit.Beneficiary) = TransferInfo(
        beneficiaryType =  when {
            recent.type == DzingPaymentsInit.Type.INTERNAL -> BeneficiaryType.SELF
            recent.type == DzingPaymentsInit.Type.BANK_TRANSFER && recent.beneficiaryType == BeneficiaryType.COMPANY -> BeneficiaryType.COMPANY
            else ->  BeneficiaryType.INDIVIDUAL
        },
        paymentType = recent.type,
        bankType = recent.bankType,
        amountToSend = recent.lastCurrencyAmount,
        balance = accountInfo.balance,
        currency = accountInfo.balance.currency,
        beneficiaryName = recent.name,
        sortCode = recent.bankCode,
        avatarString = recent.name.firstChars,
        iban = recent.accountNumber,
        bicSwift = recent.bankCode,
        accountNumber =  recent.accountNumber,
        beneficiaryId = recent.id,
        beneficiaryPhone = recent.beneficiaryPhone,
        isRecentPay = true
    )

    /**
     * Blocked for TIER_1 customers, who get the verification prompt instead. Otherwise an inactive
     * account leads to an unavailable screen that is given all accounts.
     */
    fun onSendToIndividualAccountClick() {
        if(!needVerifyIdentity()) {
            if (accountInfo.status == DzingAccounts.AccountStatus.ACTIVE) {
                appRouter.navigateTo(screenList.bankScreens.sendToRecipientDetails(BeneficiaryType.INDIVIDUAL))
            } else {
                appRouter.navigateTo(screenList.bankScreens.sendToIndividualUnavailable(accountsInfo))
            }
        }
    }

    /**
     * Same tier and status gates as the individual send, but it targets COMPANY and falls back to
     * the payment-unavailable screen.
     */
    fun onSendToCompanyClick() {
        if(!needVerifyIdentity()) {
            if(accountInfo.status == DzingAccounts.AccountStatus.ACTIVE) {
                appRouter.navigateTo(screenList.bankScreens.sendToRecipientDetails(BeneficiaryType.COMPANY))
            } else {
                appRouter.navigateTo(screenList.bankScreens.paymentUnavailable(accountsInfo))
            }
        }
    }

    /**
     * Has a side effect: for TIER_1 it fires needVerifyIdentityLiveData before returning true. A
     * null tier, as before the first load, returns false and lets the action through.
     */
    private fun needVerifyIdentity(): Boolean {
        return if (tierLiveData.value == Characteristics.Tier.TIER_1) {
            needVerifyIdentityLiveData.value = Unit
            true
        } else false
    }

    /**
     * Same gates as the other send actions, leading to the contact list or its unavailable screen.
     */
    fun onSendTTMClick() {
        if(!needVerifyIdentity()) {
            if(accountInfo.status == DzingAccounts.AccountStatus.ACTIVE) {
                appRouter.navigateTo(screenList.bankScreens.sendListTTMContacts())
            } else {
                appRouter.navigateTo(screenList.bankScreens.sendToTTMMUnavailable(accountsInfo))
            }
        }
    }

    /**
     * The top-up screen receives only this account as its list.
     */
    fun withAnotherCardClicked() {
        appRouter.navigateTo(screenList.bankScreens.topUpAccount(listOf(accountInfo), false))
    }

    companion object {
        /**
         * Page size for history requests, and the count below which a raw page is treated as the
         * last one.
         */
        const val HISTORY_PAGE_SIZE = 20
    }

}
