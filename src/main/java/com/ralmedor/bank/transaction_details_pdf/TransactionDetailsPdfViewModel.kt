/*
 * Requests the transaction for the constructor's reference number, passes the returned body to the
 * repository to produce a file, and publishes that file through pdfFileLiveData; a failure at
 * either step opens the backend error.
 */
package com.ralmedor.bank.transaction_details_pdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.dzing.DzingRepository
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class TransactionDetailsPdfViewModel(
    private val dzingRepository: DzingRepository,
    private val referenceNumber: String,
) : BaseViewModel() {
    /**
     * Receives a file only after both repository calls succeed, so observers get nothing on
     * failure.
     */
    val pdfFileLiveData = MutableLiveData<File>()
    fun loadFile(externalStorage: String?) {
        viewModelScope.launch {
            dzingRepository.checkTransaction(referenceNumber).run {
                doOnSuccess(coroutineContext) {
                    loadPdfFile(it, externalStorage)
                }.doOnError {
                    hideProgressBar()
                    openBackendError()
                }
            }
        }
    }

    /**
     * Passes externalStorage through unchanged, so any null handling is left to the repository.
     */
    private suspend fun loadPdfFile(responseBody: ResponseBody, externalStorage: String?) {
        dzingRepository.getDetailsTransactionFile(referenceNumber, responseBody, externalStorage)
            .doOnSuccess { pdfFileLiveData.value = it }
            .doOnError { openBackendError() }
    }
}
