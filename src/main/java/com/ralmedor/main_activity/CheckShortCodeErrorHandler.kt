/*
 * A plain function object that returns the user to the first screen when a short-code check fails.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class CheckShortCodeErrorHandler(
    private val model: MainViewModel
) : (NetResult.Error) -> Unit {

    override fun invoke(it: NetResult.Error) {
        model.showFirstScreen()
    }
}
