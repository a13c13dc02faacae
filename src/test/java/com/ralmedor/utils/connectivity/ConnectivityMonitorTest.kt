/*
 * Checks under Robolectric how the monitor from ConnectivityMonitorFactory turns the system's
 * network callbacks into NetworkState values: each test observes it into a list, calls the shadow
 * manager's registered callbacks by hand, then compares the list.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private val states = mutableListOf<NetworkState>()

    /** Starts a monitor that [states] observes; gives the network that is up and the system's callbacks. */
    private fun watchedNetwork(): Pair<Network, Set<ConnectivityManager.NetworkCallback>> {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        ConnectivityMonitorFactory.provide(context).observeForever { states += it }
        // The callbacks are read only after provide, so they include the ones the monitor
        // registered.
        return manager.activeNetwork!! to shadowOf(manager).networkCallbacks
    }

    @Test
    fun networkLossAndReturnReachObserversOnlyAsChanges() {
        val (network, callbacks) = watchedNetwork()
        callbacks.forEach { it.onLost(network) }
        // The repeated loss must add nothing: the expected list is the starting Connected, one
        // Disconnected and one Connected.
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }

        assertEquals(listOf(NetworkState.Connected, NetworkState.Disconnected, NetworkState.Connected), states)
    }

    @Test
    fun aNetworkLostAndBackOnTheSystemsThreadEndsConnected() {
        val (network, callbacks) = watchedNetwork()
        // The system calls back on a thread of its own, so each state is posted to the main thread.
        thread {
            callbacks.forEach { it.onLost(network) }
            callbacks.forEach { it.onAvailable(network) }
        }.join()
        // Runs what the other thread posted to the main looper; until then, states would not hold
        // those updates.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NetworkState.Connected, states.last())
    }
}
