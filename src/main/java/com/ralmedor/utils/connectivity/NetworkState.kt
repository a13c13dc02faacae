/*
 * Two singleton states, so the equality check in sendNetworkState matches by identity.
 */
package com.ralmedor.utils.connectivity

sealed class NetworkState {
    object Disconnected : NetworkState()
    object Connected : NetworkState()
}
