/*
 * Lets the user type a postcode, waits until typing pauses for 400 ms, then asks the view model
 * for matching addresses. Results, a loader or an error are shown as rows in one delegating
 * adapter. Text changes drive the two-value State: the first non-empty input animates the layout
 * from CENTER to TOP, and the back button animates it back. onViewCreated builds the adapter
 * before the listeners and observers, since both replace its items. Each button ignores repeat
 * clicks within 800 ms.
 */
package com.ralmedor.login.address_selection.postcode_selection_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.address_selection.adapters.ErrorItem
import com.ralmedor.login.address_selection.adapters.LoaderItem
import com.ralmedor.login.address_selection.adapters.errorAdapterDelegate
import com.ralmedor.login.address_selection.adapters.loaderAdapterDelegate
import com.ralmedor.login.databinding.FragmentPostcodeSelectionBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PostcodeSelectionFragment : NewBaseAnimationFragment<PostcodeSelectionViewModel, FragmentPostcodeSelectionBinding, PostcodeSelectionAnimationManager>() {

    /**
     * Assigned in setupRecyclerView; the text watcher, the observer and the error and loader
     * helpers all write to it, so it must exist before any of them runs.
     */
    lateinit var adapter: ListDelegationAdapter<List<Any>>

    companion object {
        fun newInstance() = PostcodeSelectionFragment()
    }

    override val layoutId: Int = R.layout.fragment_postcode_selection
    /**
     * The manager calls onStartAnimationFinished when the opening animation ends, which resets
     * state and focuses the input.
     */
    override val animationManager = PostcodeSelectionAnimationManager(::onStartAnimationFinished)
    override val viewModel: PostcodeSelectionViewModel by viewModel()

    /**
     * CENTER means the input has not yet moved up. The watcher reads it to decide whether to play
     * the first-symbol animation and whether to show the clear button.
     */
    private var state = State.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disableBackNavigation()
        setupRecyclerView()
        setupListeners()
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("p_postcode")
        OneSignal.sendTag(OneSignalTags.SIM_FLOW.tag, OneSignalValues.ADDRESS.value)
    }

    private fun disableBackNavigation() {
        // The back button stays disabled until the animateOnInputFirstSymbol callback turns it on.
        binding.btnBack.isEnabled = false
        disableBackNav()
    }

    private fun setupRecyclerView() {
        adapter = ListDelegationAdapter(
            errorAdapterDelegate(),
            loaderAdapterDelegate(),
            postcodeAddressAdapterDelegate { postcode ->
                appRouter.navigateTo(screenList.orderScreens.addressSelection(postcode))
                // Clearing the field afterwards fires the text watcher with empty text. That
                // cancels any pending lookup and empties the list.
                viewModel.setNavigationFlow()
                binding.etPostcode.text?.clear()
            }
        )
        binding.rvPostcodes.adapter = adapter
        binding.rvPostcodes.layoutManager = LinearLayoutManager(requireContext())
        // Each time the items are replaced, scheduleLayoutAnimation replays this animation.
        val controller = AnimationUtils.loadLayoutAnimation(lifecycleActivity, R.anim.layout_anim_fall_down)
        binding.rvPostcodes.layoutAnimation = controller
    }

    private fun setupObservers() {
        // A successful but empty list is handled like an error: both show a single ErrorItem.
        // Otherwise each address becomes one PostcodeAddressItem.
        viewModel.listOfAddressesLiveData.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch { result.doOnSuccess { list ->
                if (list.isEmpty()) {
                    showNotAddressError()
                    return@doOnSuccess
                }
                val items = list.map { PostcodeAddressItem(it) }.toMutableList()
                adapter.setItems(items)
                adapter.notifyDataSetChanged()
                binding.rvPostcodes.scheduleLayoutAnimation()
            }.doOnError {
                showNotAddressError()
            } }
        }
    }

    private fun setupListeners() {
        // A click is accepted only if more than 800 ms have passed since the last accepted click
        // on the same button. Each start value of 0 lets the first click through, because epoch
        // milliseconds are far above 800.
        val doubleClickDelay = 800L
        // Each button keeps its own last click time
        var lastClearClicked = 0L
        var lastManuallyClicked = 0L
        var lastBackClicked = 0L
        var lastCloseClicked = 0L
        // Holds the pending delayed lookup. Each change cancels it, so only text left unchanged
        // for 400 ms reaches loadAddress. For example, typing "AB1" with each key under 400 ms
        // apart gives a single loadAddress("AB1").
        var textChangeJob: Job? = null

        binding.etPostcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including clearing. For blank text the list is emptied
                // again later in the same call.
                showListLoader()
                if (view != null && s != null) {
                    val text = s.toString()
                    // On the first non-empty text, both buttons are disabled while the animation
                    // plays. Back comes back on in the callback, but the manual-entry button is
                    // re-enabled only after the back animation.
                    if (state == State.CENTER && text.isNotEmpty()) {
                        state = State.TOP
                        binding.btnBack.isEnabled = false
                        binding.btnInputAddressManually.isEnabled = false
                        animationManager.animateOnInputFirstSymbol { binding.btnBack.isEnabled = true }
                    }

                    // Blank text, such as only spaces, cancels the pending lookup and shows an
                    // empty list without calling the view model.
                    if (text.isBlank()) {
                        textChangeJob?.cancel()
                        binding.btnClearAddress.hide()
                        adapter.setItems(listOf())
                        adapter.notifyDataSetChanged()
                    } else {
                        textChangeJob?.cancel()
                        textChangeJob =
                            lifecycleScope.launch {
                                delay(400L)
                                viewModel.loadAddress(text)
                            }
                    }

                    // Text made only of spaces is blank but not empty, so in TOP the clear button
                    // hidden above is shown again here.
                    if (text.isNotEmpty() && state == State.TOP) {
                        binding.btnClearAddress.show()
                    } else {
                        binding.btnClearAddress.hide()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnClearAddress.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastClearClicked > doubleClickDelay) {
                lastClearClicked = Instant.now().toEpochMilli()
                binding.etPostcode.text?.clear()
            }
        }

        binding.btnInputAddressManually.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastManuallyClicked > doubleClickDelay) {
                lastManuallyClicked = Instant.now().toEpochMilli()
                appRouter.navigateTo(screenList.orderScreens.manuallyAddress())
                Analytics.sendAmplitudeEvent("c_postcode_manually")
            }
        }

        binding.btnBack.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastBackClicked > doubleClickDelay) {
                lastBackClicked = Instant.now().toEpochMilli()
                // Back is not re-enabled when the back animation ends. It stays off in CENTER
                // until the next first-symbol animation finishes.
                binding.btnBack.isEnabled = false
                // This fires the watcher while state is still TOP. With empty text, the watcher
                // hides the clear button and empties the list.
                binding.etPostcode.text?.clear()
                animationManager.animateOnBack {
                    state = State.CENTER
                    binding.btnClearAddress.hide()
                    binding.btnInputAddressManually.isEnabled = true
                }
            }
        }

        binding.tvBack.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastCloseClicked > doubleClickDelay) {
                lastCloseClicked = Instant.now().toEpochMilli()
                animationManager.onClose {
                    // With back-stack entries the router exits; with none, the login screen
                    // becomes the new root.
                    if (parentFragmentManager.backStackEntryCount > 0) {
                        appRouter.exit()
                    } else {
                        appRouter.newRootScreen(screenList.orderScreens.loginScreen())
                    }
                }
            }
        }
    }

    private fun onStartAnimationFinished() {
        // Entering resets to CENTER so the next typed symbol plays the move-up animation.
        state = State.CENTER
        binding.etPostcode.requestFocus()
        binding.etPostcode.showKeyboard()
    }


    private fun showNotAddressError() {
        val errorText = getString(R.string.postcode_selection_not_address_error)
        adapter.setItems(listOf(ErrorItem(errorText)))
        adapter.notifyDataSetChanged()
        binding.rvPostcodes.scheduleLayoutAnimation()
    }

    private fun showListLoader() {
        adapter.setItems(listOf(LoaderItem()))
        adapter.notifyDataSetChanged()
        binding.rvPostcodes.scheduleLayoutAnimation()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The bottom margin is the navigation bar height by default, or the keyboard height when
        // adjustResize is on and the keyboard is open. For example, with nav 48 and keyboard 600
        // under adjustResize, the margin is 600.
        var bottomHeight = navigationBarSize

        if (isAdjustResize() && keyboardSize > 0)
            bottomHeight = keyboardSize

        // This is posted so the check and the margin update run after the current layout pass. If
        // the activity root is then shorter than the screen height, the bottom margin becomes 0.
        binding.root.post {
            activityRootViewProvider?.let {
                if (it.rootHeight < dimensionProvider.getScreenHeight())
                    bottomHeight = 0
            }
            binding.root.updateMargin(top = statusBarSize, bottom = bottomHeight)
        }

    }

    enum class State { TOP, CENTER }
}
