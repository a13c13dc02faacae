/*
 * Shows password-restore instructions for a given email. The email goes to Koin as the view
 * model's parameter and comes back through its LiveData to fill the title, with the email
 * highlighted. The cancel button, the support button and the back press each start the close
 * animation before leaving the screen. Cancel and back press call exit, and the support button
 * opens the support chat.
 */
package com.ralmedor.bank.restore_password_instruction

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentRestorePasswordInstructionBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class RestorePasswordInstructionFragment(
    email: String = ""
) : NewBaseAnimationFragment<RestorePasswordInstructionViewModel,
        FragmentRestorePasswordInstructionBinding,
        RestorePasswordInstructionAnimationManager>() {

    override val animationManager = RestorePasswordInstructionAnimationManager()
    /**
     * The email captured from the constructor is handed to Koin through parametersOf when the view
     * model is first accessed.
     */
    override val viewModel: RestorePasswordInstructionViewModel by viewModel {
        parametersOf(
            email
        )
    }
    override val layoutId = R.layout.fragment_restore_password_instruction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        binding.topRelativeView
            .also(::setTopRelativeView)
        binding.bottomRelativeView
            .also(::setBottomRelativeView)
    }

    private fun setupListeners() {
        with(binding.tvCancel) {
            setOnClickListener(
                // Ignores repeated clicks within 800 ms
                object : View.OnClickListener {
                    private var lastTime = 0L

                    override fun onClick(view: View) {
                        // Worked example: lastTime starts at 0, so the first click always passes.
                        // A second click 500 ms later fails (500 > 800 is false) and is dropped. A
                        // click at 900 ms passes.
                        if (Instant.now().toEpochMilli() - lastTime > 800L) {
                            lastTime = Instant.now().toEpochMilli()
                            // Leaving the screen happens inside the onClose callback, so it waits
                            // until the animation manager invokes it.
                            animationManager.onClose {
                                appRouter.exit()
                            }
                        }
                    }
                }
            )
        }
        with(binding.btnContactSupport) {
            setOnClickListener(
                // Ignores repeated clicks within 800 ms
                object : View.OnClickListener {
                    private var lastTime = 0L

                    override fun onClick(view: View) {
                        if (Instant.now().toEpochMilli() - lastTime > 800L) {
                            lastTime = Instant.now().toEpochMilli()
                            animationManager.onClose {
                                appRouter.navigateTo(screenList.chatScreens.singleChatFromPasswordRestoring())
                            }
                        }
                    }
                }
            )
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so title updates stop once the view is destroyed.
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            binding.tvTitle.text = stringProvider.getSpanString(
                R.string.restore_password_instruction_title_format,
                it.applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Back press reuses the cancel listener, so it shares the 800 ms guard and the close
        // animation.
        return binding.tvCancel.performClick()
    }

    companion object {

        fun newInstance(email: String): RestorePasswordInstructionFragment {
            return RestorePasswordInstructionFragment(email)
        }
    }
}
