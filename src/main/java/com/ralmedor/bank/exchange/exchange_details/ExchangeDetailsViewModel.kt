/*
 * Shows a confirmation screen for converting one currency amount into another and performs that
 * conversion. At construction it starts listening for the repository's timer-finished signal.
 * launchOnViewCreated then fills the text LiveData fields from dzingExchangeInfo.
 * onExchangeClicked cancels the timer, sends the conversion and routes to a success screen, a
 * rejection screen or a backend error.
 */
package com.ralmedor.bank.exchange.exchange_details

import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.utils.TimerUtil
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingExchangeInfo
import com.ralmedor.models.dzing.DzingToConvert
import com.ralmedor.models.sealeds.TransactionRejectedState
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest

/**
 * accounts is only used to rebuild the exchange screen when the user returns from a rejection.
 */
class ExchangeDetailsViewModel(
    private val accounts: Array<BankAccountInfo>,
    private val dzingExchangeInfo: DzingExchangeInfo,
    private val dzingRepository: DzingRepository,
    private val appRepository: AppRepository,
    private val timer: TimerUtil
) : BaseViewModel() {

    var titleExchangeLiveData = MutableLiveData<CharSequence>("")
    val fromSubscription = MutableLiveData("")
    val depositSubscription = MutableLiveData("")
    val toSubscription = MutableLiveData("")
    val exchangeRateSubscription = MutableLiveData("")
    val convertedAmountSubscription = MutableLiveData("")
    /**
     * Set to true when the timer-finished flow emits true; nothing in this class sets it back to
     * false.
     */
    val showAlertLiveData = MutableLiveData(false)

    init {
        subscribeTimerIsFinished()
    }

    /**
     * viewModelScope runs on the main dispatcher, so the synchronous value assignments below are
     * allowed.
     */
    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        val subTitle = stringProvider.getString(
            R.string.exchange_details_from_to,
            dzingExchangeInfo.currencyAmountFrom.formatWithSymbol(),
            dzingExchangeInfo.currencyAmountTo.formatWithSymbol()
        )
        // The fixed title string is combined with the from-to subtitle, which is highlighted with
        // a green background span.
        titleExchangeLiveData.value = SpanFormatter.format(
            stringProvider.getString(R.string.exchange_details_info_title),
            subTitle.applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )
        fromSubscription.value = stringProvider.getString(
            R.string.exchange_details_from_subscription,
            dzingExchangeInfo.currencyAmountFrom.currency.symbol, dzingExchangeInfo.currencyAmountFrom.currency.title
        )
        depositSubscription.value = dzingExchangeInfo.currencyAmountFrom.formatWithSymbol()
        toSubscription.value = stringProvider.getString(
            R.string.exchange_details_from_subscription,
            dzingExchangeInfo.currencyAmountTo.currency.symbol,dzingExchangeInfo.currencyAmountTo.currency.title
        )
        exchangeRateSubscription.value = stringProvider.getString(
            R.string.exchange_details_exchange_rate_subscription,
            dzingExchangeInfo.currencyAmountFrom.currency.symbol,
            dzingExchangeInfo.exchangeRate.formatWithSymbol()
        )
        convertedAmountSubscription.value = dzingExchangeInfo.currencyAmountTo.formatWithSymbol()
    }

    private fun subscribeTimerIsFinished(): Job = viewModelScope.launch {
        // collectLatest cancels handling of an earlier emission when a new one arrives.
        // alertIsShown is called after every emission, whether it is true or false.
        appRepository.getTimerIsFinished().collectLatest {
            if (it) showAlertLiveData.value = true
            appRepository.alertIsShown()
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    fun onExchangeClicked() {
        timer.cancelTimer()
        showProgressBar()
        viewModelScope.launch {
            // DzingToConvert receives currencyAmountTo first and currencyAmountFrom second.
            dzingRepository.convert(
                DzingToConvert(
                    dzingExchangeInfo.currencyAmountTo,
                    dzingExchangeInfo.currencyAmountFrom
                )
            ).doOnSuccess {
                hideProgressBar()
                // A blank errorCode counts as success. The success screen replaces this one, so
                // going back skips it. Otherwise the rejection screen is pushed on top, with
                // backToExchange as its callback.
                if (it.errorCode.isBlank()) appRouter.replaceScreen(
                    screenList.bankScreens.exchangeSuccess(it)
                ) else appRouter.navigateTo(
                    screenList.bankScreens.transactionRejected(
                        { backToExchange() },
                        TransactionRejectedState.ExchangeRejected(
                            dzingExchangeInfo.toString(),
                            dzingExchangeInfo
                        )
                    )
                )
            }.doOnError {
                // The progress bar is hidden on both the success and the error path before
                // navigating.
                hideProgressBar()
                openBackendError()
            }
        }
    }

    private fun backToExchange() {
        // Returns to an exchange screen built from the same accounts this screen received.
        appRouter.backTo(screenList.bankScreens.exchange(accounts.toList()))
    }

    fun navToExchange() {
        appRouter.exit()
    }

    fun alertIsShown() {
        // runBlocking blocks the calling thread until the suspending repository call completes.
        runBlocking { appRepository.alertIsShown() }
    }

}
