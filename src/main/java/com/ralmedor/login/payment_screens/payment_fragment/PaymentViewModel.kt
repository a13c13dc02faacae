/*
 * Runs a web payment flow for one order. On creation it asks the order repository to start a card
 * payment, then fetches a payment page URL for the returned amount and posts it to urlLiveData.
 * Each URI the view reports to checkUrlForState is parsed into a payment state, which chooses the
 * next step: check the order status, go back, send the init data as JSON, open PayPal in an
 * external browser, or show an error screen. initPayment is set only when the init call succeeds,
 * and reading a lateinit property before that throws.
 */
package com.ralmedor.login.payment_screens.payment_fragment

import android.media.UnsupportedSchemeException
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen
import com.ralmedor.common.Event
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor
import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor.PaymentState
import com.ralmedor.domain.interactors.top_up.GetTopUpPaymentUrlInteractor
import com.ralmedor.enums.TopUpPaymentMethod
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.InitPayment
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * orderId is used for every repository call, and returnScreen is passed to the rejection and
 * request-error screens.
 */
class PaymentViewModel(private val orderId: String,
                       private val returnScreen: Screen) : BaseViewModel() {

    private val getTopUpPaymentUrl by inject<GetTopUpPaymentUrlInteractor>()
    private val orderRepository by inject<OrderRepository>()
    private val parsePaymentUrlInteractor by inject<ParsePaymentUrlInteractor>()

    private val gson by inject<Gson>()

    private lateinit var initPayment: InitPayment

    val urlLiveData = MutableLiveData<String>()
    val initPaymentLiveData = MutableLiveData<Event<String>>()
    val isLoaderVisibleLiveData = MutableLiveData<Boolean>()
    val uploadExternalBrowserLiveData = MutableLiveData<Event<String>>()

    init {
        initCardPayment(orderId)
    }

    fun checkUrlForState(uri: Uri) {
        // A null result from the parser does nothing, and any state not matched below throws
        // UnsupportedSchemeException.
        parsePaymentUrlInteractor.execute(uri)?.let { paymentState ->
            when (paymentState) {
                PaymentState.SUCCESS -> onSuccessfulPayment()
                PaymentState.CANCEL -> navBack()
                PaymentState.SUBMIT -> submitOrder()
                PaymentState.PAYPAL_PAYMENT -> paymentPayPal(uri)
                PaymentState.ERROR -> appRouter.navigateTo(screenList.errorScreens.networkError())
                PaymentState.PAYMENT_REJECTED -> appRouter.navigateTo(screenList.errorScreens.paymentRejected(returnScreen))
                PaymentState.PAYMENT_REJECTED_TRY_AGAIN -> appRouter.navigateTo(screenList.errorScreens.paymentRejectedTryAgain())
                else -> throw UnsupportedSchemeException("We don't know this state!!! Contact with web developers")
            }
        }
    }

    private fun paymentPayPal(uri: Uri) {
        // The PayPal address is the uri's url query value followed by the init data encoded for
        // this order.
        val baseUrl = uri.getQueryParameter("url")
        val payPalUrl = "${baseUrl}${initPayment.toUrl(orderId)}"
        // Saving the order id runs in its own coroutine, so the browser event is posted without
        // waiting for the save.
        viewModelScope.launch {
            orderRepository.saveOrderIdTempStatus(orderId)
        }
        uploadExternalBrowserLiveData.value = payPalUrl.asEvent()
    }

    private fun initCardPayment(orderId: String) {
        showProgressBar()
        viewModelScope.launch {
            orderRepository.initCardPayment(orderId)
                .doOnSuccess(coroutineContext) {
                    initPayment = it
                    loadWebViewUrl()
                }
                .doOnError(coroutineContext) {
                    hideProgressBar()
                    // A request-parsed error clears the stored order status, short code and
                    // details before the rejection screen is shown. Any other error goes to the
                    // shared handler, whose callback exits.
                    if (it.isRequestParsedError()){
                        orderRepository.saveOrderIdTempStatus("")
                        orderRepository.setOrderShortCodeSuspend(null)
                        orderRepository.setOrderDetails(null)
                        appRouter.navigateTo(screenList.errorScreens.paymentRejected(returnScreen))
                    } else {
                        processRequestErrorForResult(it, returnScreen) {
                            appRouter.exit()
                        }
                    }
                }
        }
    }

    /**
     * The progress bar shown in initCardPayment stays visible until this request succeeds or
     * fails. Network errors go to the network screen, and every other error goes to the rejection
     * screen.
     */
    private suspend fun loadWebViewUrl() = viewModelScope.launch {
        getTopUpPaymentUrl.execute(initPayment.amount, false, false, TopUpPaymentMethod.UNKNOWN)
            .doOnSuccess {
                hideProgressBar()
                urlLiveData.value = it
            }
            .doOnError {
                hideProgressBar()
                if (it.isNetworkError()) {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.paymentRejected(returnScreen))
                }
            }
    }

    /**
     * The loader flag is cleared on both outcomes before navigating. The rejection screen here
     * gets no returnScreen.
     */
    private fun onSuccessfulPayment() = viewModelScope.launch {
        isLoaderVisibleLiveData.value = true
        orderRepository.getOrderStatus(orderId)
            .doOnSuccess {
                isLoaderVisibleLiveData.value = false
                appRouter.navigateTo(screenList.orderScreens.paymentSuccessful())
            }
            .doOnError {
                isLoaderVisibleLiveData.value = false
                appRouter.navigateTo(screenList.errorScreens.paymentRejected())
            }
    }

    private fun submitOrder() {
        // Sends the whole initPayment object to the view as a one-shot JSON event.
        initPaymentLiveData.value = gson.toJson(initPayment).asEvent()
    }

}
