// Stand-in for the identity-verification SDK's SNSMobileSDK, which no registry serves: only what the
// project calls. There is no verification service: a launched flow becomes ready, takes the
// applicant's submission as pending review once its steps have taken their time on the phone's
// clock, and closes normally, reporting each step to the handlers on the main thread.
package com.ixrevan.sns.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState

object SNSMobileSDK {

    private const val TAG = "SNSMobileSDK"

    // The applicant's steps (the document, then the face), a second each, before the submission.
    private const val STEPS_MS = 2000L

    class Builder(private val activity: Activity) {
        private var onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null
        private var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null
        private var modules: List<SNSModule> = emptyList()

        /**
         * The token and its renewal are for the service, which the stand-in does not call.
         */
        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = this

        fun withHandlers(
            onError: ((SNSException) -> Unit)? = null,
            onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null,
            onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null,
        ): Builder = apply {
            // The stand-in raises no errors, so onError is never called.
            this.onStateChanged = onStateChanged
            this.onCompleted = onCompleted
        }

        fun withModules(modules: List<SNSModule>): Builder = apply {
            this.modules = modules
        }

        fun build(): SDK = SDK(activity, modules, onStateChanged, onCompleted)
    }

    class SDK internal constructor(
        private val activity: Activity,
        private val modules: List<SNSModule>,
        private val onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)?,
        private val onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
    ) {
        private val handler = Handler(Looper.getMainLooper())
        private var state: SNSSDKState = SNSSDKState.Initial
        private var finished = false

        fun launch() {
            Log.d(TAG, "launch from ${activity.javaClass.simpleName} with ${modules.size} module(s)")
            handler.post { moveTo(SNSSDKState.Ready) }
            handler.postDelayed({ moveTo(SNSSDKState.Pending) }, STEPS_MS)
            handler.postDelayed({ dismiss() }, STEPS_MS)
        }

        fun dismiss() {
            if (finished) return
            finished = true
            handler.removeCallbacksAndMessages(null)
            onCompleted?.invoke(SNSCompletionResult.SuccessTermination, state)
        }

        private fun moveTo(newState: SNSSDKState) {
            if (finished) return
            val prevState = state
            state = newState
            onStateChanged?.invoke(newState, prevState)
        }
    }
}
