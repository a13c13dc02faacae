/*
 * Backs the telecom screen: it loads the customer's telecom state through a chain of repository
 * calls, turns the resulting TelecomModel subtype into text, colours and traffic-bar values posted
 * to LiveData, and routes user actions to navigation, analytics and reminder storage. Loading runs
 * in viewModelScope and hands results to handler functions such as loadTelecomDataSuccess and
 * fetchDataSuccess. The parse methods fill trafficPriceList, delimiters and
 * trafficIndexesForDelimiters, and getTextByProgress later reads them to label the traffic bar. A
 * connectivity observer re-runs fetchData on reconnect, guarded by loadingJob, and onFabClick can
 * park a click in onEndLoad until that job ends. Removing a bottom-sheet element changes the
 * current ButtonsState in place and is republished only when onBottomSheetEnd is called.
 */
package com.ralmedor.telecom.telecom_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderFactory
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResultContainer4
import com.ralmedor.common.asSuccess
import com.ralmedor.common.mapOnSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetRemindersInteractor
import com.ralmedor.domain.interactors.GetTransactionInfoInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.isMainThread
import com.ralmedor.extensions.toOrdinalDate
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.Allowance
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.models.sealeds.TelecomModel
import com.ralmedor.models.sealeds.TelecomSimOrderModel
import com.ralmedor.telecom.R
import com.ralmedor.telecom.bs_factories.BottomSheetTelecomModelFactoryAddData
import com.ralmedor.telecom.buttomsfactories.ButtonsState
import com.ralmedor.telecom.buttomsfactories.ButtonsStateFactoryTelecom
import com.ralmedor.telecom.telecom_screen.delivery.DeliveryStatusParser
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.NetworkState

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.round

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

/**
 * The class and most of its LiveData fields are open, so a subclass can override them. The
 * internal dependencies stay reachable from code in the same module that works on this ViewModel,
 * such as ItemClickHandler, which receives the instance.
 */
