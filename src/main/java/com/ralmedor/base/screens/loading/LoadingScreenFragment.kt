/*
 * Shows a full-screen loader dialog that the user cannot dismiss. It builds a fresh
 * LoadingScreenAnimationManager around each inflated view, starts the sweep on resume and stops it
 * on pause.
 */
package com.ralmedor.base.screens.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralmedor.base.R
import com.ralmedor.base.databinding.FragmentLoadingScreenBinding

class LoadingScreenFragment : DialogFragment() {

    //region MEMBERS
    private var animationManager: LoadingScreenAnimationManager? = null
    private lateinit var binding: FragmentLoadingScreenBinding
    //endregion

    //region LIFECYCLE METHODS
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme below, so the dialog uses FullScreenDialogTheme.
        val dialog = object : Dialog(requireContext(), theme) {
            // Back presses are ignored while the loader is shown
            override fun onBackPressed() {
            }
        }
        // Returning false leaves key events to the dialog's default handling, where the back key
        // reaches the empty onBackPressed above.
        dialog.setOnKeyListener { _, _, _ -> false }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadingScreenBinding.inflate(inflater, container, false)
        // Lets bindings in the layout follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        animationManager = LoadingScreenAnimationManager(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        animationManager?.animateLoader()
    }

    override fun onPause() {
        super.onPause()
        // Stopping only clears the manager's loop flag, so the running left-right cycle still
        // finishes.
        animationManager?.stopAnimatingLoader()
    }
    //endregion

    //region CLASS METHODS
    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }
    //endregion

    //region COMPANION OBJECT
    companion object {
        val TAG = "LOAD_SCREEN_FRAGMENT"

        fun newInstance(): LoadingScreenFragment {
            return LoadingScreenFragment()
        }
    }
    //endregion
}
