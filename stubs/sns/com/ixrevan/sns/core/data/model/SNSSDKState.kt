// Stand-in for the identity-verification SDK's SNSSDKState, which no registry serves: the states the
// project's verification flow tells apart.
package com.ixrevan.sns.core.data.model

/**
 * Where the applicant's verification stands.
 */
sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Ready : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object Approved : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        object InvalidParameters : Failed()
        object Unauthorized : Failed()
        object NetworkError : Failed()
    }
}
