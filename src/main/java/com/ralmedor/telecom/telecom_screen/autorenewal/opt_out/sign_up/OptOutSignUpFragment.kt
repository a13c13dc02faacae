/*
 * Runs the auto-renewal opt-out sign-up screen: a title from the view model, a terms checkbox that
 * gates the Next button, and a terms text whose link opens a PDF viewer. onViewCreated wires the
 * listeners, observers and terms, then notifies the view model. Next asks the view model for the
 * request; when the view model emits the top-up event, a dialog over a blurred copy of the screen
 * offers the cards screen or continuing. Back, whether tapped or pressed, sets a local push, plays
 * the close animation and exits.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.common.Event
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptOutSignUpBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * fromReminder is not stored by the fragment; it only reaches the view model through the Koin
 * parameters below.
 */
class OptOutSignUpFragment(fromReminder: Boolean) : NewBaseAnimationFragment<OptOutSignUpViewModel, FragmentOptOutSignUpBinding, OptOutSignUpAnimationManager>() {

    companion object {

        fun newInstance(fromReminder: Boolean): OptOutSignUpFragment {
            return OptOutSignUpFragment(fromReminder)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_opt_out_sign_up
    override val animationManager: OptOutSignUpAnimationManager = OptOutSignUpAnimationManager()
    override val viewModel: OptOutSignUpViewModel by viewModel { parametersOf(fromReminder) }

    /**
     * Lazy, so the color is looked up on the first checkbox change rather than at construction.
     */
    private val grayColor by lazy {
        colorProvider.getColor(R.color.white_E7E7E8)
    }
    private val greenColor by lazy {
        colorProvider.getColor(R.color.green_00FFD1)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomRelativeView = binding.bottomRelativeView
        setupListeners()
        setupObservers()
        setupTerms()
        // Called after the observers are attached, so the fragment observes whatever the view
        // model emits from here on.
        viewModel.onViewCreated()
    }

    private fun setupTerms() {
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsAndConditions.text = SpanFormatter.format(
            getString(R.string.opt_out_sign_up_terms_text),
            getClickableSpanTerms()
        )
    }

    override fun onBackPressed(): Boolean {
        // Routing through tvBack gives the system back press the same debounce, local push and
        // close animation; returning true marks it handled.
        binding.tvBack.performClick()
        return true
    }

    private fun getClickableSpanTerms(): SpannableString {
        // The same string is both the clickable text and the title passed to the PDF viewer.
        val title = getString(R.string.opt_out_sign_up_terms_url_text)
        return title.applySpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    appRouter.navigateTo(screenList.documentsScreen.pdfViewer(title, getString(R.string.url_free_mobile)))
                }
            }
        )
    }

    private fun setupListeners() {
        with(binding) {
            // Clicks within 800 ms of the last handled one are ignored
            tvBack.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // lastTime starts at 0, so the first click always passes; after a handled
                    // click at t, a click at t+500 is ignored and one at t+900 is handled.
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        viewModel.setFreeRenewalBundleLocalPush()
                        // appRouter.exit runs only in the animation's completion callback, so the
                        // screen leaves after the close animation.
                        animationManager.animateClose {
                            appRouter.exit()
                        }
                    }
                }
            })
            tvNext.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        viewModel.requestFreeTelecom()
                    }
                }
            })
            // Next is enabled only while the box is checked; both the button and its background
            // view switch between green and gray together.
            cbTermsUse.setOnCheckedChangeListener { buttonView, isChecked ->
                tvNext.isEnabled = isChecked
                if (isChecked) {
                    tvNext.setBackgroundColor(greenColor)
                    vBtnBackground.setBackgroundColor(greenColor)
                } else {
                    tvNext.setBackgroundColor(grayColor)
                    vBtnBackground.setBackgroundColor(grayColor)
                }
            }
        }
    }

    private fun setupObservers() {
        // Every title emission replays the start animation.
        viewModel.showTitle.observe(viewLifecycleOwner) {
            binding.tvTitleTop.text = it
            animationManager.animateStart()
        }
        viewModel.showAutoTopUpDialog.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.value != null) {
                showAutoTopUpDialog()
            }
        })
    }

    private fun showAutoTopUpDialog() {
        // The root view is blurred with radius 25 and the result becomes the dialog background;
        // the title embeds viewModel.date, the first button opens the cards screen, and the second
        // tells the view model to enable the free service.
        binding.root.blur(
            radius = 25f,
            result = {
                CustomDialog().showWithBackground(
                    background = it,
                    model = DialogModel(
                        title = getString(R.string.opt_out_top_up_dialog_title, viewModel.date),
                        textButton1 = getString(R.string.opt_out_top_up_dialog_button_1),
                        textButton2 = getString(R.string.opt_out_top_up_dialog_button_2),
                        isDismissAllowed = true
                    ),
                    fragmentManager = childFragmentManager,
                    onButton1Clicked = {
                        appRouter.navigateTo(screenList.bankScreens.yourCards())
                    },
                    onButton2Clicked = {
                        viewModel.setFreeTelecomEnabledAfterRequest()
                    }
                )
            }
        )
    }
}
