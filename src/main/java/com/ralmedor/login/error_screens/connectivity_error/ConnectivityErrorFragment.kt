/*
 * Shows the connectivity error screen: a title with one highlighted phrase and a "try again"
 * button. A tap is debounced and passed to the view model, which checks the connection. When the
 * view model emits a recreate event, the fragment runs its close animation, removes itself and
 * recreates the hosting activity.
 */
package com.ralmedor.login.error_screens.connectivity_error

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentConnectivityErrorBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ConnectivityErrorFragment : NewBaseAnimationFragment<ConnectivityErrorViewModel, FragmentConnectivityErrorBinding, ConnectivityErrorAnimationManager>() {

    override val animationManager = ConnectivityErrorAnimationManager()
    override val viewModel by viewModel<ConnectivityErrorViewModel>()
    override val layoutId = R.layout.fragment_connectivity_error

    companion object {
        fun newInstance(): ConnectivityErrorFragment = ConnectivityErrorFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigns the binding's top and bottom views to the inherited fields before the rest of
        // the setup runs.
        setupRelativeView()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // The format string gets one argument, and only that argument carries the dark background
        // and red foreground spans, so just that phrase of the title is highlighted.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.connectivity_error_title_format),
            stringProvider.getString(R.string.connectivity_error_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.red_FB564B))
            )
        )
    }

    private fun setupListeners() {
        // Ignores clicks that come within 800 ms of the last accepted one
        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            // The timestamp belongs to this listener instance; since it starts at 0, the first tap
            // always passes the check because current epoch milliseconds far exceed 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onTryAgainClicked()
                }
            }
        })
    }

    private fun setupObservers() = with(viewModel) {
        recreateActivityLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                // Removal and recreation run inside the callback handed to onClose, not directly
                // in the observer.
                animationManager.onClose {
                    // With a null activity the safe-call chain does nothing; the fragment is
                    // removed before the activity is recreated.
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.remove(this@ConnectivityErrorFragment)
                        ?.commit()

                    activity?.recreate()
                }
            }
        }
    }
}
