/*
 * Base screen for a liveness check, generic over the result type and its view model. onCreate
 * binds buttons to the view model and mirrors its screen-state LiveData into view visibility and
 * text. Retry, cancel, success, continue and upload-progress streams are forwarded to
 * SNSLivenessManager through forever observers, whose removals are stored and run in onDestroy. A
 * start event launches the manager, and a finish event returns the result with RESULT_OK and
 * closes the activity. Launch parameters travel as intent extras that getBundle writes and
 * getLivenessParams reads back.
 */
package com.ixrevan.sns.liveness3d.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import butterknife.BindView

import com.ixrevan.sns.core.common.getStringResource
import com.ixrevan.sns.core.common.SNSSession
import com.ixrevan.sns.core.common.visibleIf
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSLivenessResult
import com.ixrevan.sns.core.presentation.BaseActivity
import com.ixrevan.sns.core.presentation.base.Event
import com.ixrevan.sns.liveness3d.Liveness3DResultReceiver
import com.ixrevan.sns.liveness3d.R
import com.ixrevan.sns.liveness3d.R2
import com.ixrevan.sns.liveness3d.SNSLivenessManager
import com.ixrevan.sns.liveness3d.data.model.SNSLivenessConfig
import com.ixrevan.sns.liveness3d.presentation.model.SNSLivenessCustomization

import timber.log.Timber

internal abstract class SNSBaseLivenessActivity<T : SNSLivenessResult, VM: SNSBaseLivenessViewModel<T>> : BaseActivity<VM>() {

    @BindView(R2.id.btnCancel)
    lateinit var btnCancel: Button

    @BindView(R2.id.btnRetry)
    lateinit var btnRetry: Button

    @BindView(R2.id.tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R2.id.vgError)
    lateinit var vgError: ViewGroup

    @BindView(R2.id.tvError)
    lateinit var tvError: TextView

    @BindView(R2.id.pbProgress)
    lateinit var pbProgress: ProgressBar

    @BindView(R2.id.tvCheckingLiveness)
    lateinit var tvCheckingLiveness: TextView

    @BindView(R2.id.vgCheckingLiveness)
    lateinit var vgCheckingLiveness: ViewGroup

    /**
     * Each entry removes one observeForever registration made in onCreate. onDestroy runs every
     * entry and then empties the list.
     */
    private val foreverObserverRemovals = mutableListOf<() -> Unit>()

    override fun getLayoutId(): Int = R.layout.sns_activity_liveness_3d

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        btnRetry.setText(getTextResource(R.string.sns_liveness_action_retry))
        btnRetry.setOnClickListener {
            viewModel.onRetryClicked()
        }

        btnCancel.setText(getTextResource(R.string.sns_liveness_action_cancel))
        btnCancel.setOnClickListener {
            viewModel.onCancelClicked()
        }

        tvTitle.setText(getTextResource(R.string.sns_liveness_title))

        tvCheckingLiveness.setText(getStringResource(R.string.sns_liveness_check_submitted))

        val lifecycleOwner: LifecycleOwner = this

        // These observers are bound to the activity lifecycle, so they deliver only while the
        // activity is at least started and are removed automatically on destroy. A null value
        // leaves the view unchanged.
        viewModel.showProgress.observe(lifecycleOwner, Observer { show ->
            show?.let {
                pbProgress.visibleIf(it)
            }
        })

        viewModel.showError.observe(lifecycleOwner, Observer { show ->
            show?.let {
                vgError.visibleIf(it)
            }
        })

        viewModel.errorMessage.observe(lifecycleOwner, Observer { message ->
            message?.let {
                tvError.setText(getStringResource(it))
            }
        })

        viewModel.showCheckingLiveness.observe(lifecycleOwner, Observer { show ->
            show?.let {
                vgCheckingLiveness.visibleIf(it)
            }
        })

