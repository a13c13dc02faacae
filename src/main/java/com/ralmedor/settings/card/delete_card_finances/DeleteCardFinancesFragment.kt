/*
 * Shows a confirmation screen for deleting a saved card, with its title and button text chosen by
 * the recurring state passed in. Once the view is created, it sets up the relative views, then the
 * texts, then the click listeners. Tapping delete passes the state and card to the view model.
 * Cancel and the back key leave through the router. Each button has its own 800 ms guard against
 * repeated taps.
 */
package com.ralmedor.settings.card.delete_card_finances

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.FinancesRecurringState
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentDeleteCardFinancesBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class DeleteCardFinancesFragment(
    private val state: FinancesRecurringState,
    private val savedCard: DzingCards.Card
) :
    NewBaseAnimationFragment<DeleteCardFinancesViewModel, FragmentDeleteCardFinancesBinding, DeleteCardFinancesAnimationManager>() {

    override val animationManager: DeleteCardFinancesAnimationManager = DeleteCardFinancesAnimationManager()

    override val viewModel by viewModel<DeleteCardFinancesViewModel>()

    override val layoutId: Int = R.layout.fragment_delete_card_finances

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    // Implementation for onBackPressed() in fragment
    override fun onBackPressed(): Boolean {
        // Back press reuses the cancel listener, so it gets the same tap guard and router exit. It
        // returns whether a click listener ran.
        return binding.tvCancel.performClick()
    }

    private fun setupRelativeViews() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupView() {
        // Any other state leaves the title and button with the texts from the layout.
        when (state) {
            FinancesRecurringState.FINANCES_WITHOUT_RECURRING -> setDefaultState()
            FinancesRecurringState.FINANCES_WITH_RECURRING -> setRecurringState()
            else -> Unit
        }
    }

    private fun setDefaultState() {
        // The delete phrase gets a dark background span and a white text span, then goes into the
        // title resource through getSpanString.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.delete_card_finances_default_title,
            stringProvider.getString(R.string.delete_card_finances_default_title_delete).applySpan(
                *arrayOf(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                )
            )
        )
        binding.btnDeleteCard.text = stringProvider.getString(R.string.bs_confirm)
    }

    private fun setRecurringState() {
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.delete_card_finances_title,
            stringProvider.getString(R.string.delete_card_finances_title_be_deleted).applySpan(
                *arrayOf(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                )
            )
        )
        binding.btnDeleteCard.text = stringProvider.getString(R.string.delete_card_finances_delete_card)
    }

    private fun setupListeners() {
        binding.btnDeleteCard.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last accepted tap time. It starts at zero, so the first
            // tap is always accepted.
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                // For example, taps at 1000 ms, 1500 ms and 1900 ms: 1000 is accepted, 1500 is
                // only 500 ms later and is dropped, and 1900 is 900 ms later and is accepted. A
                // dropped tap does not move lastTime.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    viewModel.onDeleteClicked(state, savedCard)
                }
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // Cancel only leaves the screen and never calls the view model.
                    appRouter.exit()
                }
            }
        })
    }

    companion object {
        fun newInstance(state: FinancesRecurringState, savedCard: DzingCards.Card) =
            DeleteCardFinancesFragment(state, savedCard)
    }
}
