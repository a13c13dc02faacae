/*
 * Maps a first-screen loading error to navigation. Network and authorization errors push their own
 * error screens onto the current stack, and every other error goes to the view model's backend
 * error handling.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class FirstScreenErrorHandler(private val viewModel: MainViewModel) :
    (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        when (error) {
            is NetResult.Error.NetworkError -> viewModel.appRouter.navigateTo(viewModel.screenList.errorScreens.networkError())
            is NetResult.Error.AuthError -> viewModel.appRouter.navigateTo(viewModel.screenList.errorScreens.authorizationError())
            else -> viewModel.openBackendError()
        }
    }
}
