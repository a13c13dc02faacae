/*
 * Presents a cancelable dialog whose window fills the screen from the bottom, drawing a
 * caller-supplied bitmap over a translucent black background and offering continue and data add-on
 * actions. showWithBackground creates a new instance, sets its bitmap and two callbacks, and shows
 * it under TAG. Once the view exists, setupView draws the image and setupListeners binds the
 * buttons. Either button calls its callback first and then dismisses the dialog.
 */
package com.ralmedor.base.screens.dialogs.switch_bundle

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedor.base.R
import com.ralmedor.base.databinding.DialogSwitchBundleBinding
import com.ralmedor.resproviders.color.ColorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class SwitchBundleDialog : DialogFragment(), KoinComponent {
    private lateinit var binding: DialogSwitchBundleBinding
    /**
     * Both callbacks and bitmap are lateinit and must be set before onViewCreated, as
     * showWithBackground does, or reading them throws.
     */
    lateinit var onContinue: () -> Unit
    lateinit var onDataAddOn: () -> Unit

    private lateinit var bitmap: Bitmap

    private val colorProvider: ColorProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true
        binding = DialogSwitchBundleBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        with(dialog) {
            this?.let {
                this.window?.apply {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setGravity(Gravity.BOTTOM)
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        }
    }

    private fun setupView() {
        with(binding) {
            ivBlur.background = ColorDrawable(colorProvider.getColor(R.color.black_99000000))
            ivBlur.setImageBitmap(bitmap)
        }
    }

    private fun setupListeners() {
        val delayMs = 800L
        // The tvYes view triggers onContinue and tvSkip triggers onDataAddOn; in both, the
        // callback runs before dismiss.
        binding.tvYes.onClickDebounce(delayMs) {
            onContinue()
            dismiss()
        }
        binding.tvSkip.onClickDebounce(delayMs) {
            onDataAddOn()
            dismiss()
        }
    }

    fun showWithBackground(background: Bitmap, fragmentManager: FragmentManager, onContinue: () -> Unit, onDataAddOn: () -> Unit) {
        val dialog = SwitchBundleDialog()
        dialog.bitmap = background
        dialog.onContinue = onContinue
        dialog.onDataAddOn = onDataAddOn
        dialog.show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "SwitchBundleDialog"
    }
}

// Ignores clicks that arrive within delayMs of the last handled one.
private inline fun View.onClickDebounce(delayMs: Long, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The comparison with delayMs of 800 is strict. A click handled at 1000 ms blocks a
            // click at 1500 (500 apart) and one at 1800 (exactly 800 apart), but one at 1900 (900
            // apart) runs and becomes the new lastTime.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
