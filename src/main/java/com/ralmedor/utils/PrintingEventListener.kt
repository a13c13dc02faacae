/*
 * Logs OkHttp call phases to Logcat under the tag EventListener, each with the seconds elapsed
 * since the most recent callStart. Every overridden callback builds a label from the request URL
 * and the phase name and passes it to printEvent. printEvent resets the start time when the label
 * contains callStart.
 */
package com.ralmedor.utils

import android.util.Log
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol

object PrintingEventListener: EventListener() {
        /**
         * Shared by every call this listener is attached to. With overlapping calls, elapsed time
         * is measured from whichever call started last.
         */
        private var callStartNanos = 0L
        private fun printEvent(name: String) {
            val nowNanos = System.nanoTime()
            if (name.contains("callStart")) {
                callStartNanos = nowNanos
            }
            val elapsedNanos = nowNanos - callStartNanos
            // Nanoseconds are converted to seconds with three decimals. For example, 1,234,567,890
            // ns is logged as 1.235s.
            Log.d("EventListener", name + ": " + String.format("%.3f", elapsedNanos / 1000000000.0) + "s")
        }

        override fun callStart(call: Call) {
            printEvent(call.request().url.toString() + " - callStart")
        }

        override fun callEnd(call: Call) {
            printEvent(call.request().url.toString() + " - callEnd")
        }

        override fun dnsStart(call: Call, domainName: String) {
            printEvent(call.request().url.toString() + " - dnsStart")
        }

        override fun dnsEnd(
            call: Call,
            domainName: String,
            inetAddressList: List<InetAddress>
        ) {
            printEvent(call.request().url.toString() + " - dnsEnd")
        }

        override fun connectStart(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy
        ) {
            printEvent(call.request().url.toString() + " - connectStart")
        }

        override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?
        ) {
            printEvent(call.request().url.toString() + " - connectEnd")
        }

        override fun requestBodyStart(call: Call) {
            printEvent(call.request().url.toString() + " - requestBodyStart")
        }

        /**
         * Byte counts, addresses and protocols passed to these hooks are not logged; only the
         * phase and timing are.
         */
        override fun requestBodyEnd(call: Call, byteCount: Long) {
            printEvent(call.request().url.toString() + " - requestBodyEnd")
        }

        override fun responseBodyStart(call: Call) {
            printEvent(call.request().url.toString() + " - responseBodyStart")
        }

        override fun responseBodyEnd(call: Call, byteCount: Long) {
            printEvent(call.request().url.toString() + " - responseBodyEnd")
        }
}
