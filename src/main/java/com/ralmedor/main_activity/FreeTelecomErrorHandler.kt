/*
 * Any free telecom error is handled only by falling back to the view model's first screen.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class FreeTelecomErrorHandler(private val viewModel: MainViewModel) :
    (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) = viewModel.showFirstScreen()
}
