/*
 * Shows one payment card full-screen with its masked number, holder name, expiry date and CVV
 * placeholder, and lets the user reveal, hide and copy the full number or CVV. Taps ask
 * SingleCardViewModel to fetch a value, and observers on its LiveData switch the views between the
 * revealed text and the masked text and toggle the show/hide buttons and loaders. Revealing one
 * secret clears the other. Clicks go through the throttling onClick and onLongClick helpers at the
 * end of the file. Closing plays the animation manager's close animation, then returns the
 * transition name as an Int result to the router.
 */
package com.ralmedor.bank.single_card

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSingleCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.copyToClipboard
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.CardInfo
import org.threeten.bp.Instant

/**
 * Both constructor values come from newInstance; currentCard must be non-null by onViewCreated,
 * and transitionName must parse as an Int for closing to work.
 */
internal class SingleCardFragment(
    private val transitionName: String = "",
    private val currentCard: CardInfo? = null
) : NewBaseAnimationFragment<SingleCardViewModel, FragmentSingleCardBinding, SingleCardAnimationManager>() {

    override var animationManager: SingleCardAnimationManager = SingleCardAnimationManager()

    override val layoutId = R.layout.fragment_single_card

    override val viewModel: SingleCardViewModel by viewModels()

    companion object {
        fun newInstance(transitionName: String, cardInfo: CardInfo): SingleCardFragment {
            return SingleCardFragment(transitionName, cardInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        // The card view takes the passed transition name so a shared-element transition from the
        // caller can pair the two card views.
        view.findViewById<CardView>(R.id.cvCard).transitionName = transitionName
        // The non-null assertion throws if the fragment was created without a card.
        setupViews(currentCard!!)
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarThemeToLight()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onDestroyView()
    }

    override fun onDestroyView() {
        changeStatusBarThemeToDark()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Closing starts only when a rotate animation exists and is not running; if
        // currentRotateAnimation is null, null == false is false and nothing happens.
        if (animationManager.currentRotateAnimation?.isRunning == false) {
            animationManager.onClose {
                // toInt throws NumberFormatException for a non-numeric name; for example "3" is
                // returned as result 3.
                appRouter.exitWithResult(AppRouter.RESULT_CODE_SELECT_CARD, transitionName.toInt())
            }
        }
        // True is returned on every path, so the back press is always consumed here.
        return true
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        binding.closeView.onClick(800L) {
            onBackPressed()
        }
        binding.closeView2.onClick(800L) {
            onBackPressed()
        }
        binding.closeViewBottom.onClick(800L) {
            onBackPressed()
        }
        binding.tvOpenCardNumber.onClick(800L) {
            loadPanData(true)
        }
        binding.tvCardNumber.onClick(800L) {
            // A tap fetches the number only while it is hidden; once it is revealed, a long press
            // copies it instead.
            if (viewModel.panLiveData.value == null) loadPanData(false)
        }
        binding.tvCardNumber.onLongClick {
            // setInfoCopied gets false for the card number here and true for the CVV below.
            if (viewModel.panLiveData.value != null) viewModel.setInfoCopied(false)
        }
        binding.tvOpenCvvCode.onClick(800L) {
            loadCvvData(true)
        }
        binding.tvCvv.onClick(800L) {
            if (viewModel.cvvLiveData.value == null) loadCvvData(false)
        }
        binding.tvCvv.onLongClick {
            if (viewModel.cvvLiveData.value != null) viewModel.setInfoCopied(true)
        }
        binding.tvHideCardNumber.onClick(800L) {
            viewModel.clearPan()
        }
        binding.tvHideCvvCode.onClick(800L) {
            viewModel.clearCvv()
        }
    }

    private fun setupObservers() {
        viewModel.panLiveData.observe(viewLifecycleOwner) { panValue ->
            panValue?.let {
                // Inserts a space after every four characters, so "1234567812345678" becomes "1234
                // 5678 1234 5678 " with a trailing space.
                binding.tvCardNumber.text = it.replace(".{4}".toRegex(), "$0 ")
                binding.tvHideCardNumber.show()
                binding.tvOpenCardNumber.hide()
            } ?: run {
                // A null PAN means hidden: the template is filled with the last four characters of
                // maskedPan, and only the reveal button is shown.
                binding.tvCardNumber.text = String.format(
                    getString(R.string.single_card_card_number_template),
                    currentCard!!.maskedPan.takeLast(4)
                )
                binding.tvHideCardNumber.hide()
                binding.tvOpenCardNumber.show()
            }
        }
        viewModel.cvvLiveData.observe(viewLifecycleOwner) { cvvValue ->
            cvvValue?.let {
                binding.tvCvv.text = it
                binding.tvHideCvvCode.show()
                binding.tvOpenCvvCode.hide()
            } ?: run {
                binding.tvCvv.text = getString(R.string.single_card_masked_cvv)
                binding.tvHideCvvCode.hide()
                binding.tvOpenCvvCode.show()
            }
        }
        viewModel.panLoaderLiveData.observe(viewLifecycleOwner) { isPanLoaderActive ->
            if (isPanLoaderActive) binding.pbPanLoader.show() else binding.pbPanLoader.hide()
        }
        viewModel.cvvLoaderLiveData.observe(viewLifecycleOwner) { isCvvLoaderActive ->
            if (isCvvLoaderActive) binding.pbCvvLoader.show() else binding.pbCvvLoader.hide()
        }
        // A blank message hides the copied notice; any other text is shown in it.
        viewModel.infoCopiedLiveData.observe(viewLifecycleOwner) { message ->
            if (message.isBlank()) {
                animationManager.hideInfoCopied()
            } else {
                animationManager.showInfoCopied(message)
            }
        }
        viewModel.clientStatusLiveData.observe(viewLifecycleOwner) { clientStatus ->
            if (clientStatus == ClientStatus.SOFT_BLOCKED) {
                animationManager.animateForSoftBlockedClientStatus()
                requireActivity().window.statusBarColor =
                    colorProvider.getColor(R.color.red_FB564B)
                requireActivity().window.navigationBarColor =
                    colorProvider.getColor(R.color.red_FB564B)
            }
            // The observer removes itself after the first value, so the soft-block animation and
            // red system bars are applied at most once per view.
            viewModel.clientStatusLiveData.removeObservers(viewLifecycleOwner)
        }
        // Only CopyToClipboard commands are handled; the CVV is copied as is, the card number with
        // the same four-character grouping shown on screen.
        viewModel.commandBusLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let { command ->
                if (command is SingleCardViewModel.Command.CopyToClipboard) {
                    if (command.isCvv) {
                        viewModel.cvvLiveData.value?.let { copyToClipboard(it) }
                    } else {
                        viewModel.panLiveData.value?.let {
                            copyToClipboard(it.replace(".{4}".toRegex(), "$0 "))
                        }
                    }
                }
            }
        }
    }

    private fun setupViews(currentCard: CardInfo) {
        binding.tvCardNumber.text = currentCard.maskedPan
        var backgroundDrawable: Drawable?
        val masterCardIcon: Drawable? = if (currentCard.cardType == MaterialCardType.VIRTUAL) {
            backgroundDrawable = drawableProvider.getDrawable(
                if (currentCard.status != CardStatus.FROZEN) R.drawable.bg_card_gray
                else R.drawable.bg_card_red
            )
            drawableProvider.getDrawable(R.drawable.ic_master_card_big)
        } else if (currentCard.cardType == MaterialCardType.PLASTIC && currentCard.cardTypeName == "TTMM Green") {
            backgroundDrawable = drawableProvider.getDrawable(
                if (currentCard.status != CardStatus.FROZEN) R.drawable.bg_card_green
                else R.drawable.bg_card_red
            )
            drawableProvider.getDrawable(R.drawable.ic_master_card_big)
        } else {
            backgroundDrawable = drawableProvider.getDrawable(
                if (currentCard.status != CardStatus.FROZEN) R.drawable.bg_card_orange
                else R.drawable.bg_card_red
            )
            drawableProvider.getDrawable(R.drawable.ic_master_card_big_with_circle)
        }
        binding.ivMasterCard.setImageDrawable(masterCardIcon)
        binding.cvCard.background = backgroundDrawable
        binding.tvFullName.text =
            String.format("%s\n%s", currentCard.firstName, currentCard.lastName)
        binding.tvCvv.text = getString(R.string.single_card_masked_cvv)
        // Until a revealed PAN arrives, the field shows this template with the last four
        // characters of maskedPan.
        binding.tvCardNumber.text = String.format(
            getString(R.string.single_card_card_number_template),
            currentCard.maskedPan.takeLast(4)
        )
        // A null expiration date leaves the field empty.
        binding.tvExpDate.text =
            currentCard.expirationDate?.formatWithPattern(DateExtensions.MMyy).orEmpty()
    }

    fun loadPanData(fromButton: Boolean) {
        viewModel.fetchPan(currentCard!!.maskedPan, fromButton)
        // Clearing the CVV keeps at most one secret on screen while the number loads.
        viewModel.clearCvv()
    }

    fun loadCvvData(fromButton: Boolean) {
        viewModel.fetchCvv(currentCard!!.maskedPan, fromButton)
        // Clearing the number keeps at most one secret on screen while the CVV loads.
        viewModel.clearPan()
    }

    private fun copyToClipboard(textToCopy: String) {
        // When the fragment is not attached, context is null and nothing is copied.
        context?.copyToClipboard(textToCopy)
    }

}

// Runs the action only if more than delayMs has passed since the last handled click
private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own lastTime; it starts at 0, so the first click always passes.
        private var lastTime = 0L

        override fun onClick(view: View) {
            // With delayMs 800, a click 500 ms after a handled click is ignored and one 900 ms
            // after it runs; ignored clicks do not move lastTime.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}

// Same throttling for long clicks; the long click is always reported as consumed
private inline fun View.onLongClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
    setOnLongClickListener(object : View.OnLongClickListener {
        private var lastTime = 0L

        override fun onLongClick(view: View): Boolean {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
            // Returning true marks the long click as handled even when the throttle skipped the
            // action.
            return true
        }
    })
}
