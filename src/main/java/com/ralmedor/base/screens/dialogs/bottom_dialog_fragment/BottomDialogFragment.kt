/*
 * A full-screen dialog that shows a darkened background bitmap and asks the user to accept terms
 * before continuing. Callers use showWithBackground, which creates a new instance, shows it, and
 * then sets its bitmap, cancelability and onAccept callback. Those assignments land before
 * onViewCreated reads the bitmap, because show commits its fragment transaction asynchronously.
 * Checkbox listeners enable the continue button only while both terms boxes are checked. Continue
 * passes the promo box state to onAccept, and the links in the terms texts open a PDF viewer
 * screen.
 */
package com.ralmedor.base.screens.dialogs.bottom_dialog_fragment

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.R
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class BottomDialogFragment : DialogFragment(), KoinComponent {

    companion object {
        private const val TAG = "bottomDialogTag"
    }

    private val appRouter by inject<AppRouter>()
    private val screenList by inject<ScreenList>()
    private val colorProvider by inject<ColorProvider>()
    /**
     * These colors are resolved lazily, the first time a terms checkbox changes.
     */
    private val grayColor by lazy { colorProvider.getColor(R.color.white_E7E7E8) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_AA000000) }

    /**
     * This must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Like bitmap, this must be assigned before continue can fire, since it has no default.
     */
    lateinit var onAccept: (isAdSubscription: Boolean) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_dialog, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        // The translucent foreground dims the bitmap shown behind the dialog content.
        requireView().findViewById<ImageView>(R.id.ivBlur).foreground = ColorDrawable(blackColor)
        requireView().findViewById<ImageView>(R.id.ivBlur).setImageBitmap(bitmap)
        Analytics.sendAmplitudeEvent("p_terms_accept")
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.ivBlur).setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons debounce independently.
            private var lastTime = 0L
            override fun onClick(view: View) {
                // Clicks within 800 ms of the last accepted one are ignored. For example, with an
                // accepted click at 1000, a click at 1500 is dropped (500 ≤ 800) and one at 1900
                // is accepted. Since lastTime starts at 0, the first click always passes.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Tapping the background closes the dialog only when it was shown as
                    // cancelable.
                    if (isCancelable) dismiss()
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvButtonContinue).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_terms_i_accept_continue")
                    // This listener checks only the terms-of-use box; the finance box is enforced
                    // through the enabled state set in testCheckedAllCheckbox.
                    if (requireView().findViewById<CheckBox>(R.id.cbTermsUse).isChecked) {
                        // The promo checkbox state becomes the isAdSubscription argument.
                        onAccept(requireView().findViewById<CheckBox>(R.id.cbReceivePromo).isChecked)
                        dismiss()
                    }
                }
            }
        })
        requireView().findViewById<CheckBox>(R.id.cbTermsUse).setOnCheckedChangeListener { buttonView, isChecked ->
            testCheckedAllCheckbox()
            // The event is sent on every change, including unchecking.
            Analytics.sendAmplitudeEvent("c_terms_conditions_on")
        }
        requireView().findViewById<CheckBox>(R.id.cbTermsFinance).setOnCheckedChangeListener { buttonView, isChecked ->
            testCheckedAllCheckbox()
        }
        requireView().findViewById<CheckBox>(R.id.cbReceivePromo).setOnCheckedChangeListener { buttonView, isChecked ->
            Analytics.sendAmplitudeEvent("c_terms_of_marketing_on")
        }
    }

    /**
     * This runs whenever either terms box changes. The button is enabled and green only when both
     * are checked; otherwise it is disabled and gray.
     */
    private fun testCheckedAllCheckbox() {
        val isBothChecked =
            requireView().findViewById<CheckBox>(R.id.cbTermsUse).isChecked &&
                    requireView().findViewById<CheckBox>(R.id.cbTermsFinance).isChecked
        requireView().findViewById<TextView>(R.id.tvButtonContinue).isEnabled = isBothChecked
        if (isBothChecked) {
            requireView().findViewById<TextView>(R.id.tvButtonContinue).setBackgroundColor(greenColor)
        } else {
            requireView().findViewById<TextView>(R.id.tvButtonContinue).setBackgroundColor(grayColor)
        }
    }

    private fun setupView() {
        val bsTermsConditions = getString(R.string.bs_terms_conditions)
        val urlTermsConditions = getString(R.string.url_terms_conditions)

        val bsPrivacyPolicy = getString(R.string.bs_privacy_policy)
        val urlPrivacyPolicy = getString(R.string.url_privacy_policy)

        val mobilePrivacy = getString(R.string.bs_free_mobile)
        val mobilePrivacyUrl = getString(R.string.url_free_mobile)

        // The finance link reuses the general terms title below but points to its own URL.
        val financeTermsConditions = getString(R.string.url_terms_conditions_finance)

        // Without LinkMovementMethod, taps would never reach the ClickableSpans.
        view?.findViewById<TextView>(R.id.tvTermsAndConditions)?.movementMethod = LinkMovementMethod.getInstance()
        // The spans fill the format string's placeholders in argument order: terms, mobile
        // privacy, then privacy policy.
        view?.findViewById<TextView>(R.id.tvTermsAndConditions)?.text =
            SpanFormatter.format(
                getString(R.string.terms_and_conditions_and_privacy_policy),
                getClickableSpan(bsTermsConditions, urlTermsConditions),
                getClickableSpan(mobilePrivacy, mobilePrivacyUrl),
                getClickableSpan(bsPrivacyPolicy, urlPrivacyPolicy),
            )

        view?.findViewById<TextView>(R.id.tvTermsFinance)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<TextView>(R.id.tvTermsFinance)?.text =
            SpanFormatter.format(
                getString(R.string.ttm__finance_terms_and_conditions),
                getClickableSpan(bsTermsConditions, financeTermsConditions),
            )
    }

    /**
     * The returned text carries a span whose tap routes to the PDF viewer, passing the same title
     * and URL.
     */
    private fun getClickableSpan(title: String, url: String): SpannableString {
        return title.applySpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    appRouter.navigateTo(screenList.documentsScreen.pdfViewer(title, url))
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // dialog and window are null-checked, so nothing happens if no dialog exists yet.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.BOTTOM)
            // A transparent window background lets the layout's own image fill the full screen.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Although this is an instance method, it configures and shows a separate new fragment and
     * leaves the receiver's fields untouched.
     */
    fun showWithBackground(
        background: Bitmap,
        fragmentManager: FragmentManager,
        isCancelable: Boolean,
        onAccept: (isAdSubscription: Boolean) -> Unit
    ) {
        BottomDialogFragment().apply {
            show(fragmentManager, TAG)
            this.bitmap = background
            this.isCancelable = isCancelable
            this.onAccept = onAccept
        }
    }
}
