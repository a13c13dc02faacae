/*
 * On any deep link error, whatever its type, the navigation stack is replaced with the login
 * screen as its new root.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class DeepLinkErrorHandler(private val viewModel: MainViewModel) {
    operator fun invoke(error: NetResult.Error) {
        viewModel.appRouter.newRootScreen(viewModel.screenList.orderScreens.loginScreen())
    }
}
