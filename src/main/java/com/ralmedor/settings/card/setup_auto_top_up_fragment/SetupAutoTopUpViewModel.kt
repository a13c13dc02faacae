/*
 * Fetches the subscriber's number info when the screen binds, decides whether the user is adding a
 * card or setting up auto top-up, and publishes a matching title and PAYG flag through LiveData.
 * The chosen state and the bundle end date are kept in fields, so the next-button handler can pass
 * that date to the top-up payment screen and send the analytics event for that state. The stored
 * values only reflect fetched data after onBind succeeds; before that, ADD_CARD and today's date
 * are used.
 */
package com.ralmedor.settings.card.setup_auto_top_up_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.AmountFormatter
import com.ralmedor.extensions.autoTopUpFormat
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.settings.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate

class SetupAutoTopUpViewModel : BaseViewModel(), KoinComponent {

    private val telephonyScenariosRepository by inject<TelephonyScenariosRepository>()

    /**
     * Defaults to today and is replaced only in the SETUP_AUTO_TOP_UP branch, then passed to the
     * payment screen on next.
     */
    private var date: LocalDate = LocalDate.now()

    val titleTextLiveData: MutableLiveData<String> = MutableLiveData()
    val isPAYGLiveData = MutableLiveData<Boolean>()

    /**
     * Stays ADD_CARD if the fetch fails or has not finished, so next-button analytics then report
     * the saved-card event.
     */
    private var screenState = State.ADD_CARD

    fun onBind(): Job = viewModelScope.launch {
        showProgressBar()
        val result = telephonyScenariosRepository
            .fetchMSISDNInfo(false)
            .doOnSuccess {
                // The PAYG flag is set from the raw response before any title is built.
                isPAYGLiveData.value = it.isPAYG()
            }

        // Only a successful response is turned into the screen title; other results pass through
        val titleResult: NetResult<String> = when (result) {
            is NetResult.Loading -> result
            is NetResult.Error -> result
            is NetResult.Success -> {
                val msisdnInfo = result.data
                checkScreenState(msisdnInfo)
                hideProgressBar()

                val title = when (screenState) {
                    State.ADD_CARD -> stringProvider.getString(R.string.add_credit_debit_card)
                    State.SETUP_AUTO_TOP_UP -> {
                        // A missing bundle or end date falls back to today, so the title always
                        // has a date.
                        date = msisdnInfo.bundle?.endDate?.autoTopUpFormat() ?: LocalDate.now()
                        // The title takes the bundle price with two fraction digits and the date
                        // in dd/MM/yyyy form.
                        stringProvider.getString(
                            R.string.set_up_auto_top_up_title,
                            AmountFormatter.formatWithExactFractionDigits(
                                msisdnInfo.bundle?.price?.toBigDecimalFromFormattedString(),
                                FRACTION_DIGITS,
                            ),
                            date.formatWithPattern(DATE_PATTERN),
                        )
                    }
                }
                asSuccess(title)
            }
        }

        titleResult
            .doOnSuccess { titleTextLiveData.value = it }
            .doOnError {
                hideProgressBar()
                // Server errors open the backend error screen; every other error is treated as a
                // network failure.
                if (it.isServerError()) {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                }
            }
    }

    private fun checkScreenState(msisdnInfo: MsisdnInfo) {
        // PAYG and test bundles both get the add-card flow; only other bundles get auto top-up,
        // and each call sends one impression event.
        screenState = if (msisdnInfo.isPAYG() || msisdnInfo.isTestBundle()) {
            Analytics.sendAmplitudeEvent("p_information_about_saved")
            State.ADD_CARD
        } else {
            Analytics.sendAmplitudeEvent("p_information_about_auto_top_up")
            State.SETUP_AUTO_TOP_UP
        }
    }

    fun onNextClicked() {
        // Amount and payment state are the same for both screen states; only the date and the
        // analytics event differ.
        appRouter.navigateTo(
            screenList.telecomScreens.topUpPayment(
                amount = PAYMENT_PRICE,
                state = GlobalTopUpPaymentState.SAVE_CARD,
                date = date,
                isFromTelecom = false,
            )
        )

        when (screenState) {
            State.ADD_CARD -> Analytics.sendAmplitudeEvent("c_information_about_saved_next")
            State.SETUP_AUTO_TOP_UP -> Analytics.sendAmplitudeEvent("c_information_about_auto_top_up_next")
        }
    }

    enum class State {
        ADD_CARD,
        SETUP_AUTO_TOP_UP
    }

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
        private const val FRACTION_DIGITS = 2
        private const val PAYMENT_PRICE = "0.5"
    }
}
