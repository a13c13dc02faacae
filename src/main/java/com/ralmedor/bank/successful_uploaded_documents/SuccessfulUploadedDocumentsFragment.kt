/*
 * Shows the screen confirming that documents were uploaded. When its view is created, it turns off
 * back navigation and passes the top and bottom relative views to the base class. It then styles
 * part of the title and makes the OK button replace this screen with the checking-information
 * screen. The layout id and animation manager are supplied through overrides, and the view model
 * is resolved through Koin.
 */
package com.ralmedor.bank.successful_uploaded_documents

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulUploadedDocumentsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulUploadedDocumentsFragment :
    NewBaseAnimationFragment<SuccessfulUploadedDocumentsViewModel,
            FragmentSuccessfulUploadedDocumentsBinding,
            SuccessfulUploadedDocumentsAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_successful_uploaded_documents

    /**
     * A new animation manager is created for each fragment instance and is not shared between
     * screens.
     */
    override val animationManager: SuccessfulUploadedDocumentsAnimationManager =
        SuccessfulUploadedDocumentsAnimationManager()

    override val viewModel: SuccessfulUploadedDocumentsViewModel by viewModel()

    companion object {
        // Takes no arguments and puts nothing in a Bundle, because the screen needs no input.
        fun newInstance(): SuccessfulUploadedDocumentsFragment {
            return SuccessfulUploadedDocumentsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is turned off before the views are set up, which leaves the OK button as
        // the screen's way forward.
        disableBackNav()

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The "successfully" string gets a dark background span and a white text span, and is then
        // passed to getSpanString together with the title resource.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_uploaded_documents_title,
            stringProvider.getString(R.string.successful_uploaded_documents_title_successfully).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
            ),
        )
    }

    private fun setupListeners() {
        // Ignores clicks that come within 800 ms of the last handled one
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // Because this starts at 0, the first click always passes, since the current epoch
            // milliseconds are far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a click handled at t=1000 sets lastTime to 1000, a click at 1500 (500
                // ms later) is ignored, and a click at 1900 (900 ms later) is handled. Ignored
                // clicks leave lastTime unchanged.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.replaceScreen(screenList.bankScreens.checkingInformation())
                }
            }
        })
    }
}
