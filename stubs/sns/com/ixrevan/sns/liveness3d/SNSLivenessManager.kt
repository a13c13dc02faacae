// Stand-in for the identity-verification SDK's SNSLivenessManager, the face-scan engine, which no
// registry serves: only what the project's liveness screen calls. There is no camera: a started
// scan finds the face at once, unless the screen has stopped the engine before.
package com.ixrevan.sns.liveness3d

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixrevan.sns.liveness3d.presentation.SNSBaseLivenessViewModel

object SNSLivenessManager {

    private const val TAG = "SNSLivenessManager"

    /**
     * Told of each scan that the engine completes.
     */
    interface Listener {
        fun onFaceScanned()
    }

    var listener: Listener? = null

    private var activity: Activity? = null

    fun start(activity: Activity, params: SNSBaseLivenessViewModel.Params) {
        Log.d(TAG, "start for applicant ${params.applicantId}")
        this.activity = activity
        Handler(Looper.getMainLooper()).post {
            if (this.activity === activity) listener?.onFaceScanned()
        }
    }

    fun stop(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    fun onRetry() {
        Log.d(TAG, "retry")
    }

    fun onCancel() {
        Log.d(TAG, "cancel")
    }

    fun onSuccess() {
        Log.d(TAG, "success")
    }

    fun onContinue(message: String) {
        Log.d(TAG, "continue: $message")
    }

    fun onUploadProgress(progress: Int) {
        Log.d(TAG, "upload $progress%")
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        Log.d(TAG, "activity result $requestCode: $resultCode")
    }
}
