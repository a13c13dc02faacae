/*
 * Implements AnalyticsSender by logging events to the Amplitude singleton, which is configured
 * when the sender is built.
 */
package com.ralmedor.analytics

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import org.json.JSONObject

class AmplitudeSender(appContext: Context) : AnalyticsSender {

    /**
     * The context must be an Application, since it is cast to one for foreground tracking.
     */
    init {
        Amplitude.getInstance()
            .initialize(appContext, "YOUR_AMPLITUDE_API_KEY")
            .enableForegroundTracking((appContext as Application?)!!)
    }

    /**
     * A null callback logs the event with null properties.
     */
    override fun sendEvent(tag: String, events: ((args: HashMap<String, Any>) -> Unit)?) {
        val properties: JSONObject? = events?.let { fillProperties ->
            val hashMap = HashMap<String, Any>()
            fillProperties(hashMap)
            JSONObject().apply {
                // Each value is stored through toString, so a value of 5 arrives as "5".
                hashMap.forEach { (key, value) ->
                    put(key, value.toString())
                }
            }
        }
        Amplitude.getInstance().logEvent(tag, properties)
    }
}
