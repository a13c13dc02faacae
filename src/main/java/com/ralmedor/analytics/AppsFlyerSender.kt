/*
 * Sends events to AppsFlyer. Constructing the sender initialises and starts the SDK with a
 * conversion listener that only logs attribution data or failures. Each sendEvent then logs one
 * event through a single shared request listener. Because the setup runs in the constructor, every
 * new instance repeats the SDK init and start.
 */
package com.ralmedor.analytics

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerSender(private val appContext: Context) : AnalyticsSender {

    /**
     * Shared by all logged events, this listener only writes a debug line on success or failure
     * and takes no further action.
     */
    private val requestListener = object : AppsFlyerRequestListener {
        override fun onSuccess() {
            Log.d("APPSFLYER", "SEND!")
        }

        override fun onError(errorCode: Int, errorDesc: String) {
            Log.d("APPSFLYER", "SEND ERROR!")
        }
    }

    init {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.map {
                    Log.i(APPS_FLYER_TAG, "conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Log.e(APPS_FLYER_TAG, "error onAttributionFailure :  $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                attributionData?.map {
                    Log.d(APPS_FLYER_TAG, "onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Log.e(APPS_FLYER_TAG, "error onAttributionFailure :  $errorMessage")
            }
        }
        // The key and the conversion listener are handed to the SDK before start is called on the
        // same context.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, appContext)
        AppsFlyerLib.getInstance().start(appContext)
    }

    override fun sendEvent(tag: String, events: ((args: HashMap<String, Any>) -> Unit)?) {
        val eventValue: HashMap<String, Any> = HashMap()
        // Unlike the Amplitude sender, values are passed without conversion to strings. Without a
        // callback, an empty map is sent.
        events?.invoke(eventValue)
        AppsFlyerLib.getInstance().logEvent(
            appContext,
            tag, eventValue, requestListener
        )
    }

    companion object {
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        private const val APPS_FLYER_TAG = "APPS_FLYER"
    }
}
