/*
 * Wraps the SNSMobileSDK for one Activity: setupSdk builds the SDK with an access token, a
 * token-expiry bridge, three listener lambdas and the SNSProoface module list, then launches it.
 * Each SDK event is logged with Timber and forwarded to a matching SumSubHandler method, so the
 * caller reacts only through that interface. Failed states are split by subtype, and anything
 * unmatched goes to onUnknownFail or onUnknownState. Both completion outcomes end in onExit. The
 * failure branches dismiss through the lateinit sumSubSDK, so they rely on setupSdk having
 * assigned it.
 */
package com.ralmedor.common

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.prooface.SNSProoface
import timber.log.Timber

class SumSubUtil(private val activity: Activity, private val sumSubHandler: SumSubHandler) {
    /**
     * Every method except onTokenExpired has an empty default body, so an implementer overrides
     * only the events it needs.
     */
    interface SumSubHandler {
        /**
         * The String this returns is handed unchanged back to the SDK through
         * tokenExpirationHandler, and the method is declared able to throw InterruptedException.
         */
        @Throws(InterruptedException::class)
        fun onTokenExpired(): String

        fun onInvalidParametersFail() {

        }

        fun onUnauthorizedFail() {

        }

        fun onNetworkFail() {

        }

        fun onUnknownFail() {

        }

        fun onStateInitial() {

        }

        fun onStateFinallyRejected() {

        }

        fun onStateApproved() {

        }

        fun onStatePending() {

        }

        fun onStateIncomplete() {

        }

        fun onStateReady() {

        }

        fun onStateTemporarilyDeclined() {

        }

        fun onUnknownState() {

        }

        fun onError() {

        }

        fun onExit() {

        }
    }

    /**
     * Assigned only in setupSdk, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sumSubSDK: SNSMobileSDK.SDK
    /**
     * Passed to the builder's withModules and holds a single SNSProoface instance.
     */
    val modules = listOf<SNSProoface>(
        SNSProoface()
    )

    private val tokenExpirationHandler: TokenExpirationHandler = object : TokenExpirationHandler {
        override fun onTokenExpired(): String {
            return sumSubHandler.onTokenExpired()
        }
    }

    /**
     * Routes on newState alone, and each branch logs before notifying the handler.
     */
    private val onSDKStateChangedHandler: (SNSSDKState, SNSSDKState) -> Unit = { newState: SNSSDKState, prevState: SNSSDKState ->
        when (newState) {
            is SNSSDKState.Failed -> when (newState) {
                is SNSSDKState.Failed.InvalidParameters -> {
                    Timber.d("SumSub.State.Failed.InvalidParameters")
                    sumSubHandler.onInvalidParametersFail()
                    // The three recognized failure kinds notify the handler first and then close
                    // the SDK.
                    this.sumSubSDK.dismiss()
                }

                is SNSSDKState.Failed.Unauthorized -> {
                    Timber.d("SumSub.State.Failed.Unauthorized")
                    sumSubHandler.onUnauthorizedFail()
                    this.sumSubSDK.dismiss()
                }

                is SNSSDKState.Failed.NetworkError -> {
                    Timber.d("SumSub.State.Failed.NetworkError")
                    sumSubHandler.onNetworkFail()
                    this.sumSubSDK.dismiss()
                }

                else -> {
                    // Unrecognized failure subtypes only notify onUnknownFail and leave the SDK
                    // open, unlike the three cases above.
                    Timber.d("SumSub.State.Failed.Unknown")
                    sumSubHandler.onUnknownFail()
                }
            }

            is SNSSDKState.Initial -> {
                Timber.d("SumSub.State.Initial")
                sumSubHandler.onStateInitial()
            }

            is SNSSDKState.FinallyRejected -> {
                Timber.d("SumSub.State.FinallyRejected")
                sumSubHandler.onStateFinallyRejected()
            }

            is SNSSDKState.Approved -> {
                Timber.d("SumSub.State.Approved")
                // The approval is reported to the handler after a short delay on the main thread
                val handler = Handler(Looper.getMainLooper())
                // The post is never removed, so onStateApproved runs about 3000 ms later
                // regardless of what the SDK reports in between.
                handler.postDelayed({
                    sumSubHandler.onStateApproved()
                }, 3000)

            }

            is SNSSDKState.Pending -> {
                Timber.d("SumSub.State.Pending")
                sumSubHandler.onStatePending()

            }

            is SNSSDKState.Incomplete -> {
                Timber.d("SumSub.State.Incomplete")
                sumSubHandler.onStateIncomplete()
            }

            is SNSSDKState.Ready -> {
                Timber.d("SumSub.State.Ready")
                sumSubHandler.onStateReady()
            }

            is SNSSDKState.TemporarilyDeclined -> {
                Timber.d("SumSub.State.TemporarilyDeclined")
                sumSubHandler.onStateTemporarilyDeclined()
            }

            else -> {
                Timber.d("SumSub.State.Unknown")
                sumSubHandler.onUnknownState()
            }
        }
    }

    /**
     * The exception is only logged by its localized message, and onError receives no details.
     */
    private val onSDKErrorHandler = { snsException: SNSException ->
        Timber.d("SumSub.Error.${snsException.localizedMessage}")
        sumSubHandler.onError()
    }

    /**
     * Both outcomes call onExit. Only AbnormalTermination logs its carried exception, and the
     * state argument is not consulted.
     */
    private val onCompletionResult: (SNSCompletionResult, SNSSDKState) -> Unit = { snsCompletionResult: SNSCompletionResult, snsSDKState: SNSSDKState ->
        when (snsCompletionResult) {
            is SNSCompletionResult.SuccessTermination -> {
                sumSubHandler.onExit()
                Timber.d("SumSub.Error.Complete")
            }

            is SNSCompletionResult.AbnormalTermination -> {
                sumSubHandler.onExit()
                val exception = snsCompletionResult.exception
                Timber.d("SumSub.Error.AbnormalTermination $exception")
            }
        }
    }


    fun setupSdk(token: String) {
        // The three handlers are passed in the order error, state change, completion.
        sumSubSDK = SNSMobileSDK.Builder(activity)
            .withAccessToken(
                token,
                tokenExpirationHandler,
            )
            .withHandlers(
                onSDKErrorHandler,
                onSDKStateChangedHandler,
                onCompletionResult,
            )
            .withModules(modules)
            .build()
        // Launching only after the assignment above ensures sumSubSDK is set when a failure branch
        // calls dismiss.
        sumSubSDK.launch()
    }
}
