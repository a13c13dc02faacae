/*
 * Drives the opt-out sign-up screen for the free telecom plan. On the first view creation it loads
 * MSISDN info, free bundle offers and customer info in sequence, then either routes an
 * already-requested customer to bank opening, enabling or verification, or posts a title built
 * from the matching free offer. requestFreeTelecom records the request while an auto top-up lookup
 * runs in parallel, then shows a dialog or enables the plan. The requested and enabled flags are
 * written by these flows and read when scheduling the reminder push, so that check is only
 * accurate after loading has finished.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.mapOnSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.push.LocalPush
import com.ralmedor.telecom.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class OptOutSignUpViewModel(
    private val fromReminder: Boolean,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val paymentManagementRepository: PaymentManagementRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor
) : BaseViewModel() {

    /**
     * Receives the formatted sign-up title, posted from start only when a free offer matches the
     * customer's basic mobile product.
     */
    val showTitle = MutableLiveData<CharSequence>()
    /**
     * One-shot event, so an observer that resubscribes does not show the auto top-up dialog again.
     */
    val showAutoTopUpDialog = MutableLiveData<Event<Unit>>()

    /**
     * Two-digit day, month and year separated by slashes, in the UK locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy", Locale.UK)
    /**
     * Set from customer info in start and set to true after a successful request; it decides
     * whether requestFreeTelecom records a new request or only reads the cache.
     */
    private var isFreeTelecomRequested = false
    private var isFreeTelecomEnabled = false
    /**
     * Guards against loading twice; it is public, so outside code can also change it.
     */
    var wasInit = false

    private var isAutoTopUpEnabled = false
    var date = ""
        private set

    fun onViewCreated() {
        // A second call leaves the screen instead of reloading it.
        if (wasInit) {
            appRouter.exit()
        } else {
            wasInit = true
            start()
        }
    }

    /**
     * Each step runs only if the previous one succeeded, and it accumulates a pair and then a
     * triple, so the success block receives all three results together.
     */
    private fun start(): Job = viewModelScope.launch {
        showProgressBar(false)

        telephonyScenariosRepository
            .fetchMSISDNInfo(false)
            .mapOnSuccess { mSISDNInfo ->
                dzingScenariosRepository
                    .getFreeBundleOffers()
                    .asSuccess { mSISDNInfo to it }
            }
            .mapOnSuccess {
                customerScenariosRepository
                    .getCustomerInfo(RequestType.FROM_API_TIMING)
                    .asSuccess { customerInfo -> Triple(it.first, it.second, customerInfo) }
            }
            .doOnSuccess { (mSISDNInfo, freeOffers, customerInfo) ->
                hideProgressBar()

                // Every tier other than NONE and TIER_1 counts as Tier 2 here.
                val isTier2 = customerInfo.tier != Characteristics.Tier.NONE
                        && customerInfo.tier != Characteristics.Tier.TIER_1
                // Missing roles or a missing freeTelecom entry count as false for both flags.
                isFreeTelecomRequested = customerInfo.roles?.freeTelecom?.requested ?: false
                isFreeTelecomEnabled = customerInfo.roles?.freeTelecom?.enabled ?: false

                // A customer who has already requested the plan never sees the title. Without a
                // bank product they are sent to open a bank account. Otherwise Tier 2 customers
                // are enabled directly and the rest go through verification.
                if (isFreeTelecomRequested) {
                    if (!customerInfo.haveBankProduct) {
                        appRouter.replaceScreen(screenList.telecomScreens.optOutOpenBank())
                    } else {
                        if (isTier2) {
                            setFreeTelecomEnabled()
                        } else {
                            checkVerificationStatus()
                        }
                    }
                } else {
                    // Matches the spec code without regard to case, so "basicMobileProduct" also
                    // matches.
                    val basicMobileProduct =
                        customerInfo.products.find {
                            it.product?.specCode?.equals(
                                "BASICMOBILEPRODUCT",
                                ignoreCase = true
                            ) == true
                        }

                    // If the bundle end date is missing, the flow stops silently. The progress bar
                    // is already hidden and no title is posted.
                    val renewal = mSISDNInfo.bundle?.endDate ?: return@doOnSuccess
                    val enablingDate = renewal
                        .format(dateFormatter) ?: return@doOnSuccess

                    val selectedBundle = basicMobileProduct?.offer?.id
                        ?: return@doOnSuccess

                    // The offer id of the customer's basic mobile product must appear among the
                    // free offers, or no title is shown.
                    if (freeOffers.indexOfFirst { it.offerId == selectedBundle } < 0) return@doOnSuccess

                    val freeOffer = freeOffers.find { it.offerId == selectedBundle }
                        ?: run {
                            appRouter.exit()
                            return@doOnSuccess
                        }

                    // The top-up and bundle values are truncated, not rounded, to integers. For
                    // example, 10.99 gives "10".
                    val title = stringProvider.getString(
                        R.string.opt_out_sign_up_title,
                        freeOffer.topUp.toInt().toString(),
                        enablingDate.format(dateFormatter),
                        freeOffer.bundleValue.toInt().toString()
                    )

                    showTitle.postValue(title)

                }

            }
            .doOnError {
                // Any failure in the chain hides the progress bar and opens the backend error
                // screen.
                hideProgressBar()
                openBackendError()
            }
    }

    /**
     * Starts the auto top-up lookup first, so it runs alongside the customer request. Customer
     * info is read from the cache when a request was already recorded. Otherwise the request is
     * recorded on the server.
     */
    fun requestFreeTelecom() {
        showProgressBar(false)
        viewModelScope.launch {

            // Resolves whether auto top-up is configured; any error counts as disabled
            val autoTopUpAsync = async {
                when (val result = paymentManagementRepository.getRecurringConfiguration()) {
                    is NetResult.Loading -> result
                    is NetResult.Error -> {
                        isAutoTopUpEnabled = false
                        NetResult.Success(Unit)
                    }
                    is NetResult.Success -> {
                        isAutoTopUpEnabled = true
                        NetResult.Success(Unit)
                    }
                }
            }

            (if (isFreeTelecomRequested) {
                // GET CACHE CUSTOMER INFO
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            } else {
                // The server-side request is recorded first.
                customerScenariosRepository
                    .updateFreeTelecomRequested()
            })
                // Either way, the auto top-up lookup is then awaited so isAutoTopUpEnabled is set
                // before the branch below reads it.
                .mapOnSuccess { customerInfo ->
                    autoTopUpAsync
                        .await()
                        .asSuccess { customerInfo }
                }
                .doOnSuccess { customerInfo ->
                    isFreeTelecomRequested = true
                    hideProgressBar()

                    // Auto top-up takes priority: the dialog is shown instead of enabling the plan
                    // immediately. A customer without a bank product is sent to open a bank
                    // account.
                    if (customerInfo.haveBankProduct) {
                        if (isAutoTopUpEnabled) {
                            showAutoTopUpDialog.postValue(Unit.asEvent())
                        } else {
                            setFreeTelecomEnabledAfterRequest()
                        }

                    } else {
                        appRouter.navigateTo(screenList.telecomScreens.optOutOpenBank())
                    }
                }
                .doOnError {
                    hideProgressBar()

                    // Server errors open the backend error screen. All other failures are treated
                    // as network errors.
                    if (it.isServerError()) {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    }
                }
        }
    }

    /**
     * Reached from start for Tier 2 customers who have a bank product. Both callbacks run on the
     * main dispatcher, because they update state and navigate.
     */
    private fun setFreeTelecomEnabled() {
        viewModelScope.launch {
            customerScenariosRepository.updateFreeTelecomEnabled(true)
                .doOnSuccess(Dispatchers.Main) {
                    // Recorded so that setFreeRenewalBundleLocalPush no longer schedules a
                    // reminder.
                    isFreeTelecomEnabled = true

                    hideProgressBar()
                    appRouter.replaceScreen(screenList.authScreens.freePlanIsSetUp())
                }
                .doOnError(Dispatchers.Main) {
                    hideProgressBar()
                    if (it.isServerError()) {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    }
                }
        }
    }

    /**
     * Reads cached customer info again, so the tier is checked at the moment of enabling rather
     * than taken from the earlier load.
     */
    fun setFreeTelecomEnabledAfterRequest() {
        viewModelScope.launch {

            // This success block runs on the IO dispatcher. Only the nested update callbacks
            // switch to Main before navigating.
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).doOnSuccess(Dispatchers.IO) {
                // Tier 1 customers must pass verification before the plan can be enabled, so the
                // update is skipped for them.
                if (it.tier == Characteristics.Tier.TIER_1) {
                    checkVerificationStatus()
                    return@doOnSuccess
                }

                // Unlike setFreeTelecomEnabled, this path does not hide the progress bar.
                customerScenariosRepository.updateFreeTelecomEnabled(true).doOnSuccess(Dispatchers.Main) {
                    isFreeTelecomEnabled = true

                    appRouter.replaceScreen(screenList.authScreens.freePlanIsSetUp())
                }.doOnError(Dispatchers.Main) {
                    if (it.isServerError()) {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    }
                }
            }
        }
    }

    /**
     * Maps the Tier 2 flow status to a screen. Initial and retryable KYC states go to SumSub, and
     * final failures go to the verification-failed screen. Missing KYC goes to Tier 1
     * verification, and KYC or order processing goes to the checking screen.
     */
    private fun checkVerificationStatus() {
        viewModelScope.launch {
            val status = tier2FlowInteractor.processTier2FlowStatus()

            when (status) {
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> {
                    appRouter.navigateTo(screenList.bankScreens.sumSub())
                }
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                    appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
                }
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                    appRouter.navigateTo(screenList.telecomScreens.optOutTier1Verify())
                }
                is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
                is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> {
                    appRouter.navigateTo(screenList.bankScreens.checkingInformation())
                }
                is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                    // The destination for an order error is derived from its fail reason.
                    appRouter.navigateTo(processErrorStateForTier2(status.failReason))
                }
                else -> openBackendError()
            }
        }
    }

    /**
     * Schedules a reminder one day later. This happens only when the screen was opened from a
     * reminder, the plan is neither requested nor enabled, and no job with this tag is already
     * scheduled, which prevents duplicate reminders.
     */
    fun setFreeRenewalBundleLocalPush() {
        val containsJobByTag = LocalPush.containsJobByTag(LocalPush.Tag.FREE_RENEWAL_BUNDLE)
        if (!isFreeTelecomRequested && !isFreeTelecomEnabled && !containsJobByTag && fromReminder) {
            LocalPush.Builder()
                .setTag(LocalPush.Tag.FREE_RENEWAL_BUNDLE)
                .setText(stringProvider.getString(R.string.opt_out_local_push_reminder_text))
                .setDeepLink(stringProvider.getString(R.string.path_segment_telecom))
                .setDelay(1L)
                .setDelayUnit(TimeUnit.DAYS)
                .build()
                .schedule()
        }
    }
}