open class TelecomViewModel(
    private val getTelecomModelInteractor: GetTelecomModelInteractor,
    private val getTelecomSimOrderModelInteractor: GetTelecomSimOrderModelInteractor,
    internal val orderRepository: OrderRepository,
    val connectivityMonitor: ConnectivityMonitor,
    internal val buttonsStateFactory: ButtonsStateFactoryTelecom,
    internal val onClickBSElementProcessor: OnClickBSElementProcessor,
    private val frequencyRemindersRepositoryBS: FrequencyRemindersRepositoryBS,
    private val staticRepository: StaticRepository,
    private val bottomSheetTelecomModelFactoryAddData: BottomSheetTelecomModelFactoryAddData,
    private val navigationRepository: NavigationRepository,
    internal val cmsRepository: CmsRepository,
    private val reportingScenariosRepository: ReportingScenariosRepository,
    internal val telephonyScenariosRepository: TelephonyScenariosRepository,
    internal val tokenRepository: TokenRepository,
    internal val customerScenariosRepository: CustomerScenariosRepository,
    internal val customerScenariosStorage: CustomerScenariosStorage,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val getRemindersInteractor: GetRemindersInteractor,
    internal val remindersRepository: ReminderRepository,
    internal val bigRemainderFactory: BigRemainderFactory,
    private val frequencyRemindersRepositoryBigRemainder: FrequencyRemindersRepositoryBigRemainder,
    private val freeSimOnboardingStorage: FreeSimOnboardingStorage,
    private val getTransactionInfoInteractor: GetTransactionInfoInteractor,
) : BaseViewModel() {

    // One-shot UI commands, wrapped in Event and sent through commandBusLiveData so that each
    // command is consumed once.
    sealed class Command {
        class ShowSwitchBundleDialog(
            val onContinue: () -> Unit,
            val onDataAddOn: () -> Unit,
        ) : Command()
    }

    // The pair holds the balance and the colour to draw it in. parseBalance uses black for a
    // strictly positive balance and red otherwise, and parseOrder always posts zero with red.
    open val balanceLiveData = MutableLiveData<Pair<BigDecimal, Int>>()
    open val phoneNumLiveData = MutableLiveData<String>()
    open val bundleTrafficLiveData = MutableLiveData<String>()
    open val descriptionLiveData = MutableLiveData<String>()
    open val bundleExpiryLiveData = MutableLiveData<String>()
    open val voicePAYGPriceLiveData = MutableLiveData<String>()
    open val smsPAYGPriceLiveData = MutableLiveData<String>()
    // Carries everything the traffic bar needs. It is posted by parseOrder, parsePAYG and
    // parseTrafficBarData, and parseTrafficBarData posts only when both the remaining and the
    // bundle sizes are known.
    open val trafficBarLiveData = MutableLiveData<TrafficBarData>()
    open val buttonsModelLiveData = MutableLiveData<ButtonsState>()
    open val openAddDataPageLiveData = MutableLiveData<Event<Unit>>()
    val simOrderModelLiveData = MutableLiveData<TelecomSimOrderModel>()
    val orderStatusLiveData = MutableLiveData<DeliveryStatusParser.Model>()
    val screenTypeLiveData = MutableLiveData<ScreenType>()

    // Receives Command events; showSwitchBundleDialog is the only sender in this class.
    val commandBusLiveData = MutableLiveData<Event<Command>>()

    val remindersLiveData = MutableLiveData<BigRemainderModel>()

    // Starts false. fetchData sets it to true through value, so fetchData must be called on the
    // main thread.
    val showLoaderLiveData = MutableLiveData(false)

    var trafficBarCurrentValue: Float = 0f

    // Holds the ButtonsState after deleteFromLiveData has removed an element. onBottomSheetEnd
    // republishes it once and then resets it to null.
    private var afterDeleteButtonsModel: ButtonsState? = null

    // Rebuilt by parseMsisdnInfo with two custom prices for 0 and 1 at the front.
    // getTextByProgress indexes into it through trafficIndexesForDelimiters.
    private var trafficPriceList: List<TrafficPrice> = listOf()

    // Defaults to an empty CURRENT_BUNDLE. Most parsers replace it with a period that starts one
    // month before the bundle end date and ends today, and onUsageHistoryClicked hands it to the
    // reporting repository.
    private var currentBundlePeriod: SelectionPeriod = SelectionPeriod.CURRENT_BUNDLE()

    // Assigned only in processDelimiters. getTextByProgress checks isInitialized before reading
    // it, and parseTrafficBarData reads it only after calling processDelimiters.
    private lateinit var delimiters: List<Int>
    // Runs parallel to delimiters: entry i is an index into trafficPriceList for delimiter i, or
    // -1 when no price matches.
    private var trafficIndexesForDelimiters: IntArray? = null

    internal var telecomModel: TelecomModel? = null
    internal var availableDataToAddList: List<DataToAdd> = listOf()

    // A click deferred by onFabClick while loadingJob is still running; clearClick drops it.
    internal var onEndLoad: (() -> Unit)? = null
    // The job started by fetchData. It blocks overlapping fetches, and onNetworkStateChanged
    // cancels it on disconnect.
    internal var loadingJob: Job? = null

    val showDefaultDotsAnimation = MutableLiveData<Event<Unit>>()

    // Resolved on first use instead of at construction; parseBalance and parseOrder choose between
    // the two colours.
    private val blackColor: Int by lazy { colorProvider.getColor(R.color.black_23262C) }
    private val redColor: Int by lazy { colorProvider.getColor(R.color.red_FF6231) }

    // Built eagerly with the colour and string providers inherited from BaseViewModel.
    internal val deliveryStatusParser: DeliveryStatusParser = DeliveryStatusParser(
        colorProvider = colorProvider,
        stringProvider = stringProvider,
    )

    enum class ScreenType {
        TELECOM, SIM_ORDER, SIM_ACTIVATION
    }

    // Kept as a field so that onCleared can remove the same observer instance it registered.
    private val networkObserver = Observer<NetworkState> { onNetworkStateChanged(it) }

    init {
        setupViewModel()
    }

    // observeForever has no lifecycle owner, so the observer stays attached until onCleared
    // removes it. The launch runs on viewModelScope's main dispatcher, which is where LiveData
    // requires observers to be added.
    private fun setupViewModel() {
        viewModelScope.launch {
            connectivityMonitor.observeForever(networkObserver)
        }
    }

    override fun onCleared() {
        connectivityMonitor.removeObserver(networkObserver)
        super.onCleared()
    }

    // Rebuilds the big reminder from the current buttons list. Nothing is posted while the buttons
    // state or its buttons are null.
    internal fun fetchBigRemainder() = viewModelScope.launch {
        buttonsModelLiveData.value?.buttons?.let {
            remindersLiveData.value = bigRemainderFactory.getTelecomReminders(it)
        }
    }

    // Three cases. Closing the renew-bundle offer turns off the free-telecom reminder flag. Any
    // other item that is not a REMINDER is recorded in the big-reminder frequency storage under
    // the simple class name of its id. Both of these refetch the big reminder. Only true reminders
    // reach the server-side close below.
    fun onCloseOrSwipeBigRemainder() {
        with(remindersLiveData.value ?: return) {
            when {
                this.id == BSElement.RemainderId.OFFER_RENEW_YOUR_BUNDLE -> {
                    customerScenariosStorage.needShowFreeTelecomReminder = false
                    fetchBigRemainder()
                    return
                }
                itemType != BSElement.ItemType.REMINDER -> {
                    frequencyRemindersRepositoryBigRemainder.set(this.id::class.java.simpleName)
                    fetchBigRemainder()
                    return
                }
            }

            // Gets the cached customer to obtain its id, closes the reminder by its uuid, and then
            // reloads reminders. Each step runs only if the previous one succeeded, and the closed
            // model is passed to the success handler.
            viewModelScope.launch {
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                    .mapOnSuccess { customerInfo ->
                        remindersRepository.closeReminder(customerInfo.id, reminder?.reminderUuid!!)
                            .asSuccess { customerInfo to it }
                    }.mapOnSuccess {
                        getRemindersInteractor.execute()
                    }.doOnSuccess(
                        block = this@TelecomViewModel.onCloseOrSwipeBigRemainderSuccess(this@with)
                    )
            }
        }
    }

    // Four calls run in sequence through mapOnSuccess, and each runs only if the previous one
    // succeeded: telecom model, data-to-add list, free bundle offers, then accumulators. The
    // results end up in a NetResultContainer4 in that order, and the success handler runs on Main.
    // A failure at any step skips the remaining steps and reaches the error handler.
    internal fun loadTelecomData() {
        viewModelScope.launch {
            getTelecomModelInteractor.execute(RequestType.FROM_API_TIMING)
                .mapOnSuccess { telecomModel ->
                    staticRepository.getDataToAdd().asSuccess {
                        telecomModel to it
                    }
                }
                .mapOnSuccess { result ->
                    dzingScenariosRepository.getFreeBundleOffers()
                        .asSuccess {
                            Triple(result.first, result.second, it)
                        }
                }
                .mapOnSuccess { result ->
                    dzingScenariosRepository.searchAccumulators()
                        .asSuccess {
                            NetResultContainer4(result.first, result.second, result.third, it)
                        }
                }
                .doOnSuccess(Dispatchers.Main, this@TelecomViewModel.loadTelecomDataSuccess())
                .doOnError(block = this@TelecomViewModel.loadTelecomDataError())
        }
    }

    // Without a cache, the only visible effect is the dots-animation event, which is set directly
    // on the main thread and posted from any other thread. With a cache, the cached model goes to
    // its own success handler and no network request is made.
    internal fun loadTelecomCacheData() = viewModelScope.launch {
        if (!getTelecomModelInteractor.isThereCache()) {
            Unit.asEvent().let {
                if (showDefaultDotsAnimation.isMainThread()) {
                    showDefaultDotsAnimation.value = it
                } else {
                    showDefaultDotsAnimation.postValue(it)
                }
            }
        } else {
            getTelecomModelInteractor.execute(RequestType.CACHED)
                .doOnSuccess(block = this@TelecomViewModel.loadTelecomCacheSuccess())
        }
    }

    // The when covers every subtype listed. Each parser writes through postValue, so this can be
    // called from any thread.
    internal fun parseTelecomModel(telecomModel: TelecomModel) {
        when (telecomModel) {
            is TelecomModel.SimBlocked -> parseSimBlocked(telecomModel)
            is TelecomModel.Order -> parseOrder(telecomModel)
            is TelecomModel.TestOfferBundle -> parseTestOffer(telecomModel)
            is TelecomModel.PayAsYouGo -> parsePAYG(telecomModel)
            is TelecomModel.OfferBundle10GB -> parseOffer10GB(telecomModel)
            is TelecomModel.OfferBundle10GB_8GBP -> parseOffer10GB_8GBP(telecomModel)
            is TelecomModel.OfferBundle10GB_10GBP -> parseOffer10GB_10GBP(telecomModel)
            is TelecomModel.OfferBundle16GB_10GBP -> parseOffer16GB_10GBP(telecomModel)
            is TelecomModel.OfferBundle20GB_8GBP -> parseOffer20GB_8GBP(telecomModel)
            is TelecomModel.OfferBundle80GB -> parseOffer80GB(telecomModel)
            is TelecomModel.Activated -> parseActivated(telecomModel)
        }
    }

    // Ignored until a ButtonsState exists. Connected calls fetchData, which does nothing if a load
    // is already running. Disconnected clears the current buttons in place, adds the no-internet
    // alert, cancels the running load, and posts a new ButtonsState object so that observers see a
    // changed value.
    private fun onNetworkStateChanged(networkState: NetworkState) {
        val buttonsState = buttonsModelLiveData.value ?: return
        when (networkState) {
            NetworkState.Connected -> fetchData()
            NetworkState.Disconnected -> {
                buttonsState.buttons?.apply {
                    clear()
                    alerts?.add(buttonsStateFactory.getNoInternetAlert())
                }
                loadingJob?.cancel()
                buttonsModelLiveData.postValue(
                    ButtonsState(buttonsState.buttons, buttonsState.centralButton, false)
                )
            }
        }
    }

    // id defaults to -1 when the element carries no numeric id; ItemClickHandler does the work
    // inside the coroutine.
    fun onItemClicked(bsElementId: BSElement.RemainderId, id: Int = -1) = viewModelScope.launch {
        ItemClickHandler(this@TelecomViewModel, bsElementId, id).handle()
    }

    // Builds the update request from the cached customer; the billing address is used for both
    // deliveryAddress and billingAddress.
    internal fun openBankAccount() {
        showProgressBar(false)
        viewModelScope.launch {
            // The mapping runs only on success. Any missing main, roles, address or email field
            // becomes null in the request rather than failing.
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .asSuccess {
                    val address = it.roles?.billingAddress
                    UpdateCustomerDetails(
                        dateOfBirth = it.main?.dateOfBirth,
                        firstName = it.main?.firstName,
                        lastName = it.main?.lastName,
                        deliveryAddress = UpdateCustomerDetails.Address(
                            address?.country,
                            address?.county,
                            address?.town,
                            address?.postCode,
                            address?.address1,
                            address?.address2,
                            address?.address3
                        ),
                        billingAddress = UpdateCustomerDetails.Address(
                            address?.country,
                            address?.county,
                            address?.town,
                            address?.postCode,
                            address?.address1,
                            address?.address2,
                            address?.address3
                        ),
                        email = it.roles?.email?.email
                    )
                }
                .doOnSuccess(block = this@TelecomViewModel.openBankAccountSuccess())
                .doOnError(block = this@TelecomViewModel.openBankAccountError())
        }
    }

    // Loads the transaction info and gives it to the porting-declined handler; this path has no
    // error branch.
    internal fun portingDeclined() {
        viewModelScope.launch {
            getTransactionInfoInteractor.execute()
                .doOnSuccess(block = this@TelecomViewModel.portingDeclinedSuccess())
        }
    }

    // Continue starts the bundle switch. The data add-on action sets openAddDataPageLiveData
    // through value, so that callback has to run on the main thread. The command is set or posted
    // depending on the current thread.
    internal fun showSwitchBundleDialog() {
        Command.ShowSwitchBundleDialog(
            onContinue = {
                switchBundleClick()
            },
            onDataAddOn = {
                openAddDataPageLiveData.value = Unit.asEvent()
            }
        ).asEvent<Command>().let {
            if (commandBusLiveData.isMainThread()) commandBusLiveData.value = it
            else commandBusLiveData.postValue(it)
        }
    }

    // Requests fresh MSISDN info, with the flag set to true, before the switch-bundle handler
    // decides what to show.
    internal fun onSwitchBundleClicked() {
        viewModelScope.launch {
            telephonyScenariosRepository.getMSISDNInfo(true)
                .doOnSuccess(block = this@TelecomViewModel.onSwitchBundleSuccess())
        }
    }

    // The navigation flow entry is recorded before navigating to the custom bundle screen in
    // Change mode. Here the second argument is true, unlike regularTrafficExpire and
    // alertDataExpired.
    internal fun switchBundleClick() {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SWITCH_BUNDLE)
        appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Change, true))
    }

    // Stages the removal first, then sends analytics only for the two porting ids, notifies the
    // enjoy repository for its own id, and finally records the close in the bottom-sheet frequency
    // storage inside a coroutine.
    fun onCloseBSElement(bsElementId: BSElement.RemainderId) {
        deleteFromLiveData(bsElementId)
        if (bsElementId == BSElement.RemainderId.REGULAR_TRANSFER_COMPLETED) {
            Analytics.sendAmplitudeEvent("c_main_telecom_mnp_reminder_success_close")
        }
        if (bsElementId == BSElement.RemainderId.ALERT_PORTING_CANCELED) {
            Analytics.sendAmplitudeEvent("c_main_telecom_mnp_reminder_declined_close")
        }
        if (bsElementId == BSElement.RemainderId.ENJOY_TO_THE_MOON) {
            onClickBSElementProcessor.enjoyRalmeDorRepository.onCloseRemainder()
        }
        viewModelScope.launch {
            frequencyRemindersRepositoryBS.set(bsElementId::class.java.simpleName)
        }
    }

    // Removes the element from the live ButtonsState's collection without setting the LiveData
    // again. Observers are notified only when onBottomSheetEnd republishes the staged state.
    private fun deleteFromLiveData(bsElementId: BSElement.RemainderId) {
        val buttonsState = buttonsModelLiveData.value ?: return
        buttonsState.buttons?.remove(bsElementId)
        afterDeleteButtonsModel = buttonsState
    }

    fun onBottomSheetEnd() {
        afterDeleteButtonsModel?.also {
            buttonsModelLiveData.value = it
            afterDeleteButtonsModel = null
        }
    }

    // Finds the add-on whose addoneId hash code matches the clicked id; an unknown id does
    // nothing.
    fun addDataItemClicked(idHashCode: Int, isClickedFromDialog: Boolean = false) {
        availableDataToAddList
            .find { it.addoneId.hashCode() == idHashCode }
            ?.let {
                // The event name depends on the add-on's display name and on whether the click
                // came from the dialog, for example 3GB clicked from the dialog gives
                // c_scale_backdrop_add_data_3gb. Names other than 1GB, 3GB and 5GB produce no
                // specific event name.
                val eventName: String = when(it.displayName to isClickedFromDialog) {
                    "1GB" to true -> "c_scale_backdrop_add_data_1gb"
                    "1GB" to false -> "c_main_backdrop_add_data_1gb"
                    "3GB" to true -> "c_scale_backdrop_add_data_3gb"
                    "3GB" to false -> "c_main_backdrop_add_data_3gb"
                    "5GB" to true -> "c_scale_backdrop_add_data_5gb"
                    "5GB" to false -> "c_main_backdrop_add_data_5gb"
                    else -> ""
                }
                Analytics.sendAmplitudeEvent(eventName)
                // Requires balanceLiveData to have been posted already. With a balance of 5 and a
                // price of 3 it opens the add-data screen; with a balance of 2 it opens the
                // not-enough-funds screen, and an equal balance counts as enough.
                if (balanceLiveData.value!!.first >= it.price) {
                    appRouter.navigateTo(screenList.telecomScreens.addDataToBundle(it))
                } else {
                    appRouter.navigateTo(screenList.telecomScreens.notEnoughFundsToAddData(it))
                }
            }


    }

    // The same switch-bundle navigation as switchBundleClick but without the extra flag, followed
    // by the run-out-of-data analytics event.
    internal fun regularTrafficExpire() = viewModelScope.launch {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SWITCH_BUNDLE)
        appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Change))
        Analytics.sendAmplitudeEvent("c_reminder_almost_run_out_of_data")
    }

    internal fun alertDataExpired() {
        appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Change))
        Analytics.sendAmplitudeEvent("c_reminder_run_out_of_data")
    }

    // Returns the digits of the price name at a point on the bar. For example, prices with amounts
    // 0,1,3,5,10 and a 5 GB bundle give indexes 0,1,2,3. Section 1 at progress 0.6 then calls
    // getPosition(2, 0.6) = 1 + round(0.6) = 2, and the name of price 2 is used.
    fun getTextByProgress(sectionNum: Int, sectionProgress: Float): String {
        if (!::delimiters.isInitialized || trafficIndexesForDelimiters?.isEmpty() != false) return ""
        // A section past the last delimiter reads beyond the index array and throws, so such a
        // call returns an empty result instead of a label.
        val position = try {
            getPosition(sectionNum + 1, sectionProgress)
        } catch (e: Exception) {
            return ""
        }
        // A position past the end is clamped to the last price, and a negative one falls back to
        // index 0.
        return try {
            (trafficPriceList.getOrNull(minOf(position, trafficPriceList.lastIndex))
                ?: trafficPriceList[maxOf(position - 1, 0)])
        } catch (e: Exception) {
            trafficPriceList.first()
        }.name.filter { it.isDigit() }
    }

    // Interpolates linearly between the price indexes of the section's start and end delimiters.
    // sectionNum here is 1-based, so the section starting at delimiter k is looked up with k + 1.
    private fun getPosition(sectionNum: Int, sectionProgress: Float): Int {
        return trafficIndexesForDelimiters?.let {
            val startIndex = it[sectionNum - 1]
            startIndex + round((it[sectionNum] - startIndex) * sectionProgress).toInt()
        } ?: -1
    }

    // An empty current period is replaced by the last week for the selected period, while the
    // current period is stored unchanged.
    internal fun onUsageHistoryClicked() {
        reportingScenariosRepository.setCurrentBundlePeriod(currentBundlePeriod)
        reportingScenariosRepository.setSelectedPeriod(
            if (currentBundlePeriod.isPeriodEmpty) SelectionPeriod.LAST_WEEK()
            else currentBundlePeriod
        )
        appRouter.navigateTo(screenList.telecomScreens.usageHistoryOverview())
    }

    fun onOfferFreeTelecomClick() {
        appRouter.navigateTo(screenList.telecomScreens.optOutSignUp(true))
    }

    // Users who already passed onboarding go straight to personal data clarification; all others
    // see the free-SIM onboarding first.
    fun onGetFreeSimClicked() {
        when (freeSimOnboardingStorage.wasOnboardingPassed) {
            true -> appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            false -> appRouter.navigateTo(screenList.telecomScreens.freeSimOnboarding())
        }
    }

    // The free-telecom success handler runs on Main; failures go to the error handler.
    internal fun navigateToFreeTelecom() {
        viewModelScope.launch {
            getTelecomSimOrderModelInteractor.execute()
                .doOnSuccess(Dispatchers.Main, this@TelecomViewModel.navigateToFreeTelecomSuccess())
                .doOnError(block = this@TelecomViewModel.navigateToFreeTelecomError())
        }
    }

    // An order has no balance yet, so the balance is zero in red and the bar is full: remaining
    // equals the ordered bundle size, there is no roaming, and buying an alternative is disabled.
    private fun parseOrder(order: TelecomModel.Order) {
        balanceLiveData.postValue(BigDecimal.ZERO to redColor)
        trafficBarLiveData.postValue(
            TrafficBarData(
                remainingTraffic = order.bundleSize.value.toFloat(),
                bundleTraffic = order.bundleSize.value.toFloat(),
                bundleUnit = order.bundleSize.type,
                roamingTraffic = 0f,
                roamingUnit = DataUnit.MEGABYTE,
                canBuyAlternative = false
            )
        )
        descriptionLiveData.postValue(
            stringProvider.getString(R.string.telecom_fragment_bundle_default_description)
        )
        bundleTrafficLiveData.postValue(
            stringProvider.getString(
                R.string.telecom_fragment_rate,
                with(order.bundleSize) { this.format(this.type, 0) + " " + this.type.value }
            )
        )
    }

    // Voice and SMS costs are cut to one decimal and trailing zeros are dropped, so "0.159"
    // becomes "0.1" and "2.00" becomes "2". A missing or non-numeric cost shows "-". The bar shows
    // 0 of a fixed 10 GB plus any roaming allowance.
    private fun parsePAYG(model: TelecomModel.PayAsYouGo) {
        setupPortInPush(model.customerInfo)
        parseBalance(model.msisdnInfo)
        phoneNumLiveData.postValue(model.msisdnInfo.msisdn)
        bundleTrafficLiveData.postValue(stringProvider.getString(R.string.no_data))
        voicePAYGPriceLiveData.postValue(
            stringProvider.getString(
                R.string.minutes_local,
                model.msisdnInfo.bundle?.voiceCost
                    ?.toBigDecimalOrNull()
                    ?.setScale(1, RoundingMode.DOWN)
                    ?.stripTrailingZeros()
                    ?.toPlainString()
                    ?: "-"
            )
        )
        smsPAYGPriceLiveData.postValue(
            stringProvider.getString(
                R.string.texts_local,
                model.msisdnInfo.bundle?.smsCost
                    ?.toBigDecimalOrNull()
                    ?.setScale(1, RoundingMode.DOWN)
                    ?.stripTrailingZeros()
                    ?.toPlainString()
                    ?: "-"
            )
        )
        val roamingAllowance: Allowance? = model.msisdnInfo.getDataRoamingAllowance()
        trafficBarLiveData.postValue(
            TrafficBarData(
                remainingTraffic = 0f,
                bundleTraffic = 10f,
                bundleUnit = DataUnit.GIGABYTE,
                roamingTraffic = roamingAllowance?.value?.toFloat() ?: 0f,
                roamingUnit = roamingAllowance?.unit?.let { DataUnit.parse(it) } ?: DataUnit.MEGABYTE,
            )
        )
        descriptionLiveData.postValue("")
        bundleExpiryLiveData.postValue("")
    }

    // A test bundle gets no traffic prices, so only the two prepended custom prices feed the
    // delimiters. It also gets its own description, a fixed traffic text and no
    // alternative-purchase option.
    private fun parseTestOffer(model: TelecomModel.TestOfferBundle) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo, isTestBundle = true)
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // Runs as a coroutine because traffic prices must be loaded first; async followed directly by
    // await makes this sequential, and a null result is treated as an empty list. It is the only
    // parser that passes real prices to parseMsisdnInfo.
    private fun parseActivated(model: TelecomModel.Activated) = viewModelScope.launch {
        setupPortInPush(model.customerInfo)
        val trafficPricesDeferred = async { loadTrafficPrices() }
        parseMsisdnInfo(model.msisdnInfo, trafficPricesDeferred.await() ?: listOf())
        parseBundleExpiry(
            model.msisdnInfo,
            model.customerInfo,
            model.freeBundleOffers,
            model.searchAccumulators
        )
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // Every offer parser follows the same order: general data, then the normal expiry text, then
    // the offer's own expiry, which replaces the expiry text when its date exists because it is
    // posted later.
    private fun parseOffer10GB(model: TelecomModel.OfferBundle10GB) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry10GB(model.customerInfo)
        parseOfferBundleTraffic(model.msisdnInfo)
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // The expiry for this offer is counted as 360 days from the offer creation date.
    private fun parseOffer10GB_8GBP(model: TelecomModel.OfferBundle10GB_8GBP) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry10GB_8GBP(model.customerInfo)
        parseOfferBundleTraffic(model.msisdnInfo)
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // The expiry for this offer is counted as 360 days from the offer creation date.
    private fun parseOffer80GB(model: TelecomModel.OfferBundle80GB) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry80GB(model.customerInfo)
        parseOfferBundleTraffic(model.msisdnInfo)
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // This offer uses fixed offer text for the traffic instead of the promo rate built from
    // inclusive data.
    private fun parseOffer10GB_10GBP(model: TelecomModel.OfferBundle10GB_10GBP) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry10GB_10GBP(model.customerInfo)
        parseOfferBundleTraffic10GB_10GBP()
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // The expiry here is 90 days from the offer creation date, and the traffic text is fixed.
    private fun parseOffer16GB_10GBP(model: TelecomModel.OfferBundle16GB_10GBP) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry16GB_10GBP(model.customerInfo)
        parseOfferBundleTraffic16GB_10GBP()
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // Uses the same 90-day expiry method as the 16GB offer, but has its own fixed traffic text.
    private fun parseOffer20GB_8GBP(model: TelecomModel.OfferBundle20GB_8GBP) {
        setupPortInPush(model.customerInfo)
        parseMsisdnInfo(model.msisdnInfo)
        parseBundleExpiry(model.msisdnInfo, model.customerInfo, model.freeBundleOffers, model.searchAccumulators)
        parseOfferedBundleExpiry16GB_10GBP(model.customerInfo)
        parseOfferBundleTraffic20GB_8GBP()
        currentBundlePeriod = SelectionPeriod.CURRENT_BUNDLE(startDate = model.msisdnInfo.bundle?.endDate?.minusMonths(1), endDate = LocalDate.now())
        clearPAYG()
    }

    // A blocked SIM shows balance, number and bar, but no expiry text, and keeps the previous
    // usage period.
    private fun parseSimBlocked(model: TelecomModel.SimBlocked) {
        parseMsisdnInfo(model.msisdnInfo)
        clearPAYG()
    }

    // Adding custom price 1 and then custom price 0 at index 0 leaves the list as 0, 1, then the
    // loaded prices. The list is stored before the bar is built, so getTextByProgress and the
    // delimiters share the same indexing.
    private fun parseMsisdnInfo(
        msisdnInfo: MsisdnInfo,
        trafficPricesList: List<TrafficPrice> = listOf(),
        isTestBundle: Boolean = false
    ) {
        parseBalance(msisdnInfo)
        phoneNumLiveData.postValue(msisdnInfo.msisdn)
        parseBundleTraffic(msisdnInfo, isTestBundle)
        descriptionLiveData.postValue(
            stringProvider.getString(
                if (isTestBundle) R.string.telecom_fragment_bundle_test_bundle_description
                else R.string.telecom_fragment_bundle_default_description
            )
        )
        val list = trafficPricesList.toMutableList()
        with(list) {
            this.add(0, TrafficPrice.getCustomTrafficPrice(1))
            this.add(0, TrafficPrice.getCustomTrafficPrice(0))
        }

        trafficPriceList = list
        parseTrafficBarData(msisdnInfo, isTestBundle, list)
    }

    // Only the product whose spec code equals BASICMOBILEPRODUCT, ignoring case, is checked. Its
    // offer must match a free bundle offer, and the first SPEND accumulator must reach that
    // offer's spend; for example, a spend of 12 against a threshold of 10 shows the free-bundle
    // text. Any other outcome falls back to the normal expiry text.
    private fun parseBundleExpiry(
        msisdnInfo: MsisdnInfo,
        customerInfo: CustomerInfo,
        freeBundleOffers: List<FreeBundleOffer>?,
        accumulators: List<Accumulator>?
    ) {
        customerInfo.products
            .find { it.product?.specCode.equals("BASICMOBILEPRODUCT", true) }
            ?.offer
            ?.id?.let { offerId ->
                val freeBundleOffer = freeBundleOffers?.firstOrNull { it.offerId == offerId }
                val accumulator = accumulators?.firstOrNull { it.type == Accumulator.Type.SPEND }
                if (accumulator != null && freeBundleOffer != null && accumulator.value >= freeBundleOffer.spend) {
                    showBundleExpiry(msisdnInfo, R.string.telecom_fragment_free_bundle_expires)
                } else {
                    showBundleExpiry(msisdnInfo, R.string.telecom_fragment_bundle_expires)
                }
                return
            }
        showBundleExpiry(msisdnInfo, R.string.telecom_fragment_bundle_expires)
    }

    // Nothing is posted without an end date. The pattern gives the day number, the literal word
    // "of" and the full month name.
    private fun showBundleExpiry(msisdnInfo: MsisdnInfo, textRes: Int) {
        msisdnInfo.bundle?.endDate?.let {
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    textRes,
                    it.formatWithPattern("d 'of' MMMM")
                )
            )
        }
    }

    // Unlike the other offers, this one counts 90 days from the product's stateModified time
    // rather than from offer creation.
    private fun parseOfferedBundleExpiry10GB(customerInfo: CustomerInfo) {
        customerInfo.basicMobileProduct?.stateModified?.let { stateModified ->
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    R.string.telecom_fragment_bundle_valid_until,
                    stateModified.plusDays(90).toLocalDate().toOrdinalDate()
                )
            )
        }
    }

    // Nothing is posted when the product or its offer creation time is missing.
    private fun parseOfferedBundleExpiry80GB(customerInfo: CustomerInfo) {
        customerInfo.basicMobileProduct?.offerCreated?.toLocalDate()?.let { offerCreated ->
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    R.string.telecom_fragment_bundle_valid_until,
                    offerCreated.plusDays(360).toOrdinalDate()
                )
            )
        }
    }

    private fun parseOfferedBundleExpiry10GB_8GBP(customerInfo: CustomerInfo) {
        customerInfo.basicMobileProduct?.offerCreated?.toLocalDate()?.let { offerCreated ->
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    R.string.telecom_fragment_bundle_valid_until,
                    offerCreated.plusDays(360).toOrdinalDate()
                )
            )
        }
    }

    private fun parseOfferedBundleExpiry10GB_10GBP(customerInfo: CustomerInfo) {
        customerInfo.basicMobileProduct?.offerCreated?.toLocalDate()?.let { offerCreated ->
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    R.string.telecom_fragment_bundle_valid_until,
                    offerCreated.plusDays(90).toOrdinalDate()
                )
            )
        }
    }

    private fun parseOfferedBundleExpiry16GB_10GBP(customerInfo: CustomerInfo) {
        customerInfo.basicMobileProduct?.offerCreated?.toLocalDate()?.let { offerCreated ->
            bundleExpiryLiveData.postValue(
                stringProvider.getString(
                    R.string.telecom_fragment_bundle_valid_until,
                    offerCreated.plusDays(90).toOrdinalDate()
                )
            )
        }
    }

    // A test bundle always shows "500 MB". Otherwise the inclusive data is shown with no decimals
    // and its unit, or "0 GB" when it is absent.
    private fun parseBundleTraffic(msisdnInfo: MsisdnInfo, isTestBundle: Boolean) {
        bundleTrafficLiveData.postValue(
            stringProvider.getString(
                R.string.telecom_fragment_rate,
                if (isTestBundle) "500 MB"
                else msisdnInfo.bundle?.inclusiveData?.let {
                    "${it.format(it.type, 0)} ${it.type.value}"
                } ?: "0 GB"
            )
        )
    }

    // Same formatting as parseBundleTraffic but with the promo-rate string and no test-bundle
    // case.
    private fun parseOfferBundleTraffic(msisdnInfo: MsisdnInfo) {
        bundleTrafficLiveData.postValue(
            stringProvider.getString(
                R.string.telecom_fragment_promo_rate,
                msisdnInfo.bundle?.inclusiveData?.let {
                    "${it.format(it.type, 0)} ${it.type.value}"
                } ?: "0 GB"
            )
        )
    }

    private fun parseOfferBundleTraffic10GB_10GBP() {
        bundleTrafficLiveData.postValue(
            stringProvider.getString(R.string.telecom_fragment_offer_10GB_10GBP)
        )
    }

    private fun parseOfferBundleTraffic16GB_10GBP() {
        bundleTrafficLiveData.postValue(
            stringProvider.getString(R.string.telecom_fragment_offer_16GB_10GBP)
        )
    }

    private fun parseOfferBundleTraffic20GB_8GBP() {
        bundleTrafficLiveData.postValue(
            stringProvider.getString(R.string.telecom_fragment_offer_20GB_8GBP)
        )
    }

    // The unit is chosen from the remaining data: below one gigabyte, both values are shown in
    // whole megabytes; otherwise both are shown in gigabytes with two decimals, so the bar always
    // compares values in the same unit. Text that cannot be parsed as a number becomes 0, and when
    // remaining or bundle data is missing nothing is posted.
    private fun parseTrafficBarData(
        msisdnInfo: MsisdnInfo,
        isTestBundle: Boolean,
        trafficPricesList: List<TrafficPrice>
    ) {
        var unit = DataUnit.GIGABYTE
        val remaining: Float? = msisdnInfo.dataLeft?.run {
            if (valueInKB < DataUnit.GIGABYTE.multiple) {
                unit = DataUnit.MEGABYTE
                format(DataUnit.MEGABYTE, 0)
            } else {
                unit = DataUnit.GIGABYTE
                format(DataUnit.GIGABYTE, 2)
            }
        }?.let { it.toFloatOrNull() ?: 0f }
        val bundle: Float? = msisdnInfo.bundle?.inclusiveData?.run {
            if (unit == DataUnit.MEGABYTE) format(DataUnit.MEGABYTE, 0)
            else format(DataUnit.GIGABYTE, 2)
        }?.let { it.toFloatOrNull() ?: 0f }

        if (remaining != null && bundle != null) {
            processDelimiters(
                trafficPricesList,
                msisdnInfo.bundle?.inclusiveData?.format(DataUnit.GIGABYTE, 2)?.toFloatOrNull() ?: bundle
            )
            val roamingTraffic: Allowance? = msisdnInfo.getDataRoamingAllowance()

            // True once half the bundle or more has been used: a 10 GB bundle with 4 GB left gives
            // true, and with 6 GB left gives false. Test bundles never allow it.
            val canBuyAlternative = (bundle / 2) >= remaining && !isTestBundle

            trafficBarLiveData.postValue(
                TrafficBarData(
                    remainingTraffic = remaining,
                    bundleTraffic = bundle,
                    bundleUnit = unit,
                    roamingTraffic = roamingTraffic?.value?.toFloat() ?: 0f,
                    roamingUnit = roamingTraffic?.unit?.let { DataUnit.parse(it) } ?: DataUnit.MEGABYTE,
                    canBuyAlternative = canBuyAlternative,
                    delimiters = delimiters.map(Int::toString)
                )
            )
        }
    }

    // For every delimiter, stores the index of the last matching price in trafficPricesList
    private fun processDelimiters(
        trafficPricesList: List<TrafficPrice>,
        bundleTraffic: Float
    ) {
        // Keeps the price amounts that fit within the bundle, in list order. For amounts
        // 0,1,3,5,10 and a 5 GB bundle the delimiters are 0,1,3,5 and the indexes are 0,1,2,3; an
        // amount with no match gets -1.
        delimiters = trafficPricesList
            .filter { it.gbAmount <= bundleTraffic }
            .map { it.gbAmount }
            .also {
                trafficIndexesForDelimiters = IntArray(it.size)
                it.forEachIndexed { index, gbAmount ->
                    trafficIndexesForDelimiters!![index] = trafficPricesList
                        .findLast { price -> gbAmount == price.gbAmount }
                        ?.let { price -> trafficPricesList.indexOf(price) } ?: -1
                }
            }
    }

    // A zero or negative balance is drawn in red.
    private fun parseBalance(msisdnInfo: MsisdnInfo) {
        val balance = msisdnInfo.balance
        val balanceTextColor =
            if (balance > BigDecimal.ZERO) blackColor
            else redColor
        balanceLiveData.postValue(balance to balanceTextColor)
    }

    private fun clearPAYG() {
        voicePAYGPriceLiveData.postValue("")
        smsPAYGPriceLiveData.postValue("")
    }

    // Posts only when the type differs from the current value, so repeated calls do not re-trigger
    // observers.
    internal fun setScreenType(screenType: ScreenType) {
        if (screenTypeLiveData.value != screenType) screenTypeLiveData.postValue(screenType)
    }

    // Returns Unit and does nothing with the customer info, so the calls in the parsers have no
    // effect.
    @Deprecated(message = "Does nothing")
    private fun setupPortInPush(customerInfo: CustomerInfo) = Unit

    // Loads the SIM order model and sends it to the SIM-order success or error handler.
    internal fun loadSimOrderData() {
        viewModelScope.launch {
            getTelecomSimOrderModelInteractor.execute()
                .doOnSuccess(block = this@TelecomViewModel.loadSimOrderSuccess())
                .doOnError(block = this@TelecomViewModel.loadSimOrderError())
        }
    }

    // A new bottom-sheet model is built from the current add-on list on every read.
    val bottomSheetAddDataModel: BottomSheetModel get() {
        return bottomSheetTelecomModelFactoryAddData.create(availableDataToAddList)
    }

    // Returns at once while a previous load is still running, but a missing or finished job lets a
    // new load start. Orders are fetched first and customer info from the API only after they
    // succeed. The success handler runs in this IO coroutine's context, and reminders are fetched
    // afterwards whatever the outcome.
    fun fetchData() {
        if (loadingJob?.isCompleted == false) return
        showLoaderLiveData.value = true
        loadingJob = viewModelScope.launch(Dispatchers.IO) {
            orderRepository.getCustomerOrders()
                .mapOnSuccess {
                    customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
                        .asSuccess { customerInfo ->
                            it to customerInfo
                        }
                }
                .doOnSuccess(coroutineContext, this@TelecomViewModel.fetchDataSuccess())
                .doOnError(block = this@TelecomViewModel.fetchDataError())
            fetchReminders()
        }
    }

    private suspend fun fetchReminders() {
        getRemindersInteractor.execute()
    }

    // Runs the click at once and returns true only when a load has finished. During a load the
    // click is parked in onEndLoad and false is returned. Before any load has started, the click
    // is dropped and false is returned.
    fun onFabClick(doOnClick: () -> Unit): Boolean {
        if (loadingJob != null) {
            if (loadingJob?.isCompleted == true) {
                doOnClick.invoke()
                return true
            } else onEndLoad = doOnClick
        }
        return false
    }

    fun clearClick() {
        onEndLoad = null
    }

    // remainingTraffic and bundleTraffic share bundleUnit, while roaming has its own unit. The
    // delimiters are the gigabyte amounts from processDelimiters, kept as text.
    class TrafficBarData(
        val remainingTraffic: Float,
        val bundleTraffic: Float,
        val bundleUnit: DataUnit,
        val roamingTraffic: Float,
        val roamingUnit: DataUnit,
        val canBuyAlternative: Boolean = false,
        val delimiters: List<String> = listOf()
    )
}
