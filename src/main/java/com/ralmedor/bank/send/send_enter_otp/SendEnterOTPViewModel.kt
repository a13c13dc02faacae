/*
 * Drives the one-time-code screen for four banking flows: creating a card PIN, confirming a
 * regular payment, changing a card PIN and confirming a payment. A countdown timer keeps the
 * resend button disabled and shows the time left, then enables it with resend text. Each
 * successful resend publishes the new otpId through changeOTPIdLiveData and restarts that timer.
 * Every check method except the payment one sends the typed code with an otpId to DzingRepository
 * and navigates on success. On failure it fires errorLiveData and opens an error screen only once
 * countResend is above 2. The view must call onViewCreated to start the first countdown.
 */
package com.ralmedor.bank.send.send_enter_otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.sealeds.BankingOTPState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * timerDuration is in milliseconds, so the default resend wait is 20 seconds.
 */
class SendEnterOTPViewModel(
    private val timerDuration : Long = 20000L

) : BaseViewModel() {

    /**
     * Koin resolves the repository on first use, not when the ViewModel is built.
     */
    private val dzingRepository: DzingRepository by inject()

    //region LiveData

    val loaderLiveData= MutableLiveData<Boolean>()
    val onCloseLiveData= MutableLiveData<() -> Unit>()
    val errorLiveData= MutableLiveData<Unit>()
    /**
     * Button text and enabled state are written only by the countdown methods below.
     */
    val sendButtonTextLiveData= MutableLiveData<String>()
    val isSendButtonEnabledLiveData= MutableLiveData<Boolean>()
    /**
     * Receives the otpId returned by each successful resend, since the new code is issued under
     * that id.
     */
    val changeOTPIdLiveData= MutableLiveData<String>()

    //endregion

    private var timer: CountDownTimer? = null

    //region Public Functions

    fun onViewCreated() {
        startCountDownTimer()
    }

    /**
     * Cancelling here stops a running countdown from writing to LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    //endregion

    //region Private Utils

    private fun startCountDownTimer() {
        // The button stays disabled for the whole countdown, so a resend cannot start until
        // onFinish enables it.
        isSendButtonEnabledLiveData.value = false
        // Cancelling the previous timer first means a restart after a resend never leaves two
        // timers writing the button text.
        timer?.cancel()
        timer = null

        // Ticks arrive about once a second, and each one refreshes the remaining-time label.
        timer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setSendButtonTextWithMillis(millisUntilFinished)
            }

            override fun onFinish() {
                sendButtonTextLiveData.value = stringProvider.getString(R.string.send_enter_otp_resend)
                isSendButtonEnabledLiveData.value = true
            }
        }

        timer?.start()
    }

    private fun setSendButtonTextWithMillis(millisUntilFinished: Long) {
        // With the zone set to UTC, Date(ms) formats as elapsed time: 15000 ms gives "00:15" and
        // 20000 ms gives "00:20". Minutes wrap at one hour.
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.UK)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val textWithDate = stringProvider.getString(
            R.string.send_enter_otp_resend_sms_with_placeholder,
            simpleDateFormat.format(Date(millisUntilFinished))
        )

        sendButtonTextLiveData.value = textWithDate
    }

    fun checkOTPCompleteCreatePinCardState(
        code: String,
        countResend: Int,
        otpId: String
    ) = viewModelScope.launch {

        showProgressBar()

        dzingRepository.completeCreatePin(
            otpId = otpId,
            code = code
        ).doOnSuccess {
            hideProgressBar()
            appRouter.replaceScreen(screenList.bankScreens.successfulCardPinSet())
        }.doOnError {
            hideProgressBar()
            errorLiveData.value = Unit
            // At countResend 2 or less, only errorLiveData fires and the user stays on this
            // screen; from 3 upward, the backend error screen opens with yourCards as its target.
            if (countResend > 2) {
                openBackendError(screenList.bankScreens.yourCards())
            }
        }
    }

    fun resendOtpCompleteCardPinState(
        maskedPan: String,
        pin: String
    ) = viewModelScope.launch {
        // During a resend the loader has no blur and back is disabled, so the user cannot leave
        // while a new code is requested.
        showProgressBar(withBlur = false, isBackEnabled = false)


        dzingRepository.initCreatePin(
            pin = pin,
            maskedPan = maskedPan
        ).doOnSuccess {
            hideProgressBar()
            changeOTPIdLiveData.value = it.otpId
            // Restarting disables the button again and starts a fresh wait for the new code.
            startCountDownTimer()
        }.doOnError {
            hideProgressBar()
            openBackendError()
        }
    }



    fun checkOTPConfirmRegularState(
        code: String,
        countResend: Int,
        bankingOTPState: BankingOTPState.ConfirmRegularState
    ) = viewModelScope.launch {
        showProgressBar()

        dzingRepository.confirmRegular(
            otpId = bankingOTPState.otpId,
            code = code
        ).doOnSuccess(coroutineContext) { confirm ->
            hideProgressBar()
            // The payment id from the confirmation is looked up as a scheduled regular item in the
            // reloaded payment list.
            confirmRegularSuccess(confirm.payment.id)
        }.doOnError { error ->
            hideProgressBar()
            errorLiveData.value = Unit
            if (countResend > 2) {
                // Above two resends, the error is handed to processRequestErrorForResult with the
                // transfer's sendSuccess screen as the destination.
                processRequestErrorForResult(error, screenList.bankScreens.sendSuccess(bankingOTPState.transferInfo))
            }
        }
    }

    fun resendOTPConfirmRegularState(
        referenceNumber: String,
        bankingOTPState: BankingOTPState.ConfirmRegularState
    ) = viewModelScope.launch {
        showProgressBar(withBlur = false, isBackEnabled = false)

        dzingRepository.makeRegular(referenceNumber).doOnSuccess {
            hideProgressBar()
            changeOTPIdLiveData.value = it.otpId
            startCountDownTimer()
        }.doOnError {
            hideProgressBar()
            openBackendError(screenList.bankScreens.sendSuccess(bankingOTPState.transferInfo))
        }
    }

    private suspend fun confirmRegularSuccess(
        scheduledId: Int
    ) {
        // The loader was already hidden by the caller, so this reload runs without one. If
        // findRegular returns null, nothing navigates and the user stays here.
        dzingRepository.paymentsInit().doOnSuccess { cachedPayment ->
            cachedPayment.findRegular(scheduledId)?.let { regularItem ->
                val scheduledScreen = screenList.bankScreens.editScheduled(regularItem)
                appRouter.navigateTo(scheduledScreen)
            }
        }.doOnError {
            openBackendError()
        }
    }


    fun checkOTPChangeCardPinState(
        code: String,
        countResend: Int,
        bankingOTPState: BankingOTPState.ChangeCardPinState
    ) = viewModelScope.launch {

        showProgressBar()

        dzingRepository.completeChangePin(
            otpId = bankingOTPState.otpId,
            code = code
        ).doOnSuccess {
            hideProgressBar()
            appRouter.navigateTo(screenList.bankScreens.successfulChangePinCode())
        }.doOnError { error ->
            hideProgressBar()
            errorLiveData.value = Unit
            if (countResend > 2) {
                val yourCardsScreen = screenList.bankScreens.yourCards()
                // BACK returns to the cards screen, RETRY runs the same check again with the same
                // code and count, and any other result is ignored.
                processRequestErrorForResult(error, yourCardsScreen, onResult = { errorResult ->
                    when (errorResult) {
                        ErrorScreenResult.BACK -> appRouter.backTo(screenList.bankScreens.yourCards())
                        ErrorScreenResult.RETRY -> retryCheckOTPChangeCardPinState(code, countResend, bankingOTPState)
                        else -> Unit
                    }
                })
            }
        }
    }

    /**
     * The same countResend is passed again, so a failed retry still exceeds 2 and shows the error
     * screen once more.
     */
    private fun retryCheckOTPChangeCardPinState(
        code: String,
        countResend: Int,
        bankingOTPState: BankingOTPState.ChangeCardPinState
    ) {
        checkOTPChangeCardPinState(code, countResend, bankingOTPState)
    }

    fun resendOTPChangeCardPinState(
        bankingOTPState: BankingOTPState.ChangeCardPinState
    ) = viewModelScope.launch {
        showProgressBar(withBlur = false, isBackEnabled = false)

        // The stored old and new PINs are sent again, so the backend issues a fresh code and otpId
        // for the same change.
        dzingRepository.changePin(
            maskedPan = bankingOTPState.maskedPan,
            oldPin = bankingOTPState.oldPinCode,
            newPin = bankingOTPState.newPinCode
        ).doOnSuccess {
            hideProgressBar()
            changeOTPIdLiveData.value = it.otpId
            startCountDownTimer()
        }.doOnError {
            hideProgressBar()
            openBackendError(screenList.bankScreens.yourCards())
        }
    }

    fun checkOTPConfirmPaymentState(
        code: String
    ) {
        // The typed code goes back to the transfer's screen, which confirms the payment with it.
        appRouter.exitWithResult(AppRouter.RESULT_CODE_CONFIRM_PAYMENT, code)
    }

    fun resendOTPConfirmPaymentState(
        bankingOTPState: BankingOTPState.ConfirmPaymentState
    ) = viewModelScope.launch {
        showProgressBar(withBlur = false, isBackEnabled = false)

        // Validating the transfer again texts a new code under a new otpId.
        val transferInfo = bankingOTPState.transferInfo
        // The four transfer fields are passed positionally, in this order.
        dzingRepository.paymentValidate(
            transferInfo.amountToSend.amount,
            transferInfo.beneficiaryId,
            transferInfo.amountToSend.currency,
            transferInfo.comment
        ).doOnSuccess {
            hideProgressBar()
            changeOTPIdLiveData.value = it.otpId
            startCountDownTimer()
        }.doOnError {
            hideProgressBar()
            openBackendError()
        }
    }

    //endregion

}
