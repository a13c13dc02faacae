/*
 * Callable wrapper that forwards the chosen FirstScreen to the view model's routeToFirstScreen,
 * suspending until that call returns.
 */
package com.ralmedor.main_activity

import com.ralmedor.enums.FirstScreen
import kotlinx.coroutines.CoroutineScope

internal class ShowFirstScreenAction(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, screen: FirstScreen) {
        viewModel.routeToFirstScreen(screen)
    }
}
