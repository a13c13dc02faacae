/*
 * Shows a success screen after personal details are updated, with a caller-supplied styled title
 * at the top and a single OK button. After the base view setup, the view is filled in and the
 * button is wired up. A tap hands navigation to the animation manager's close callback, which
 * returns to personal settings with a result code.
 */
package com.ralmedor.settings.successful_update_details

import android.os.Bundle
import android.text.SpannedString
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSuccessfulUpdateDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * The title is taken as a constructor argument and is only read when the view is set up.
 */
class SuccessfulUpdateDetailsFragment(private val title: SpannedString) :
    NewBaseAnimationFragment<SuccessfulUpdateDetailsViewModel, FragmentSuccessfulUpdateDetailsBinding, SuccessfulUpdateDetailsAnimationManager>() {

    companion object {
        fun newInstance(
            title: SpannedString
        ) = SuccessfulUpdateDetailsFragment(
            title = title
        )
    }

    override val animationManager = SuccessfulUpdateDetailsAnimationManager()
    override val viewModel: SuccessfulUpdateDetailsViewModel by viewModel()
    override val layoutId = R.layout.fragment_successful_update_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackNav()
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        binding.tvTitleTop.text = title
    }

    private fun setupListeners() {
        // The timestamp is a local captured by the click lambda, and it starts at zero, so the
        // first tap always passes the check.
        var last = 0L

        // Ignores repeated taps within 800 ms
        binding.btnOk.setOnClickListener {
            // For example, with last = 10000, a tap at 10500 gives a gap of 500, which is not
            // above 800, so it is dropped, while a tap at 10900 gives a gap of 900, so it
            // proceeds.
            if (Instant.now().toEpochMilli() - last > 800L) {
                last = Instant.now().toEpochMilli()
                // Navigation is passed to onClose as a callback and is not called directly.
                animationManager.onClose {
                    // Returns to personal settings with result code RESULT_CODE_CHANGE_PERSONAL_INFO and a Unit payload.
                    appRouter.backToWithResult(
                        screenList.settingsScreens.personalSettings(),
                        AppRouter.RESULT_CODE_CHANGE_PERSONAL_INFO,
                        Unit
                    )
                }
            }
        }
    }
}
