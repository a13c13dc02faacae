/*
 * Publishes connection state from a network callback registered for cellular, Wi-Fi or Ethernet
 * networks, then seeds the first state from the active network. The callback keeps its own set of
 * live networks. It reports Connected when any network appears and Disconnected only once the last
 * one is lost.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class AdvancedConnectivityMonitorImpl(context: Context) : ConnectivityMonitor(context) {

    /**
     * Declared above the init block so it is built before setupConnectivityListener reads it
     * during construction.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    init {
        setupConnectivityListener()
        setupFirstState()
    }

    override fun setupConnectivityListener() {
        connectivityManager.registerNetworkCallback(networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                // Tracking each network lets a handover from one network to another pass without a
                // Disconnected in between.
                private val availableNetworks = mutableSetOf<Network>()

                override fun onAvailable(network: Network) {
                    availableNetworks.add(network)
                    sendNetworkState(NetworkState.Connected)
                }

                override fun onLost(network: Network) {
                    availableNetworks.remove(network)
                    if (availableNetworks.isEmpty()) {
                        sendNetworkState(NetworkState.Disconnected)
                    }
                }
            }
        )
    }

    override fun hasConnection() = connectivityManager.activeNetworkInfo?.isConnected ?: false
}
