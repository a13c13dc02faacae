/*
 * Shows the incorrect-card-number screen by giving the base fragment its layout, a Koin-provided
 * view model and the animation manager above. After the base setup in onViewCreated, it registers
 * the top and bottom relative views and builds the title with a highlighted word. It then installs
 * two debounced click handlers: cancel routes back to the your-cards screen, and try again exits
 * through the router.
 */
package com.ralmedor.bank.incorrect_card_number

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentIncorrectCardNumberBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class IncorrectCardNumberFragment :
    NewBaseAnimationFragment<IncorrectCardNumberViewModel, FragmentIncorrectCardNumberBinding, IncorrectCardNumberAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_incorrect_card_number
    override val viewModel: IncorrectCardNumberViewModel by viewModel()
    override val animationManager = IncorrectCardNumberAnimationManager()

    companion object {
        fun newInstance(): IncorrectCardNumberFragment {
            return IncorrectCardNumberFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupView()
        setupListeners()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The highlighted phrase gets a dark background span and a white text span before it is
        // inserted into the title string resource.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.incorrect_card_number_title,
            stringProvider.getString(R.string.incorrect_card_number_title_incorrect).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 means the first click always passes the 800 ms check.
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()

                // For example, if a click is handled at 1000 ms, one at 1500 gives 500 and is
                // dropped, while one at 1900 passes. Each listener keeps its own lastTime, so the
                // two buttons do not block each other.
                if (currentTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    appRouter.backTo(screenList.bankScreens.yourCards())
                }
            }
        })

        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()

                if (currentTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    appRouter.exit()
                }
            }
        })
    }
}
