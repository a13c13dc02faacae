/*
 * Lets the user edit a short comment and hands the result back to the previous screen through the
 * app router. On view creation the field is filled with the passed text, the keyboard is shown,
 * and a remaining-symbols counter is set, which a text watcher then refreshes on each change. Next
 * returns the non-blank text and Back returns an empty string, both under the same result code and
 * only after the close animation finishes. Insets keep the bottom view above the keyboard or
 * navigation bar unless the root view has already shrunk.
 */
package com.ralmedor.bank.edit_comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEditCommentBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EditCommentFragment(private val editingComment: String) : NewBaseAnimationFragment<EditCommentViewModel, FragmentEditCommentBinding, EditCommentAnimationManager>() {

    companion object {

        private const val EMPTY_COMMENT = ""
        /**
         * The counter shows this minus the current text length, e.g. a 12-character comment shows
         * 18.
         */
        private const val MAX_SYMBOLS = 30
        /**
         * A click is dropped if it comes within this many milliseconds of the last accepted one;
         * lastTime starts at 0, so the first click always passes.
         */
        private const val CLICK_DELAY_MS = 800L

        fun newInstance(editingComment: String) = EditCommentFragment(editingComment)
    }

    data class OnFragmentResult(val comment: String)

    override val viewModel: EditCommentViewModel by viewModel()
    override val animationManager = EditCommentAnimationManager()

    override val layoutId = R.layout.fragment_edit_comment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
        enableAdjustResize()
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.etComment.requestFocus()
        binding.etComment.showKeyboard()

        // The text watcher is only registered later in setupListeners, so the counter for the
        // prefilled text is set directly on the next line.
        binding.etComment.setText(editingComment)
        binding.tvLimitSymbols.text = (MAX_SYMBOLS - (binding.etComment.text?.length ?: 0)).toString()
    }

    private fun setupListeners() {
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so Next and Back are debounced independently.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated clicks within CLICK_DELAY_MS
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    val comment = binding.etComment.text?.toString() ?: EMPTY_COMMENT

                    // Blank or whitespace-only input does nothing and the screen stays open.
                    if (comment.isNotBlank()) {
                        animationManager.onClose {
                            appRouter.exitWithResult(AppRouter.RESULT_CODE_ADD_COMMENT, OnFragmentResult(comment))
                        }
                    }
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated clicks within CLICK_DELAY_MS
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    // Back uses the same result code as Next, so an empty comment is what marks a
                    // back exit.
                    animationManager.onClose { appRouter.exitWithResult(AppRouter.RESULT_CODE_ADD_COMMENT, OnFragmentResult(EMPTY_COMMENT)) }
                }
            }
        })

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<TextView>(R.id.tvLimitSymbols).text = (MAX_SYMBOLS - (text?.length ?: 0)).toString()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.etComment.clearFocus()
        binding.etComment.hideKeyboard()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var keyboardSize = keyboardSize

        // The keyboard height is used only when adjust-resize is active and the keyboard is
        // visible; otherwise the navigation bar height is reserved.
        keyboardSize = if (isAdjustResize() && keyboardSize > 0) {
            keyboardSize
        } else {
            navigationBarSize
        }

        // Posting defers the check until after layout, so rootHeight reflects any resize, e.g. a
        // root of 1800 on a 2000 screen sets the bottom margin to 0.
        binding.root.post {
            // The root view already shrank, so no extra bottom margin is needed
            val isRootHeightReduced = activityRootViewProvider?.let { it.rootHeight < dimensionProvider.getScreenHeight() } == true

            keyboardSize = if (isRootHeightReduced) {
                0
            } else {
                keyboardSize
            }

            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = keyboardSize)
        }
    }
}
