/*
 * Backs the bank tab as a view model. It loads client, amount, finance, account,
 * transaction-history and bottom-sheet data from the Dzing, order and customer repositories and
 * publishes each result to LiveData that the screen observes. It also turns taps into router
 * navigation and statistics calls. Loading starts in fetchDzingData, which shows the loader,
 * starts history page 1 in parallel and requests the client. Later steps run in handler objects
 * built by the small factory methods at the end of the class, and those objects receive this view
 * model. Shared fields such as accounts, dzingAccounts, paymentsRecent, regularPayments,
 * autoTopUpList and cardsInfo are internal or public so that those handlers can reach them, and
 * the tap methods read them. Multi-step fetches stop at the first result that is not a success and
 * pass it on to doOnError.
 */
package com.ralmedor.bank.bank_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactory
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactoryPayment
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactoryScheduled
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactorySend
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.bottomsheetbank.BottomSheetState
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderFactory
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.doOnSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor
import com.ralmedor.domain.interactors.GetRemindersInteractor
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import com.ralmedor.domain.interactors.telecom.IsFreeSimOrderAvailableInteractor
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.firstChars
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.models.accounts.AccountsInfo
import com.ralmedor.models.bankaccountinfo.AccountHolderItem
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingAmounts
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingOpc
import com.ralmedor.models.dzing.DzingInitFinance
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.models.reminder.Reminder
import com.ralmedor.models.sealeds.TelecomSimOrderModel
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.sealeds.PinCodeState
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Many constructor dependencies are internal rather than private, so code in the same module, such
 * as the handler objects created at the bottom of the class, can reach them through the view model
 * it is given.
 */
