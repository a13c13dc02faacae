/*
 * Base LiveData of NetworkState: subclasses register a listener and answer hasConnection. Every
 * update goes through sendNetworkState, which drops repeats and picks setValue or postValue by
 * thread.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.ralmedor.extensions.isMainThread

abstract class ConnectivityMonitor(protected val context: Context) :
    LiveData<NetworkState>() {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Volatile because network callbacks may call sendNetworkState off the main thread.
     */
    @Volatile
    private var lastSentState: NetworkState? = null

    protected abstract fun setupConnectivityListener()

    protected fun setupFirstState() {
        sendNetworkState(if (hasConnection()) NetworkState.Connected else NetworkState.Disconnected)
    }

    abstract fun hasConnection(): Boolean

    protected fun sendNetworkState(networkState: NetworkState) {
        // A repeated state, such as Connected after Connected, is dropped, so observers see only
        // changes.
        if (lastSentState == networkState) return
        lastSentState = networkState
        if (isMainThread()) value = networkState else postValue(networkState)
    }
}
