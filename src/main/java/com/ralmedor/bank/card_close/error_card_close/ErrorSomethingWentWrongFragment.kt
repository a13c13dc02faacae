/*
 * Shows an error screen with retry, an optional contact-support button and cancel, each of which
 * runs its navigation through animationManager.onClose. The caller supplies the retry callback,
 * the cancel target screen and how to reach it, so one layout serves several flows. All three
 * buttons share a local click throttle that drops taps within 800 ms of the last accepted one.
 */
package com.ralmedor.bank.card_close.error_card_close

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorSomethingWentWrongBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.TypeOfNavigatingBack
import org.threeten.bp.Instant
import ru.terrakok.cicerone.Screen

class ErrorSomethingWentWrongFragment(
    private val onTryAgainClicked: () -> Unit,
    private val screenOnCancelClicked: Screen,
    private val typeOfNavigatingBack: TypeOfNavigatingBack,
    private val isContactSupportVisible: Boolean,
) : NewBaseAnimationFragment<ErrorSomethingWentWrongViewModel, FragmentErrorSomethingWentWrongBinding, ErrorSomethingWentWrongAnimationManager>() {

    override val animationManager: ErrorSomethingWentWrongAnimationManager =
        ErrorSomethingWentWrongAnimationManager()

    override val viewModel: ErrorSomethingWentWrongViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_error_something_went_wrong

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() {
        with(binding) {
            // Hidden when the caller passes false; its listener is still attached below, but a
            // view that is not visible receives no taps.
            btnContactSupport.isVisible = isContactSupportVisible
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Navigation is handed to animationManager.onClose as a lambda instead of running at
            // once.
            btnTryAgain.onClick(800L) {
                animationManager.onClose {
                    // Exit is issued before the caller's retry callback runs.
                    appRouter.exit()
                    onTryAgainClicked()
                }
            }
            btnContactSupport.onClick(800L) {
                animationManager.onClose {
                    // Replaces the whole back stack with the chat screen, so going back from chat
                    // does not return here.
                    appRouter.newRootScreen(screenList.chatScreens.chat())
                }
            }
            tvCancel.onClick(800L) {
                animationManager.onClose {
                    // Goes back to screenOnCancelClicked, makes it the new root, or goes back to
                    // it sending resultCode with Unit as the result data.
                    when (typeOfNavigatingBack) {
                        is TypeOfNavigatingBack.BACK_TO -> appRouter.backTo(
                            screenOnCancelClicked
                        )
                        is TypeOfNavigatingBack.NEW_ROOT -> appRouter.newRootScreen(
                            screenOnCancelClicked
                        )
                        is TypeOfNavigatingBack.BACK_TO_WITH_RESULT -> appRouter.backToWithResult(
                            screenOnCancelClicked,
                            typeOfNavigatingBack.resultCode,
                            Unit
                        )
                    }
                }
            }
        }
    }

    // Ignores clicks that come within delayMs of the last handled click.
    private fun View.onClick(delayMs: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own value, so every button is throttled separately;
            // starting at 0 lets the first tap through.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // With 800 ms: a tap at t=1000 runs, one at t=1700 gives 700 and is dropped, and
                // one at t=1801 gives 801 and runs; dropped taps do not move lastTime.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    companion object {
        /**
         * Passes the four arguments to the constructor unchanged.
         */
        fun newInstance(
            onTryAgainClicked: () -> Unit,
            screenOnCancelClicked: Screen,
            typeOfNavigatingBack: TypeOfNavigatingBack,
            isContactSupportVisible: Boolean,
        ) = ErrorSomethingWentWrongFragment(
            onTryAgainClicked = onTryAgainClicked,
            screenOnCancelClicked = screenOnCancelClicked,
            typeOfNavigatingBack = typeOfNavigatingBack,
            isContactSupportVisible = isContactSupportVisible,
        )
    }
}
