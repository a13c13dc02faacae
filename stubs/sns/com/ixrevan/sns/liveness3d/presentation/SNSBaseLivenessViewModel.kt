// Stand-in for the identity-verification SDK's SNSBaseLivenessViewModel, which no registry serves:
// only what the project's liveness screen reads. Each concrete check makes its own result.
package com.ixrevan.sns.liveness3d.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSLivenessResult
import com.ixrevan.sns.core.presentation.base.Event
import com.ixrevan.sns.liveness3d.Liveness3DResultReceiver
import com.ixrevan.sns.liveness3d.SNSLivenessManager
import com.ixrevan.sns.liveness3d.data.model.SNSLivenessConfig
import com.ixrevan.sns.liveness3d.presentation.model.SNSLivenessCustomization

/**
 * Starts the face scan on creation, shows its progress and ends the screen with the check's result:
 * passed once the face is scanned, not passed on cancel.
 */
abstract class SNSBaseLivenessViewModel<T : SNSLivenessResult>(private val params: Params) :
    ViewModel(), SNSLivenessManager.Listener {

    data class Params(
        val applicantId: String?,
        val actionId: String?,
        val document: Document?,
        val customization: SNSLivenessCustomization,
        val receiver: Liveness3DResultReceiver?,
        val config: SNSLivenessConfig?
    )

    val showProgress = MutableLiveData(true)
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<Int>()
    val showCheckingLiveness = MutableLiveData(false)
    val start = MutableLiveData(Event(params))
    val retry = MutableLiveData<Unit>()
    val cancel = MutableLiveData<Unit>()
    val succeed = MutableLiveData<Unit>()
    val continueAction = MutableLiveData<Unit>()
    val uploadProgress = MutableLiveData<Int>()
    val finish = MutableLiveData<Event<T>>()

    init {
        SNSLivenessManager.listener = this
    }

    protected abstract fun createResult(passed: Boolean): T

    override fun onFaceScanned() {
        showProgress.value = false
        showCheckingLiveness.value = true
        uploadProgress.value = 100
        continueAction.value = Unit
        succeed.value = Unit
        finish.value = Event(createResult(true))
    }

    fun onRetryClicked() {
        showError.value = false
        showProgress.value = true
        retry.value = Unit
        start.value = Event(params)
    }

    fun onCancelClicked() {
        cancel.value = Unit
        finish.value = Event(createResult(false))
    }

    override fun onCleared() {
        if (SNSLivenessManager.listener === this) SNSLivenessManager.listener = null
    }
}
