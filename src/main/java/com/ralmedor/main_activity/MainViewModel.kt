/*
 * Turns the intent that opens the main activity into navigation. It either routes a parsed deep
 * link to its screens or asks GetFirstScreenInteractor which screen to open. Most deep links go
 * through resolveDeepLinkAction, which runs the first-screen check and hands the link's action to
 * DeepLinkFirstScreenHandler. Network work runs on workDispatcher, while appRouter calls mostly
 * run on Dispatchers.Main or viewModelScope. Small handler and collector classes receive this view
 * model and call back into its internal members. From init onward the view model collects login,
 * logout, token-refresh and telecom-availability flows, and the loader shown in init is hidden by
 * onIntentData and showFirstScreen.
 */
package com.ralmedor.main_activity

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.DeepLinkProcessor
import com.ralmedor.DeepLinkProcessor.DeepLink
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen as BaseScreen
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.chat.ChatViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.chat.NotificationsCounter
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetFirstScreenInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import com.ralmedor.enums.FirstScreen
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.authScope
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.models.sealeds.Tab
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * workDispatcher runs the repository and interactor calls. Their callbacks are mostly moved back
 * to Dispatchers.Main through doOnSuccess and doOnError.
 */
class MainViewModel(
    private val deepLinkProcessor: DeepLinkProcessor,
    private val workDispatcher: CoroutineDispatcher,
    private val amplitudeNotifyer: AmplitudeNotifyer,
    internal val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {
    /**
     * Read only by openTabWhenAvailable. While it is false, openTab does not navigate and only
     * stores its action in openTabAction.
     */
    var isCommitsAllowed: Boolean = false
    /**
     * Holds only the latest pending tab action, so a second openTab call while commits are
     * disallowed replaces the first one. Only outside code can run or clear it, because the setter
     * is private and this class never invokes it.
     */
    var openTabAction: (() -> Unit)? = null
        private set

    /**
     * These dependencies are resolved lazily through Koin's inject on first access. The internal
     * ones can be reached from other classes in the same module.
     */
    private val getFirstScreenInteractor: GetFirstScreenInteractor by inject()
    internal val authRepository: AuthRepository by inject()
    internal val cmsRepository: CmsRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    internal val telephonyScenariosRepository: TelephonyScenariosRepository by inject()
    internal val orderRepository: OrderRepository by inject()
    private val getTelecomModelInteractor: GetTelecomModelInteractor by inject()
    private val navigationRepository: NavigationRepository by inject()
    private val tokenRepository: TokenRepository by inject()
    internal val dzingRepository: DzingRepository by inject()
    private val getTelecomSimOrderModelInteractor: GetTelecomSimOrderModelInteractor by inject()

    /**
     * Starts at 0 and is updated with postValue from the NotificationsCounter listener registered
     * in initChat, so updates may come from any thread.
     */
    val notificationsCountLiveData = MutableLiveData(0)
    /**
     * Posted only by navigateToPaymentBack. A payment-back deep link leads to this event and to no
     * screen change.
     */
    val onResumeLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Set with value, not postValue, at the start of routeToFirstScreen, so that method must run
     * on the main thread.
     */
    val makeScreenTouchableLiveData = MutableLiveData<Event<Unit>>()
    /**
     * Posted only when logoutFlow emits true, just before the enter-phone screen becomes root.
     */
    val clearPushNotificationsLiveData = MutableLiveData<Event<Unit>>()

    /**
     * Has no initial value. The collector started in subscribeIsTelecomAvailableFlow receives this
     * view model.
     */
    val isTelecomAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Empty until subscribeLoginFlow's getMSISDN call returns.
     */
    private var phoneNumber = ""

    /**
     * The four flow subscriptions are launched before the loader is shown. The loader then stays
     * until onIntentData or showFirstScreen calls hideLoader(false).
     */
    init {
        subscribeLoginFlow()
        subscribeLogoutFlow()
        subscribeRefreshTokenFailedFlow()
        subscribeIsTelecomAvailableFlow()

        showLoader()
    }

    /**
     * A null uri and any deep-link type not listed below both fall back to showFirstScreen. Every
     * listed type except EnterPhone is wrapped in resolveDeepLinkAction, so its action runs only
     * after the first-screen check succeeds.
     */
    fun onIntentData(uri: Uri?, extras: Bundle?, isFirstStart: Boolean) {
        uri?.let {
            deepLinkProcessor.parse(uri).apply {
                // Logs the parsed result before it is matched, so links that reach the else branch
                // are logged too.
                Timber.tag("DL Processor Result::").d(this.toString())
            }.run {
                when (this) {
                    is DeepLink.EmailVerification -> {
                        resolveDeepLinkAction(isFirstStart) {
                            // Leaves the stack alone when the active fragment tag is already
                            // SuccessfulVerificationFragment, so a repeated verification link does
                            // not replace that screen.
                            if (navigationRepository.getTagActiveFragment() != "SuccessfulVerificationFragment")
                                appRouter.newRootScreen(screenList.emailConfirmation.emailVerificationDeeplink())
                        }
                    }
                    is DeepLink.PaymentOrderSuccess -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOrderSuccess()
                        }
                    }
                    is DeepLink.PaymentBundleSuccess -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToBundleSuccess()
                        }
                    }
                    is DeepLink.PaymentSuccess -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToPaymentSuccess()
                        }
                    }
                    is DeepLink.PaymentBack -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToPaymentBack()
                        }
                    }
                    is DeepLink.PaymentReject -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToReject(isFirstStart)
                        }
                    }
                    is DeepLink.OneSignalOrderBundle -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOrderBundle()
                        }
                    }
                    is DeepLink.OneSignalOrderConfirm -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOrderConfirm()
                        }
                    }
                    is DeepLink.OneSignalOrderAddress -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOrderAddress()
                        }
                    }
                    is DeepLink.OneSignalOrderPersonalInfo -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOrderPersonalInfo()
                        }
                    }
                    is DeepLink.OneSignalTelecomSimActivate -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToTelecomSimActivate()
                        }
                    }
                    is DeepLink.Telecom -> {
                        resolveDeepLinkAction(isFirstStart) {
                            appRouter.newRootScreen(screenList.telecomScreens.telecom())
                        }
                    }
                    is DeepLink.ReferralShareCode -> {
                        resolveDeepLinkAction(isFirstStart) {
                            appRouter.navigateTo(screenList.orderScreens.enterPromo())
                        }
                    }
                    is DeepLink.DeliveryTrackingShortCode -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToDeliveryTracking(this)
                        }
                    }
                    is DeepLink.OtherBundle -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOtherBundle()
                        }
                    }
                    is DeepLink.Chat -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToChat()
                        }
                    }
                    is DeepLink.BankCardSecurity -> {
                        resolveDeepLinkAction(isFirstStart) {
                            // Falls back to an empty string when extras or the key is missing, and
                            // the value is compared with each card's maskedPan in
                            // navigateToCardSecurity.
                            val maskedPan = extras?.getString("MASKED_PAN_EXTRAS_KEY") ?: ""
                            navigateToCardSecurity(maskedPan)
                        }
                    }
                    is DeepLink.BankFinances -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToBank()
                        }
                    }
                    is DeepLink.BankIdentificationInProcess -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToDocsUnderReview()
                        }
                    }
                    is DeepLink.BankIdentificationNotPassed -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToOperatorDecisionError()
                        }
                    }
                    is DeepLink.BankLimits -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToMonthlyLimits()
                        }
                    }
                    is DeepLink.BankOnboarding -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToFinancesOnboarding()
                        }
                    }
                    is DeepLink.PortIn -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToMnpOnboarding()
                        }
                    }
                    is DeepLink.EnterPhone -> {
                        // The only deep link routed at once. It skips the first-screen check, the
                        // PIN or password step, and the reset of the activity-stopped state.
                        appRouter.newRootScreen(screenList.authScreens.enterPhone())
                    }

                    is DeepLink.FreeSimOnBoarding -> {
                        resolveDeepLinkAction(isFirstStart) {
                            // FreeSimOnBoarding and FreeSimSubmitOrder lead to the same route.
                            navigateToFreeTelecom()
                        }
                    }

                    is DeepLink.TopUpBankAccount -> {
                        resolveDeepLinkAction(isFirstStart) {
                            // Opens the bank screen with its top-up pop-up flag set, using
                            // newChain rather than a new root.
                            appRouter.newChain(screenList.bankScreens.bank(isShowTopPopUp = true))
                        }
                    }

                    is DeepLink.FreeSimSubmitOrder -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToFreeTelecom()
                        }
                    }

                    is DeepLink.FreeBundleRenewal -> {
                        resolveDeepLinkAction(isFirstStart) {
                            navigateToFreeBundleRenewal()
                        }
                    }

                    else -> {
                        // Any other parsed link type gets the same treatment as a missing uri.
                        showFirstScreen()
                    }
                }
            }
        } ?: run {
            showFirstScreen()
        }
        // Runs as soon as the branch is chosen, before the coroutines started above have finished.
        hideLoader(false)
    }

    /**
     * On Main, DeepLinkFirstScreenHandler asks for the password or PIN first where needed and then
     * runs the action. On failure the login screen opens and the action never runs.
     */
    private fun resolveDeepLinkAction(
        isFirstStart: Boolean,
        action: () -> Unit
    ) = viewModelScope.launch(workDispatcher) {
        // The interactor runs on workDispatcher. Both callbacks switch to Dispatchers.Main because
        // they navigate.
        val firstScreenNetResult = getFirstScreenInteractor
            .execute()
            .doOnSuccess(Dispatchers.Main) { firstScreen ->
                DeepLinkFirstScreenHandler(isFirstStart, this@MainViewModel, action)(firstScreen)
            }
            .doOnError(Dispatchers.Main) { DeepLinkErrorHandler(this@MainViewModel)(it) }

        // Clearing the stop state only after a success means a failed check leaves
        // isAppLaunchedAfterReenterDelay with its previous answer.
        if (firstScreenNetResult is NetResult.Success) {
            isActivityStopped = false
            lastActivityStopped = null
        }
    }

    /**
     * Loads the SIM order model on workDispatcher. FreeTelecomSimRouteHandler receives a success
     * and FreeTelecomErrorHandler a failure, both on Dispatchers.Main.
     */
    private fun navigateToFreeTelecom() = viewModelScope.launch(workDispatcher) {
        getTelecomSimOrderModelInteractor
            .execute()
            .doOnSuccess(Dispatchers.Main) { FreeTelecomSimRouteHandler(this@MainViewModel)(it) }
            .doOnError(Dispatchers.Main) { FreeTelecomErrorHandler(this@MainViewModel)(it) }
    }

    /**
     * Runs on viewModelScope's default dispatcher, not workDispatcher. The MSISDN info is fetched
     * uncached and the customer info from cache. A Loading or Error from either call is passed
     * through unchanged, so MSISDN success followed by a customer-info Error sends that Error to
     * FreeBundleRenewalErrorHandler. Only two successes build the Pair.
     */
    private fun navigateToFreeBundleRenewal() = viewModelScope.launch {
        val msisdnInfoNetResult = telephonyScenariosRepository.fetchMSISDNInfo(cached = false)

        // Customer info is requested only after the MSISDN info has been loaded successfully
        val renewalInfoNetResult: NetResult<Pair<MsisdnInfo, CustomerInfo>> = when (msisdnInfoNetResult) {
            is NetResult.Loading -> msisdnInfoNetResult
            is NetResult.Error -> msisdnInfoNetResult
            is NetResult.Success -> when (val customerInfoNetResult =
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading -> customerInfoNetResult
                is NetResult.Error -> customerInfoNetResult
                is NetResult.Success -> (msisdnInfoNetResult.data to customerInfoNetResult.data).asSuccess()
            }
        }

        renewalInfoNetResult
            .doOnSuccess { FreeBundleRenewalRouteHandler(this@MainViewModel)(it) }
            .doOnError { FreeBundleRenewalErrorHandler(this@MainViewModel)(it) }
    }

    /**
     * Requests the telecom model with FROM_API_TIMING on workDispatcher. The activation route or
     * error handler runs on Dispatchers.Main.
     */
    private fun navigateToTelecomSimActivate() = viewModelScope.launch(workDispatcher) {
        getTelecomModelInteractor
            .execute(RequestType.FROM_API_TIMING)
            .doOnSuccess(Dispatchers.Main) { TelecomSimActivateRouteHandler(this@MainViewModel)(it) }
            .doOnError(Dispatchers.Main) { TelecomSimActivateErrorHandler(this@MainViewModel)(it) }
    }

    /**
     * A non-null bundle sets the active status and a label built from inclusiveData's value plus "
     * GB", so a value of 10 gives "10 GB". A null bundle clears the label and sets the PAYG
     * status.
     */
    private fun amplitudeSetBundleAndStatus(bundle: com.ralmedor.models.msisdn_info.Bundle?) {
        bundle?.let {
            amplitudeNotifyer.setupActiveStatus()
            amplitudeNotifyer.setBundle("${bundle.inclusiveData?.value} GB")

        } ?: run {
            amplitudeNotifyer.setBundle("")
            amplitudeNotifyer.setupPAYGStatus()
        }
    }

    /**
     * runBlocking blocks the calling thread until the repository answers, so a call from the main
     * thread stalls the UI for that time.
     */
    fun isTelecomAuthorized() = runBlocking {
        tokenRepository.isTelecomAuthorized()
    }

    /**
     * The three order routes below each replace the whole stack with one order screen.
     */
    private fun navigateToOrderPersonalInfo() {
        appRouter.newRootChain(
            screenList.orderScreens.contacts()
        )
    }

    private fun navigateToOrderAddress() {
        appRouter.newRootChain(
            screenList.orderScreens.postcodeSelection()
        )
    }

    private fun navigateToOrderConfirm() {
        appRouter.newRootChain(
            screenList.orderScreens.orderDetails()
        )
    }

    /**
     * Telecom is placed under the custom bundle screen, so going back from bundle selection lands
     * on telecom.
     */
    private fun navigateToOrderBundle() {
        appRouter.newRootChain(
            screenList.telecomScreens.telecom(),
            screenList.orderScreens.customBundle(BundleSelectingState.Add)
        )
    }

    /**
     * A non-empty temp status is cleared before the success screen opens. A repeated success link
     * then finds it empty and gets the first screen instead.
     */
    private fun navigateToOrderSuccess() =
        viewModelScope.launch {
            if (orderRepository.getOrderIdTempStatus() != "") {
                orderRepository.saveOrderIdTempStatus("")

                appRouter.newRootScreen(screenList.orderScreens.paymentSuccessful())
            } else {
                showFirstScreen()
            }
        }

    /**
     * Profile info is refreshed before the success screen opens with the bought bundle's price. If
     * that fails, the first screen opens instead.
     */
    private fun navigateToBundleSuccess() = viewModelScope.launch(workDispatcher) {
        // Only the error callback is given Dispatchers.Main here.
        profileRepository
            .fetchProfileInfo()
            .doOnSuccess { BundleSuccessFlowHandler(this@MainViewModel)(it) }
            .doOnError(Dispatchers.Main) { BundleSuccessFallbackHandler(this@MainViewModel)(it) }
    }

    /**
     * Called with the bought bundle's price. A null price opens the same screen that
     * navigateToPaymentSuccess opens.
     */
    internal fun routeToSuccessBundle(trafficPrice: TrafficPrice?) {
        appRouter.newRootScreen(screenList.telecomScreens.topUpPaymentSuccess(trafficPrice))
    }

    private fun navigateToPaymentSuccess() {
        appRouter.newRootScreen(screenList.telecomScreens.topUpPaymentSuccess(null))
    }

    /**
     * Opens no screen and only posts a resume event for the activity side to observe.
     */
    private fun navigateToPaymentBack() {
        onResumeLiveData.postValue(Event(true))
    }

    /**
     * A SIM-order flow goes to RejectToSimOrderHandler. Otherwise a first start shows the first
     * screen, and a running app pushes the payment-rejected screen on the current stack.
     */
    private fun navigateToReject(firstStart: Boolean) =
        viewModelScope.launch {
            when (navigationRepository.getNavigationFlowEntry(true)) {
                NavigationFlowEntry.ORDER_SIM -> RejectToSimOrderHandler(firstStart, this@MainViewModel)()
                else -> {
                    if (firstStart) {
                        showFirstScreen()
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.paymentRejected())
                    }
                }
            }

            // Reset after every branch, so a later reject is not treated as part of the SIM-order
            // flow.
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
        }

    /**
     * These four bank routes build a two-screen chain, so going back from the target lands on the
     * bank or settings screen.
     */
    private fun navigateToFinancesOnboarding() {
        appRouter.newChain(screenList.bankScreens.bank(), screenList.bankScreens.financesOnboarding())
    }

    private fun navigateToMonthlyLimits() {
        appRouter.newChain(screenList.settingsScreens.settings(), screenList.bankScreens.monthlyLimits())
    }

    private fun navigateToOperatorDecisionError() {
        appRouter.newChain(screenList.bankScreens.bank(), screenList.bankScreens.errorOperatorDecision())
    }

    private fun navigateToDocsUnderReview() {
        appRouter.newChain(
            screenList.bankScreens.bank(),
            screenList.bankScreens.checkingInformation()
        )
    }

    /**
     * Replaces the stack with the bank screen alone.
     */
    private fun navigateToBank() {
        appRouter.newRootScreen(screenList.bankScreens.bank())
    }

    /**
     * The customer info request starts at once with async and FROM_API_FORCE while the cards load.
     * It is awaited only when the cards load, and a failed cards call skips the await. Only two
     * successes form the Pair.
     */
    private fun navigateToCardSecurity(maskedPan: String) = viewModelScope.launch {
        val customerInfoDeferred = async {
            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
        }

        // Customer info is awaited only after the cards have been loaded successfully
        val cardsNetResult = dzingRepository.getCards()
        val cardsWithCustomerInfo: NetResult<Pair<DzingCards, CustomerInfo>> = when (cardsNetResult) {
            is NetResult.Loading -> cardsNetResult
            is NetResult.Error -> cardsNetResult
            is NetResult.Success -> when (val customerInfo = customerInfoDeferred.await()) {
                is NetResult.Loading -> customerInfo
                is NetResult.Error -> customerInfo
                is NetResult.Success -> (cardsNetResult.data to customerInfo.data).asSuccess()
            }
        }

        // The card list comes from DzingCards.toCardInfo with the customer's cards. A match on
        // maskedPan opens bank, your cards and card security. When get() yields null or no card
        // matches, the elvis opens only bank and your cards.
        cardsWithCustomerInfo.get()?.let {
            it.first
                .toCardInfo(it.second.cards)
                .firstOrNull { cardInfo -> cardInfo.maskedPan == maskedPan }
                ?.let { cardInfo ->
                    appRouter.newChain(
                        screenList.bankScreens.bank(),
                        screenList.bankScreens.yourCards(),
                        screenList.bankScreens.cardSecurity(cardInfo)
                    )
                }
        } ?: appRouter.newChain(screenList.bankScreens.bank(), screenList.bankScreens.yourCards())
    }

    /**
     * Places telecom under the MNP onboarding screen as a new root chain.
     */
    private fun navigateToMnpOnboarding() {
        appRouter.newRootChain(screenList.telecomScreens.telecom(), screenList.mnpScreens.mnpOnbarding())
    }

    /**
     * On a first start the stack becomes order details with payment-rejected on top. Otherwise the
     * rejected screen is pushed on the current stack.
     */
    private fun rejectToSimOrder(firstStart: Boolean) =
        viewModelScope.launch {
            if (firstStart) {
                appRouter.newRootChain(
                    screenList.orderScreens.orderDetails(),
                    screenList.errorScreens.paymentRejected()
                )
            } else {
                appRouter.navigateTo(screenList.errorScreens.paymentRejected())
            }
        }

    /**
     * An authorized telecom user first gets the delivery-tracking logout screen for a result, and
     * DeliveryTrackingResultHandler keeps the deep link. Without authorization the short code is
     * checked at once.
     */
    private fun navigateToDeliveryTracking(deepLink: DeepLink.DeliveryTrackingShortCode) =
        viewModelScope.launch {
            if (tokenRepository.isTelecomAuthorized()) {
                appRouter.openForResult(
                    screen = screenList.orderScreens.deliveryTrackingLogout(),
                    resultCode = AppRouter.RESULT_CODE_DELIVERY_TRACKING_LOGOUT,
                    onResultCallback = DeliveryTrackingResultHandler(this@MainViewModel, deepLink)
                )
            } else {
                checkShortCode(deepLink.shortCode)
            }
        }

    /**
     * Pushes onto the current stack instead of replacing it, unlike most deep-link routes.
     */
    private fun navigateToOtherBundle() {
        appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Change))
    }

    /**
     * Uses the cached customer id, or the order short code when the id is null. The chat opens
     * only when that value is not blank, and otherwise nothing happens.
     */
    private fun navigateToChat() = viewModelScope.launch {
        (customerScenariosRepository
            .getCustomerInfo(RequestType.CACHED)
            .get()
            ?.id
            ?: orderRepository.getOrderShortCode())
            .takeIf {
                it.isNotBlank()
            }?.let {
                appRouter.navigateTo(screenList.chatScreens.chat())
            }
    }

    /**
     * Passing coroutineContext keeps the success callback on this coroutine's context. Success
     * saves the short code and opens the screen for the order's status.
     */
    internal fun checkShortCode(shortCode: String) = viewModelScope.launch {
        orderRepository
            .getOrderStatusByShortCode(shortCode)
            .doOnSuccess(coroutineContext) { CheckShortCodeStatusHandler(this@MainViewModel, shortCode)(it) }
            .doOnError { CheckShortCodeErrorHandler(this@MainViewModel)(it) }
    }

    /**
     * hideLoader runs after execute returns, whether or not it succeeded. On failure
     * FirstScreenErrorHandler opens the error's screen.
     */
    fun showFirstScreen() {
        // Both the first-screen check and hideLoader run on workDispatcher.
        viewModelScope.launch(workDispatcher) {
            getFirstScreenInteractor.execute()
                .doOnSuccess(Dispatchers.Main) { firstScreen -> routeToFirstScreen(firstScreen) }
                .doOnError(Dispatchers.Main) { FirstScreenErrorHandler(this@MainViewModel)(it) }
            hideLoader(false)
        }
    }

    /**
     * Bank and Telecom are the only branches that call initChat before routing. The chained cases
     * put the login screen underneath, so going back returns to login. AuthError does nothing.
     */
    internal fun routeToFirstScreen(firstScreen: FirstScreen) {
        makeScreenTouchableLiveData.value = Unit.asEvent()

        when (firstScreen) {
            is FirstScreen.PinCode -> {
                // Cached customer info must load before the PIN screen opens. If it fails, the
                // backend error screen opens instead.
                viewModelScope.launch(workDispatcher) {

                    // Runs on workDispatcher. Only the success callback is moved to
                    // Dispatchers.Main.
                    customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                        .doOnSuccess(Dispatchers.Main) { FirstScreenCustomerHandler(this@MainViewModel)(it) }
                        .doOnError { openBackendError() }
                }
            }
            is FirstScreen.Bank -> {
                initChat()
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
            is FirstScreen.Telecom -> {
                initChat()
                appRouter.newRootScreen(screenList.telecomScreens.telecom())
            }
            is FirstScreen.LoginScreen -> {
                appRouter.newRootScreen(screenList.orderScreens.loginScreen())
            }
            is FirstScreen.OrderDetails -> {
                appRouter.newRootScreen(screenList.orderScreens.orderDetails())
            }
            is FirstScreen.OrderStatusCompleted -> {
                appRouter.newRootScreen(screenList.orderScreens.simHasBeenActivated())
            }
            is FirstScreen.DeliveryStatus -> {
                appRouter.newRootScreen(screenList.telecomScreens.telecom())
            }
            is FirstScreen.EnterPassword -> {
                appRouter.newRootScreen(screenList.bankScreens.enterPassword())
            }
            is FirstScreen.CreatePassword -> {
                appRouter.newRootScreen(screenList.bankScreens.createPassword())
            }
            is FirstScreen.EnterEmail -> {
                appRouter.newRootScreen(screenList.authScreens.enterEmail())
            }
            is FirstScreen.ChooseBundle -> {
                appRouter.newRootChain(
                    screenList.orderScreens.loginScreen(),
                    screenList.orderScreens.customBundle(BundleSelectingState.Add)
                )
            }
            is FirstScreen.BundlePayment -> {
                // The payment screen receives the first screen's orderId and the login screen as
                // arguments.
                appRouter.newRootChain(
                    screenList.orderScreens.loginScreen(),
                    screenList.orderScreens.payment(firstScreen.orderId, screenList.orderScreens.loginScreen())
                )
            }
            is FirstScreen.EnterPersonalDetails -> {
                appRouter.newRootChain(
                    screenList.orderScreens.loginScreen(),
                    screenList.bankScreens.enterPersonalDetails()
                )
            }
            is FirstScreen.SelectPostcode -> {
                appRouter.newRootChain(
                    screenList.orderScreens.loginScreen(),
                    screenList.bankScreens.selectPostcode()
                )
            }
            is FirstScreen.EmailConfirmation -> {
                appRouter.newRootChain(
                    screenList.orderScreens.loginScreen(),
                    screenList.emailConfirmation.emailCheck()
                )
            }
            is FirstScreen.Waiting -> appRouter.newRootScreen(
                screenList.authScreens.waiting(
                    firstScreen.waitingFor
                )
            )
            is FirstScreen.NetworkError -> appRouter.newRootScreen(screenList.errorScreens.connectivityError())
            is FirstScreen.LoginDisabled -> appRouter.newRootScreen(screenList.bankScreens.loginDisabledError())
            is FirstScreen.SomethingWentWrong -> openBackendError()
            is FirstScreen.AuthError -> Unit
        }
    }

    /**
     * Makes the given screen the new root, either at once or later through the stored
     * openTabAction.
     */
    fun openTab(screen: BaseScreen) {
        openTabWhenAvailable {
            appRouter.newRootScreen(screen)
        }
    }

    /**
     * Runs the action at once when commits are allowed, and otherwise stores it, replacing any
     * earlier pending action.
     */
    private fun openTabWhenAvailable(action: () -> Unit) {
        when {
            isCommitsAllowed -> action()
            else -> openTabAction = action
        }
    }

    /**
     * The MSISDN is read before the login flow is collected. emitAll suspends for as long as
     * loginFlow emits, so this coroutine lives with viewModelScope.
     */
    private fun subscribeLoginFlow() = viewModelScope.launch {
        phoneNumber = telephonyScenariosRepository.getMSISDN()

        LoginFlowCollector(this@MainViewModel).emitAll(authRepository.loginFlow)
    }

    /**
     * The listener is registered before getNotificationCount, so a count reported by that call can
     * reach notificationsCountLiveData. Getting ChatViewModel from the auth scope has no other
     * effect here.
     */
    internal fun initChat() {
        getKoin().authScope().get<NotificationsCounter>().setNotificationCountListener {
            notificationsCountLiveData.postValue(it)
        }
        getKoin().authScope().get<NotificationsCounter>().getNotificationCount()
        getKoin().authScope().get<ChatViewModel>()
    }

    /**
     * Only true values act, first clearing push notifications and then making enter-phone the
     * root.
     */
    private fun subscribeLogoutFlow() = viewModelScope.launch {
        authRepository.logoutFlow.collect { isLoggedOut ->
            if (isLoggedOut) {
                clearPushNotificationsLiveData.postValue(Unit.asEvent())
                appRouter.newRootScreen(screenList.authScreens.enterPhone())
            }
        }
    }

    /**
     * Like a logout it goes to enter-phone, but push notifications are not cleared.
     */
    private fun subscribeRefreshTokenFailedFlow() = viewModelScope.launch {
        authRepository.refreshTokenFailedFlow.collect { isFailed ->
            if (isFailed) appRouter.newRootScreen(screenList.authScreens.enterPhone())
        }
    }

    /**
     * Forwards every availability value to IsTelecomAvailableCollector for the life of
     * viewModelScope.
     */
    private fun subscribeIsTelecomAvailableFlow() = viewModelScope.launch {
        IsTelecomAvailableCollector(this@MainViewModel).emitAll(customerScenariosRepository.isTelecomAvailableFlow)
    }

    /**
     * Fire-and-forget on workDispatcher. Nothing waits for the repository update.
     */
    fun onCurrentTabChanged(openedTab: Tab) {
        viewModelScope.launch(workDispatcher) {
            navigationRepository.onCurrentTabChanged(openedTab)
        }
    }

    /**
     * Cleared here only after a successful resolveDeepLinkAction. Any other change has to be made
     * from outside through the public setter.
     */
    var isActivityStopped: Boolean = false

    /**
     * Cleared together with isActivityStopped. While it is null, isAppLaunchedAfterReenterDelay
     * returns false.
     */
    var lastActivityStopped: LocalDateTime? = null

    /**
     * True only when a stop time is recorded and that time plus REENTER_DELAY seconds is strictly
     * before now. With a delay of 60 seconds and a stop at 10:00:00, it returns true only after
     * 10:01:00.
     */
    fun isAppLaunchedAfterReenterDelay() =
        lastActivityStopped?.plusSeconds(Constants.REENTER_DELAY)?.isBefore(LocalDateTime.now())
            ?: false
}
