// Stand-in for the identity-verification SDK's Liveness3DResultReceiver, which no registry serves.
package com.ixrevan.sns.liveness3d

import android.os.Handler
import android.os.ResultReceiver

/**
 * Receives the liveness check's result in the process that asked for it.
 */
open class Liveness3DResultReceiver(handler: Handler?) : ResultReceiver(handler)
