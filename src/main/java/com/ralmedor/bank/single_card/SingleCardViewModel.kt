/*
 * Reveals a card's PAN and CVV on demand, loading them through the repository and caching each
 * value so later reveals skip the network. A reveal of one value first cancels any pending fetch
 * of the other, which also clears the shared "copied" message and its timer. A reveal started from
 * a button sets a copied message, starts a ten-second countdown that blanks it, and posts a
 * one-shot clipboard command for the view.
 */
package com.ralmedor.bank.single_card

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.ClientStatus
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleCardViewModel : BaseViewModel(), KoinComponent {
    // ------------- private properties -------------
    private val dzingRepository by inject<DzingRepository>()

    /**
     * One shared countdown serves both values, so only one copied message can be pending at a
     * time.
     */
    private var timer: CountDownTimer? = null

    /**
     * Non-null while a fetch is running; the fetch functions use this to skip a second request,
     * and it returns to null on success or cancel.
     */
    var fetchCvvJob: Job? = null
    var fetchPanJob: Job? = null

    // ------------- internal properties -------------
    internal val panCacheLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Caches are never cleared here, not even in onDestroyView, so a value fetched once is reused
     * for the life of this view model.
     */
    internal var cvvCacheLiveData: MutableLiveData<String> = MutableLiveData()

    // ------------- public properties -------------
    val panLoaderLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val cvvLoaderLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val panLiveData: MutableLiveData<String> = MutableLiveData()
    val cvvLiveData: MutableLiveData<String> = MutableLiveData()

    val infoCopiedLiveData: MutableLiveData<String> = MutableLiveData()

    val clientStatusLiveData: LiveData<ClientStatus> =
        dzingRepository.clientStatusFlow.asLiveData()

    /**
     * Wrapped in Event so each clipboard command is handled once by the observer.
     */
    val commandBusLiveData: MutableLiveData<Event<Command>> = MutableLiveData()

    sealed class Command {
        class CopyToClipboard(val isCvv: Boolean) : Command()
    }

    // ------------- constants -------------
    private val timerDuration: Long = 10000
    private val timeTick: Long = 1000

    // ------------- functions -------------
    fun fetchPan(maskedPan: String, fromButton: Boolean) {
        // Cancelling the CVV fetch also blanks the copied message and stops its timer, so showing
        // the PAN removes a pending CVV message.
        cancelCvvJob()
        cvvLoaderLiveData.value = false

        // A cached value is shown at once; otherwise a request starts only if none is already
        // running.
        if (panCacheLiveData.value != null) {
            panLiveData.value = panCacheLiveData.value
            if (fromButton) setInfoCopied(false)
            panLoaderLiveData.value = false
        } else if (fetchPanJob == null) this.fetchPanJob = getPan(maskedPan, fromButton)
    }

    private fun getPan(maskedPan: String, fromButton: Boolean) = viewModelScope.launch {
        panLoaderLiveData.value = true

        // getPanCvv returns both values but only the PAN is kept here, so revealing the CVV later
        // sends its own request.
        dzingRepository.getPanCvv(maskedPan)
            .doOnSuccess {
                // Cleared before the values are set so a later fetch is not blocked.
                fetchPanJob = null

                panLiveData.value = it.pan
                panCacheLiveData.value = it.pan

                if (fromButton) setInfoCopied(false)
                panLoaderLiveData.value = false
            }.doOnError {
                // Resets the job so the user can retry, and blanks any copied message.
                cancelPanJob()
                panLoaderLiveData.value = false
                if (it.isNetworkError()) appRouter.navigateTo(screenList.errorScreens.networkError())
            }
    }

    fun fetchCvv(maskedPan: String, fromButton: Boolean) {
        // Same pattern as fetchPan with the roles swapped: the PAN fetch is cancelled first.
        cancelPanJob()
        panLoaderLiveData.value = false

        if (cvvCacheLiveData.value != null) {
            cvvLiveData.value = cvvCacheLiveData.value
            if (fromButton) setInfoCopied(true)
            cvvLoaderLiveData.value = false
        } else if (fetchCvvJob == null) this.fetchCvvJob = getCvv(maskedPan, fromButton)
    }

    private fun getCvv(maskedPan: String, fromButton: Boolean) = viewModelScope.launch {
        cvvLoaderLiveData.value = true

        dzingRepository.getPanCvv(maskedPan)
            .doOnSuccess {
                fetchCvvJob = null

                cvvLiveData.value = it.cvv
                cvvCacheLiveData.value = it.cvv

                if (fromButton) setInfoCopied(true)
                cvvLoaderLiveData.value = false
            }.doOnError {
                cancelCvvJob()
                cvvLoaderLiveData.value = false
                if (it.isNetworkError()) appRouter.navigateTo(screenList.errorScreens.networkError())
            }
    }

    fun clearPan() {
        panLiveData.value = null
        infoCopiedLiveData.value = ""
    }

    fun clearCvv() {
        cvvLiveData.value = null
        infoCopiedLiveData.value = ""
    }

    fun setInfoCopied(isCvv: Boolean) {
        if (isCvv) infoCopiedLiveData.value =
            stringProvider.getString(R.string.single_card_cvv_copied)
        else infoCopiedLiveData.value =
            stringProvider.getString(R.string.single_card_pan_copied)

        // The old countdown must stop, or it would blank the new message early: copy the PAN at 0
        // s and the CVV at 6 s, and the first timer would clear the CVV message at 10 s instead of
        // 16 s.
        timer?.cancel()
        timer = null
        // Clears the "copied" message once the timer runs out
        timer = object : CountDownTimer(timerDuration, timeTick) {
            // Only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                infoCopiedLiveData.value = ""
            }
        }
        timer?.start()
        // Posted after the message is set, so the view can copy the value that is now on screen.
        commandBusLiveData.value = Command.CopyToClipboard(isCvv).asEvent()
    }

    internal fun cancelCvvJob() {
        fetchCvvJob?.let {
            it.cancel()
            fetchCvvJob = null
        }
        infoCopiedLiveData.value = ""
        timer?.cancel()
        timer = null
    }

    internal fun cancelPanJob() {
        fetchPanJob?.let {
            it.cancel()
            fetchPanJob = null
        }

        infoCopiedLiveData.value = ""
        timer?.cancel()
        timer = null
    }

    /**
     * Stops both fetches and blanks the shown values, but the caches stay filled.
     */
    fun onDestroyView() {
        cancelCvvJob()
        cancelPanJob()
        panLiveData.value = null
        cvvLiveData.value = null
        infoCopiedLiveData.value = ""
    }
}
