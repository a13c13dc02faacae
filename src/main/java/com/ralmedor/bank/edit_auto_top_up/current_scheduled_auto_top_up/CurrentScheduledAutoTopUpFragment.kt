/*
 * Shows one scheduled automatic top-up passed in at construction: its amount, and a title built
 * from the last four characters of its name and its next payment date in the London zone.
 * onViewCreated runs the base setup, then registers the top view, fills the texts, wires the click
 * listeners and finally attaches the bottom-sheet callbacks. The floating button opens a bottom
 * sheet over a blurred snapshot of the screen and hides the edit button; the sheet's end callback
 * shows that button again and clears the overlay. Navigation from buttons and sheet items is
 * passed to animationManager.onClose as a callback.
 */
package com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCurrentScheduledAutoTopUpBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingRecurringTopUp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The top-up is held for the fragment's lifetime and read by every listener and sheet action.
 */
internal class CurrentScheduledAutoTopUpFragment(
    private val dzingRecurringTopUp: DzingRecurringTopUp
) :
    NewBaseAnimationFragment<CurrentScheduledAutoTopUpViewModel, FragmentCurrentScheduledAutoTopUpBinding, CurrentScheduledAutoTopUpAnimationManager>() {
    override val animationManager: CurrentScheduledAutoTopUpAnimationManager =
        CurrentScheduledAutoTopUpAnimationManager()
    override val viewModel: CurrentScheduledAutoTopUpViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_current_scheduled_auto_top_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupView()
        setupListeners()
        setupBottomSheet()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
    }

    private fun setupView() {
        with(binding) {
            tvAmount.text =
                dzingRecurringTopUp.amount.formatWithSymbol(dzingRecurringTopUp.currency)
            // Title shows the date as "<month> <day><ordinal suffix>"
            dzingRecurringTopUp.getNearestPaymentDate(LocalDateTime::toLondonZone)
                ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
                ?.split(" ")?.let {
                    // Relies on the date pattern putting the day first and the month second,
                    // separated by spaces. The title shows month then day with its ordinal suffix,
                    // for example "June 05th". With no next payment date the title stays unset.
                    tvTitle.text = stringProvider.getString(
                        R.string.current_scheduled_auto_top_up_title_format,
                        dzingRecurringTopUp.name.takeLast(4),
                        "${it[1]} ${it[0]}${it[0].toIntOrNull()?.let(::ordinalSuffix) ?: "th"}",
                    )
                }
        }
    }

    /**
     * Returns the English ordinal suffix for a day number. Checking 11..13 of day % 100 first
     * makes 11, 12 and 13 "th" rather than "st", "nd" and "rd"; 21 gives 21 % 100 = 21, outside
     * 11..13, then 21 % 10 = 1, so "st".
     */
    private fun ordinalSuffix(day: Int): String =
        if (day % 100 in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }

    private fun setupListeners() {
        with(binding) {
            // Each listener keeps its own lastTime and ignores taps within 800 ms of the last
            // accepted one. lastTime starts at 0, so the first tap always passes.
            btnEdit.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            // The edit screen receives a copy rather than the instance this
                            // fragment keeps showing.
                            appRouter.navigateTo(screenList.bankScreens.editAutoTopUp(dzingRecurringTopUp.copy()))
                        }
                    }
                }
            })
            // Uses a longer 1000 ms guard. The sheet model is read from the view model on each
            // accepted tap, and the edit button is hidden while the sheet is open.
            fab.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 1000) {
                        lastTime = Instant.now().toEpochMilli()
                        val bottomSheetModel = viewModel.bottomSheetModel
                        binding.btnEdit.hide()
                        // The blur is requested before the sheet is set; its bitmap and alpha
                        // arrive through the blur callback, which may run later.
                        setupBlur()
                        currentScheduleAutoTopUpBottomSheet.set(bottomSheetModel)
                        ivBlurScheduled.show()
                    }
                }
            })

            tvBack.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            appRouter.exit()
                        }
                    }
                }
            })
            tvAllParameters.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            appRouter.navigateTo(
                                screenList.bankScreens.scheduledAutoTopUpDetails(
                                    dzingRecurringTopUp,
                                    true
                                )
                            )
                        }
                    }
                }
            })

            // Tapping the blurred overlay closes the sheet. The edit button and overlay are
            // restored in onEndBottomSheet, registered as the sheet's onEnd.
            ivBlurScheduled.setOnClickListener {
                currentScheduleAutoTopUpBottomSheet.close()
            }
        }
    }

    private fun setupBottomSheet() {
        binding.apply {
            currentScheduleAutoTopUpBottomSheet.onClick = ::onItemClicked
            currentScheduleAutoTopUpBottomSheet.onEnd = {
                onEndBottomSheet()
            }
        }
    }

    /**
     * Only the edit and cancel items act; any other item id is ignored. The id argument is not
     * used.
     */
    private fun onItemClicked(remainderId: BSElement.RemainderId, id: Int) {
        when (remainderId) {
            BSElement.RemainderId.BUTTON_EDIT_SCHEDULED -> {
                animationManager.onClose {
                    appRouter.navigateTo(screenList.bankScreens.editAutoTopUp(dzingRecurringTopUp.copy()))
                }
            }

            BSElement.RemainderId.BUTTON_CANCEL_SCHEDULED -> {
                animationManager.onClose {
                    // The cancel screen receives only the top-up id.
                    appRouter.navigateTo(
                        screenList.settingsScreens.financeAutoTopUpCancel(dzingRecurringTopUp.id)
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Resets alpha to 0 so the next setupBlur starts the overlay from transparent before its
     * callback sets it to 1.
     */
    private fun onEndBottomSheet() {
        binding.btnEdit.show()
        binding.ivBlurScheduled.alpha = 0f
        binding.ivBlurScheduled.hide()
    }

    private fun setupBlur() {
        // An IllegalStateException from the blur is logged and swallowed, so the sheet still opens
        // without a blurred background.
        try {
            binding.root.blur(25f) {
                binding.ivBlurScheduled.setImageBitmap(it)
                binding.ivBlurScheduled.alpha = 1f
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    companion object {
        fun newInstance(dzingRecurringTopUp: DzingRecurringTopUp) =
            CurrentScheduledAutoTopUpFragment(dzingRecurringTopUp)
    }
}
