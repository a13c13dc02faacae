/*
 * Follows the system default network with a default-network callback, sending Connected when it
 * becomes available and Disconnected when it is lost. The initial state depends only on whether an
 * active network exists.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class DefaultConnectivityMonitorImpl(context: Context) : ConnectivityMonitor(context) {


    init {
        setupConnectivityListener()
        setupFirstState()
    }

    override fun setupConnectivityListener() {
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                sendNetworkState(NetworkState.Connected)
            }

            override fun onLost(network: Network) {
                sendNetworkState(NetworkState.Disconnected)
            }
        })
    }

    override fun hasConnection() = connectivityManager.activeNetwork != null

}
