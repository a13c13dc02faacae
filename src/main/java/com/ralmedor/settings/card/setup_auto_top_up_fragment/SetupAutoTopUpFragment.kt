/*
 * Screen for setting up automatic top-up, tying its view model to the view binding and the
 * animation manager. `onCreate` calls the view model's `onBind` before any view exists, and
 * `onViewCreated` then registers the top and bottom relative views, the click listeners and the
 * observers. The observers fill the title and start the entry animation. Each button first runs
 * the close animation and only then calls the view model.
 */
package com.ralmedor.settings.card.setup_auto_top_up_fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSetupAutoTopUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SetupAutoTopUpFragment : NewBaseAnimationFragment<SetupAutoTopUpViewModel, FragmentSetupAutoTopUpBinding, SetupAutoTopUpAnimationManager>() {

    override val layoutId = R.layout.fragment_setup_auto_top_up

    override val animationManager = SetupAutoTopUpAnimationManager()

    override val viewModel by viewModel<SetupAutoTopUpViewModel>()


    companion object {

        fun newInstance(): SetupAutoTopUpFragment {
            return SetupAutoTopUpFragment()

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached later, in `onViewCreated`, and LiveData hands its latest value to
        // a new observer, so values set during `onBind` still reach the view.
        viewModel.onBind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }


    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted one are ignored
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(baseView: View) {
                if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // The view model is called only from the callback given to `onClose`, after
                    // the close animation. Taps at 1000 and 1900 ms both pass, but one at 1500 ms
                    // fails (500 ≤ 800).
                    animationManager.onClose {
                        viewModel.onNextClicked()
                    }
                }
            }

        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // This listener keeps its own `lastTime`, so Back and Next are throttled
            // independently.
            private var lastTime = 0L

            override fun onClick(baseView: View) {
                if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        viewModel.navBack()
                    }
                }
            }

        })
    }

    private fun setupObservers() {

        // Using `viewLifecycleOwner` removes these observers when the view is destroyed, so a
        // re-created view does not stack duplicates.
        viewModel.titleTextLiveData.observe(viewLifecycleOwner, Observer {
            binding.tvTitleTop.text = it
        })

        viewModel.isPAYGLiveData.observe(viewLifecycleOwner, Observer {
           // The emitted value is ignored, and any emission starts the entry animation.
           animationManager.animateOnStart()
        })

    }


}
