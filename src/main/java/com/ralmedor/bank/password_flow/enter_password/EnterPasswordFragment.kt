/*
 * Password entry screen. Its arguments carry the screen mode and the wrong-attempt count into a
 * Koin-built EnterPasswordViewModel, which is then bound to the layout. Once the view exists it
 * registers the animation anchor views, the text and click listeners, and an observer. The
 * observer turns view-model commands into keyboard hiding, close and error animations, the PIN
 * dialog, or the Google Pay client.
 */
package com.ralmedor.bank.password_flow.enter_password

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterPasswordBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.enable_pin.EnablePINLoginDialog
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.extensions.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class EnterPasswordFragment :
    NewBaseAnimationFragment<EnterPasswordViewModel, FragmentEnterPasswordBinding, EnterPasswordAnimationManager>() {

    companion object {
        private const val MODE_KEY: String = "EnterPasswordFragment.mode_key"
        private const val WRONG_ATTEMPTS_KEY: String = "EnterPasswordFragment.wrong_attempts_key"

        /**
         * wrongAttempts defaults to 0. Both values go into arguments under the keys that viewModel
         * reads back.
         */
        fun newInstance(mode: EnterPasswordScreenMode, wrongAttempts: Int = 0) =
            EnterPasswordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE_KEY, mode)
                    putInt(WRONG_ATTEMPTS_KEY, wrongAttempts)
                }
            }
    }

    override val layoutId = R.layout.fragment_enter_password
    override val animationManager = EnterPasswordAnimationManager()

    /**
     * Built on first access from the arguments. A fragment not made through newInstance has no
     * arguments, and requireArguments throws IllegalStateException.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<EnterPasswordViewModel> {
            parametersOf(
                requireArguments().getSerializable(MODE_KEY) as EnterPasswordScreenMode,
                requireArguments().getInt(WRONG_ATTEMPTS_KEY)
            )
        }
    }

    /**
     * Hands the view model to the layout so its expressions can read from it.
     */
    override fun setupBinding(binding: FragmentEnterPasswordBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched for a dead view.
        viewModel.commandBusLiveData.observe(viewLifecycleOwner) {
            // The bus delivers a wrapper whose value is the command. A null value, or any type not
            // listed, falls through to the empty else.
            when (val command = it.value) {
                is EnterPasswordViewModel.Command.HideKeyboard -> lifecycleActivity?.hideKeyboard()
                is EnterPasswordViewModel.Command.Close -> animationManager.onClose(command.action)
                is EnterPasswordViewModel.Command.ShowErrorState -> {
                    viewModel.hideProgressBar()
                    animationManager.animateToError()
                }
                is EnterPasswordViewModel.Command.ShowSetPinDialog -> binding.root.blur(25f) { background ->
                    viewModel.hideProgressBar()
                    // The dialog is shown over the blurred snapshot of the root, radius 25, in the
                    // child fragment manager. Its yes and skip actions come from the command.
                    EnablePINLoginDialog().showWithBackground(
                        background, childFragmentManager, command.onYes, command.onSkip
                    )
                }
                is EnterPasswordViewModel.Command.GPayClicked -> {
                    viewModel.hideProgressBar()
                    // Progress is hidden first, because control passes to the Google Pay client
                    // started with this activity.
                    GooglePay.startTapAndPayClient(requireActivity())
                }
                else -> {}
            }
        }
    }

    // Back and show/hide ignore a click within 800 ms of the last handled one
    private fun setupListeners() = with(binding) {
        // Typing again after a wrong password brings the screen back from its error colours.
        etPassword.doAfterTextChanged { animationManager.animateToNormal() }

        // Each listener keeps its own lastTime, so show and hide are throttled separately.
        // lastTime starts at 0, so the first click always passes.
        tvShow.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                // The comparison is strict. With lastTime at 10000, clicks at 10500 and 10800 are
                // ignored, and a click at 10801 is handled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Reveals the password as plain text and swaps the toggles so that only Hide
                    // is visible.
                    etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    tvShow.visibility = View.GONE
                    tvHide.visibility = View.VISIBLE
                }
            }
        })

        tvHide.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Masks the password again and brings back the Show toggle.
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    tvHide.visibility = View.GONE
                    tvShow.visibility = View.VISIBLE
                }
            }
        })

        tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The router exits from the close animation's callback rather than straight
                    // away.
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
    }
}
