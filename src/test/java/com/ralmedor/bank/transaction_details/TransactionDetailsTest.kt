/*
 * Opens the bank tab and follows the backend's first recorded transaction from its history row
 * into the details screen. It checks that the credited amount is shown, then saves the details as
 * a PDF named after the transaction's reference in the app's external Downloads folder.
 */
package com.ralmedor.bank.transaction_details

import android.Manifest
import android.os.Environment
import com.ralmedor.bank.bank_screen.onTop
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.bank_screen.texts
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A history row of the bank tab opens its transaction's details, and Download saves them as a PDF. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theOpeningCreditsDetailsAreShownAndSaved() {
        val activity = openBankTab(rule)
        // The reference is both the text of the details row tapped below and the PDF's file name.
        val reference = rule.backend.state.transactions.first().reference
        tap("To your GBP account")
        until(1000) { top(activity) is TransactionDetailsFragment }
        tap(reference)
        // The credit's amount is shown as received, not negated.
        val rows = texts(activity.onTop(R.id.rvTransactions))
        assertTrue(rows.toString(), "£250.00" in rows)

        // Download needs this permission granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("Download")
        val pdf = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$reference.pdf")
        // Waits for a non-empty file, because length() is 0 both while the file is missing and
        // while it is still being written.
        until(1000) { pdf.length() > 0 }
    }
}
