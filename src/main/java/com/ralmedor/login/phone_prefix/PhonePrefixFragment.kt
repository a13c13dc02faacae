/*
 * Shows a scrollable selector of phone prefixes read from a bundled JSON asset, lets the user
 * narrow it with a search field, and passes the item centred in the list to the view model on
 * confirm. onViewCreated wires views, observers and the RecyclerView, then setData posts the
 * parsed list, sorted by nameEn, to selectFromLiveData; its observer fills SelectorAdapter. The
 * selection is found from geometry alone: whichever child lies under the RecyclerView's centre
 * point. The view model also decides the dark or light backgrounds and the adapter colour through
 * event LiveData.
 */
package com.ralmedor.login.phone_prefix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.setWindowTransparency
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.enums.PhonePrefixScreenMode
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPhonePrefixBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * The screen mode is not stored here; it only reaches the view model through the Koin parameters
 * below.
 */
class PhonePrefixFragment internal constructor(mode: PhonePrefixScreenMode = PhonePrefixScreenMode.AUTHENTICATION) :
    NewBaseAnimationFragment<PhonePrefixViewModel, FragmentPhonePrefixBinding, PhonePrefixAnimationManager>() {
    companion object {
        internal fun newInstance(mode: PhonePrefixScreenMode): PhonePrefixFragment =
            PhonePrefixFragment(mode)
    }

    override val layoutId: Int = R.layout.fragment_phone_prefix

    override val viewModel: PhonePrefixViewModel by viewModel { parametersOf(mode) }

    override val animationManager: PhonePrefixAnimationManager = PhonePrefixAnimationManager()
    /**
     * Lazy because resources can only be read once the fragment is attached; used as the fixed row
     * height when computing scroll distances.
     */
    private val heightItem by lazy { resources.getDimension(R.dimen.default_selector_item_height) }

    /**
     * Assigned in setupRecyclerView; observers only deliver while the view lifecycle is started,
     * which is after onViewCreated returns, so it is set by then.
     */
    private lateinit var selectorAdapter: SelectorAdapter

    override fun setupBinding(binding: FragmentPhonePrefixBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupObservers()
        setupRecyclerView()
        setData()
        // Insets go both to the host activity, if it implements InsetsListener, and to this
        // fragment's own layout.
        setWindowTransparency { statusBarSize, navigationBarSize, keyboardSize ->
            (lifecycleActivity as? InsetsListener)?.onNewInsets(statusBarSize, navigationBarSize, keyboardSize)
            setupInsets(statusBarSize, navigationBarSize, keyboardSize)
        }

        // Clicks arriving within 800 ms of the last handled one are ignored
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes the check.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Nothing is sent when no child sits under the centre or the item has no mask.
                    getSelected()?.mask?.let { viewModel.onNextClicked(it) }
                }
            }
        })

        // Scrolls to the item matching the view model's current prefix; if none is found, the list
        // stays at its start.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val foundPosition = viewModel.getItemPositionByPrefix() ?: return@launch
            binding.rvSelector.scrollToPosition(foundPosition)
        }
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
        enableAdjustResize()
    }

    private fun setupView() {
        requireActivity().window.statusBarColor =
            colorProvider.getColor(R.color.grey_CECFD0)
        requireActivity().window.navigationBarColor =
            colorProvider.getColor(R.color.grey_CECFD0)
        viewModel.setupBackgroundDrawables()
    }

    private fun setupObservers() {
        viewModel.selectFromLiveData.observe(viewLifecycleOwner, Observer { list ->
            selectorAdapter.replaceAll(list)
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters the full list held in LiveData rather than the adapter's current contents,
            // so deleting characters widens the result again and an empty query restores every
            // item. For example "ge" keeps names such as "Germany" and "Georgia", ignoring case.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                viewModel.selectFromLiveData.value
                    ?.filter { it.nameEn.startsWith(s, ignoreCase = true) }
                    ?.let { selectorAdapter.replaceAll(it) }
            }
        })

        viewModel.backgroundDrawablesLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                // true selects the dark gradients, false the grey ones.
                if(it) setupDarkBackgroundDrawables() else setupLightBackgroundDrawables()
            }
        })

        viewModel.isSelectorAdapterWhite.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                selectorAdapter.setIsWhite(it)
            }
        })
    }

    private fun setupRecyclerView() {
        // Scrolls the tapped item into the centre of the selector
        selectorAdapter = SelectorAdapter {
            // Null when no item lies under the centre; 0 is then used as the starting position.
            val oldPosition: Int? =
                binding.rvSelector.getPositionOfItem()
            // Distance is rows moved times row height: tapping position 7 while position 3 is
            // centred, with a 48 px row, scrolls 192 px down; a negative value scrolls up.
            binding.rvSelector.smoothScrollBy(
                0,
                ((((selectorAdapter.getItemPosition(it) - (oldPosition ?: 0)) * heightItem)).toInt()),
                AccelerateDecelerateInterpolator()
            )
        }
        viewModel.setupSelectorAdapterBackground()

        binding.rvSelector.adapter = selectorAdapter
        binding.rvSelector.layoutManager = SelectorLayoutManager(requireContext())
        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)
    }

    /**
     * Returns the adapter position of the view under the centre point, or null when that point
     * falls between items or the list is empty.
     */
    private fun RecyclerView.getPositionOfItem(): Int? {
        val (centerY: Int, centerX: Int) = getCenterYAndX()
        val child = findChildViewUnder(centerX.toFloat(), centerY.toFloat())
        return if (child == null) {
            null
        } else {
            (layoutManager as LinearLayoutManager).getPosition(child)
        }
    }

    /**
     * The pair is ordered height first, then width, and callers destructure it in that order.
     */
    private fun RecyclerView.getCenterYAndX(): Pair<Int, Int> {
        return Pair(measuredHeight / 2, measuredWidth / 2)
    }

    /**
     * Same centre-point lookup as getPositionOfItem, written out against binding.rvSelector.
     */
    private fun getSelectedViewPosition(): Int? {
        val recycler = binding.rvSelector

        val centerY = (recycler.measuredHeight / 2)
        val centerX = (recycler.measuredWidth / 2)
        val child = recycler.findChildViewUnder(centerX.toFloat(), centerY.toFloat())
        return if (child == null) {
            null
        } else {
            (recycler.layoutManager as LinearLayoutManager).getPosition(child)
        }
    }

    /**
     * Reflects what is visually centred at the moment of the call, which can differ from the
     * tapped item while a smooth scroll is still running.
     */
    internal fun getSelected(): PhonePrefixDataModel.PhonePrefixModelItem? {
        return getSelectedViewPosition()?.let { selectorAdapter.getItem(it) }
    }


    /**
     * Gives an empty string when the fragment has no context, and null if opening or reading the
     * asset throws.
     */
    private fun readJSONFromAsset(): String? {
        return try {
            context?.assets?.open("phone_prefix_json.json")?.bufferedReader().use {
                it?.readText() ?: ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun parseJSON(): PhonePrefixDataModel {
        return Gson().fromJson(readJSONFromAsset(), PhonePrefixDataModel::class.java)
    }

    private fun setData() {
        // postValue hands the list to the main thread later, so the adapter is filled after this
        // method returns.
        viewModel.selectFromLiveData.postValue(parseJSON().sortedBy { it.nameEn })
    }

    private fun setupDarkBackgroundDrawables() {
        binding.vBackgroundTop.background = drawableProvider.getDrawable(R.drawable.bg_top_gradient_dark)
        binding.vBackgroundBottom.background = drawableProvider.getDrawable(R.drawable.bg_bottom_gradient_dark)
    }

    private fun setupLightBackgroundDrawables() {
        binding.vBackgroundTop.background = drawableProvider.getDrawable(R.drawable.bg_top_gradient_gray)
        binding.vBackgroundBottom.background = drawableProvider.getDrawable(R.drawable.bg_bottom_gradient_gray)
    }

}
