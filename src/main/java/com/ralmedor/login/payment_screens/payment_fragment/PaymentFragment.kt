/*
 * Shows a payment page for one order in a WebView. A view model built by Koin from the order id
 * and return screen supplies the page URL, loader visibility, a value to pass to the page's
 * SubmitPayment script, and URLs to open in an outside browser. Each URL the WebView reports comes
 * back to the view model through the Callback methods. Observers are registered in onViewCreated
 * and tied to the view lifecycle.
 */
package com.ralmedor.login.payment_screens.payment_fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.common.WebViewClient
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * orderId and returnScreen are not stored in fields; they reach the view model only through the
 * delegate below.
 */
class PaymentFragment(orderId: String, returnScreen: Screen)  :
    NewBaseFragment<PaymentViewModel, FragmentPaymentBinding>(),
    WebViewClient.Callback {

    companion object {
        fun newInstance(orderId: String, returnScreen: Screen) =
            PaymentFragment(orderId, returnScreen)
    }

    override val layoutId: Int = R.layout.fragment_payment

    /**
     * Koin matches these parameters by position, so orderId must stay first and returnScreen
     * second.
     */
    override val viewModel: PaymentViewModel by viewModel {
        parametersOf(orderId, returnScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setupObservers()
        Analytics.sendAmplitudeEvent("p_choose_payment_method")
        OneSignal.sendTag(OneSignalTags.SIM_FLOW.tag, OneSignalValues.PAYMENT.value)
    }

    //region Callback
    override fun onUrlLoading(request: WebResourceRequest) {
        Timber.tag("PaymentFragment").d("onUrlLoading")
        // The fragment takes no action on the URL itself; the view model decides what follows.
        viewModel.checkUrlForState(request.url)
    }

    override fun onUnknownError() {
        Timber.tag("PaymentFragment").d("onUnknownError")
    }

    override fun onHostLookupError() {
        Timber.tag("PaymentFragment").d("onHostLookupError")
    }

    override fun onTimeoutError() {
        Timber.tag("PaymentFragment").d("onTimeoutError")
    }

    override fun onPageStarted() {
        Timber.tag("PaymentFragment").d("onPageStarted")
    }

    override fun onPageFinished() {
        // The progress bar is hidden both here and by the loader LiveData.
        hideProgressBar()
    }
    //endregion

    private fun setupObservers() {
        viewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            setupWebView(url)
        }

        viewModel.isLoaderVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        viewModel.initPaymentLiveData.observe(viewLifecycleOwner) { data ->
            data.value?.let {
                // This runs only when the wrapped value is non-null, and relies on the page being
                // loaded with JavaScript enabled.
                binding.wvPayment.loadUrl("javascript:SubmitPayment('$it')")
            }
        }

        viewModel.uploadExternalBrowserLiveData.observe(viewLifecycleOwner) { redirectUrl ->
            redirectUrl.value?.let { url ->
                startBrowser(url)
            }
        }
    }

    private fun setupWebView(url: String) {
        // JavaScript has to be on before loading, or the SubmitPayment call cannot run. Installing
        // WebViewClient(this) sends load and error events back to the Callback methods.
        binding.wvPayment.settings.javaScriptEnabled = true
        binding.wvPayment.webViewClient = WebViewClient(this)
        binding.wvPayment.loadUrl(url)
    }

    private fun startBrowser(url: String) {
        val webPage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        // If lifecycleActivity is null, no browser is started and nothing is reported.
        lifecycleActivity?.startActivity(intent)
    }
}
