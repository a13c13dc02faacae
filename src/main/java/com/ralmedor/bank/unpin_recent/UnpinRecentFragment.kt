/*
 * Shows a confirmation screen for unpinning one recent beneficiary, built from its id and name.
 * onViewCreated wires relative views, the highlighted title and the tap handlers in that order.
 * The unpin tap is handed to the view model; cancel plays the close animation and then leaves
 * through the router.
 */
package com.ralmedor.bank.unpin_recent

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentUnpinRecentBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class UnpinRecentFragment(private val beneficiaryId: Int, private val name: String) :
    NewBaseAnimationFragment<UnpinRecentViewModel, FragmentUnpinRecentBinding, UnpinRecentAnimationManager>() {

    companion object {
        fun newInstance(beneficiaryId: Int, name: String) =
            UnpinRecentFragment(beneficiaryId, name)
    }

    override val animationManager: UnpinRecentAnimationManager = UnpinRecentAnimationManager()
    /**
     * The id and name are passed to the view model's definition in this order.
     */
    override val viewModel: UnpinRecentViewModel by viewModel { parametersOf(beneficiaryId, name) }
    override val layoutId: Int = R.layout.fragment_unpin_recent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // The template receives the highlighted phrase, dark background with white text, and the
        // name as its arguments.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.unpin_recent_title,
            stringProvider.getString(R.string.unpin_recent_title_to_unpin).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            ),
            name
        )
    }

    private fun setupListeners() {
        // Each listener ignores repeated taps within 800 ms
        var lastTime = 0L
        binding.btnUnpinRecent.setOnClickListener {
            // lastTime starts at 0, so the first tap always passes; with a tap handled at 1000 ms,
            // one at 1500 is dropped and one at 1801 goes through.
            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                lastTime = Instant.now().toEpochMilli()
                viewModel.onUnpinRecentClicked()
            }
        }

        // A separate timestamp keeps cancel throttled independently of the unpin button.
        var lastCancelTime = 0L
        binding.tvCancel.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastCancelTime > 800L) {
                lastCancelTime = Instant.now().toEpochMilli()
                animationManager.onClose {
                    appRouter.exit()
                }
            }
        }
    }

}
