/*
 * Shows a cancelable dialog that fills the screen from the bottom and draws a caller-supplied
 * bitmap over a translucent black fill, with two choices. showWithBackground builds a fresh
 * instance, hands it the bitmap and both callbacks, then shows it. onViewCreated later reads those
 * fields to draw the image and wire the buttons. Each button runs its callback and then dismisses,
 * and repeat taps within 800 ms are dropped.
 */
package com.ralmedor.base.screens.dialogs.enable_pin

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
import com.ralmedor.base.databinding.DialogEnablePinLoginBinding
import com.ralmedor.resproviders.color.ColorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class EnablePINLoginDialog : DialogFragment(), KoinComponent {
    private lateinit var binding: DialogEnablePinLoginBinding
    /**
     * These must be assigned before the view is created, because setupView and the click handlers
     * read these lateinit fields and throw if they are unset.
     */
    lateinit var onYes: () -> Unit
    lateinit var onSkip: () -> Unit
    private lateinit var bitmap: Bitmap

    private val colorProvider: ColorProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true
        binding = DialogEnablePinLoginBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // dialog is nullable, so the window changes are skipped when there is no dialog. Otherwise
        // the window fills the screen and gets a transparent background, so only the layout's own
        // drawing shows.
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
        binding.tvYes.onClick(delayMs) {
            onYes()
            dismiss()
        }
        binding.tvSkip.onClick(delayMs) {
            onSkip()
            dismiss()
        }
    }

    /**
     * This is called on an existing instance but shows a new one; this instance's own fields are
     * left unassigned.
     */
    fun showWithBackground(background: Bitmap, fragmentManager: FragmentManager, onYes: () -> Unit, onSkip: () -> Unit) {
        val dialog = EnablePINLoginDialog()
        dialog.bitmap = background
        dialog.onYes = onYes
        dialog.onSkip = onSkip
        dialog.show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "EnablePINLoginDialog"
    }
}

// Ignores clicks that arrive within delayMs of the last handled one.
private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
    // Each view gets its own listener and its own lastTime, so the two buttons are throttled
    // separately. lastTime starts at 0, so the first click always passes.
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
