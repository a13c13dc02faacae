/*
 * Handles a single submit/reset button on a promo-code entry screen, where the button's label
 * decides the action. A code in the right format is validated through the promo repository inside
 * viewModelScope. On a VALID status, the code is written into the order details held by the order
 * repository, and the router opens the promo-accepted screen. Any other failure sets errorLiveData
 * to true.
 */
package com.ralmedor.login.order_details_screen.enter_promo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.utils.isLettersAndDigits
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.promo.PromoRepository
import com.ralmedor.enums.PromoCodeStatus
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class EnterPromoViewModel : BaseViewModel() {

    companion object {
        /**
         * Codes must be exactly this length and pass isLettersAndDigits, or the error flag is set
         * without any network call.
         */
        private const val PROMO_LENGTH = 6

        private const val SUBMIT = "submit"
    }

    internal val orderRepository: OrderRepository by inject()

    val isLoaderVisibleLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val resetClickedLiveData = MutableLiveData<Boolean>(false)

    private val promoRepository: PromoRepository by inject()
    fun onSubmitClicked(promoCode: String, textButton: String) {
        // A label of "submit" in any letter case validates the code, and every other label is
        // treated as a reset.
        if (textButton.equals(SUBMIT, ignoreCase = true)) {
            Analytics.sendAmplitudeEvent("c_submit_promo_code")
            // While an error is showing, a click only clears it, so the following click submits
            // again.
            if (errorLiveData.value == true) {
                errorLiveData.value = false
            } else if (isLettersAndDigits(promoCode)
                && promoCode.length == PROMO_LENGTH)
            {
                // Loading and Error results pass through unchanged, while Success is paired with
                // the stored order details, and the !! throws if none are stored.
                viewModelScope.launch {
                    // On success, pair the promo status with the current order details
                    when (val result = promoRepository.validatePromoCode(promoCode)) {
                        is NetResult.Loading, is NetResult.Error -> result as NetResult<Pair<PromoCodeStatus, OrderDetails>>
                        is NetResult.Success -> (result.data to orderRepository.getOrderDetails()!!).asSuccess()
                    }
                        .doOnSuccess(coroutineContext) { (promoCodeStatus, orderDetails) ->
                            when (promoCodeStatus) {
                                PromoCodeStatus.VALID -> {
                                    orderDetails.promoCode = promoCode
                                    orderRepository.setOrderDetails(orderDetails)
                                    launch(Dispatchers.Main) {
                                        appRouter.navigateTo(screenList.orderScreens.promoAccepted())
                                    }
                                }
                                // These statuses raise the error, and any other status changes
                                // nothing.
                                PromoCodeStatus.INVALID, PromoCodeStatus.EXPIRED, PromoCodeStatus.NOT_FOUND -> {
                                    // postValue is used so that the flag can be set from a thread
                                    // other than the main thread.
                                    errorLiveData.postValue(true)
                                }
                                else -> {}
                            }
                        }
                        .doOnError { errorLiveData.value = true }
                }
            } else {
                errorLiveData.value = true
            }
        } else {
            Analytics.sendAmplitudeEvent("c_reset_promo_code")
            // The flag starts as false, and nothing here sets it back to false.
            resetClickedLiveData.value = true
        }
    }

    fun setErrorFalse() {
        errorLiveData.value = false
    }
}
