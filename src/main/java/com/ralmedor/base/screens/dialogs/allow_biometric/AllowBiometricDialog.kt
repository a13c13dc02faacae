/*
 * A dialog fragment that shows a supplied bitmap under a color overlay, with two buttons that each
 * run a caller-supplied callback and then dismiss the dialog. showWithBackground creates a new
 * instance, stores the bitmap and both callbacks on it, and shows it. The dialog's view lifecycle
 * then reads those stored values, so they must be set before the view is created. onStart
 * stretches the window to full screen, pins it to the bottom and makes its background transparent.
 */
package com.ralmedor.base.screens.dialogs.allow_biometric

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
import com.ralmedor.base.databinding.DialogAllowBiometricBinding
import com.ralmedor.resproviders.color.ColorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class AllowBiometricDialog : DialogFragment(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens in setupView.
     */
    private val colorProvider: ColorProvider by inject()
    private lateinit var binding: DialogAllowBiometricBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = DialogAllowBiometricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so layout changes are applied here
        // rather than in onCreateView.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupView() {
        // The foreground drawable is drawn on top of the image, so the color covers the bitmap set
        // below.
        binding.ivBlur.foreground = ColorDrawable(
            colorProvider.getColor(R.color.black_0F1011)
        )
        // Reads the lateinit bitmap, which throws if showWithBackground did not set it before the
        // view was created.
        binding.ivBlur.setImageBitmap(bitmap)
    }

    // Each button ignores clicks that come within 800 ms of its previous accepted click
    private fun setupListeners() {
        binding.tvEnable.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0
            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes; a second click 500 ms
                // later fails because 500 > 800 is false, while one 900 ms later is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    onEnable()
                    dismiss()
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    onCancel()
                    dismiss()
                }
            }
        })
    }

    companion object {
        private const val TAG = "AllowBiometricDialog"
    }

    private lateinit var bitmap: Bitmap
    private lateinit var onEnable: () -> Unit
    private lateinit var onCancel: () -> Unit

    fun showWithBackground(
        background: Bitmap,
        fragmentManager: FragmentManager,
        onEnable: () -> Unit,
        onCancel: () -> Unit
    ) {
        // A fresh dialog receives the values; this instance's own fields are left untouched.
        val dialog = AllowBiometricDialog()
        dialog.bitmap = background
        dialog.onEnable = onEnable
        dialog.onCancel = onCancel
        dialog.show(fragmentManager, TAG)
    }
}
