/*
 * Builds conflated channels of suspend actions, so only the newest unreceived action is kept.
 */
package com.ralmedor.data.features.customer

import kotlinx.coroutines.channels.Channel

internal object AllNotificationsChannelFactory : () -> Channel<suspend () -> Unit> {
    override fun invoke() = Channel<suspend () -> Unit>(Channel.CONFLATED)
}
