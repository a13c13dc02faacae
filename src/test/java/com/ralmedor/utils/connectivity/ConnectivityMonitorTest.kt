/*
 * Builds the monitor from its factory and records every state it posts. It then fires the
 * connectivity manager's registered callbacks to lose the network twice and regain it. The
 * recorded states must show only changes, starting from Connected.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {

    @Test
    fun networkLossAndReturnReachObserversOnlyAsChanges() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val states = mutableListOf<NetworkState>()

        val monitor = ConnectivityMonitorFactory.provide(context)
        // observeForever needs no lifecycle owner, so states post as soon as the monitor emits.
        monitor.observeForever { states += it }
        val network = manager.activeNetwork!!
        val callbacks = shadowOf(manager).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        // The second loss repeats Disconnected, and it must not appear a second time in states.
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }

        assertEquals(listOf(NetworkState.Connected, NetworkState.Disconnected, NetworkState.Connected), states)
    }
}
