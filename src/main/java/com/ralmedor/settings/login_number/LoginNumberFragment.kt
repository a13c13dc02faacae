/*
 * Shows the login-number settings screen, binds the view model to the layout and animates through
 * LoginNumberAnimationManager. After the base view setup, it colors the bottom background and
 * installs a debounced back handler that exits through the router. A hardware back press reuses
 * that handler by clicking the back label. Inset handling offsets the top by the status bar and
 * the bottom by the keyboard or the navigation bar.
 */
package com.ralmedor.settings.login_number

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentLoginNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class LoginNumberFragment :
    NewBaseAnimationFragment<LoginNumberViewModel, FragmentLoginNumberBinding, LoginNumberAnimationManager>() {

    companion object {
        fun newInstance() =
            LoginNumberFragment()
    }

    override val layoutId: Int = R.layout.fragment_login_number

    override val animationManager: LoginNumberAnimationManager = LoginNumberAnimationManager()
    override val viewModel: LoginNumberViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true when the listener ran, so back is reported as handled and
        // still passes through the debounce.
        return binding.tvBack.performClick()
    }

    override fun setupBinding(binding: FragmentLoginNumberBinding) {
        binding.viewModel = viewModel
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes; a second click 500 ms
                // later is dropped, while one 900 ms later exits again.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })
    }

    private fun setupViews() {
        binding.vBackgroundBottom.setBackgroundColor(
            colorProvider.getColor(R.color.green_00FFD1)
        )
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The keyboard height is used only in adjust-resize mode and only when it is positive;
        // otherwise the navigation bar height is used.
        val bottomSize =
            if (isAdjustResize) keyboardSize.takeIf { it > 0 } ?: navigationBarSize else navigationBarSize
        // The root height is read inside a posted block, on a later pass of the UI thread rather
        // than immediately.
        binding.root.post {
            // If the activity root is shorter than the screen (e.g. 1900 vs 2000 px), the bottom
            // margin becomes 0; with no root provider, the screen is compared with itself, so
            // bottomSize is kept.
            val correctedBottomSize =
                if (activityRootViewProvider?.rootHeight ?: dimensionProvider.getScreenHeight() <
                    dimensionProvider.getScreenHeight()
                ) 0 else bottomSize
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = correctedBottomSize)
        }
    }
}
