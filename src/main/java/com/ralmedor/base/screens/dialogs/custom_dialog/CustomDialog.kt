/*
 * Shows a bottom-anchored, full-screen dialog over a caller-supplied background bitmap darkened by
 * a color overlay, with a title, two text buttons and an optional hint toggled by a flag icon. A
 * caller passes the model, bitmap and callback through showWithBackground, which stores them on a
 * new instance before showing it, so the view callbacks can read them. Button taps record an
 * Action and dismiss. onDismiss then reports the last recorded Action to the callback. Every
 * clickable view ignores repeat taps within 800 ms of its last accepted tap.
 */
package com.ralmedor.base.screens.dialogs.custom_dialog

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedor.base.R
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.databinding.DialogCustomBinding
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.resproviders.color.ColorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class CustomDialog : DialogFragment(), KoinComponent {

    /**
     * Outcome passed to the callback when the dialog closes; NO_BUTTON_CLICKED covers any
     * dismissal that neither button handler caused.
     */
    enum class Action {
        NO_BUTTON_CLICKED,
        BUTTON_1_CLICKED,
        BUTTON_2_CLICKED,
    }

    companion object {
        private const val TAG = "CustomDialog"
    }

    private val colorProvider: ColorProvider by inject()

    // data
    private lateinit var callback: (action: Action) -> Unit
    /**
     * These lateinit fields are only assigned in showWithBackground, so onCreateView, setupViews
     * and onDismiss need that assignment to have happened first.
     */
    private lateinit var dialogModel: DialogModel
    private lateinit var bitmap: Bitmap
    /**
     * Stays NO_BUTTON_CLICKED unless a button handler overwrites it just before calling dismiss.
     */
    var action: Action = Action.NO_BUTTON_CLICKED

    // binding
    lateinit var binding: DialogCustomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Ties back-press and outside-touch cancellation to the model.
        isCancelable = dialogModel.isDismissAllowed
        binding = DialogCustomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen at the bottom with a transparent background, so the
        // blurred image view supplies the visible backdrop.
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path: button, blur tap or cancel. It reports whatever action was
        // last stored.
        callback.invoke(action)
    }

    private fun setupViews() = with(binding) {
        tvTitle.text = dialogModel.title
        // The flag is shown only for a non-blank hint, so the hint toggle cannot be reached
        // without hint text.
        ivUkraineFlag.visibility = if (dialogModel.ukraineHint.isNotBlank()) View.VISIBLE else View.GONE
        tvUkraineHint.text = dialogModel.ukraineHint
        tvButton1.text = dialogModel.textButton1
        tvButton2.text = dialogModel.textButton2

        // background
        ivBlur.foreground = ColorDrawable(
            colorProvider.getColor(
                R.color.black_99000000
            )
        )
        // The background bitmap shows beneath the semi-transparent black foreground set just
        // above.
        ivBlur.setImageBitmap(bitmap)
    }

    private fun setupListeners() = with(binding) {
        // Debounce: lastTime starts at 0, so the first tap passes. With later taps at 1000 ms and
        // 1500 ms, the second gives 500, not over 800, and is ignored; a tap at 1900 ms gives 900
        // and is accepted.
        tvButton1.setOnClickListener(object : View.OnClickListener {

            private val delayMs = 800L
            private var lastTime = 0L

            override fun onClick(view: View) {
                val now = Instant.now().toEpochMilli()
                if (now - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action = Action.BUTTON_1_CLICKED
                    dismiss()
                }
            }
        })

        tvButton2.setOnClickListener(object : View.OnClickListener {

            private val delayMs = 800L
            private var lastTime = 0L

            override fun onClick(view: View) {
                val now = Instant.now().toEpochMilli()
                if (now - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action = Action.BUTTON_2_CLICKED
                    dismiss()
                }
            }
        })

        ivUkraineFlag.setOnClickListener(object : View.OnClickListener {

            private val delayMs = 800L
            private var lastTime = 0L

            override fun onClick(view: View) {
                val now = Instant.now().toEpochMilli()
                if (now - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // A fully transparent hint fades in and anything else fades out, so repeated
                    // accepted taps alternate the two.
                    val animator =
                        if (tvUkraineHint.alpha == 0f) {
                            fadeIn(tvUkraineHint) {
                                duration = 200
                            }.apply {
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {
                                        // The show extension runs as the fade-in starts, so the
                                        // view is made visible before its alpha rises.
                                        tvUkraineHint.show()
                                    }

                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                })
                            }
                        } else {
                            fadeOut(tvUkraineHint) {
                                duration = 200
                            }.apply {
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationEnd(animator: Animator) {
                                        // The hide extension is called only after the fade-out
                                        // ends, so the text stays in place while its alpha falls.
                                        tvUkraineHint.hide()
                                    }

                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                })
                            }
                        }
                    animator.start()
                }
            }
        })

        // With dismissal disallowed, the blur gets no listener. Where it is set, it dismisses
        // without changing action, so the callback gets NO_BUTTON_CLICKED.
        if (dialogModel.isDismissAllowed) {
            ivBlur.setOnClickListener(object : View.OnClickListener {

                private val delayMs = 800L
                private var lastTime = 0L

                override fun onClick(view: View) {
                    val now = Instant.now().toEpochMilli()
                    if (now - lastTime > delayMs) {
                        lastTime = Instant.now().toEpochMilli()
                        dismiss()
                    }
                }
            })
        }
    }

    fun showWithBackground(
        background: Bitmap,
        model: DialogModel,
        fragmentManager: FragmentManager,
        callback: (action: Action) -> Unit,
    ) {
        // Builds and shows a fresh dialog and does not touch the receiver. Fields are assigned
        // before show so they are set before onCreateView runs.
        CustomDialog()
            .apply {
                dialogModel = model
                bitmap = background
                this.callback = callback
                show(fragmentManager, TAG)
            }
    }

    fun showWithBackground(
        background: Bitmap,
        model: DialogModel,
        fragmentManager: FragmentManager,
        onButton1Clicked: () -> Unit,
        onButton2Clicked: () -> Unit,
    ) {
        // Maps each Action to one of the two lambdas. A dismissal without a button tap calls
        // neither.
        showWithBackground(background, model, fragmentManager) { action ->
            when (action) {
                Action.BUTTON_1_CLICKED -> {
                    onButton1Clicked.invoke()
                }
                Action.BUTTON_2_CLICKED -> {
                    onButton2Clicked.invoke()
                }
                Action.NO_BUTTON_CLICKED -> {}
            }
        }
    }
}
