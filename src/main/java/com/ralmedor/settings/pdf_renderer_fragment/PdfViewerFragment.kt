/*
 * Displays a PDF whose URL comes from the fragment arguments. The view model loads the URL into a
 * local file, and showPdfFile hands that file to a PDFView while a progress bar stays visible
 * until loading finishes. newInstance writes the title and URL. The URL also selects an analytics
 * Sender by substring; it reports a page event when the view is created and a back-click event
 * before the router exits. If the URL contains neither keyword, no sender is chosen and no events
 * are sent.
 */
package com.ralmedor.settings.pdf_renderer_fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.settings.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PdfViewerFragment : BaseFragment() {

    @LayoutRes
    override val layoutId = R.layout.fragment_pdf_viewer

    private val viewModel by viewModel<PdfViewerViewModel>()
    private val link: String? by lazy {
        arguments?.getString(PDF_URL_KEY)
    }
    /**
     * Null when there is no link or the URL matches neither keyword. Being lazy, the factory runs
     * at most once per fragment instance.
     */
    private val sender: Sender? by lazy {
        link?.run { senderFactory(this) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
        // Runs on every onViewCreated, so recreating the view sends the page event again.
        sender?.sendPageEvent()
    }

    private fun setupView() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.apply { show() }

        // Without a link nothing is loaded, and the progress bar shown above stays visible.
        link?.let { viewModel.loadPdfFile(it) }

        // Unlike link, requireArguments throws if the fragment was built without arguments.
        requireView().findViewById<TextView>(R.id.tvTitleTop).text =
            requireArguments().getString(TITLE_KEY)
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms
            override fun onClick(v: View) {
                // lastTime starts at 0, so the first click always passes. A click at t is handled,
                // and one at t+500 ms is dropped.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    sender?.sendBackClickEvent()
                    appRouter.exit()
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.showPdfFileLiveData.subscribe {
            lifecycleScope.launch { it.doOnSuccess { file ->
                showPdfFile(file)
            }.doOnError {
                // A failed load shows the spinner rather than an error message.
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.apply { show() }
            } }
        }
    }

    internal fun showPdfFile(file: File) {
        requireView().findViewById<PDFView>(R.id.pdfView)
            .fromFile(file)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .scrollHandle(DefaultScrollHandle(context))
            .spacing(10)
            .onLoad {
                // The spinner is hidden only when the document finishes loading.
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.apply { hide() }
            }.onError {
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.apply { show() }
            }
            .onPageError { _, _ -> requireView().findViewById<ProgressBar>(R.id.progressBar)?.apply { show() } }
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .load()
    }

    /**
     * Matching is a case-sensitive substring test on the whole URL, so ".../terms.pdf" selects
     * SenderEventTerms.
     */
    private fun senderFactory(url: String): Sender? =
        when {
            // Checked in this order, so a URL containing both "privacy" and "terms" reports privacy
            // events.
            url.contains(POLICY_PDF) -> SenderEventPrivacy
            url.contains(TERMS_PDF) -> SenderEventTerms
            else -> null
        }

    /**
     * Each implementation maps these two calls to its own pair of fixed analytics event names.
     */
    interface Sender {
        fun sendPageEvent()
        fun sendBackClickEvent()
    }

    private object SenderEventPrivacy : Sender {
        override fun sendPageEvent() {
            Analytics.sendAmplitudeEvent("p_legal_privacy_telecom")
        }

        override fun sendBackClickEvent() {
            Analytics.sendAmplitudeEvent("c_legal_privacy_telecom_back")
        }
    }

    private object SenderEventTerms : Sender {
        override fun sendPageEvent() {
            Analytics.sendAmplitudeEvent("p_legal_terms_telecom")
        }

        override fun sendBackClickEvent() {
            Analytics.sendAmplitudeEvent("c_legal_terms_telecom_back")
        }

    }

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val PDF_URL_KEY = "pdf_url_key"
        private const val POLICY_PDF = "privacy"
        private const val TERMS_PDF = "terms"

        /**
         * The only place here where TITLE_KEY and PDF_URL_KEY are written.
         */
        fun newInstance(title: String, pdfUrl: String) = PdfViewerFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(PDF_URL_KEY, pdfUrl)
            }
        }
    }
}
