/*
 * Backs the monthly limits screen: on creation it fetches the GBP limits and cached customer info
 * at the same time, publishes the amounts, renewal date, usage percentages and tier through
 * LiveData, and opens a backend error when either request fails. Both upgrade handlers read the
 * tier published by that load, so until it succeeds the tier is null. The tier-two handler asks
 * Tier2FlowInteractor for a status and routes by it. The tier-three handler chains customer info,
 * password state and orders, and routes only when the customer qualifies.
 */
package com.ralmedor.bank.monthly_limits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingLimits
import com.ralmedor.models.order_status.OrderStatus
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import ru.terrakok.cicerone.Screen

/**
 * Repositories and the interactor are injected, and every request runs in viewModelScope.
 */
class MonthlyLimitsViewModel(
    private val dzingRepository: DzingRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val orderRepository: OrderRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
) : BaseViewModel() {

    /**
     * Assigned only in the success branch of the initial load and read right after it, so nothing
     * touches it before it is set.
     */
    private lateinit var limits: DzingLimits

    /**
     * Percent of the monthly limit already used by debits, truncated to a whole number; it can
     * exceed 100 when usage is over the limit.
     */
    val progressTransactionLimitLiveData = MutableLiveData<BigInteger>()
    /**
     * Same percentage for credits, divided by the same limitMonthly rule value as debits.
     */
    val progressTopUpLimitLiveData = MutableLiveData<BigInteger>()
    val infoLimitsLiveData = MutableLiveData<Limits>()
    val tierLevelLiveData = MutableLiveData<Characteristics.Tier>()

    /**
     * Read once at construction from the last replayed status; an empty replay cache counts as
     * blocked, which makes getScreenToNavigate return null.
     */
    val isClientBlocked: Boolean =
        dzingRepository.clientStatusFlow.replayCache.lastOrNull()?.isBlocked() ?: true

    init {
        viewModelScope.launch {
            showProgressBar(
                withBlur = false,
                isBackEnabled = true
            )

            // Started before the limits request so both calls run in parallel; it is awaited only
            // when limits succeed.
            val customerInfoDeffered = async {
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            }

            async {
                // Combines the two results: a non-success limits response is passed on unchanged
                // without awaiting customer info, otherwise the customer result decides, and only
                // two successes yield the pair.
                val limitsResult: NetResult<Pair<DzingLimits, CustomerInfo>> =
                    when (val limitsResponse = dzingRepository.getLimits(CurrencyCode.GBP)) {
                        is NetResult.Loading -> limitsResponse
                        is NetResult.Error -> limitsResponse
                        is NetResult.Success -> when (val customerResult = customerInfoDeffered.await()) {
                            is NetResult.Loading -> customerResult
                            is NetResult.Error -> customerResult
                            is NetResult.Success -> (limitsResponse.data to customerResult.data).asSuccess()
                        }
                    }

                // On success the screen is filled in and the spinner hidden; on error the spinner
                // is hidden and the backend error screen opened.
                limitsResult
                    .doOnSuccess { (limits, userInfo) ->
                        infoLimitsLiveData.value = Limits(
                            transactionLimitActual = CurrencyAmount(
                                amount = limits.limitActual.limitDebitTurnoverMonthly,
                                currency = limits.limitActual.limitCurrency
                            ),
                            transactionLimitRule = CurrencyAmount(
                                amount = limits.limitRule.limitMonthly,
                                currency = limits.limitRule.limitCurrency
                            ),
                            topUpLimitActual = CurrencyAmount(
                                amount = limits.limitActual.limitCreditTurnoverMonthly,
                                currency = limits.limitActual.limitCurrency
                            ),
                            topUpLimitRule = CurrencyAmount(
                                amount = limits.limitRule.limitMonthly,
                                currency = limits.limitRule.limitCurrency
                            ),
                            renewalDate = limits.limitActual.cutOffDateMonthly?.formatWithPattern(
                                pattern = DateExtensions.ddMMyyyy
                            ) ?: LocalDate.now().formatWithPattern(
                                pattern = DateExtensions.ddMMyyyy
                            )
                        )
                        // Stored before calculateProgress so the percentages and the shown amounts
                        // come from the same response.
                        this@MonthlyLimitsViewModel.limits = limits
                        calculateProgress(currentLimits = this@MonthlyLimitsViewModel.limits)
                        // Saved here because both upgrade handlers branch on this value.
                        tierLevelLiveData.value = userInfo.tier
                        hideProgressBar()
                    }
                    .doOnError {
                        hideProgressBar()
                        openBackendError()
                    }
            }
        }
    }

    /**
     * View-facing snapshot: actual and rule amounts for both directions plus the renewal date,
     * already formatted as ddMMyyyy and falling back to today when no cut-off date is given.
     */
    data class Limits(
        val transactionLimitActual: CurrencyAmount,
        val transactionLimitRule: CurrencyAmount,
        val topUpLimitActual: CurrencyAmount,
        val topUpLimitRule: CurrencyAmount,
        val renewalDate: String
    )

    /**
     * Precondition: limitMonthly must be nonzero, since BigDecimal.divide throws
     * ArithmeticException on a zero divisor.
     */
    private fun calculateProgress(currentLimits: DzingLimits) {
        val percentDebitTurnovers =
            currentLimits.limitActual.limitDebitTurnoverMonthly.multiply(BigDecimal(100))
        /**
         * divide keeps the dividend's scale, so 250.00 × 100 = 25000.00 divided by 1000.00 gives
         * 25.00 and shows 25; with scale 0, 333 × 100 / 1000 rounds 33.3 HALF_EVEN to 33.
         */
        progressTransactionLimitLiveData.value =
            percentDebitTurnovers.divide(currentLimits.limitRule.limitMonthly, RoundingMode.HALF_EVEN)
                .toBigInteger()

        val percentCreditTurnovers =
            currentLimits.limitActual.limitCreditTurnoverMonthly.multiply(BigDecimal(100))
        progressTopUpLimitLiveData.value =
            percentCreditTurnovers.divide(currentLimits.limitRule.limitMonthly, RoundingMode.HALF_EVEN)
                .toBigInteger()
    }

    /**
     * Acts only when the stored tier is exactly TIER_1; a null tier (load not finished or failed)
     * also returns early.
     */
    fun onIncreaseToTierTwoClicked() = viewModelScope.launch {
        if (tierLevelLiveData.value != Characteristics.Tier.TIER_1) return@launch

        showProgressBar(withBlur = false)
        // Suspends while the interactor works out the status; the spinner is hidden before any
        // navigation.
        val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()
        hideProgressBar()
        // The when has no else, so any status not listed here closes the spinner and leaves the
        // user on this screen.
        when {
            tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }

            // Both the initial KYC state and a retryable rejection send the user to the same
            // verification screen.
            tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT ||
                    (tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY) -> {
                appRouter.navigateTo(
                    screenList.bankScreens.sumSub()
                )
            }

            tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            }

            // KYC or order still being processed both lead to the checking-information screen.
            tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS ||
                    (tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS) -> {
                appRouter.navigateTo(
                    screenList.bankScreens.checkingInformation()
                )
            }

            tier2FlowStatus is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                // The failure reason picks the error screen, which is then opened.
                processErrorStateForTier2(tier2FlowStatus.failReason).apply { appRouter.navigateTo(this) }
            }
        }
    }

    fun onIncreaseToTierThreeClicked() {
        viewModelScope.launch {
            // Tier one cannot jump straight to tier three, so the user is told so and no requests
            // are made; a null tier still continues to the check.
            if (tierLevelLiveData.value == Characteristics.Tier.TIER_1) {
                appRouter.navigateTo(screenList.bankScreens.tierOneThreeUnreachable())
                return@launch
            }
            // Back is disabled while the three sequential requests run, unlike the initial load.
            showProgressBar(
                withBlur = false,
                isBackEnabled = false
            )
            checkTierUpgradeAvailable()
        }
    }

    // Loads customer info, password state and orders in turn; stops at the first non-success result.
    private suspend fun checkTierUpgradeAvailable() {
        val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        val passwordResult: NetResult<Pair<CustomerInfo, Boolean>> = when (customerInfoResult) {
            is NetResult.Loading -> customerInfoResult
            is NetResult.Error -> customerInfoResult
            is NetResult.Success -> {
                when (val isPasswordSet = securityScenariosRepository.isPasswordSet().asSuccess()) {
                    is NetResult.Loading -> isPasswordSet
                    is NetResult.Error -> isPasswordSet
                    is NetResult.Success -> (customerInfoResult.data to isPasswordSet.data).asSuccess()
                }
            }
        }
        // Orders are requested only after customer info and password state both succeeded; the
        // Triple carries all three into the success handler.
        val ordersResult: NetResult<Triple<CustomerInfo, Boolean, List<OrderStatus>>> = when (passwordResult) {
            is NetResult.Loading -> passwordResult
            is NetResult.Error -> passwordResult
            is NetResult.Success -> when (val orders = orderRepository.getCustomerOrders()) {
                is NetResult.Loading -> orders
                is NetResult.Error -> orders
                is NetResult.Success -> Triple(
                    passwordResult.data.first,
                    passwordResult.data.second,
                    orders.data
                ).asSuccess()
            }
        }
        ordersResult
            .doOnSuccess { (customerInfo, isPasswordSet, orders) ->
                hideProgressBar()
                // A null screen means the customer does not qualify, so the spinner closes and
                // nothing is opened.
                getScreenToNavigate(customerInfo, isPasswordSet, orders)
                    ?.let { appRouter.navigateTo(it) }
            }
            .doOnError {
                hideProgressBar()
                // Cancel returns to the monthly limits screen, and try again reruns the whole
                // tier-three handler, including the tier check.
                openErrorSomethingWrong(
                    screenOnCancelClicked = screenList.bankScreens.monthlyLimits(),
                    typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                    onTryAgainClicked = { onIncreaseToTierThreeClicked() }
                )
            }
    }

    /**
     * Internal so the routing decision can be called directly with prepared inputs.
     */
    internal fun getScreenToNavigate(
        customerInfo: CustomerInfo,
        isPasswordSet: Boolean,
        orders: List<OrderStatus>
    ): Screen? = when {
        // All three must hold: a bank product, a set password and a client not blocked; only then
        // does getScreenForTier3Flow choose a screen from the orders.
        customerInfo.haveBankProduct && isPasswordSet && !isClientBlocked -> getScreenForTier3Flow(orders)
        else -> null
    }
}
