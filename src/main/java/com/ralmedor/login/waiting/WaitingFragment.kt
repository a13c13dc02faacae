/*
 * Shows a waiting screen whose texts and next screen depend on a WaitingFor value passed in the
 * arguments bundle. newInstance stores that value under KEY_WAITING_FOR, and the lazy waitingFor
 * reads it back, so the fragment must be built through newInstance. onViewCreated fills the texts,
 * subscribes to navigateNextLiveData and only then hands waitingFor to the view model, so the
 * observer already exists when the view model is told. When an unconsumed event arrives, the close
 * animation's callback uses the same waitingFor to choose the new root screen.
 */
package com.ralmedor.login.waiting

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.common.Event
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentWaitingBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitingFragment :
    NewBaseAnimationFragment<WaitingViewModel, FragmentWaitingBinding, WaitingAnimationManager>() {

    override val layoutId = R.layout.fragment_waiting

    /**
     * The base class gets this same instance through animationManager, and setupObservers uses
     * it for onClose.
     */
    override val animationManager = WaitingAnimationManager()

    override val viewModel: WaitingViewModel by viewModel()

    private val waitingFor: WaitingFor by lazy {
        // requireArguments throws if no bundle was set, and the cast throws if the key is missing,
        // because a null value cannot be cast to WaitingFor.
        requireArguments().getSerializable(KEY_WAITING_FOR) as WaitingFor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()

        setupViews()
        setupObservers()
        // This call comes after setupObservers, so navigateNextLiveData is already observed when
        // the view model receives the waiting type.
        viewModel.onViewCreated(waitingFor)

        // The analytics event is sent only for the ONLY_CARD registration type, and again each
        // time the view is created.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_creating_bank_account")
        }
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        // Only BANK_CREATION and DOCS_REVIEW set any text. Any other value leaves the layout's own
        // texts in place.
        when (waitingFor) {
            WaitingFor.BANK_CREATION -> {
                binding.tvAction.text =
                    stringProvider.getString(R.string.waiting_bank_creation_action)
                // The span string gets a green background and is passed as the argument to the
                // title format string, so only that part of the title is highlighted.
                binding.tvTitle.text = SpanFormatter.format(
                    stringProvider.getString(R.string.waiting_bank_creation_title_format),
                    stringProvider.getString(R.string.waiting_bank_creation_title_span)
                        .applySpan(
                            BackgroundColorSpan(
                                colorProvider.getColor(R.color.green_00FFD1)
                            )
                        )
                )
                binding.tvDescription.text =
                    stringProvider.getString(R.string.waiting_bank_creation_description)
            }
            WaitingFor.DOCS_REVIEW -> {
                binding.tvAction.text =
                    stringProvider.getString(R.string.waiting_docs_review_action)
                binding.tvTitle.text = SpanFormatter.format(
                    stringProvider.getString(R.string.waiting_docs_review_title_format),
                    stringProvider.getString(R.string.waiting_docs_review_title_span)
                        .applySpan(
                            BackgroundColorSpan(
                                colorProvider.getColor(R.color.green_00FFD1)
                            )
                        )
                )
                binding.tvDescription.text =
                    stringProvider.getString(R.string.waiting_docs_review_description)
            }
            else -> {}
        }
    }

    private fun setupObservers() {
        viewModel.navigateNextLiveData.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            // Only react to an event whose value hasn't been consumed yet
            event.value?.let {
                // Navigation runs inside the onClose callback, so the screen changes only through
                // the close animation. Any other waitingFor value runs the animation but does not
                // navigate.
                animationManager.onClose {
                    when (waitingFor) {
                        WaitingFor.BANK_CREATION -> {
                            appRouter.newRootScreen(screenList.bankScreens.successfulActivation())
                        }
                        WaitingFor.DOCS_REVIEW -> {
                            appRouter.newRootScreen(screenList.authScreens.successfulDocsReview())
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    companion object {

        /**
         * newInstance writes this key and waitingFor reads it. Both must use the same string.
         */
        private const val KEY_WAITING_FOR = "AwaitingFragment.KEY_WAITING_FOR"

        fun newInstance(waitingFor: WaitingFor) = WaitingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_WAITING_FOR, waitingFor)
            }
        }
    }
}
