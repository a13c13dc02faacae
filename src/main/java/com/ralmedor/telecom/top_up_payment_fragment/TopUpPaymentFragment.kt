/*
 * Hosts a web payment page for a top-up. The factory packs every input into the fragment's
 * argument Bundle, and lazy properties read those inputs back. Once the view exists, the fragment
 * hands them to TopUpPaymentViewModel, configures the WebView and subscribes to its LiveData
 * streams. Navigation URLs flow from the WebView to the view model. The view model sends back URLs
 * to load, JavaScript payment submissions, browser launches and loading-screen toggles.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.common.Event
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.telecom.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import timber.log.Timber

class TopUpPaymentFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_payment

    private val viewModel: TopUpPaymentViewModel by viewModel()

    /**
     * The argument properties are read only on first access, from the Bundle written by
     * newInstance. bundleId may be null. amount and topupLink fall back to an empty string when
     * the key is absent.
     */
    private val bundleId by lazy { requireArguments().getString(ARG_BUNDLE_ID) }
    private val amount by lazy { requireArguments().getString(ARG_AMOUNT, "") }
    /**
     * state and date use hard casts, so both keys must be present; a missing value makes the first
     * access throw.
     */
    private val state by lazy { requireArguments().getSerializable(ARG_STATE) as GlobalTopUpPaymentState }
    private val date by lazy { requireArguments().getSerializable(ARG_DATE) as LocalDate }
    private val dataToAdd by lazy { requireArguments().getParcelable<DataToAdd>(ARG_DATA_TO_ADD) }
    private val topupLink by lazy { requireArguments().getString(ARG_TOP_UP_LINK, "") }
    /**
     * The safe cast turns a missing or differently typed fee into null instead of failing.
     */
    private val feeAmount by lazy { requireArguments().getSerializable(ARG_FEE_AMOUNT) as? CurrencyAmount }
    private val freeBundleOffer by lazy { requireArguments().getParcelable<FreeBundleOffer>(ARG_FREE_BUNDLE_OFFER) }
    /**
     * A missing boolean key reads as false.
     */
    private val isFromTelecom by lazy { requireArguments().getBoolean(ARG_IS_FREE_TELECOM) }
    private val isFromOptInPayg by lazy { requireArguments().getBoolean(ARG_FROM_OPT_IN_PAYG) }
    private val isSwitchBundle by lazy { requireArguments().getBoolean(ARG_IS_SWITCH_BUNDLE) }

    /**
     * The order matters. Parameters reach the view model and the WebView is configured before the
     * final call asks the view model to produce a URL. A non-blank topupLink is handed over
     * directly; a blank or empty one lets the view model start the flow itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupArguments()
        setupWebView()
        setupObservers()
        if (topupLink.isNotBlank()) viewModel.setTopUpLink(topupLink) else viewModel.onViewCreated()
    }

    /**
     * Passes the layout's top and bottom views to the base class setters; both ids must exist in
     * the layout, or the cast fails.
     */
    private fun setupRelativeView() {
        val topView = requireView().findViewById(R.id.topRelativeView) as View
        setTopRelativeView(topView)

        val bottomView = requireView().findViewById(R.id.bottomRelativeView) as View
        setBottomRelativeView(bottomView)
    }

    private fun setupArguments() {
        viewModel.setParams(
            bundleId,
            amount,
            state,
            date,
            dataToAdd,
            feeAmount,
            freeBundleOffer,
            isFromTelecom,
            isFromOptInPayg,
            isSwitchBundle
        )
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    private fun setupObservers() {
        viewModel.urlLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<WebView>(R.id.wvPayment).loadUrl(it)
        })
        viewModel.isLoadingScreenVisible.observe(viewLifecycleOwner, Observer {
            if (it) showProgressBar() else hideProgressBar()
        })
        viewModel.initPaymentLiveData.observe(viewLifecycleOwner, Observer<Event<String>> { event ->
            event.value?.let {
                // Calls the page's SubmitPayment function through a javascript: URL. The event's
                // string is embedded between single quotes as the function's argument.
                requireView().findViewById<WebView>(R.id.wvPayment).loadUrl("javascript:SubmitPayment('$it')")
            }
        })

        viewModel.uploadExternalBrowserLiveData.observe(viewLifecycleOwner, Observer<Event<String>> { event ->
            event.value?.let {
                // Payment steps that must leave the WebView are opened with an external app,
                // through startBrowser.
                startBrowser(it)
            }
        })
    }

    private fun setupWebView() {
        requireView().findViewById<WebView>(R.id.wvPayment).apply {
            // JavaScript is required because payment submission is driven by calling SubmitPayment
            // on the loaded page.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = object : WebViewClient() {
                // Navigation is never performed by the WebView itself; the view model inspects each URL instead.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request is ignored, but true is still returned, so that navigation is
                    // cancelled as well.
                    request?.let {
                        Timber.e("KEK:: ${it.url}")
                        viewModel.checkUrlForState(it.url)
                    }
                    return true
                }
            }
        }
    }

    private fun startBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If lifecycleActivity is null, no activity is started and the URL is dropped.
        lifecycleActivity?.startActivity(intent)
    }

    companion object {
        private const val ARG_BUNDLE_ID = "ARG_BUNDLE_ID"
        private const val ARG_AMOUNT = "ARG_AMOUNT"
        private const val ARG_STATE = "ARG_STATE"
        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_DATA_TO_ADD = "ARG_DATA_TO_ADD"
        private const val ARG_TOP_UP_LINK = "ARG_TOP_UP_LINK"
        private const val ARG_FEE_AMOUNT = "ARG_FEE_AMOUNT"
        private const val ARG_FREE_BUNDLE_OFFER = "ARG_FREE_BUNDLE_OFFER"
        private const val ARG_IS_FREE_TELECOM = "ARG_IS_FREE_TELECOM"
        private const val ARG_FROM_OPT_IN_PAYG = "ARG_FROM_OPT_IN_PAYG"
        private const val ARG_IS_SWITCH_BUNDLE = "ARG_IS_SWITCH_BUNDLE"

        /**
         * topupLink defaults to an empty string, which sends onViewCreated down the
         * view-model-driven path, and feeAmount defaults to null. Nullable values are stored as
         * null entries under their keys.
         */
        fun newInstance(
            bundleId: String?,
            amount: String,
            state: GlobalTopUpPaymentState,
            date: LocalDate,
            dataToAdd: DataToAdd?,
            topupLink: String = "",
            feeAmount: CurrencyAmount? = null,
            freeBundleOffer: FreeBundleOffer?,
            isFromTelecom: Boolean,
            isFromOptInPayg: Boolean,
            isSwitchBundle: Boolean
        ) = TopUpPaymentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BUNDLE_ID, bundleId)
                putString(ARG_AMOUNT, amount)
                putSerializable(ARG_STATE, state)
                putSerializable(ARG_DATE, date)
                putParcelable(ARG_DATA_TO_ADD, dataToAdd)
                putString(ARG_TOP_UP_LINK, topupLink)
                putSerializable(ARG_FEE_AMOUNT, feeAmount)
                putParcelable(ARG_FREE_BUNDLE_OFFER, freeBundleOffer)
                putBoolean(ARG_IS_FREE_TELECOM, isFromTelecom)
                putBoolean(ARG_FROM_OPT_IN_PAYG, isFromOptInPayg)
                putBoolean(ARG_IS_SWITCH_BUNDLE, isSwitchBundle)
            }
        }
    }
}
