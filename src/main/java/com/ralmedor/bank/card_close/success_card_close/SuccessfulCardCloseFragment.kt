/*
 * Shows the screen confirming a card closure. On view creation it blocks back navigation,
 * registers the top and bottom relative views, puts the card's masked PAN tail in the title and
 * starts the opening animation; the OK button plays the closing animation, then returns to the
 * cards list.
 */
package com.ralmedor.bank.card_close.success_card_close

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulCardCloseBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.models.CardInfo
import org.threeten.bp.Instant

class SuccessfulCardCloseFragment(val cardInfo: CardInfo) :
    NewBaseAnimationFragment<SuccessfulCardCloseViewModel,
            FragmentSuccessfulCardCloseBinding,
            SuccessfulCardCloseAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_successful_card_close

    override val viewModel: SuccessfulCardCloseViewModel by viewModels()

    override val animationManager: SuccessfulCardCloseAnimationManager =
        SuccessfulCardCloseAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackNav()
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp; starting at 0 lets the first tap through,
            // since the current epoch milliseconds minus 0 far exceed 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore taps arriving within 800 ms of the last accepted one
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Set before the animation runs, so taps during the close animation inside the
                    // window cannot start a second close.
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Runs only from the onClose callback, so the cards list gets
                        // RESULT_CODE_CARDS_STATE_CHANGED after the animation.
                        appRouter.backToWithResult(
                            screenList.bankScreens.yourCards(),
                            AppRouter.RESULT_CODE_CARDS_STATE_CHANGED,
                            Unit
                        )
                    }
                }
            }
        })
    }


    private fun setupView() {
        binding.tvTitleTop.text = stringProvider.getString(
            R.string.successful_card_close_title_top_format,
            cardInfo.maskedPan.takeLast(8)
        )
        animationManager.onOpen()
    }

    private fun setupRelativeViews() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    companion object {
        fun newInstance(cardInfo: CardInfo) = SuccessfulCardCloseFragment(cardInfo)
    }
}
