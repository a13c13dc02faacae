/*
 * Loads a bundled legal document through PdfViewerViewModel, waits for its LiveData to be set, and
 * checks that the returned file starts with the PDF header.
 */
package com.ralmedor.settings.pdf_renderer_fragment

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfViewerViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The legal screen's telecom privacy policy loads as a PDF document for the viewer. */
    @Test
    fun aLegalDocumentLoadsAsAPdf() {
        val viewModel = PdfViewerViewModel()

        viewModel.loadPdfFile("documents/privacy_policy_telecom.pdf")
        until { viewModel.showPdfFileLiveData.value != null }

        val file = (viewModel.showPdfFileLiveData.value as NetResult.Success).data
        // ISO-8859-1 maps every byte to one character, so binary PDF content reads without
        // decoding errors and the header can be compared as text.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
    }
}
