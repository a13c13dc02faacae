/*
 * Backs the custom bundle screen, where the user picks a data bundle with a slider and then orders
 * or switches to it. Building the view model starts loading accumulators, free bundle offers and
 * traffic prices. Results and errors go to handler classes that receive this instance and work on
 * its internal fields. `onViewCreated` must run before `sendEvent` or `onOrderBundleClicked`, and
 * `delimiters` must be set before the slider is read. `getTextsByProgress` updates
 * `selectedTrafficPrice`, which the save and navigation steps later read.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.mapOnSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.login.R
import com.ralmedor.models.LocalBundle
import com.ralmedor.models.OrderDetails
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.models.sealeds.SimOrderType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import org.koin.core.component.inject

class CustomBundleViewModel : BaseViewModel() {

    private val cmsRepository: CmsRepository by inject()
    private val orderRepository: OrderRepository by inject()
    private val tokenRepository: TokenRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    internal val customerScenariosRepository: CustomerScenariosRepository by inject()
    private val dzingScenariosRepository: DzingScenariosRepository by inject()
    internal val customerScenariosStorage: CustomerScenariosStorage by inject()
    /**
     * Searched by `filterFreeBundleOrderWithoutDzspend`, which matches an offer's `bundleValue`
     * against the selected price's `gbAmount`.
     */
    internal val freeBundleOfferList: MutableList<FreeBundleOffer> = mutableListOf()
    internal lateinit var bundleSelectingState: BundleSelectingState

    internal var isSwitchBundle = false
    internal var freeBundleOffer: FreeBundleOffer? = null

    /**
     * Prices whose `gbAmount` is at or below this value show the free text. At 0, only prices with
     * 0 GB or less count as free.
     */
    internal var freeThreshold = 0

    /**
     * Stays null unless accumulators and offers both loaded, so a retry after a price failure then
     * only refreshes the prices.
     */
    private var applyFreeBundleOnRetry: ((List<TrafficPrice>) -> Unit)? = null

    /**
     * These must be assigned before use. `trafficPriceList` is set only when a price load
     * succeeds.
     */
    internal lateinit var delimiters: List<Int>
    internal lateinit var trafficPriceList: List<TrafficPrice>
    internal lateinit var selectedTrafficPrice: TrafficPrice

    /**
     * Only the `Change` state sets the button's enabled flag and colour, and only
     * telecom-authorized users can use it. The other states change only the label.
     */
    fun onViewCreated(bundleSelectingState: BundleSelectingState, isSwitchBundle: Boolean) {
        this.bundleSelectingState = bundleSelectingState
        this.isSwitchBundle = isSwitchBundle
        when {
            bundleSelectingState == BundleSelectingState.Change -> {
                Analytics.sendAmplitudeEvent("p_choose_data")
                model.orderBundleText.set(stringProvider.getString(R.string.switch_to_this_bundle))
                if(tokenRepository.isTelecomAuthorized()) {
                    model.orderBundleIsEnabled.set(true)
                    model.orderBundleBackgroundColor.set(colorProvider.getColor(R.color.green_00FFD1))
                } else {
                    model.orderBundleIsEnabled.set(false)
                    model.orderBundleBackgroundColor.set(colorProvider.getColor(R.color.green_D6FFF8))
                }
            }
            bundleSelectingState == BundleSelectingState.Payg -> {
                model.orderBundleText.set(stringProvider.getString(R.string.add_this_bundle))
            }
            bundleSelectingState == BundleSelectingState.Purchase -> {
                model.orderBundleText.set(stringProvider.getString(R.string.switch_to_this_bundle))
            }
            else -> {
                Analytics.sendAmplitudeEvent("p_create_bundle")
                model.orderBundleText.set(stringProvider.getString(R.string.order_this_bundle))
            }
        }
    }

    /**
     * Property initializers and `init` blocks run in source order, so this and the live data below
     * exist before `init` starts the loading coroutine.
     */
    val model = CustomBundleModel()

    val delimitersLiveData = MutableLiveData<List<String>>()

    sealed class Command {
        class Close(val action: () -> Unit) : Command()
    }

    /**
     * Wrapping in `Event` lets the screen consume each close command once. `Close` carries the
     * navigation to run.
     */
    val commandBusLiveDate = MutableLiveData<Event<Command>>()

    /**
     * The array is sized once, from `delimiters.size` at first access, and later changes to
     * `delimiters` do not resize it. Each entry is a `trafficPriceList` index that marks a slider
     * section boundary.
     */
    internal val trafficIndexesForDelimiters by lazy {
        IntArray(delimiters.size)
    }

    init {
        getFreeBundle()
    }

    /**
     * Runs three requests in sequence: accumulators, then free bundle offers, then traffic prices.
     * If any of them fails, the later ones are skipped, freeThreshold stays 0 and
     * freeBundleOfferList stays empty unless a later traffic price retry succeeds.
     */
    private fun getFreeBundle() = viewModelScope.launch {
        // `mapOnSuccess` runs the offers request only if the accumulator search succeeded, and
        // pairs the two results.
        val freeBundleOffersResult = dzingScenariosRepository.searchAccumulators()
            .mapOnSuccess {
                dzingScenariosRepository.getFreeBundleOffers().mapOnSuccess { freeBundlePromoItems ->
                    Pair(it, freeBundlePromoItems).asSuccess()
                }
            }
        // Keeps the loaded offers so that a price retry can feed them to the same handler together
        // with the new prices.
        freeBundleOffersResult.doOnSuccess { offersPair ->
            applyFreeBundleOnRetry = { prices ->
                FreeBundleResultHandler(this@CustomBundleViewModel)(Triple(offersPair.first, offersPair.second, prices))
            }
        }

        // The prices are fetched only when the offers pair succeeded, so a failure at either
        // earlier step means `getTrafficPrices` is never called here.
        val trafficInfoResult = freeBundleOffersResult.mapOnSuccess { offersPair ->
            getTrafficPrices().mapOnSuccess {
                Triple(offersPair.first, offersPair.second, it).asSuccess()
            }
        }
        trafficInfoResult.doOnSuccess { FreeBundleResultHandler(this@CustomBundleViewModel)(it) }
    }

    /**
     * withContext(coroutineContext) keeps the caller's dispatcher.
     */
    private suspend fun getTrafficPrices(): NetResult<List<TrafficPrice>> = withContext(coroutineContext) {
        // Sorting ascending by `gbAmount` makes a higher slider index give a larger bundle.
        cmsRepository.getTrafficPricesWithFilter()
            .doOnSuccess { trafficPrices ->
                trafficPriceList = trafficPrices.sortedBy { trafficPrice ->
                    trafficPrice.gbAmount
                }
            }
            .doOnSuccess { TrafficPricesLoadedHandler(this@CustomBundleViewModel)(trafficPriceList) }
            .doOnError { TrafficPricesErrorHandler(this@CustomBundleViewModel)(it) }
    }

    /**
     * On RETRY, a new failure goes through `TrafficPricesErrorHandler` again, so the user can
     * retry repeatedly. BACK replaces this screen with a new custom bundle screen.
     */
    internal fun onTrafficPricesError(result: ErrorScreenResult) {
        when (result) {
            ErrorScreenResult.RETRY -> {
                viewModelScope.launch {
                    getTrafficPrices().doOnSuccess { applyFreeBundleOnRetry?.invoke(it) }
                }
            }
            ErrorScreenResult.BACK -> {
                appRouter.replaceScreen(screenList.orderScreens.customBundle())
            }
            else -> Unit
        }
    }

    /**
     * `sectionNum` is the zero-based slider section, and `getPosition` gets it plus one. Example:
     * boundaries [0, 4, 10], section 1 and progress 0.5 give bottom 4, top 10 and 4 + rint(6 ×
     * 0.5) = index 7.
     */
    fun getTextsByProgress(sectionNum: Int, sectionProgress: Float): Pair<String, String> {

        val trafficPrice = getPosition(sectionNum + 1, sectionProgress).run {
            try {
                // `min` pulls an index past the end back to the last price. The `getOrElse`
                // fallback covers a negative index, which yields element 0. Any exception falls
                // back to the first price.
                trafficPriceList.getOrElse(min(this, trafficPriceList.lastIndex)) {
                    trafficPriceList[max(this - 1, 0)]
                }

            } catch (e: Exception) {
                trafficPriceList.first()
            }
        }
        // The slider's progress moves selectedTrafficPrice on from the first price set on load.
        selectedTrafficPrice = trafficPrice

        // Example: with `freeThreshold` at 5, a 5 GB price shows the free text and a 6 GB price
        // shows its `priceString`.
        return if (trafficPrice.gbAmount <= freeThreshold) Pair(
            stringProvider.getString(R.string.free_traffic_price),
            trafficPrice.name
        ) else Pair(trafficPrice.priceString, trafficPrice.name)
    }

    /**
     * `Math.rint` rounds halves to even, so a span of 5 at progress 0.5 adds 2, not 3. Reading
     * index `sectionNum` requires it to be below `delimiters.size`.
     */
    private fun getPosition(sectionNum: Int, sectionProgress: Float): Int {
        val bottomThreshold = trafficIndexesForDelimiters[sectionNum - 1]
        val topThreshold = trafficIndexesForDelimiters[sectionNum]
        val differenceTraffic = topThreshold - bottomThreshold
        return bottomThreshold + Math.rint(differenceTraffic.toDouble() * sectionProgress).toInt()
    }

    /**
     * `GlobalScope` is not cancelled when `viewModelScope` is, so the save outlives this view
     * model. It keeps any stored order details and replaces only `localBundle`.
     */
    private fun saveTrafficBundleData() = GlobalScope.launch {
        val orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        orderDetails.localBundle = LocalBundle(
            selectedTrafficPrice.priceString,
            selectedTrafficPrice.bundleId,
            selectedTrafficPrice.name,
            selectedTrafficPrice.bundleSize
        )
        orderRepository.setOrderDetails(orderDetails)
    }

    /**
     * Customer info is requested in parallel through `async` while the profile loads, and it is
     * awaited only after the profile succeeds. On an error screen, RETRY reruns the whole method.
     */
    private fun onNextInChangeState(): Job = viewModelScope.launch {
        val customerInfoDeferred = async {
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        }
        val profileAndCustomerInfoResult =
            profileRepository.fetchProfileInfo(false).mapOnSuccess { profileInfo ->
                customerInfoDeferred.await().mapOnSuccess {
                    Pair(profileInfo, it).asSuccess()
                }
            }
        profileAndCustomerInfoResult.doOnSuccess { infoPair ->
            ChangeStateNavigationHandler(this@CustomBundleViewModel)(infoPair)
        }.doOnError {
            viewModelScope.launch {
                processRequestErrorForResult(it) {
                    when (it) {
                        ErrorScreenResult.RETRY -> onNextInChangeState()
                        ErrorScreenResult.BACK -> {}
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * `Change` sends the choose-data click event, `Purchase` and `Payg` send nothing, and every
     * other state sends the order event.
     */
    fun sendEvent() {
        if (bundleSelectingState == BundleSelectingState.Change) {
            Analytics.sendAmplitudeEvent("\u0441_choose_data_click_this_bundle")
        } else {
            if (bundleSelectingState != BundleSelectingState.Purchase
                && bundleSelectingState != BundleSelectingState.Payg
            )
                Analytics.sendAmplitudeEvent("c_order_this_bundle")
        }
    }

    /**
     * The `Close` action does not wait for the save job. It builds `SimOrderType` when it runs, so
     * it reads `selectedTrafficPrice` at that moment.
     */
    fun onOrderBundleClicked() {
        saveTrafficBundleData()
        sendEvent()

        commandBusLiveDate.value = Command.Close {
            val simOrderType = SimOrderType.Paid(
                selectedTrafficPrice.bundleId,
                selectedTrafficPrice.bundleSize,
                true,
                selectedTrafficPrice.price
            )
            when (val state = bundleSelectingState) {
                is BundleSelectingState.Edit -> {
                    appRouter.navigateTo(
                        screenList.bankScreens.confirmPersonalDetails(
                            state.customerDetails,
                            simOrderType
                        )
                    )
                }
                BundleSelectingState.Add -> {
                    appRouter.navigateTo(
                        screenList.bankScreens.enterPersonalDetails(
                            simOrderType = simOrderType
                        )
                    )
                }
                BundleSelectingState.Change -> {
                    onNextInChangeState()
                }
                BundleSelectingState.Payg -> {
                    onOrderBundlePAYGClicked()
                }
                BundleSelectingState.Purchase -> {
                    appRouter.navigateTo(
                        screenList.telecomScreens.simOrder(
                            type = simOrderType
                        )
                    )
                }
                else -> Unit
            }
        }.asEvent()
    }

    /**
     * Unlike the change path, the profile and customer info load one after the other here. A
     * matching free offer leads to confirmation, with a choice mode when switching. Without a
     * match, the balance and customer info go to `OrderBundlePaygResultHandler`.
     */
    private fun onOrderBundlePAYGClicked() {
        viewModelScope.launch {
            profileRepository.fetchProfileInfo(false).mapOnSuccess {
                it.balance.asSuccess()
            }.mapOnSuccess { balance ->
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED).mapOnSuccess { customerInfo ->
                    Pair(balance, customerInfo).asSuccess()
                }
            }.doOnSuccess { (balance, customerInfo) ->
                val filteredOrder = filterFreeBundleOrderWithoutDzspend()

                filteredOrder?.let {
                    if (isSwitchBundle) {
                        navigateToConfirmation(
                            ChangeBundleScreenMode.DzspendChoiceScreen,
                            it
                        )
                    } else {
                        navigateToConfirmation(
                            ChangeBundleScreenMode.DzspendScreen,
                            it
                        )
                    }
                } ?: OrderBundlePaygResultHandler(this@CustomBundleViewModel)(balance to customerInfo)
            }
        }
    }

    fun onBackClicked() {
        commandBusLiveDate.value = Command.Close { navBack() }.asEvent()
        Analytics.sendAmplitudeEvent("\u0441_choose_data_back")
    }

    /**
     * `order` must be non-null, or `!!` throws. The callers in this class pass it from inside
     * `let`.
     */
    internal fun navigateToConfirmation(mode: ChangeBundleScreenMode, order: FreeBundleOffer?) {
        appRouter.navigateTo(
            screenList.changeBundleScreens.freeBundleConfirmation(
                order!!,
                selectedTrafficPrice,
                mode
            )
        )
    }

    /**
     * Returns the first offer whose integer `bundleValue` equals the selected `gbAmount`, or null
     * when none matches or the list is empty.
     */
    internal fun filterFreeBundleOrderWithoutDzspend(): FreeBundleOffer? = freeBundleOfferList
        .find { it.bundleValue.toInt() == selectedTrafficPrice.gbAmount }

    /**
     * Parses the text before the first space, for example "10 GB" gives 10. A string without a
     * space is parsed whole, and non-numeric text throws `NumberFormatException`.
     */
    internal fun String.trafficPriceToInt(): Int = substringBefore(" ").toInt()

}