        // The manager is started only when getContentIfNotHandled returns non-null content.
        viewModel.start.observe(lifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                SNSLivenessManager.start(this, it)
            }
        })

        // observeForever delivers whatever the lifecycle state, so manager callbacks keep arriving
        // while this activity is stopped. Each registration must be paired with a removal, which
        // observeForeverUntilDestroy records.
        observeForeverUntilDestroy(viewModel.retry, Observer {
            SNSLivenessManager.onRetry()
        })

        observeForeverUntilDestroy(viewModel.cancel, Observer {
            SNSLivenessManager.onCancel()
        })

        observeForeverUntilDestroy(viewModel.succeed, Observer {
            SNSLivenessManager.onSuccess()
        })

        observeForeverUntilDestroy(viewModel.continueAction, Observer {
            SNSLivenessManager.onContinue(getStringResource(R.string.sns_liveness_check_submitted))
        })

        observeForeverUntilDestroy(viewModel.uploadProgress, Observer {
            SNSLivenessManager.onUploadProgress(it)
        })

        // A non-Parcelable result makes the cast throw ClassCastException. The result is returned
        // under the literal key "EXTRA_RESULT".
        viewModel.finish.observe(lifecycleOwner, Observer { result: Event<*>? ->
            result?.getContentIfNotHandled()?.let { livenessResult ->
                val intent = Intent()
                intent.putExtra("EXTRA_RESULT", livenessResult as Parcelable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * The stored closure captures this exact data and observer pair, so the removal targets the
     * same registration.
     */
    private fun <V> observeForeverUntilDestroy(data: LiveData<V>, observer: Observer<V>) {
        data.observeForever(observer)
        foreverObserverRemovals.add { data.removeObserver(observer) }
    }

    override fun onDestroy() {
        // Removals run before super.onDestroy. Clearing the list stops a later call from removing
        // the observers twice.
        foreverObserverRemovals.forEach { it() }
        foreverObserverRemovals.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The log is written even when data is null. Only non-null data is passed to the manager.
        Timber.d("check reason: %s request code: %d reason code: %d", data, requestCode, resultCode)
        data?.let {
            SNSLivenessManager.onActivityResult(requestCode, resultCode, it)
        }
    }

    /**
     * super is not called, so back goes through the view model's cancel path just like the cancel
     * button. The activity does not close here directly.
     */
    override fun onBackPressed() {
        viewModel.onCancelClicked()
    }

    /**
     * Every path that finishes the activity stops the manager right after super.finish, including
     * the finish-event observer.
     */
    override fun finish() {
        super.finish()
        SNSLivenessManager.stop(this)
    }

    /**
     * customization is asserted non-null, so a launch without that extra throws
     * NullPointerException. getBundle always writes one, falling back to
     * SNSLivenessCustomization.create(). Every other field may be null.
     */
    protected fun getLivenessParams(): SNSBaseLivenessViewModel.Params {
        return SNSBaseLivenessViewModel.Params(
            applicantId = intent.getStringExtra(EXTRA_APPLICANT_ID),
            actionId = intent.getStringExtra(EXTRA_ACTION_ID),
            document = intent.getParcelableExtra(EXTRA_DOCUMENT),
            customization = intent.getParcelableExtra<SNSLivenessCustomization>(EXTRA_CUSTOMIZATION)!!,
            receiver = intent.getParcelableExtra(EXTRA_RECEIVER),
            config = intent.getParcelableExtra(EXTRA_CONFIG)
        )
    }

    companion object {

        const val EXTRA_APPLICANT_ID = "EXTRA_APPLICANT_ID"
        const val EXTRA_ACTION_ID = "EXTRA_ACTION_ID"
        const val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"
        const val EXTRA_CUSTOMIZATION = "EXTRA_CUSTOMIZATION"
        const val EXTRA_RECEIVER = "EXTRA_RECEIVER"
        const val EXTRA_CONFIG = "EXTRA_CONFIG"

        /**
         * JvmOverloads lets Java callers omit trailing arguments. The keys written here must match
         * the ones getLivenessParams reads.
         */
        @JvmOverloads
        fun getBundle(
            session: SNSSession,
            applicantId: String? = null,
            actionId: String? = null,
            document: Document? = null,
            customization: SNSLivenessCustomization = SNSLivenessCustomization.create(),
            receiver : Liveness3DResultReceiver? = null,
            config: SNSLivenessConfig? = null,
        ): Bundle {
            return Bundle().also {
                // The session goes under its own literal key and is not read by getLivenessParams.
                it.putParcelable("sns_extra_session", session)
                it.putString(EXTRA_APPLICANT_ID, applicantId)
                it.putString(EXTRA_ACTION_ID, actionId)
                it.putParcelable(EXTRA_DOCUMENT, document)
                it.putParcelable(EXTRA_CUSTOMIZATION, customization)
                it.putParcelable(EXTRA_RECEIVER, receiver)
                it.putParcelable(EXTRA_CONFIG, config)
            }
        }
    }
}
