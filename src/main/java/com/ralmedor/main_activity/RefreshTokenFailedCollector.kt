/*
 * On a true emission, routes the user to the first screen with the AuthError case; false emissions
 * do nothing.
 */
package com.ralmedor.main_activity

import com.ralmedor.enums.FirstScreen
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenFailedCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.routeToFirstScreen(FirstScreen.AuthError)
    }
}
