// Stand-in for the identity-verification SDK's SNSLivenessResult, which no registry serves.
package com.ixrevan.sns.core.data.model

import android.os.Parcelable

/**
 * What a liveness check hands back to the screen that started it.
 */
interface SNSLivenessResult : Parcelable
