// Stand-in for the identity-verification SDK's SNSCompletionResult, which no registry serves.
package com.ixrevan.sns.core.data.model

/**
 * How the verification screens were left.
 */
sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()
    class AbnormalTermination(val exception: Exception? = null) : SNSCompletionResult()
}
