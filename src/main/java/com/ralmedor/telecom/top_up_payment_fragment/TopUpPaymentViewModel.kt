/*
 * Runs the web payment flow for a top-up, bundle purchase, data add-on or card save. setParams
 * stores the screen arguments; onViewCreated then gathers several payment flags at the same time,
 * asks the interactor for the payment page URL and posts it to urlLiveData. The view passes each
 * URI it navigates to into checkUrlForState. That method classifies the URI and either routes to
 * error or success screens or submits an order, whose InitPayment is posted as JSON through
 * initPaymentLiveData. setParams must run before anything that reads the lateinit fields amount,
 * state or bundleEndDate, or those reads throw UninitializedPropertyAccessException.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.mapOnSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor
import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor.PaymentState
import com.ralmedor.domain.interactors.top_up.GetTopUpPaymentUrlInteractor
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TopUpPaymentMethod
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.InitPayment
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.threeten.bp.LocalDate

class TopUpPaymentViewModel : BaseViewModel() {

    /**
     * Koin resolves each dependency lazily, on first access, not when the ViewModel is built.
     */
    private val getTopUpPaymentUrlInteractor by inject<GetTopUpPaymentUrlInteractor>()
    private val profileRepository by inject<ProfileRepository>()
    private val parsePaymentUrlInteractor by inject<ParsePaymentUrlInteractor>()
    private val navigationRepository by inject<NavigationRepository>()
    internal val telephonyScenariosRepository by inject<TelephonyScenariosRepository>()
    private val paymentManagementRepository by inject<PaymentManagementRepository>()
    private val customerScenariosRepository by inject<CustomerScenariosRepository>()
    private val customerScenariosStorage by inject<CustomerScenariosStorage>()
    private val cmsRepository by inject<CmsRepository>()
    private val gson by inject<Gson>()

    /**
     * These lateinit fields are assigned only in setParams.
     */
    private lateinit var amount: String
    internal lateinit var state: GlobalTopUpPaymentState
    private lateinit var bundleEndDate: LocalDate
    /**
     * isAutoTopUp sets this as a side effect. It stays empty when the MSISDN info has no bundle or
     * price, or when either lookup fails.
     */
    private var bundlePrice = ""
    internal var isCardSaved: Boolean = false

    /**
     * submitOrder sets initRecurring and saveCard from the redirect URI, and processPayPalRedirect
     * reuses them. A PayPal redirect with no earlier submit therefore sends false for both.
     */
    private var initRecurring: Boolean = false
    internal var bundleId: String? = null
    /**
     * SUBMIT and SUBMIT_SAVE set this flag. getPaymentJson reads it to decide whether the
     * saved-card identifiers go into the payload.
     */
    private var isPayWithSavedCard = false
    private var saveCard: Boolean = false
    private var dataToAdd: DataToAdd? = null
    private var feeAmount: CurrencyAmount? = null
    /**
     * getPaymentMethod overwrites this field each time it runs.
     */
    private var navigationFlowEntry = NavigationFlowEntry.PROMO
    private var freeBundleOffer: FreeBundleOffer? = null
    private var isFromTelecom: Boolean = false
    private var isFromOptInPayg: Boolean = false
    private var isSwitchBundle: Boolean = false

    /**
     * The URL is a plain value so a re-attached observer gets the latest page. The Event-wrapped
     * streams below are meant to be handled once.
     */
    val urlLiveData = MutableLiveData<String>()
    val initPaymentLiveData = MutableLiveData<Event<String>>()
    val isLoadingScreenVisible = MutableLiveData<Boolean>()
    val uploadExternalBrowserLiveData = MutableLiveData<Event<String>>()

    fun setParams(
        bundleId: String?,
        amount: String,
        state: GlobalTopUpPaymentState,
        date: LocalDate,
        dataToAdd: DataToAdd?,
        feeAmount: CurrencyAmount?,
        freeBundleOffer: FreeBundleOffer?,
        isFromTelecom: Boolean,
        isFromOptInPayg: Boolean,
        isSwitchBundle: Boolean
    ) {
        this.bundleId = bundleId
        this.amount = amount
        this.state = state
        this.bundleEndDate = date
        this.dataToAdd = dataToAdd
        this.feeAmount = feeAmount
        this.freeBundleOffer = freeBundleOffer
        this.isFromTelecom = isFromTelecom
        this.isFromOptInPayg = isFromOptInPayg
        this.isSwitchBundle = isSwitchBundle
    }

    fun onViewCreated() {
        // Uses the amount stored by setParams, so setParams must already have run.
        loadUrl(amount)
    }

    /**
     * Each async child starts in viewModelScope and interleaves at its suspension points.
     * getCardNumber runs twice: once directly and once inside isSaving, so saved cards are
     * requested twice per load.
     */
    private fun loadUrl(amount: String) = viewModelScope.launch {
        isLoadingScreenVisible.value = true

        val isSaving = async { isSaving() }
        val isAutoTopUp = async { isAutoTopUp() }
        val paymentMethod = async { getPaymentMethod() }
        val cardNumber = async { getCardNumber() }
        val isOnlySave = async { isOnlySave() }
        val isTopUpState = async { isTopUpState() }
        // These state checks are synchronous comparisons and need no coroutine.
        val isAddDataTopUp = state == GlobalTopUpPaymentState.ADD_DATA_TOPUP
        val isBundlePayment = state == GlobalTopUpPaymentState.BUNDLE_PAYMENT
        val isFreeTelecomEnabled = customerScenariosStorage.isFreeTelecomEnabled

        // Every await finishes before execute is called, so the URL request waits for the slowest
        // flag.
        getTopUpPaymentUrlInteractor
            .execute(
                amount,
                isSaving.await(),
                isAutoTopUp.await(),
                paymentMethod.await(),
                cardNumber.await(),
                isOnlySave.await(),
                isTopUpState.await(),
                isBundlePayment,
                isAddDataTopUp,
                isFreeTelecomEnabled
            )
            .doOnSuccess { url -> urlLiveData.value = url }
            .doOnError { LoadUrlErrorHandler(this@TopUpPaymentViewModel)(it) }

        // This runs after the success or error handler on the interactor result, so the loading
        // screen is hidden either way.
        isLoadingScreenVisible.value = false
    }

    internal fun isOnlySave(): Boolean = state == GlobalTopUpPaymentState.SAVE_CARD

    internal fun isTopUpState(): Boolean = state == GlobalTopUpPaymentState.BALANCE_TOPUP

    /**
     * True whenever getCardNumber gives null, which covers both having no saved card number and a
     * failed card lookup.
     */
    internal suspend fun isSaving(): Boolean = getCardNumber() == null

    /**
     * Only the PROMO entry maps to CARD; every other navigation entry maps to UNKNOWN.
     */
    internal suspend fun getPaymentMethod(): TopUpPaymentMethod {
        navigationFlowEntry = navigationRepository.getNavigationFlowEntry()
        return when (navigationFlowEntry) {
            NavigationFlowEntry.PROMO -> TopUpPaymentMethod.CARD
            else -> TopUpPaymentMethod.UNKNOWN
        }
    }

    /**
     * The MSISDN fetch runs in parallel with the customer info request, and the two are paired
     * only if both succeed. Test-bundle customers, PAYG lines and test-bundle lines give false.
     * Otherwise the result is true exactly when getRecurringConfiguration returns NetResult.Error.
     * For example, a non-test customer on a non-PAYG bundle with no recurring configuration gives
     * true.
     */
    internal suspend fun isAutoTopUp(): Boolean = coroutineScope {
        var isAutoTopUpRequired = false

        val msisdnInfoAsync = async { telephonyScenariosRepository.fetchMSISDNInfo(false) }
        val customerInfoAsync = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)

        customerInfoAsync
            .mapOnSuccess { customerInfo ->
                msisdnInfoAsync.await().asSuccess { msisdnInfo -> customerInfo to msisdnInfo }
            }
            .asSuccess { pair ->
                val (customerInfo, msisdnInfo) = pair

                bundlePrice = msisdnInfo.bundle?.price.orEmpty()

                when {
                    customerInfo.isTestBundle || msisdnInfo.isPAYG() || msisdnInfo.isTestBundle() -> false
                    else -> {
                        // No recurring configuration means auto top-up still has to be set up
                        paymentManagementRepository.getRecurringConfiguration() is NetResult.Error
                    }
                }
            }
            .doOnSuccess { isAutoTopUp ->
                isAutoTopUpRequired = isAutoTopUp
            }
            .doOnError(Dispatchers.Main) { showPaymentError() }

        isAutoTopUpRequired
    }

    internal suspend fun getCardNumber(): String? {

        // The success callback passes this holder to SavedCardNumberUpdater. element stays null
        // unless that call assigns it, including when the saved-card request fails.
        val cardNumber = Ref.ObjectRef<String>()

        paymentManagementRepository
            .getCustomerSavedCard()
            .doOnSuccess(coroutineContext) { savedCards ->
                SavedCardNumberUpdater(this, cardNumber)(CoroutineScope(coroutineContext), savedCards)
            }

        return cardNumber.element
    }

    internal fun showPaymentError() {
        // For BUNDLE_PAYMENT, back leads to the telecom screen. Otherwise it rebuilds this top-up
        // screen from the same arguments so a retry repeats the flow, with a null dataToAdd
        // replaced by an empty DataToAdd().
        val backScreen = if (state == GlobalTopUpPaymentState.BUNDLE_PAYMENT) {
            screenList.telecomScreens.telecom()
        } else {
            screenList.telecomScreens.topUpPayment(
                bundleId = bundleId,
                amount = amount,
                state = state,
                date = bundleEndDate,
                dataToAdd = dataToAdd ?: DataToAdd(),
                feeAmount = feeAmount,
                freeBundleOffer = freeBundleOffer,
                isFromTelecom = isFromTelecom,
                isFromOptInPayg = isFromOptInPayg,
                isSwitchBundle = isSwitchBundle
            )
        }
        appRouter.navigateTo(screenList.errorScreens.paymentRejected(backScreen))
    }

    fun checkUrlForState(uri: Uri) {
        // A null result means the URI matches no known payment state, and then nothing happens.
        parsePaymentUrlInteractor
            .execute(uri)
            ?.let { paymentState ->
                when (paymentState) {
                    PaymentState.PAYPAL_PAYMENT -> processPayPalRedirect(uri)
                    PaymentState.PAYMENT_REJECTED -> appRouter.navigateTo(
                        screenList.errorScreens.paymentRejected()
                    )

                    PaymentState.PAYMENT_REJECTED_TRY_AGAIN ->
                        appRouter.navigateTo(
                            screenList.errorScreens.paymentRejectedTryAgain()
                        )

                    PaymentState.ERROR -> appRouter.navigateTo(screenList.errorScreens.networkError())
                    PaymentState.SUCCESS -> viewModelScope.launch {
                        if (state == GlobalTopUpPaymentState.BALANCE_TOPUP) {
                            profileRepository.addBalanceToProfileInfo(amount.toDouble())
                        }
                        navigateOnSuccess()
                    }

                    // Setting the URI as the URL makes the view load the redirect target.
                    PaymentState.REDIRECT -> urlLiveData.value = uri.toString()
                    PaymentState.SUBMIT -> {
                        // The flag must be set before submitOrder, because getPaymentJson reads it
                        // when the order info arrives.
                        isPayWithSavedCard = false
                        submitOrder(uri)
                    }

                    PaymentState.SUBMIT_SAVE -> {
                        isPayWithSavedCard = true
                        submitOrder(uri)
                    }

                    PaymentState.CANCEL -> navBack()

                    PaymentState.TOP_UP_BANK_ACCOUNT_SUCCESS -> {
                        processTopUpBankAccountSuccess()
                    }

                    PaymentState.TOP_UP_BANK_ACCOUNT_FAILURE -> {
                        // RETRY exits this screen. BACK resets the root to the telecom screen or
                        // the bank screen depending on isFromTelecom. Any other result is ignored.
                        openBackendErrorForResult { errorScreenResult ->
                            when (errorScreenResult) {
                                ErrorScreenResult.RETRY -> appRouter.exit()
                                ErrorScreenResult.BACK -> {
                                    if (isFromTelecom) {
                                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                                    } else {
                                        appRouter.newRootScreen(screenList.bankScreens.bank())
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
    }

    private fun processTopUpBankAccountSuccess() {
        // Navigation happens only when a fee amount was supplied; with a null feeAmount this
        // success state does nothing.
        feeAmount?.let {
            appRouter.navigateTo(
                screenList.bankScreens.successfulTopUp(
                    amount.toBigDecimalFromFormattedString(),
                    it,
                    freeBundleOffer,
                    isFromTelecom
                )
            )
        }
    }

    private fun processPayPalRedirect(uri: Uri) = viewModelScope.launch {
        // newOfferId is "" when dataToAdd has items, otherwise bundleId or "". For example, two
        // data items give "", while no items and bundleId "X" give "X". The saved-card flag is
        // true if either card flag is set.
        telephonyScenariosRepository
            .getTopUpPaymentInfo(
                msisdn = telephonyScenariosRepository.getMSISDN(),
                amount = amount,
                saveCard = isPayWithSavedCard || saveCard,
                initRecurring = initRecurring,
                newOfferId = if ((dataToAdd?.size ?: 0) > 0) "" else bundleId.orEmpty()
            )
            .doOnSuccess(coroutineContext) { paymentInfo ->
                initPaymentLiveData.value = Event(getPaymentJson(paymentInfo))
                // This runs after the JSON has been posted and is given the same payment info.
                completePayPalRedirect(uri, paymentInfo)
            }
            .doOnError { PayPalRedirectErrorLogger(it) }
    }

    private fun navigateOnSuccess() {
        // dataToAdd!! cannot be null here because a size above zero required a non-null value.
        if ((dataToAdd?.size ?: 0) > 0) {
            appRouter.navigateTo(
                screenList.telecomScreens.topUpPaymentSuccess(null, dataToAdd!!)
            )
        } else {
            viewModelScope.launch {
                cmsRepository
                    .getTrafficPricesWithFilter()
                    .doOnSuccess { trafficPrices ->
                        if (isSwitchBundle) {
                            // For a bundle switch, the full price list goes to
                            // BundleSuccessNavigator instead of a single matched entry.
                            BundleSuccessNavigator(this@TopUpPaymentViewModel)(trafficPrices)
                        } else {
                            appRouter.navigateTo(
                                screenList.telecomScreens.topUpPaymentSuccess(trafficPrices.find { it.bundleId == bundleId })
                            )
                        }
                    }
                    .doOnError {
                        // If loading prices fails, the payment itself still counts as done, so the
                        // success screen opens without price details.
                        appRouter.navigateTo(
                            screenList.telecomScreens.topUpPaymentSuccess(null)
                        )
                    }
            }
        }
    }

    private fun submitOrder(uri: Uri) {
        viewModelScope.launch {
            val msisdn = telephonyScenariosRepository.getMSISDN()
            val event = uri.getQueryParameter(EVENT)
            // An event of submitSave forces saving. Otherwise the "save" parameter decides,
            // defaulting to false when absent. For example, ?event=submit&save=true&auto=false
            // gives saveCard true and initRecurring false.
            saveCard = if (event == SUBMIT_SAVE) {
                true
            } else {
                uri.getBooleanQueryParameter(SAVE_CARD, false)
            }

            // Android's getBooleanQueryParameter treats "false" and "0" as false and any other
            // present value as true.
            initRecurring = uri.getBooleanQueryParameter(QUERY_PARAMETER_AUTO, false)

            telephonyScenariosRepository.getTopUpPaymentInfo(
                msisdn = msisdn,
                amount = amount,
                saveCard = isPayWithSavedCard || saveCard,
                initRecurring = initRecurring,
                newOfferId = if ((dataToAdd?.size ?: 0) > 0) "" else bundleId.orEmpty()
            )
                .doOnSuccess { paymentInfo ->
                    initPaymentLiveData.value = Event(getPaymentJson(paymentInfo))
                }
                .doOnError { SubmitOrderErrorLogger(it) }
        }
    }

    /**
     * Gson serializes the payment, then the card fields are stripped and re-added only when paying
     * with a saved card, with null written as "".
     */
    internal fun getPaymentJson(payment: InitPayment): String {
        val jsonElement = gson.toJsonTree(payment)
        val jsonObject = jsonElement.asJsonObject
        jsonObject.remove("customerId")
        jsonObject.remove("savedCardId")

        if (isPayWithSavedCard) {
            jsonObject.addProperty("customerId", payment.customerId ?: "")
            jsonObject.addProperty("savedCardId", payment.savedCardId ?: "")
        }

        // The returnUrl property is sent under the key "return". A null returnUrl becomes
        // "return":"".
        jsonObject.remove("returnUrl")
        jsonObject.addProperty("return", payment.returnUrl ?: "")
        return jsonObject.toString()
    }

    /**
     * This sets the page URL directly, without the interactor lookup done by loadUrl.
     */
    fun setTopUpLink(topupLink: String) {
        urlLiveData.value = topupLink
    }

    companion object {
        private const val LAST_CARD_SYMBOLS_COUNT = 4
        /**
         * submitOrder uses these as query parameter names and values when it reads the redirect
         * URI.
         */
        private const val EVENT = "event"
        private const val SUBMIT_SAVE = "submitSave"
        private const val SAVE_CARD = "save"
        private const val QUERY_PARAMETER_AUTO = "auto"
    }
}
