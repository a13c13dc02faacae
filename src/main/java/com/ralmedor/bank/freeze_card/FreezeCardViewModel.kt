/*
 * Drives a confirmation screen for freezing the card identified by maskedPan. When the view is
 * created it builds a title that highlights the card's last four digits. Cancelling and a
 * successful freeze both exit through the router with the same result code, and the
 * OnResultCallback flag tells them apart. While the freeze request runs a loader event is shown,
 * and it is hidden on either outcome. A failure opens a backend error instead of exiting.
 */
package com.ralmedor.bank.freeze_card

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FreezeCardViewModel(
    private val maskedPan: String,
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    /**
     * cancelClicked is true when the user backed out and false when the freeze succeeded.
     */
    data class OnResultCallback(val cancelClicked: Boolean)

    val titleLiveData = MutableLiveData<CharSequence>()
    val showLoaderLiveData = MutableLiveData<Event<Boolean>>()

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        titleLiveData.value = SpanFormatter.format(stringProvider.getString(R.string.freeze_card_title),
            buildString {
                append(HIDDEN_MASK)
                // A maskedPan ending in "7890" yields "**** 7890?"; a string shorter than four
                // characters is taken whole.
                append(maskedPan.takeLast(4))
                append("?")
            }.applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))))
    }

    fun onCancelClicked() {
        appRouter.exitWithResult(AppRouter.RESULT_CODE_FREEZE_CARD, OnResultCallback(cancelClicked = true))
    }

    fun onFreezeCardClicked(): Job = viewModelScope.launch {
        showLoaderLiveData.value = true.asEvent()
        dzingRepository.freezeCard(maskedPan)
            .doOnSuccess(coroutineContext) {
                showLoaderLiveData.postValue(false.asEvent())
                appRouter.exitWithResult(AppRouter.RESULT_CODE_FREEZE_CARD, OnResultCallback(cancelClicked = false))
            }
            .doOnError(coroutineContext) {
                showLoaderLiveData.postValue(false.asEvent())
                // The screen stays open on error, so the user can retry.
                openBackendError()
            }
    }

    companion object {
        const val HIDDEN_MASK = "**** "
    }
}
