/*
 * Picks a monitor by platform level: API 24 and up follows the default network, API 21 to 23 uses
 * the transport-filtered callback, and older versions listen for the connectivity broadcast.
 */
package com.ralmedor.utils.connectivity

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES

class ConnectivityMonitorFactory {
    companion object {
        fun provide(context: Context): ConnectivityMonitor = when {
            SDK_INT >= VERSION_CODES.N -> DefaultConnectivityMonitorImpl(context)
            SDK_INT >= VERSION_CODES.LOLLIPOP -> AdvancedConnectivityMonitorImpl(context)
            else -> ConnectivityMonitorLegacyImpl(context)
        }
    }
}
