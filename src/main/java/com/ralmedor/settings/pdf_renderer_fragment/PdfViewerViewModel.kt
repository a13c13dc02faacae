/*
 * Loads the PDF for the fragment: loadPdfFile asks the injected repository for the file in
 * viewModelScope and stores the NetResult in showPdfFileLiveData, which the fragment observes.
 */
package com.ralmedor.settings.pdf_renderer_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.file_loader.FileLoaderRepository
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PdfViewerViewModel : BaseViewModel(), KoinComponent {

    private val fileLoaderRepository by inject<FileLoaderRepository>()

    val showPdfFileLiveData: MutableLiveData<NetResult<File>> = MutableLiveData()

    /**
     * A second call does not cancel the first, so the value comes from whichever call finishes
     * last.
     */
    fun loadPdfFile(pdfUrl: String): Job = viewModelScope.launch {
        showPdfFileLiveData.value = fileLoaderRepository.getPdfFileByUrl(pdfUrl)
    }
}
