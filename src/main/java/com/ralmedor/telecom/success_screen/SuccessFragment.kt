/*
 * Shows the top-up success screen. A Koin view model, picked by the given qualifier, feeds the
 * texts through LiveData that this fragment binds to views. onViewCreated registers observers
 * before calling viewModel.onStart(). The continue button plays the close animation and then hands
 * control to the view model, which chooses where to go next.
 */
package com.ralmedor.telecom.success_screen

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentTopUpSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * The constructor arguments are not stored as properties; only the viewModel delegate below
 * captures them.
 */
class SuccessFragment(
    trafficPrice: TrafficPrice?,
    dataToAdd: DataToAdd = DataToAdd(),
    qualifier: Qualifier
) : NewBaseAnimationFragment<SuccessViewModel, FragmentTopUpSuccessBinding, SuccessAnimationManager>() {

    companion object {
        fun newInstance(trafficPrice: TrafficPrice?, dataToAdd: DataToAdd, qualifier: Qualifier) =
            SuccessFragment(
                trafficPrice = trafficPrice,
                dataToAdd = dataToAdd,
                qualifier = qualifier
            )
    }

    override val layoutId = R.layout.fragment_top_up_success
    override val animationManager = SuccessAnimationManager()

    // The traffic price is handed to the view model as JSON; an empty string means none.
    override val viewModel by viewModel<SuccessViewModel>(qualifier = qualifier) {
        // The two values match, in order, the leading trafficPriceJson and dataToAdd parameters of
        // TopUpSuccessViewModel.
        parametersOf(
            try {
                trafficPrice?.run {
                    GlobalContext.get().get<Gson>().toJson(this)
                } ?: ""
            } catch (e: Exception) {
                // If serialization fails, the error is logged and an empty string is passed, so
                // the view model treats it as no price.
                Timber.e(e)
                ""
            },
            dataToAdd
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
        setupObservers()
        viewModel.onStart()
    }

    private fun setupRelativeView() {
        binding.topRelativeView.run { topRelativeView = this }
        binding.bottomRelativeView.run { bottomRelativeView = this }
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            // This field lives in the anonymous listener, so each button keeps its own debounce
            // state; starting at 0 lets the first click through.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks that come within 800 ms of the last handled one.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Example: after a click handled at 1000 ms, a click at 1500 ms is dropped
                    // (500 ≤ 800) and one at 1900 ms is handled (900 > 800).
                    lastTime = Instant.now().toEpochMilli()
                    // onBtnClicked, and so navigation, runs only from the close-animation
                    // callback.
                    animationManager.onClose { viewModel.onBtnClicked() }
                }
            }
        })
    }

    private fun setupObservers() {
        // Three of these LiveData hold string resource ids resolved via stringProvider;
        // titleAfterHighlightedLiveData already holds text and is set directly.
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.tvTitle.text = stringProvider.getString(it)
        }

        viewModel.successfulLiveData.observe(viewLifecycleOwner) {
            binding.tvHighlightedTitle.text = stringProvider.getString(it)
        }

        viewModel.titleAfterHighlightedLiveData.observe(viewLifecycleOwner) {
            binding.tvTitleAfterHighlighted.text = it
        }

        viewModel.buttonLabelLiveData.observe(viewLifecycleOwner) {
            binding.btnContinue.text = stringProvider.getString(it)
        }
    }
}
