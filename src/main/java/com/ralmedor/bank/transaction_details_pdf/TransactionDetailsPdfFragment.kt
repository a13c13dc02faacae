/*
 * Shows a transaction's PDF that the view model produces and lets the user share it. On view
 * creation the fragment shows a progress bar, subscribes to the view model's file LiveData, then
 * requests write-storage permission. If permission is granted, the view model loads the file into
 * a Downloads directory; if it is denied, the screen exits. Each file that arrives is stored in
 * file and rendered in the PDF view, which hides the progress bar once loaded. The Back and share
 * buttons are debounced to one action per 800 ms, and sharing sends file through a FileProvider
 * URI.
 */
package com.ralmedor.bank.transaction_details_pdf

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTransactionDetailsPdfBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class TransactionDetailsPdfFragment(
    private val referenceNumber: String = ""
) : NewBaseAnimationFragment<TransactionDetailsPdfViewModel, FragmentTransactionDetailsPdfBinding, TransactionDetailsPdfAnimationManager>() {
    /**
     * Only showPdfFile assigns this, and the share button reads it, so tapping share before a file
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
    override val animationManager = TransactionDetailsPdfAnimationManager()
    /**
     * Koin hands the reference number to the view model's definition as its parameter.
     */
    override val viewModel by viewModel<TransactionDetailsPdfViewModel> {
        parametersOf(
            referenceNumber
        )
    }
    override val layoutId = R.layout.fragment_transaction_details_pdf

    /**
     * Registered during construction because the result API must be registered before the fragment
     * is created; the callback receives the user's permission decision.
     */
    private val getAttachmentLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted)
                viewModel.loadFile(getDirectory())
            else {
                hideProgressBar()
                appRouter.exit()
            }
        }

    /**
     * On Q and above this is the app's own Downloads folder, which is null without a context;
     * below Q it is the shared Downloads path, built as a string.
     */
    private fun getDirectory() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        } else {
            "${Environment.getExternalStorageDirectory()?.absolutePath}${File.separator}${Environment.DIRECTORY_DOWNLOADS}"
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        setupListeners()
        // Launched last so the observer is already attached when the file is emitted.
        getAttachmentLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun setupView() {
        // Posted so the progress bar appears after onViewCreated returns.
        binding.root.post {
            showProgressBar(withBlur = false, isBackEnabled = true)
        }
    }

    private fun setupObservers() {
        viewModel.pdfFileLiveData.observe(viewLifecycleOwner) {
            showPdfFile(it)
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own timestamp, and 0 lets the first tap through; a second tap
            // 500 ms later fails the 800 ms check and is ignored.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now()
                        .toEpochMilli() - lastTime > 800L
                ) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })

        binding.btnSaveOrShare.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now()
                        .toEpochMilli() - lastTime > 800L
                ) {
                    lastTime = Instant.now().toEpochMilli()
                    val share = Intent()

                    share.action = Intent.ACTION_SEND
                    share.type = "application/pdf"
                    // Lets the receiving app read the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().applicationContext.packageName}.provider",
                            file
                        )
                    )

                    startActivity(Intent.createChooser(share, "Transaction details"))
                }
            }
        })
    }

    private fun showPdfFile(file: File) {
        this.file = file
        binding.pdfView.fromFile(file).defaultPage(0)
            .enableAnnotationRendering(true)
            .scrollHandle(DefaultScrollHandle(context))
            .spacing(10)
            .onLoad {
                hideProgressBar()
            }
            .onError {
                // A load or page failure shows the spinner again with Back enabled as the way out.
                showProgressBar(withBlur = false, isBackEnabled = true)
            }
            .onPageError { page, throwable ->
                showProgressBar(withBlur = false, isBackEnabled = true)
            }
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            .spacing(0)
            .load()
    }

    companion object {
        fun newInstance(referenceNumber: String) =
            TransactionDetailsPdfFragment(referenceNumber)
    }
}
