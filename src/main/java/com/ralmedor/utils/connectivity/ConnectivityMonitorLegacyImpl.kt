/*
 * Tracks connectivity on older platforms by registering a receiver on the given context for the
 * connectivity-change broadcast. On each broadcast it reads the active network info again and
 * sends Connected or Disconnected, which the base class drops if nothing changed.
 */
package com.ralmedor.utils.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION

class ConnectivityMonitorLegacyImpl(context: Context) : ConnectivityMonitor(context) {

    init {
        setupConnectivityListener()
        setupFirstState()
    }

    override fun setupConnectivityListener() {
        context.registerReceiver(object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                // Any exception while reading the state is swallowed, so a failed check leaves the
                // previous value in place.
                try {
                    sendNetworkState(if (hasConnection()) NetworkState.Connected else NetworkState.Disconnected)
                } catch (e: Exception) {
                    //ignore
                }
            }
        }, IntentFilter(CONNECTIVITY_ACTION))
    }

    override fun hasConnection() = connectivityManager.activeNetworkInfo?.isConnected ?: false
}
