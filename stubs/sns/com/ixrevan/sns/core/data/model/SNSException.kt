// Stand-in for the identity-verification SDK's SNSException, which no registry serves.
package com.ixrevan.sns.core.data.model

open class SNSException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
