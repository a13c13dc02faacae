/*
 * Global entry point that routes events to whichever senders have been assigned. While a sender
 * field is null, its events are silently dropped.
 */
package com.ralmedor.analytics

object Analytics {

    var amplitudeSender: AmplitudeSender? = null
    var appsFlyerSender: AppsFlyerSender? = null

    fun sendAmplitudeEvent(tag: String, events: ((args: HashMap<String, Any>) -> Unit)? = null) {
        amplitudeSender?.sendEvent(tag, events)
    }

    fun sendAppsFlyerEvent(tag: String, events: ((args: HashMap<String, Any>) -> Unit)? = null) {
        appsFlyerSender?.sendEvent(tag, events)
    }
}