class BankViewModel(
    internal val customerScenariosRepository: CustomerScenariosRepository,
    private val getDzingTokenAndLoginInteractor: GetTokenAndLoginInteractor,
    internal val tokenRepository: TokenRepository,
    internal val dzingRepository: DzingRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
    internal val orderRepository: OrderRepository,
    private val navigationRepository: NavigationRepository,
    internal val bottomSheetModelFactory: BottomSheetModelFactory,
    private val bottomSheetModelFactorySend: BottomSheetModelFactorySend,
    private val bottomSheetModelFactoryPayment: BottomSheetModelFactoryPayment,
    private val bottomSheetModelFactoryScheduled: BottomSheetModelFactoryScheduled,
    internal val bigRemainderFactory: BigRemainderFactory,
    internal val frequencyRemindersRepositoryBigRemainder: FrequencyRemindersRepositoryBigRemainder,
    internal val frequencyRemindersRepositoryBS: FrequencyRemindersRepositoryBS,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    internal val getRemindersInteractor: GetRemindersInteractor,
    internal val remindersRepository: ReminderRepository,
    private val getTelecomSimOrderModelInteractor: GetTelecomSimOrderModelInteractor,
    private val freeSimOnboardingStorage: FreeSimOnboardingStorage,
    private val getFreeSimFlowStatusInteractor: GetFreeSimFlowStatusInteractor,
    private val isFreeSimOrderAvailableInteractor: IsFreeSimOrderAvailableInteractor,
    private val statisticsRepository: StatisticsRepository,
    internal val appRepository: AppRepository,
) : BaseViewModel() {

    // DEFAULT_CURRENCY is the starting value of selectedCurrency. HISTORY_PAGE_SIZE sets the width
    // of each index window that fetchHistory requests.
    companion object {
        private val DEFAULT_CURRENCY = CurrencyCode.GBP
        const val HISTORY_PAGE_SIZE = 20
    }

    // onDzingUnavailable sets ORDER_COMPLETED when it falls back to cached data.
    enum class ScreenState {
        ABOUT,
        ORDER_IN_PROCESS,
        ORDER_COMPLETED,
        SERVICE_IS_UNAVAILABLE
    }

    sealed class ToolbarState {
        /**
         * Holds the shared accounts instance that it was given, not a snapshot. needFadeIn is
         * therefore evaluated against the current contents on every read, and it is true while
         * nothing has been added to accounts.
         */
        class Balance(private val accounts: Accounts) : ToolbarState() {
            val needFadeIn: Boolean
                get() = accounts.isEmpty()
        }

        class ClientBlocked(val clientStatus: ClientStatus) : ToolbarState()

        /**
         * onDzingUnavailable posts this state when the client request fails.
         */
        object LoadingOrError : ToolbarState()
        object AccountInProcess : ToolbarState()
    }

    // The single Accounts instance for the screen. loadAccounts clears and refills it, the initial
    // toolbar state wraps it, and the send, exchange, top-up and account-detail actions read it
    // through get().
    val accounts = Accounts()

    // Starts empty. It is passed to the send and payment bottom-sheet factories each time those
    // getters are read.
    internal var dzingAccounts: List<DzingAccounts.DzingAccount> = listOf()

    // The currency choices handed to the selector screen in onCurrencySelectorClicked.
    private val listOfCurrencies = listOf(CurrencyCode.EUR, CurrencyCode.GBP)
    // Two places overwrite this: showAmounts sets it from the currency of the displayed total, and
    // the selector callback sets it when the user picks a different code. loadAccounts uses it as
    // the currency of the zero total when no amounts are available.
    internal var selectedCurrency = DEFAULT_CURRENCY
    internal var paymentsRecent: List<DzingPaymentsInit.Beneficiary> = listOf()
    internal var regularPayments: List<DzingPaymentsInit.RegularPayment> = listOf()
    internal var cardsInfo: List<CardInfo> = listOf()
    internal var autoTopUpList: List<DzingRecurringTopUp> = listOf()
    // onFabClick reads this job. While it is null or still running, taps are stored in onEndLoad
    // instead of running.
    internal var dzingDataJob: Job? = null
    internal var currentTier2FlowStatus: Tier2FlowInteractor.Tier2FlowStatus =
        Tier2FlowInteractor.Tier2FlowStatus.UNKNOWN
    // Assigned only in fetchDzingData, and awaited by loadNextHistoryPage. fetchDzingData must
    // therefore run before any next page is requested, or reading this lateinit property throws
    // UninitializedPropertyAccessException.
    private lateinit var fetchHistoryDeferred: Deferred<Unit>
    // Buffer of transactions accumulated across pages. loadHistory clears it before page 1, and
    // onCleared clears it when the view model is destroyed.
    internal val transactions = ArrayList<DzingTransactionsHistory.Transaction>()
    // While true, loadNextHistoryPage returns without fetching. onDzingUnavailable sets it,
    // because cached history has no further pages. onDestroyView resets it so paging can restart.
    internal var isLastPage = false
    // Starts with no value, unlike setHistoryItemsLiveData below.
    private val historyItemsLiveData = MutableLiveData<HistoryAdapterModel>()
    fun getHistoryItemsLiveData(): MutableLiveData<HistoryAdapterModel> = historyItemsLiveData
    // Holds a complete replacement history model and starts as an empty HistoryAdapterModel.
    // onDzingUnavailable puts the sorted cached history here.
    private val setHistoryItemsLiveData =
        MutableLiveData<HistoryAdapterModel>(HistoryAdapterModel())

    fun getSetHistoryItemsLiveData(): MutableLiveData<HistoryAdapterModel> =
        setHistoryItemsLiveData

    // Placeholder account rows shown before real data arrives: a GBP main account and an EUR
    // regular account, each with an empty id, a zero number and a zero balance. loadAccounts or
    // the cache in onDzingUnavailable replaces them.
    private val accountsItemsLiveData =
        MutableLiveData<List<AccountHolderItem>>(
            listOf(
                AccountHolderItem(
                    "",
                    BigInteger.valueOf(0L),
                    CurrencyAmount(BigDecimal.valueOf(0L), CurrencyCode.GBP),
                    BankAccountStatus.MAIN_ACCOUNT,
                    true
                ),
                AccountHolderItem(
                    "",
                    BigInteger.valueOf(0L),
                    CurrencyAmount(BigDecimal.valueOf(0L), CurrencyCode.EUR),
                    BankAccountStatus.REGULAR_ACCOUNT,
                    true
                )
            )
        )

    fun getAccountsItemsLiveData(): MutableLiveData<List<AccountHolderItem>> =
        accountsItemsLiveData

    // Starts false. fetchDzingData and loadNextHistoryPage switch it on, and onDzingUnavailable
    // and the next-page error branch switch it off.
    private val showLoaderLiveData = MutableLiveData(false)
    fun getShowLoaderLiveData(): MutableLiveData<Boolean> = showLoaderLiveData

    // Null until showAmounts first publishes a total formatted with its currency symbol.
    private val totalBalanceInSelectedCurrency = MutableLiveData<String?>(null)
    fun getTotalBalanceInSelectedCurrency(): MutableLiveData<String?> =
        totalBalanceInSelectedCurrency

    // Built from the repository's client status flow. asLiveData collects that flow only while the
    // LiveData has active observers.
    private val clientStatusLiveData = dzingRepository.clientStatusFlow.asLiveData()

    fun getClientStatusLiveData(): LiveData<ClientStatus> = clientStatusLiveData

    // Null until a bottom sheet model has been published. fetchBigRemainder and deleteFromLiveData
    // do nothing while it is null.
    internal val bottomSheetModelBankLiveData = MutableLiveData<BottomSheetModel?>(null)
    fun getBottomSheetModelBankLiveData(): MutableLiveData<BottomSheetModel?> =
        bottomSheetModelBankLiveData

    private val bigRemainderLiveData = MutableLiveData<BigRemainderModel?>()
    fun getBigRemainderLiveData(): MutableLiveData<BigRemainderModel?> = bigRemainderLiveData

    // onDzingUnavailable sets this to true, wrapped with asEvent, after it replaces the history
    // with cached items.
    private val needToAddSpaceItemLiveData = MutableLiveData<Event<Boolean>?>()
    fun getNeedToAddSpaceItemLiveData(): MutableLiveData<Event<Boolean>?> =
        needToAddSpaceItemLiveData

    // needVerifyIdentity emits Unit here each time a tier-1 customer triggers a guarded send
    // action.
    private val needVerifyIdentityLiveData = MutableLiveData<Unit>()
    fun getNeedVerifyIdentityLiveData(): MutableLiveData<Unit> = needVerifyIdentityLiveData

    // The tapped add-funds entry points set a new event here.
    internal val showTopUpDialogLiveData = MutableLiveData<Event<Unit>>()
    fun getShowTopUpDialogLiveData(): MutableLiveData<Event<Unit>> = showTopUpDialogLiveData

    internal val screenStateLiveData = MutableLiveData<ScreenState>()
    fun getScreenStateLiveData(): MutableLiveData<ScreenState> = screenStateLiveData

    // Starts in the Balance state, wrapping the shared accounts, so needFadeIn is true until
    // accounts are loaded.
    internal val toolbarStateLiveData = MutableLiveData<ToolbarState>(ToolbarState.Balance(accounts))
    fun getToolbarStateLiveData(): MutableLiveData<ToolbarState> = toolbarStateLiveData

    // Internal, so the handler objects can signal a Google Pay check to the screen.
    internal val checkGpayLivaData = MutableLiveData<Event<Unit>>()
    fun getCheckGpayLivaData(): MutableLiveData<Event<Unit>> = checkGpayLivaData

    // onDzingUnavailable sets this flag. Once it is true, the guarded tap handlers return early
    // and onFabClick reports the tap as handled without running it.
    internal var isMainViewsUnclickable = false
    // Holds the bottom sheet model edited by deleteFromLiveData until onBottomSheetEnd republishes
    // it.
    private var afterDeleteButtonsModel: BottomSheetModel? = null
    // A tap action that onFabClick deferred while loading was unfinished. A newer deferred tap
    // overwrites it, and clearClick drops it.
    internal var onEndLoad: (() -> Unit)? = null

    // Key under which accounts and transaction history are cached and later read back. It starts
    // empty.
    internal var customerId = ""
    // Gates needVerifyIdentity and onBankTransferClicked. While it is NONE, the bank-transfer tap
    // does nothing.
    var tier = Characteristics.Tier.NONE

    var bottomSheetState = BottomSheetState.DEFAULT

    // Empties the shared transaction buffer so pages do not outlive the view model.
    override fun onCleared() {
        super.onCleared()
        transactions.clear()
    }

    // Errors from the token-and-login interactor are handed to TokenLoginRetry.retry through
    // tokenAndLoginErrorHandler, in the calling coroutine's context.
    internal suspend fun getTokenAndLogin() = getDzingTokenAndLoginInteractor.execute()
        .doOnError(coroutineContext, tokenAndLoginErrorHandler())

    // Forces a fresh customer-info request from the API on the IO dispatcher and passes a success
    // to reloadCustomerInfo. No error branch is attached.
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
                .doOnSuccess(Dispatchers.IO, reloadOnSuccess())
        }
    }

    // Returns the launched Job.
    internal fun fetchDzingData() = viewModelScope.launch {
        showLoaderLiveData.value = true
        // History page 1 starts concurrently with the client request. Its Deferred is kept so that
        // later pages wait for it.
        fetchHistoryDeferred = async { fetchDzingDataHistory() }
        // A client result goes to ClientStatusLambda in this coroutine's context. An error goes to
        // DzingUnavailableLambda.
        dzingRepository.getClient(RequestType.FROM_API_TIMING)
            .doOnSuccess(coroutineContext, fetchDzingDataOnSuccess())
            .doOnError(fetchDzingDataOnError())
    }

    // Amount requests report to FetchAmountsLambda on success and FetchAmountsErrorLambda on
    // error, both in the caller's coroutine context.
    internal suspend fun fetchAmounts() = dzingRepository.getAmounts()
        .doOnSuccess(coroutineContext, fetchAmountsOnSuccess())
        .doOnError(coroutineContext, fetchAmountsOnError())

    // Makes two sequential requests: initFinance, then cached customer info. Only when both
    // succeed are their data paired into one Success. A Loading or Error from either step is
    // returned unchanged, re-typed by cast to the Pair result type, and a failed first step skips
    // the second request. dzingAmounts is used only by the success handler.
    internal suspend fun fetchFinanceInfo(
        dzingAmounts: DzingAmounts?,
    ) = when (val resultInitFinance = dzingRepository.initFinance()) {
        is NetResult.Loading, is NetResult.Error ->
            resultInitFinance as NetResult<Pair<DzingInitFinance, CustomerInfo>>

        is NetResult.Success -> {
            val data = resultInitFinance.data
            when (val resultCustomerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading, is NetResult.Error ->
                    resultCustomerInfo as NetResult<Pair<DzingInitFinance, CustomerInfo>>

                is NetResult.Success -> (data to resultCustomerInfo.data).asSuccess()
            }
        }
    }.doOnSuccess(fetchFinanceInfoOnSuccess(dzingAmounts))
        .doOnError(fetchFinanceInfoOnError())

    // Although declared suspend, this launches a new coroutine in viewModelScope and returns its
    // Job at once, so the caller does not wait for the bottom sheet data.
    internal suspend fun createBSModelBank(
        dzingClient: DzingClient,
        dzingInitFinance: DzingInitFinance,
        customerInfo: CustomerInfo,
    ) = viewModelScope.launch {
        // orders paired with the free bundle offers
        val orderRequestResponse = when (val resultOrderRequest =
            orderRepository.getCustomerOrders()) {
            is NetResult.Loading, is NetResult.Error ->
                resultOrderRequest as NetResult<Pair<List<OrderStatus>, List<FreeBundleOffer>>>

            is NetResult.Success -> {
                // Free bundle offers are requested only after the orders request succeeded.
                when (val freeBundleOffersResponse =
                    dzingScenariosRepository.getFreeBundleOffers()) {

                    is NetResult.Loading, is NetResult.Error ->
                        freeBundleOffersResponse as NetResult<Pair<List<OrderStatus>, List<FreeBundleOffer>>>

                    is NetResult.Success ->
                        (resultOrderRequest.data to freeBundleOffersResponse.data).asSuccess()
                }
            }
        }

        // Accumulators are searched only when orders and offers both succeeded. The Triple keeps
        // orders, offers and accumulators in that order, and the success handler also receives the
        // finance, customer and client data passed in.
        when (orderRequestResponse) {
            is NetResult.Loading, is NetResult.Error ->
                orderRequestResponse as NetResult<Triple<List<OrderStatus>, List<FreeBundleOffer>, List<Accumulator>>>

            is NetResult.Success -> {
                when (val accumulatorOrderResponse =
                    dzingScenariosRepository.searchAccumulators()) {

                    is NetResult.Loading, is NetResult.Error ->
                        accumulatorOrderResponse as NetResult<Triple<List<OrderStatus>, List<FreeBundleOffer>, List<Accumulator>>>

                    is NetResult.Success -> Triple(
                        orderRequestResponse.data.first,
                        orderRequestResponse.data.second,
                        accumulatorOrderResponse.data
                    ).asSuccess()
                }
            }
        }.doOnSuccess(
            coroutineContext,
            createBSModelBankOnSuccess(dzingInitFinance, customerInfo, dzingClient)
        )
            .doOnError(createBSModelBankOnError())
    }

    // Fallback used when the live service is unreachable. It blocks the guarded taps, shows the
    // error toolbar and fills the screen from whatever was cached under customerId.
    internal fun onDzingUnavailable() {
        toolbarStateLiveData.value = ToolbarState.LoadingOrError
        screenStateLiveData.value = ScreenState.ORDER_COMPLETED
        isMainViewsUnclickable = true
        viewModelScope.launch {
            // The cached total is displayed, and its currency becomes selectedCurrency.
            showAmounts(dzingRepository.getCachedAmount())
            // Cached account rows replace the current ones only when a cache exists for this
            // customerId.
            dzingRepository.getCachedAccountsToShow(customerId)?.let {
                accountsItemsLiveData.postValue(it)
            }
            // Set before the cached history is shown, so no further page is requested from the
            // unavailable service.
            isLastPage = true
            dzingRepository.getCachedTransactionsHistory(customerId)?.let {
                // Cached transactions are re-sorted newest first and replace the whole history
                // list.
                val transactionsHistory =
                    DzingTransactionsHistory(transactions = it.sortedWith(TransactionsNewestFirstComparator<DzingTransactionsHistory.Transaction>()))
                setHistoryItemsLiveData.value =
                    HistoryAdapterModel(transactionsHistory)
                needToAddSpaceItemLiveData.value = true.asEvent()
            }
            // The loader is cleared whether or not any cache was found.
            showLoaderLiveData.postValue(false)
        }
    }

    // Returns true when the tap is settled now. That happens when views are unclickable, in which
    // case the tap is ignored, or when dzingDataJob has completed, in which case doOnClick runs at
    // once. In every other case, including when no job has been started yet, doOnClick is stored
    // in onEndLoad and false is returned.
    fun onFabClick(doOnClick: () -> Unit): Boolean {
        if (isMainViewsUnclickable) return true
        dzingDataJob?.let {
            if (it.isCompleted) {
                doOnClick()
                return true
            }
        }
        onEndLoad = doOnClick
        return false
    }

    fun clearClick() {
        onEndLoad = null
    }

    // For a total of 12.50 in EUR, EUR becomes selectedCurrency and formatWithSymbol's text is
    // published as the header balance.
    internal fun showAmounts(totalAmount: CurrencyAmount) {
        selectedCurrency = totalAmount.currency
        totalBalanceInSelectedCurrency.value = totalAmount.formatWithSymbol()
    }

    internal fun loadAccounts(
        dzingInitFinance: DzingInitFinance,
        dzingAmounts: DzingAmounts?,
        customerInfo: CustomerInfo,
    ) {
        // Runs on IO. It clears and refills the shared accounts, makes one AccountHolderItem per
        // bank account info, and caches those items under customerId. Only then does it switch to
        // Main to publish them through LoadAccountsItems.
        viewModelScope.launch(Dispatchers.IO) {
            accounts.clear()
            val bankAccountInfo = dzingInitFinance.getBankAccountInfo(
                customerInfo.accounts,
                dzingAmounts?.totalAmount ?: CurrencyAmount(BigDecimal.ZERO, selectedCurrency)
            )
            accounts.addAll(bankAccountInfo)
            val accountsItems = bankAccountInfo.map { AccountHolderItem.create(it) }

            dzingRepository.cacheAccountsToShow(accountsItems, customerId)

            withContext(Dispatchers.Main) {
                loadAccountsOnMain(accountsItems)
            }
        }
    }

    // Restarts history from page 1 by emptying the buffer first.
    internal suspend fun loadHistory() {
        transactions.clear()
        fetchHistory(1).doOnSuccess(loadHistoryOnSuccess()).doOnError(loadHistoryOnError())
    }

    // Takes a 1-based page number and does nothing once isLastPage is set.
    fun loadNextHistoryPage(page: Int) {
        if (isLastPage)
            return
        viewModelScope.launch {
            // Waits for the page-1 fetch started by fetchDzingData, so a later page is never
            // requested before the first has finished.
            fetchHistoryDeferred.await()
            showLoaderLiveData.value = true
            fetchHistory(page).doOnSuccess(loadNextHistoryPageOnSuccess())
                .doOnError {
                    showLoaderLiveData.value = false
                    openBackendError()
                }
        }
    }

    // Converts a 1-based page number into a start and end offset. Page 1 asks for 0 to 19, and
    // page 3 asks for 40 to 59. Page 0 would give -20 to -1. TransactionsHistoryLoadedHandler is
    // attached here, ahead of whatever success handler the caller chains on.
    private suspend fun fetchHistory(currentPage: Int) =
        dzingRepository.getTransactionsHistory(
            (currentPage - 1) * HISTORY_PAGE_SIZE,
            (currentPage - 1) * HISTORY_PAGE_SIZE + HISTORY_PAGE_SIZE - 1
        ).doOnSuccess(fetchHistoryOnSuccess())

    fun openBankAccount() {
        // The progress bar is shown before the cached customer info is read.
        showProgressBar(false)
        viewModelScope.launch {
            when (val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading, is NetResult.Error ->
                    result as NetResult<UpdateCustomerDetails>

                is NetResult.Success -> with(result.data) {
                    // the same address is sent as both the address and the billing address
                    val address = roles?.billingAddress.let {
                        UpdateCustomerDetails.Address(
                            country = it?.country,
                            county = it?.county,
                            town = it?.town,
                            postCode = it?.postCode,
                            address1 = it?.address1,
                            address2 = it?.address2,
                            address3 = it?.address3
                        )
                    }
                    // The request fields come from the nullable main and roles sections, so any of
                    // them may be null.
                    UpdateCustomerDetails(
                        dateOfBirth = main?.dateOfBirth,
                        firstName = main?.firstName,
                        lastName = main?.lastName,
                        deliveryAddress = address,
                        billingAddress = address,
                        email = roles?.email?.email,
                    )
                }.asSuccess()
            }.doOnSuccess(openBankAccountOnSuccess())
                .doOnError(openBankAccountOnError())
        }
    }

    fun onCurrencySelectorClicked() {
        if (isMainViewsUnclickable)
            return
        // RESULT_CODE_CHOOSE_CURRENCY_NOT_IGNORING_CLIENT_STATUS is the request code of the currency selector
        appRouter.openForResult(
            screenList.bankScreens.selector(selectedCurrency, listOfCurrencies, AppRouter.RESULT_CODE_CHOOSE_CURRENCY_NOT_IGNORING_CLIENT_STATUS),
            AppRouter.RESULT_CODE_CHOOSE_CURRENCY_NOT_IGNORING_CLIENT_STATUS
        ) {
            // A result that is not a CurrencyCode, including null, keeps the current currency.
            // Only an actual change of currency launches changeDisplayCurrencyAndFetch.
            val currency = it as? CurrencyCode ?: selectedCurrency
            if (selectedCurrency != currency) {
                selectedCurrency = currency
                viewModelScope.launch { changeDisplayCurrencyAndFetch() }
            }
        }
    }

    // Looks up the tapped row by id in the shared accounts, and does nothing when no account
    // matches. The account screen receives the chosen account plus all accounts as varargs.
    fun onAccountClicked(item: AccountHolderItem) {
        if (isMainViewsUnclickable)
            return
        val accountInfo = accounts.get().firstOrNull { it.id == item.id }
        accountInfo?.let {
            appRouter.navigateTo(
                screenList.bankScreens.account(
                    it,
                    *accounts.get().toTypedArray()
                )
            )
        }
    }

    fun onYourCardsClick() {
        if (isMainViewsUnclickable)
            return
        appRouter.navigateTo(screenList.bankScreens.yourCards())
    }

    // The header entry point respects isMainViewsUnclickable and records c_add_funds.
    fun onAddFundsClicked() {
        if (isMainViewsUnclickable)
            return
        showTopUpDialogLiveData.value = Unit.asEvent()
        viewModelScope.launch {
            statisticsRepository.storeStatistics("c_add_funds")
        }
    }

    // Unlike onAddFundsClicked, this entry point is not gated by isMainViewsUnclickable, and it
    // records a different statistics key.
    fun onAddFundsBottomSheetClicked() {
        showTopUpDialogLiveData.value = Unit.asEvent()
        viewModelScope.launch {
            statisticsRepository.storeStatistics("c_add_funds_burger")
        }
    }

    // needVerifyIdentity stops tier-1 customers first. Otherwise isWorkAccountMoreOne chooses
    // between the contacts list and the unavailable screen, and the unavailable screen receives
    // every account.
    fun onSendTTMClick() {
        if (needVerifyIdentity())
            return
        if (accounts.isWorkAccountMoreOne()) {
            appRouter.navigateTo(screenList.bankScreens.sendListTTMContacts())
        } else {
            appRouter.navigateTo(
                screenList.bankScreens.sendToTTMMUnavailable(
                    *accounts.get().toTypedArray()
                )
            )
        }
    }

    // Uses the same gating as onSendTTMClick. The recipient form is opened in COMPANY mode.
    fun onSendToCompanyClick() {
        if (needVerifyIdentity())
            return
        if (accounts.isWorkAccountMoreOne()) {
            appRouter.navigateTo(screenList.bankScreens.sendToRecipientDetails(BeneficiaryType.COMPANY))
        } else {
            appRouter.navigateTo(screenList.bankScreens.paymentUnavailable(*accounts.get().toTypedArray()))
        }
    }

    // Uses the same gating as onSendTTMClick. The recipient form is opened in INDIVIDUAL mode.
    fun onSendToIndividualAccountClick() {
        if (needVerifyIdentity())
            return
        if (accounts.isWorkAccountMoreOne()) {
            appRouter.navigateTo(screenList.bankScreens.sendToRecipientDetails(BeneficiaryType.INDIVIDUAL))
        } else {
            appRouter.navigateTo(
                screenList.bankScreens.sendToIndividualUnavailable(
                    *accounts.get().toTypedArray()
                )
            )
        }
    }

    // Has a side effect: for TIER_1 it signals the verify-identity prompt and returns true, so the
    // caller aborts. Every other tier, NONE included, passes.
    private fun needVerifyIdentity() =
        if (tier == Characteristics.Tier.TIER_1) {
            needVerifyIdentityLiveData.value = Unit
            true
        } else {
            false
        }

    fun onExchangeClicked() {
        // The shared accounts are passed as the AccountsInfo to check.
        onExchangeClicked(accounts)
    }

    // Reads the tier from cached customer info, not from the tier field. A missing result falls to
    // the else branch, which just hides the progress bar.
    fun onIncreaseLimitsClicked() = viewModelScope.launch {
        showProgressBar(false)
        val tier = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()?.tier
        when (tier) {
            Characteristics.Tier.TIER_1 -> {
                val status = tier2FlowInteractor.processTier2FlowStatus()
                hideProgressBar()
                handleTier2Status(status)
            }

            Characteristics.Tier.TIER_2 -> {
                // The async block is awaited immediately, so it runs like a direct call. A null
                // orders result is treated as an empty list.
                val orders = async { onIncreaseLimitsOrders() }.await().get()
                // When a tier-3 screen is found, the progress bar is hidden and the screen is
                // opened. hideProgressBar then runs once more on every path.
                with(getScreenForTier3Flow(orders ?: emptyList())) {
                    if (this != null) {
                        hideProgressBar()
                        appRouter.navigateTo(this)
                    }
                }
                hideProgressBar()
            }

            else -> hideProgressBar()
        }
    }

    // Maps each handled KYC or order status to one screen. Statuses not listed here, such as
    // UNKNOWN, navigate nowhere.
    private fun handleTier2Status(status: Tier2FlowInteractor.Tier2FlowStatus) {
        when {
            status is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }

            status is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT ||
                    status is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> {
                appRouter.navigateTo(screenList.bankScreens.sumSub())
            }

            status is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            }

            status is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS ||
                    status is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> {
                appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            }

            status is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                // ORDER_ERROR carries a failReason, which processErrorStateForTier2 turns into the
                // destination.
                appRouter.navigateTo(processErrorStateForTier2(status.failReason))
            }
        }
    }

    // Does nothing while the tier is NONE. TIER_1 customers start ID verification, and every other
    // tier opens the account details. Each branch records its own statistics key.
    fun onBankTransferClicked() {
        if (tier == Characteristics.Tier.NONE)
            return

        if (tier == Characteristics.Tier.TIER_1) {
            Analytics.sendAppsFlyerEvent("click_main_finance_add_funds_transfer_id_verify")
            onIdVerificationClicked()
            viewModelScope.launch {
                statisticsRepository.storeStatistics("c_bank_transfer_id_check")
            }
        } else {
            navToAccountDetails()
            viewModelScope.launch {
                statisticsRepository.storeStatistics("c_bank_transfer")
            }
        }
    }

    // The AppsFlyer event and the statistics entry are recorded even when there are no accounts,
    // in which case no navigation happens.
    fun withAnotherCardClicked() {
        Analytics.sendAppsFlyerEvent("click_main_finance_add_funds_card")
        if (accounts.get().isNotEmpty()) {
            appRouter.navigateTo(
                screenList.bankScreens.topUpAccount(
                    accounts.get(),
                    false
                )
            )
        }
        viewModelScope.launch {
            statisticsRepository.storeStatistics("c_with_another_card")
        }
    }

    // Shows no progress bar and passes the interactor's status straight to handleTier2Status.
    fun onIdVerificationClicked() {
        viewModelScope.launch {
            tier2FlowInteractor.processTier2FlowStatus()
                .apply { handleTier2Status(this) }
        }
    }

    // The progress bar is shown before customer orders are fetched. The success and error handlers
    // take over from there.
    fun onLimitsUpgradeClicked() {
        showProgressBar(false)
        viewModelScope.launch {
            orderRepository.getCustomerOrders()
                .doOnSuccess(onLimitsUpgradeOnSuccess())
                .doOnError(onLimitsUpgradeOnError())
        }
    }

    // First-time users see the onboarding. Later taps query the free-SIM flow status behind a
    // progress bar.
    fun onGetFreeSimClicked() {
        if (freeSimOnboardingStorage.wasOnboardingPassed.not()) {
            appRouter.navigateTo(screenList.telecomScreens.freeSimOnboarding())
        } else {
            showProgressBar(false)
            viewModelScope.launch {
                getFreeSimFlowStatusInteractor.execute()
                    .doOnSuccess(onGetFreeSimOnSuccess())
                    .doOnError(onGetFreeSimOnError())
            }
        }
    }

    // isAllFreeze is checked first, so accounts that are all frozen lead to the unavailable screen
    // even when isWorkAccountMoreOne would hold.
    private fun onExchangeClicked(accountsInfo: AccountsInfo) {
        when {
            accountsInfo.isAllFreeze() -> {
                appRouter.navigateTo(
                    screenList.bankScreens.exchangeUnavailable(
                        *accounts.get().toTypedArray()
                    )
                )
            }

            accountsInfo.isWorkAccountMoreOne() ->
                appRouter.navigateTo(screenList.bankScreens.exchange(accounts.get()))

            else ->
                appRouter.navigateTo(
                    screenList.bankScreens.exchangeUnavailable(
                        *accounts.get().toTypedArray()
                    )
                )
        }
    }

    fun onHistoryItemClicked(referenceNumber: String) {
        if (isMainViewsUnclickable)
            return
        appRouter.navigateTo(screenList.bankScreens.transactionDetails(referenceNumber))
    }

    // Resets the entry to UNKNOWN. The auto top-up and set-PIN actions store specific entries
    // before navigating.
    fun clearNavigationFlow() {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
    }

    // runBlocking blocks whichever thread reads this property until the repository returns.
    val navigationFlow: NavigationFlowEntry get() = runBlocking {
        navigationRepository.getNavigationFlowEntry()
    }

    // Lets history paging resume when the view is created again.
    fun onDestroyView() {
        isLastPage = false
    }

    // Recomputed on every read. Beneficiaries of type INDIVIDUAL or UNKNOWN go to the send sheet.
    val bottomSheetModelSend get() = bottomSheetModelFactorySend.create(
        dzingAccounts,
        paymentsRecent.filter {
            it.beneficiaryType == BeneficiaryType.INDIVIDUAL ||
                    it.beneficiaryType == BeneficiaryType.UNKNOWN
        }
    )

    // Only COMPANY beneficiaries reach the payment sheet. Other types appear in neither sheet.
    val bottomSheetModelPayment get() = bottomSheetModelFactoryPayment.create(dzingAccounts,
        paymentsRecent.filter { it.beneficiaryType == BeneficiaryType.COMPANY })

    val bottomSheetModelScheduled get() =
        bottomSheetModelFactoryScheduled.create(regularPayments, autoTopUpList)

    // Picks the first recent beneficiary with this id. An unknown id does nothing.
    fun onRecentClicked(id: Int) {
        paymentsRecent.find { it.id == id }?.apply {
            appRouter.navigateTo(screenList.bankScreens.sendTransfer(getTransferInfoForRecent(this)))
        }
    }

    fun onCloseRecentClicked(id: Int) {
        paymentsRecent.find { it.id == id }?.apply {
            appRouter.navigateTo(screenList.bankScreens.unpinRecent(id, name))
        }
    }

    // The balance comes from the account matching the beneficiary's last currency. GBP uses the
    // GBP account, and any other currency uses the EUR account. For example, a last payment of 30
    // EUR with an EUR account holding 100 gives a balance of 100 EUR. A missing account gives
    // zero.
    private fun getTransferInfoForRecent(beneficiary: DzingPaymentsInit.Beneficiary): TransferInfo {
        val amount = when (beneficiary.lastCurrencyAmount.currency) {
            CurrencyCode.GBP -> {
                accounts.get().find { it.balance.currency == CurrencyCode.GBP }?.balance?.amount
                    ?: BigDecimal.ZERO
            }
            else -> {
                accounts.get().find { it.balance.currency == CurrencyCode.EUR }?.balance?.amount
                    ?: BigDecimal.ZERO
            }
        }

        // INTERNAL payments become SELF. Bank transfers become COMPANY only when the beneficiary
        // type is a company bank account. Everything else becomes INDIVIDUAL.
        val type = when {
            beneficiary.type == DzingPaymentsInit.Type.INTERNAL ->
                BeneficiaryType.SELF

            beneficiary.type == DzingPaymentsInit.Type.BANK_TRANSFER
                    && beneficiary.beneficiaryType.isCompanyBankAccount() ->
                BeneficiaryType.COMPANY

            else -> BeneficiaryType.INDIVIDUAL
        }

        // accountNumber fills both accountNumber and iban, and bankCode fills both sortCode and
        // bicSwift. The last amount is prefilled as the amount to send.
        return TransferInfo(
            beneficiaryType = type,
            paymentType = beneficiary.type,
            bankType = beneficiary.bankType,
            amountToSend = beneficiary.lastCurrencyAmount,
            balance = CurrencyAmount(
                amount = amount,
                currency = beneficiary.lastCurrencyAmount.currency
            ),
            currency = beneficiary.lastCurrencyAmount.currency,
            beneficiaryName = beneficiary.name,
            avatarString = beneficiary.name.firstChars,
            sortCode = beneficiary.bankCode,
            accountNumber = beneficiary.accountNumber,
            iban = beneficiary.accountNumber,
            bicSwift = beneficiary.bankCode,
            beneficiaryId = beneficiary.id,
            beneficiaryPhone = beneficiary.beneficiaryPhone,
            isRecentPay = true
        )
    }

    // An id with no matching regular payment does nothing.
    fun onRegularPaymentClicked(id: Int) {
        regularPayments.find { it.id == id }?.apply {
            appRouter.navigateTo(screenList.bankScreens.scheduledScreen(this))
        }
    }

    fun onCloseRegularPaymentClicked(id: Int) {
        regularPayments.find { it.id == id }?.apply {
            appRouter.navigateTo(screenList.bankScreens.deleteScheduled(this))
        }
    }

    // When several top-ups share a hash, findLast takes the last one. With no match, nothing
    // happens. The navigation entry is stored before navigating.
    fun onAutoTopUpClicked(id: Int) {
        // auto top-ups are identified by the hash code of their id
        autoTopUpList.findLast { it.id.hashCode() == id }?.apply {
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.AUTO_TOP_UP_FROM_BANK)
            appRouter.navigateTo(screenList.bankScreens.currentScheduledAutoTopUp(this))
        }
    }

    // Only the first plastic card is used. Without one, nothing happens.
    fun onSetPinClicked() {
        cardsInfo.find { it.cardType == MaterialCardType.PLASTIC }?.apply {
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SET_PIN_FROM_BANK)
            appRouter.navigateTo(
                screenList.pinCode.createPinCodeTTMCard(PinCodeState.CreateCardPinState(maskedPan))
            )
        }
    }

    // Matches on the hash just as onAutoTopUpClicked does, but passes the top-up's own id to the
    // cancel screen.
    fun onCloseAutoTopUpClicked(id: Int) {
        autoTopUpList.findLast { it.id.hashCode() == id }?.apply {
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.AUTO_TOP_UP_FROM_BANK)
            appRouter.navigateTo(screenList.settingsScreens.financeAutoTopUpCancel(this.id))
        }
    }

    // Does nothing when no accounts are loaded. A null availability answer opens the backend error
    // screen, true opens the deposit screen with the accounts object, and false opens the account
    // details with each account.
    fun navToAccountDetails() {
        if (accounts.get().isNotEmpty()) {
            viewModelScope.launch {
                when (isFreeSimOrderAvailableInteractor.isFreeSimOrderAvailable()) {
                    null -> openBackendError()
                    true -> appRouter.navigateTo(screenList.bankScreens.depositMoney(accounts))
                    false -> appRouter.navigateTo(
                        screenList.bankScreens.accountDetail(*accounts.get().toTypedArray())
                    )
                }
            }
        }
    }

    fun setupGpay() {
        showProgressBar(false)
        viewModelScope.launch {
            // Cards are fetched first, and cached customer info is read only if that succeeds. The
            // first failure is passed on unchanged.
            val gpayRequest = when (val resultCards = dzingRepository.getCards()) {
                is NetResult.Loading, is NetResult.Error ->
                    resultCards as NetResult<Pair<DzingCards, CustomerInfo>>

                is NetResult.Success -> {
                    when (val resultCustomerInfo =
                        customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {

                        is NetResult.Loading, is NetResult.Error ->
                            resultCustomerInfo as NetResult<Pair<DzingCards, CustomerInfo>>

                        is NetResult.Success ->
                            (resultCards.data to resultCustomerInfo.data).asSuccess()
                    }
                }
            }
            gpayRequest.doOnSuccess(coroutineContext, setupGpayOnSuccess())
                .doOnError(setupGpayOnError())
        }
    }

    // Requires GooglePay.cardInfo with a masked PAN. Without one, nothing is requested and no
    // error is shown.
    internal fun getOpcAndNavigateToGpay() {
        GooglePay.cardInfo?.maskedPan?.let { maskedPan ->
            viewModelScope.launch {
                dzingRepository.getOpc(maskedPan)
                    .doOnSuccess(opcOnSuccess)
                    .doOnError(opcOnError)
            }
        }
    }

    // Runs only while a bottom sheet model is published. The factory's next big reminder for that
    // model replaces the current one, possibly with null.
    internal fun fetchBigRemainder() = viewModelScope.launch {
        getBottomSheetModelBankLiveData().value?.let { bs ->
            getBigRemainderLiveData().value = bigRemainderFactory.getNextBigRemainder(bs)
        }
    }

    // Does nothing when no big reminder is currently held.
    fun onCloseOrSwipeBigRemainder(itemType: BSElement.ItemType) {
        bigRemainderLiveData.value?.let { bs ->
            viewModelScope.launch {
                bs.closeOrSwipe(itemType)
            }
        }
    }

    fun onCloseRemainderClicked(bsElementId: BSElement.RemainderId) {
        //afterDeleteButtonsModel is used for avoiding refresh BS list to default
        viewModelScope.launch {
            deleteFromLiveData(bsElementId)
            // deleteFromLiveData has already finished before this nested coroutine is launched, so
            // the list is edited before setCloseRemainder runs.
            viewModelScope.launch { closeRemainderAsync(bsElementId) }
        }
    }

    // Removes the element from the published model in place without assigning the LiveData, so
    // observers are not notified. The same model is kept for onBottomSheetEnd.
    private fun deleteFromLiveData(bsElementId: BSElement.RemainderId) {
        bottomSheetModelBankLiveData.value?.apply {
            this.remove(bsElementId)
            afterDeleteButtonsModel = this
        }
    }

    // Republishes the edited model once and then forgets it. With no pending edit, it does
    // nothing.
    fun onBottomSheetEnd() {
        afterDeleteButtonsModel?.let {
            bottomSheetModelBankLiveData.value = it
            afterDeleteButtonsModel = null
        }
    }

    // When no stored reminder has this id, the click does nothing.
    fun newReminderClicked(bsElementId: BSElement.RemainderId.NEW_REMINDER) {
        val reminder = remindersRepository.getRemindersFromStorage()
            .find { it.id == bsElementId.id } ?: return
        viewModelScope.launch {
            // viewReminder runs only when cached customer info succeeds, and the reminder's uuid
            // must be non-null, or the !! operator throws. An error result passes through
            // unchanged, so newReminderOnSuccess runs only after a successful view.
            when (val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading, is NetResult.Error ->
                    result

                is NetResult.Success ->
                    remindersRepository.viewReminder(result.data.id, reminder?.reminderUuid!!)
            }.doOnSuccess(
                coroutineContext,
                newReminderOnSuccess(
                    reminder
                )
            )
            // Statistics are stored regardless of the view result. Codes other than these four
            // record nothing.
            when (reminder?.reminderCode) {
                "confirm_free_order_r" ->
                    statisticsRepository.storeStatistics("c_reminder_confirm_free_order")

                "start_order_free_r" ->
                    statisticsRepository.storeStatistics("c_reminder_start_order_free")

                "upgrade_kyc_less_pound_r" ->
                    statisticsRepository.storeStatistics("c_reminder_upgrade_kyc_less_pound")

                "upgrade_kyc_over_pound_r" ->
                    statisticsRepository.storeStatistics("c_reminder_upgrade_kyc_over_pound")

            }
        }
    }

    // The SIM order model is delivered to FreeTelecomNavigator on the Main dispatcher. Errors go
    // to FreeTelecomErrorLogger.
    internal fun navigateToFreeTelecom() {
        viewModelScope.launch {
            getTelecomSimOrderModelInteractor.execute()
                .doOnSuccess(Dispatchers.Main, navigateToFreeTelecomOnSuccess())
                .doOnError(navigateToFreeTelecomOnError)
        }
    }

    // Each factory wraps a handler object that receives this view model. The functions build a new
    // handler per call, while opcOnSuccess, opcOnError and navigateToFreeTelecomOnError are built
    // once as properties.
    internal fun tokenAndLoginErrorHandler(): suspend (NetResult.Error) -> Unit = TokenLoginRetry(this)::retry
    private fun reloadOnSuccess(): suspend (CustomerInfo) -> Unit = { reloadCustomerInfo(it) }
    // Runs LoadHistoryLambda inside the async scope that fetchDzingData starts for page 1.
    private suspend fun CoroutineScope.fetchDzingDataHistory() = LoadHistoryLambda(this@BankViewModel)(this)
    private fun fetchDzingDataOnSuccess() = ClientStatusLambda(this)
    private fun fetchDzingDataOnError(): suspend (NetResult.Error) -> Unit = { DzingUnavailableLambda(this)(it) }
    private fun fetchAmountsOnSuccess() = FetchAmountsLambda(this)
    private fun fetchAmountsOnError() = FetchAmountsErrorLambda(this)
    private fun fetchFinanceInfoOnSuccess(dzingAmounts: DzingAmounts?): suspend (Pair<DzingInitFinance, CustomerInfo>) -> Unit = { FinanceInfoLoadedHandler(this, dzingAmounts)(it) }
    private fun fetchFinanceInfoOnError(): suspend (NetResult.Error) -> Unit = { FinanceInfoErrorHandler(this)(it) }
    private fun createBSModelBankOnSuccess(dzingInitFinance: DzingInitFinance, customerInfo: CustomerInfo, dzingClient: DzingClient) = CreateBottomSheetModelLambda(this, dzingInitFinance, customerInfo, dzingClient)
    private fun createBSModelBankOnError(): suspend (NetResult.Error) -> Unit = { CreateBottomSheetModelErrorLambda(this)(it) }
    // loadAccounts calls this after it has switched to the Main dispatcher.
    private fun loadAccountsOnMain(items: List<AccountHolderItem>) = LoadAccountsItems(this, items).post()
    private fun loadHistoryOnSuccess(): suspend (DzingTransactionsHistory) -> Unit = { HistoryLoadedHandler(this)(it) }
    private fun loadHistoryOnError(): suspend (NetResult.Error) -> Unit = { HistoryErrorHandler(this)(it) }
    private fun loadNextHistoryPageOnSuccess(): suspend (DzingTransactionsHistory) -> Unit = { NextHistoryPageHandler(this)(it) }
    private fun fetchHistoryOnSuccess(): suspend (DzingTransactionsHistory) -> Unit = { TransactionsHistoryLoadedHandler(this)(it) }
    private fun setupGpayOnSuccess(): suspend (Pair<DzingCards, CustomerInfo>) -> Unit = { setupGpayCards(it) }
    private fun setupGpayOnError(): suspend (NetResult.Error) -> Unit = { setupGpayError(it) }
    private val opcOnSuccess: suspend (DzingOpc) -> Unit = { OpcReceivedHandler(this)(it) }
    private val opcOnError: suspend (NetResult.Error) -> Unit = { OpcErrorHandler(this)(it) }
    private fun newReminderOnSuccess(reminder: Reminder?): suspend (Any?) -> Unit = { handleNewReminderClicked(reminder) }
    private fun navigateToFreeTelecomOnSuccess(): suspend (TelecomSimOrderModel) -> Unit = { FreeTelecomNavigator(this).navigate(it) }
    private val navigateToFreeTelecomOnError: suspend (NetResult.Error) -> Unit = { FreeTelecomErrorLogger(it) }
    // Closing or swiping a big reminder is handed to closeBigRemainder with viewModelScope and the
    // item type.
    private suspend fun BigRemainderModel.closeOrSwipe(itemType: BSElement.ItemType) = closeBigRemainder(viewModelScope, itemType, this)
    private fun closeRemainderAsync(bsElementId: BSElement.RemainderId) = setCloseRemainder(bsElementId)
    // Uses newRootScreen rather than navigateTo to open the chat.
    fun onContactSupportClicked() = appRouter.newRootScreen(screenList.chatScreens.chat())
}
