/*
 * Shows the screen that confirms a successful documents review and passes the OK tap to the view
 * model. When the view model emits an Event carrying Accounts, the close animation plays, and only
 * once it ends does the router make the deposit-money screen the new root.
 */
package com.ralmedor.login.successful_docs_review

import android.os.Bundle
import android.view.View

import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.common.Event
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentSuccessfulDocsReviewBinding
import com.ralmedor.models.accounts.Accounts

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulDocsReviewFragment : NewBaseAnimationFragment<
    SuccessfulDocsReviewViewModel, FragmentSuccessfulDocsReviewBinding, SuccessfulDocsReviewAnimationManager>() {

    override val layoutId = R.layout.fragment_successful_docs_review
    override val animationManager = SuccessfulDocsReviewAnimationManager()
    override val viewModel: SuccessfulDocsReviewViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the binding's top and bottom views to the base fragment's topRelativeView and
        // bottomRelativeView properties.
        setupRelativeView()
        setupObservers()
        setupListeners()
    }

    private fun setupRelativeView() = with(binding) {
        this@SuccessfulDocsReviewFragment.topRelativeView = topRelativeView
        this@SuccessfulDocsReviewFragment.bottomRelativeView = bottomRelativeView
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, not the fragment, so it
        // is removed when the view is destroyed.
        viewModel.navigateNextLiveData.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun setupListeners() = with(binding) {
        btnOk.setOnClickListener(object : View.OnClickListener {
            // lastTime starts at 0, so the first click always passes. For example, a click at
            // t=1000 is handled, one at 1500 is dropped (500 ≤ 800), and one at 1900 is handled
            // (900 > 800).
            private var lastTime = 0L
            private val delayMs = 800L

            // Ignores clicks that come within delayMs of the last handled one
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onOkClick()
                }
            }
        })
    }

    private fun handleEvent(event: Event<Accounts>) {
        // A null event value skips both the animation and the navigation.
        event.value?.let { accounts ->
            animationManager.onClose {
                appRouter.newRootScreen(screenList.bankScreens.depositMoney(accounts))
            }
        }
    }

    companion object {

        fun newInstance() = SuccessfulDocsReviewFragment()
    }
}
