/*
 * Builds TransactionDetailsPdfViewModel on the opened bank with the first backend transaction's
 * reference and has it write into a fresh temporary directory. It then checks the file name, the
 * PDF header and the reference line inside.
 */
package com.ralmedor.bank.transaction_details_pdf

import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsPdfViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** A transaction's details are saved as <reference>.pdf, a PDF that names the transaction. */
    @Test
    fun theTransactionIsSavedAsAPdf() {
        val bank = rule.openBank()
        val reference = rule.backend.state.transactions.first().reference
        val viewModel = TransactionDetailsPdfViewModel(bank, reference)

        viewModel.loadFile(Files.createTempDirectory("pdf").toString())
        until { viewModel.pdfFileLiveData.value != null }

        val file = viewModel.pdfFileLiveData.value!!
        assertEquals("$reference.pdf", file.name)
        // ISO-8859-1 maps every byte to one character, so the binary PDF reads without decoding
        // errors and its ASCII markers can be searched.
        val text = file.readText(Charsets.ISO_8859_1)
        // The whole text is passed as the failure message, so a failing run shows what was
        // written.
        assertTrue(text, text.startsWith("%PDF-") && "Reference: $reference" in text)
    }
}
