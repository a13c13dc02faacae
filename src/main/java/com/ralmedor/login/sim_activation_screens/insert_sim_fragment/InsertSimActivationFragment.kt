/*
 * Shows the screen that asks the user to insert a SIM card, in one of two looks chosen by a
 * boolean argument. newInstance puts that flag in the arguments, isFromLogin reads it lazily, and
 * every view model call receives it. onViewCreated asks the view model for the SIM status, styles
 * the views, disables Next, attaches debounced click handlers and starts observing the view model.
 * The network observer is what enables Next. Returning from the dialer makes the view model
 * re-check the SIM status.
 */
package com.ralmedor.login.sim_activation_screens.insert_sim_fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentInsertSimBinding
import com.ralmedor.push.LocalPush
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import timber.log.Timber

class InsertSimActivationFragment :
    NewBaseAnimationFragment<InsertSimActivationViewModel, FragmentInsertSimBinding, InsertSimActivationAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_insert_sim
    override val animationManager = InsertSimActivationAnimationManager()

    override val viewModel: InsertSimActivationViewModel by viewModel()

    /**
     * Read from the arguments on first use. requireArguments throws if the fragment has no
     * arguments, so instances must come from newInstance.
     */
    private val isFromLogin: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_FROM_LOGIN)
    }

    // Re-checks the SIM status when returning from the dialer
    private val actionDial: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Registered in a property initializer, so registration happens while the fragment is
            // constructed, as AndroidX requires. The result code and data are ignored: any return
            // from the dialer triggers the re-check.
            viewModel.checkSimStatusAfterCall(isFromLogin)
        }

    companion object {
        private const val ARG_IS_FROM_LOGIN = "ARG_IS_FROM_LOGIN"
        /**
         * Stores the flag under the same key that isFromLogin reads.
         */
        fun newInstance(isFromLogin: Boolean): InsertSimActivationFragment =
            InsertSimActivationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_LOGIN, isFromLogin)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchSimStatus(isFromLogin)
        setupViews()
        // Next starts disabled. Only the true branch of the network observer enables it, so the
        // user cannot proceed until a true value arrives.
        binding.tvNext.isEnabled = false
        setupListeners()
        setupObservers()

        Analytics.sendAmplitudeEvent("p_insert_sim")

        LocalPush.clearAllLocalPushes()

        OneSignal.sendTag(OneSignalTags.ACTIVATE_SIM_FLOW.tag, OneSignalValues.START.value)
    }

    private fun setupViews() {
        // These inherited fields are set before animationManager.onViewCreated runs at the end of
        // this method.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView

        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white_FFFFFF)
        val blackColor = ContextCompat.getColor(requireContext(), R.color.black_1E1F22)

        // The login variant uses a black root, white back text and title, a dark phone image and
        // the "connected" title. The other variant uses a white root, logo, cancel button and the
        // plain title.
        if (isFromLogin) {
            binding.tvBack.visibility = View.VISIBLE
            binding.tvBack.setTextColor(whiteColor)
            binding.tvCancel.visibility = View.GONE
            binding.ivLogo.visibility = View.GONE

            binding.tvTitleTopConnected.visibility = View.VISIBLE
            binding.tvTitleTopConnected.setTextColor(whiteColor)
            // The make-sure string is formatted with the connected string, coloured black, as its
            // argument.
            binding.tvTitleTopConnected.text = SpanFormatter.format(
                stringProvider.getString(R.string.insert_sim_card_title_make_sure),
                stringProvider.getString(R.string.insert_sim_card_connected).applySpan(ForegroundColorSpan(blackColor))
            )

            binding.vHighlightConnected.visibility = View.VISIBLE
            binding.tvTitleTop.visibility = View.GONE
            binding.vHighlight.visibility = View.GONE

            binding.ivPhone.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.ic_samsung_phone_dark
                )
            )

            binding.vgRoot.setBackgroundColor(blackColor)
        } else {
            binding.tvBack.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.ivLogo.visibility = View.VISIBLE

            binding.tvTitleTopConnected.visibility = View.GONE
            binding.vHighlightConnected.visibility = View.GONE

            binding.tvTitleTop.visibility = View.VISIBLE
            binding.vHighlight.visibility = View.VISIBLE

            binding.ivPhone.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.ic_samsung_phone
                )
            )

            binding.vgRoot.setBackgroundColor(whiteColor)
        }

        animationManager.onViewCreated()
    }

    private fun setupListeners() {
        // These timestamps are locals captured by the listener lambdas, so each button keeps its
        // own debounce state for the life of this view. Because they start at 0, the first tap
        // always passes.
        var lastTimeBack = 0L
        var lastTimeCancel = 0L
        var lastTimeNext = 0L
        var lastTimeCall = 0L
        var lastTimeCancelCall = 0L

        binding.tvBack.setOnClickListener {
            // A tap runs only if more than 800 ms have passed since the last accepted tap. For
            // example: a tap at t=1000 runs and stores 1000, a tap at 1500 (500 ms later) is
            // ignored, and a tap at 1900 (900 ms later) runs.
            if (Instant.now().toEpochMilli() - lastTimeBack > 800L) {
                lastTimeBack = Instant.now().toEpochMilli()
                onBackClick()
            }
        }

        binding.tvCancel.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTimeCancel > 800L) {
                lastTimeCancel = Instant.now().toEpochMilli()
                // Cancel shares the back action, with its own debounce timestamp.
                onBackClick()
            }
        }

        binding.tvNext.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTimeNext > 800L) {
                lastTimeNext = Instant.now().toEpochMilli()
                // If the SIM slot image is visible (alpha not 0), the insert animation plays first
                // and onNextClick runs inside its block. Otherwise onNextClick runs at once.
                if (binding.ivSimCardSlot.alpha != 0f) {
                    // Block back press while the SIM inserting animation runs
                    binding.tvBack.isClickable = false
                    animationManager.startSimInsertingAnimation {
                        binding.tvBack.isClickable = true
                        viewModel.onNextClick(isFromLogin)
                    }
                } else {
                    viewModel.onNextClick(isFromLogin)
                }
            }
        }

        binding.tvCall.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTimeCall > 800L) {
                lastTimeCall = Instant.now().toEpochMilli()
                // Open the dialer with the 1213 number
                try {
                    // The dial intent is built and launched only inside the block passed to
                    // onCallClick. The inner catch handles a device with no app for ACTION_DIAL.
                    animationManager.onCallClick {
                        Analytics.sendAmplitudeEvent("c_call_1213")
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:1213"))
                        try {
                            actionDial.launch(callIntent)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }
        }

        binding.tvCancelCall.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTimeCancelCall > 800L) {
                lastTimeCancelCall = Instant.now().toEpochMilli()
                // Only the animation manager and analytics are involved here; the view model is
                // not told.
                animationManager.onCancelCallClick()
                Analytics.sendAmplitudeEvent("c_call_1213_cancel")
            }
        }
    }

    private fun onBackClick() {
        // appRouter.exit runs inside the block given to onClose. The analytics event below is sent
        // once onClose returns, independently of when that block runs.
        animationManager.onClose {
            appRouter.exit()
        }
        Analytics.sendAmplitudeEvent("\u0441_insert_sim_cancel")
    }

    private fun setupObservers() {
        viewModel.showCall.observe(viewLifecycleOwner) {
            // Acts only when the wrapped value is non-null.
            it.value?.let {
                try {
                    // The blurred snapshot is made only while ivBlurCall has no drawable. Later
                    // emissions reuse the first bitmap. An IllegalStateException from blurring is
                    // logged and does not stop the call prompt.
                    if (binding.ivBlurCall.drawable == null)
                        binding.root.blur(20f) {
                            binding.ivBlurCall.setImageBitmap(it)
                        }
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
                // Runs whether or not the blur succeeded.
                animationManager.showCall {
                    Analytics.sendAmplitudeEvent("p_call_1213")
                }
            }
        }

        // Each non-null value restyles Next completely. True gives an enabled green button with an
        // arrow and the next text. False gives a disabled white button with grey waiting text and
        // no icon.
        viewModel.haveNetworkConnectionLiveData.observe(viewLifecycleOwner) {
            it.value?.let {
                if (it) {
                    binding.tvNext.isEnabled = true
                    binding.tvNext.text = stringProvider.getString(R.string.bs_next)
                    binding.tvNext.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                    binding.tvNext.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        drawableProvider.getDrawable(R.drawable.lr_right_arrow), null
                    )

                    binding.tvNext.setTextColor(colorProvider.getColor(R.color.black_23262C))

                    binding.vBtnBackground.setBackgroundColor(
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                } else {
                    // Disabling again on false means losing the connection takes away a previously
                    // enabled Next.
                    binding.tvNext.isEnabled = false
                    binding.tvNext.text =
                        stringProvider.getString(R.string.insert_sim_waiting_for_connection)
                    binding.tvNext.setBackgroundColor(colorProvider.getColor(R.color.white_FFFFFF))
                    binding.tvNext.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    binding.tvNext.setTextColor(colorProvider.getColor(R.color.grey_C7C7CD))

                    binding.vBtnBackground.setBackgroundColor(
                        colorProvider.getColor(R.color.white_FFFFFF)
                    )
                }
            }
        }
    }
}
