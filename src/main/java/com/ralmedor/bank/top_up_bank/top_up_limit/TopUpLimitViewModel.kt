/*
 * Backs the top-up limit screen. On creation it reads the cached client status into a blocked flag
 * and fetches the fee for the limit amount, publishing it as display text. Two upgrade actions
 * read the customer's verification or tier state and route to the matching screen. Each coroutine
 * shows the progress bar before its call and hides it on every outcome.
 */
package com.ralmedor.bank.top_up_bank.top_up_limit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor.Tier2FlowStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TopUpLimitViewModel(
    private val dzingRepository: DzingRepository,
    private val limitCurrencyAmount: CurrencyAmount,
    private val orderRepository: OrderRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {
    val feeAmountLiveData = MutableLiveData<String>()

    val isClientBlocked: Boolean

    init {
        // Reads only the last replayed status and does not wait for a new one, so the client
        // counts as blocked when no status has been emitted yet.
        isClientBlocked =
            dzingRepository.clientStatusFlow.replayCache.lastOrNull()?.isBlocked() ?: true

        viewModelScope.launch {
            showProgressBar(false)
            dzingRepository.getFeeTopUp(limitCurrencyAmount.currency, limitCurrencyAmount.amount)
                .doOnSuccess {
                    hideProgressBar()
                    // The currency symbol is placed directly before the amount with no space, and
                    // the currency sets the number of fraction digits.
                    feeAmountLiveData.value =
                        "${it.currency.symbol}${it.fee.formatWithExactFractionDigits(it.currency)}"
                }
                .doOnError {
                    hideProgressBar()
                    // The progress bar is hidden first, so the backend error screen opens with no
                    // progress bar left showing.
                    openBackendError()
                }
        }
    }

    fun upgradeToTier2() = viewModelScope.launch {
        showProgressBar(false)
        val status = tier2FlowInteractor.processTier2FlowStatus()
        // The progress bar is hidden before branching, so it is also cleared for statuses that
        // fall to the no-op branch.
        hideProgressBar()
        when (status) {
            is Tier2FlowStatus.KYC_MISSING -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }
            is Tier2FlowStatus.KYC_INIT,
            is Tier2FlowStatus.KYC_RED_RETRY -> {
                appRouter.navigateTo(screenList.bankScreens.sumSub())
            }
            is Tier2FlowStatus.KYC_RED_FINAL -> {
                appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            }
            is Tier2FlowStatus.KYC_IN_PROCCESS,
            is Tier2FlowStatus.ORDER_IN_PROCESS -> {
                appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            }
            is Tier2FlowStatus.ORDER_ERROR -> {
                // The target screen for an order error comes from processErrorStateForTier2,
                // chosen by the status's failReason.
                appRouter.navigateTo(processErrorStateForTier2(status.failReason))
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    fun upgradeToTier3() = viewModelScope.launch {
        showProgressBar(false, false)
        // Uses cached customer info; if the info or its tier is null, the tier becomes NONE, which
        // only hides the progress bar.
        val tier =
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()?.tier
                ?: Characteristics.Tier.NONE
        when (tier) {
            Characteristics.Tier.TIER_1 ->
                {
                    hideProgressBar()
                    appRouter.navigateTo(screenList.bankScreens.tierOneThreeUnreachable())
                }
            Characteristics.Tier.TIER_2 -> {
                val getOrdersJob = async { orderRepository.getCustomerOrders() }
                val nextScreenFromOrderList = getScreenForTier3Flow(getOrdersJob.await().get())
                hideProgressBar()
                // getScreenForTier3Flow may return null for the fetched orders; then nothing is
                // navigated and the user stays here.
                nextScreenFromOrderList?.let { appRouter.navigateTo(it) }
            }
            else ->  hideProgressBar()
        }
    }

    fun onChangeClicked(accounts: Array<BankAccountInfo>) {
        // Goes back to the top-up account screen built from these accounts and returns the limit
        // amount with the change-amount result code.
        appRouter.backToWithResult(
            screenList.bankScreens.topUpAccount(accounts.toList(), false),
            AppRouter.RESULT_CODE_CHANGE_TO_AMOUNT_TOP_UP,
            limitCurrencyAmount
        )
    }
}
