/*
 * Feeds a telecom model read from cache into parseTelecomModel, the same parsing the fresh-load
 * success handler applies.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.sealeds.TelecomModel

private class LoadTelecomCacheSuccessHandler(
    private val viewModel: TelecomViewModel,
) : (TelecomModel) -> Unit {
    override fun invoke(telecomModel: TelecomModel) {
        viewModel.parseTelecomModel(telecomModel)
    }
}

internal fun TelecomViewModel.loadTelecomCacheSuccess(): suspend (TelecomModel) -> Unit = { LoadTelecomCacheSuccessHandler(this)(it) }
