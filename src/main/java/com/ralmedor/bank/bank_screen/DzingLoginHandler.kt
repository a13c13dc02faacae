/*
 * On a successful login response, starts fetching the user data unless an earlier fetch job is
 * still running.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.data.features.dzing.responses.DzingLoginResponse

private class DzingLoginHandler(private val model: BankViewModel) :
    (DzingLoginResponse) -> Unit {

    override fun invoke(it: DzingLoginResponse) {
        // launch fetching Dzing user data
        if (model.dzingDataJob == null || model.dzingDataJob!!.isCompleted) {
            // The job is replaced only when none exists or the previous one has completed, so a
            // repeated login does not start an overlapping second fetch.
            model.dzingDataJob = model.fetchDzingData()
        }
    }
}

internal fun BankViewModel.reloadTokenSuccess(): suspend (DzingLoginResponse) -> Unit = { DzingLoginHandler(this)(it) }
