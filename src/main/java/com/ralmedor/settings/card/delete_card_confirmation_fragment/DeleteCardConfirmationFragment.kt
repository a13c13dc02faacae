/*
 * Shows a confirmation screen for removing the saved payment card, worded by the DeleteCardState
 * given at creation. On view creation it subscribes the title view to the view model, hands the
 * view model the state so it fills that title, and sends a page analytics event. Both buttons play
 * the close animation, then ask the view model to delete the card or to navigate back.
 */
package com.ralmedor.settings.card.delete_card_confirmation_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.enums.DeleteCardState
import com.ralmedor.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * The state lives in a constructor property rather than in fragment arguments, so it is fixed for
 * this instance; create it through newInstance.
 */
class DeleteCardConfirmationFragment private constructor(
    private val deleteCardState: DeleteCardState
) : BaseAnimationFragment<DeleteCardConfirmationAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_delete_card_confirmation
    override val animationManager: DeleteCardConfirmationAnimationManager = DeleteCardConfirmationAnimationManager()
    private val viewModel: DeleteCardConfirmationViewModel by viewModel()

    companion object {
        fun newInstance(
            deleteCardState: DeleteCardState
        ) = DeleteCardConfirmationFragment(
            deleteCardState = deleteCardState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()

        // This runs after setupObservers, so the title set here reaches the TextView that is
        // already subscribed.
        viewModel.setParams(deleteCardState)
        when (deleteCardState) {
            DeleteCardState.DELETE -> {
                Analytics.sendAmplitudeEvent("p_delete_card")
            }
            DeleteCardState.DELETE_WITH_RECURRING -> {
                Analytics.sendAmplitudeEvent("p_disable_auto_top_up_delete_card")
            }
            else -> {}
        }
    }

    private fun setupRelativeView() {
        bottomRelativeView = requireView().findViewById(R.id.bottomRelativeView)
    }

    private fun setupListeners() {
        // Each listener keeps its own lastTime, starting at zero, so its first click always passes
        // the guard. For example, with clicks at 1000 ms and 1500 ms only the first runs, since
        // 500 is not over 800.
        requireView().findViewById<TextView>(R.id.btnDeleteCard).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignores repeated clicks within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The delete request is passed as the onClose callback, so it is tied to the
                    // close animation. The click analytics event below is sent without waiting for
                    // it.
                    animationManager.onClose {
                        viewModel.onDeleteCardClicked()
                    }
                    when (deleteCardState) {
                        DeleteCardState.DELETE -> {
                            Analytics.sendAmplitudeEvent("c_delete_card")
                        }
                        DeleteCardState.DELETE_WITH_RECURRING -> {
                            Analytics.sendAmplitudeEvent("c_disable_auto_top_up_delete_card")
                        }
                        else -> {}
                    }
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignores repeated clicks within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        viewModel.navBack()
                    }
                }
            }
        })
    }

    /**
     * This is called before super.onViewCreated, and requireView already returns the view at that
     * point.
     */
    private fun setupObservers(){
        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        viewModel.titleLiveData.subscribe(tvTitle::setText)
    }

}
