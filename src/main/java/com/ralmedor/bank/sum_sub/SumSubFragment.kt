/*
 * Starts an identity check flow from a token that the view model provides. The view model's live
 * data delivers the token, and the fragment passes it to a SumSubUtil, which is built once per
 * fragment instance on first use. That util calls back into the view model in two cases: when its
 * token expires, to get a new one, and when the user exits.
 */
package com.ralmedor.bank.sum_sub

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSumSubBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.common.SumSubUtil
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

class SumSubFragment :
    NewBaseAnimationFragment<SumSubViewModel, FragmentSumSubBinding, SumSubAnimationManager>() {

    companion object {
        fun newInstance(): SumSubFragment = SumSubFragment()
    }

    override val animationManager: SumSubAnimationManager = SumSubAnimationManager()

    override val viewModel: SumSubViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_sum_sub

    /**
     * Lazy, so requireActivity runs only when the first token arrives, once the fragment is
     * attached.
     */
    private val sumSub: SumSubUtil by lazy {
        SumSubUtil(
            requireActivity(),
            object : SumSubUtil.SumSubHandler {
                // Fetches a fresh token synchronously; falls back to an empty string
                override fun onTokenExpired(): String {
                    // runBlocking holds the calling thread until getSumsubToken returns.
                    return runBlocking {
                        val tokenResult = viewModel.getSumsubToken()
                        tokenResult.get()?.token ?: ""
                    }
                }

                override fun onExit() {
                    viewModel.onExit()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when this view is destroyed.
        setupObservers()
    }

    private fun setupObservers() {
        // Each token calls setupSdk once: a view made again (the back stack popped through this
        // screen) launches no second flow.
        viewModel.showSumSubWithTokenLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let { token -> setupSumSum(token) }
        }
    }

    private fun setupSumSum(token: String) {
        sumSub.setupSdk(token)
    }
}
