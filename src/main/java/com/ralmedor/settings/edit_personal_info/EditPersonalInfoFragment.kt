/*
 * Shows a form for editing either a person's full name or a postal address, chosen by the
 * EditPersonalInfoState given to the constructor. On view creation, setupView prefills the
 * matching fields, and for the address state it swaps the visible group and sets a highlighted
 * title. Text watchers then recolor each checked field and recompute whether Confirm is enabled.
 * Confirm hands the entered values to the view model. Separately, setupInsets turns status bar,
 * navigation bar and keyboard sizes into top and bottom margins on the root view.
 */
package com.ralmedor.settings.edit_personal_info

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.models.sealeds.EditPersonalInfoState
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentEditPersonalInfoBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EditPersonalInfoFragment(
    private val editPersonalInfoState: EditPersonalInfoState
) :
    NewBaseAnimationFragment<EditPersonalInfoViewModel, FragmentEditPersonalInfoBinding, EditPersonalInfoAnimationManager>() {

    override val animationManager = EditPersonalInfoAnimationManager()

    companion object {
        // Only forwards the state to the constructor; the fragment keeps that state as a field for
        // its whole lifetime.
        fun newInstance(editPersonalInfoState: EditPersonalInfoState): EditPersonalInfoFragment {
            return EditPersonalInfoFragment(editPersonalInfoState)
        }
    }

    override val viewModel: EditPersonalInfoViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_edit_personal_info

    /**
     * Each color is looked up once, on first use, and then reused by every watcher that recolors a
     * field's text.
     */
    private val redColor: Int by lazy { colorProvider.getColor(R.color.red_FB564B) }
    private val blackColor: Int by lazy { colorProvider.getColor(R.color.black_23262C) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        // The fields are filled here, before setupListeners registers any text-change callback, so
        // the prefill happens with no watcher attached.
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        // Only the address branch changes visibility, so the full-name state shows whatever the
        // layout defines by default.
        when (editPersonalInfoState) {
            is EditPersonalInfoState.EditFullNameState -> {
                setEditFullNameState(editPersonalInfoState)
            }
            is EditPersonalInfoState.EditAddressState -> {
                setEditAddressState(editPersonalInfoState)
            }
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, which starts at 0, so the first tap always
            // passes. With taps at t and t+500 ms, the second is dropped; a tap at t+900 ms is
            // accepted.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    when (editPersonalInfoState) {
                        is EditPersonalInfoState.EditFullNameState -> {
                            // Both names must be non-blank before the keyboard is hidden and the
                            // raw field texts are sent.
                            if (binding.ifFirstName.text.isNotBlank() && binding.ifLastName.text.isNotBlank()) {
                                lifecycleActivity?.hideKeyboard()
                                viewModel.updateFullName(
                                    firstName = binding.ifFirstName.text,
                                    lastName = binding.ifLastName.text
                                )
                            }
                        }
                        is EditPersonalInfoState.EditAddressState -> {
                            // This click check requires only address1 to be non-blank; postcode,
                            // address2, address3 and city are sent as they are.
                            if (binding.ifAddress1.text.isNotBlank()) {
                                lifecycleActivity?.hideKeyboard()
                                viewModel.updateFullAddress(
                                    editPersonalInfoState.fullAddress.apply {
                                        this.postcode = binding.ifPostcode.text
                                        this.address1 = binding.ifAddress1.text
                                        this.address2 = binding.ifAddress2.text
                                        this.address3 = binding.ifAddress3.text
                                        this.city = binding.ifCity.text
                                    }
                                )
                            }
                        }
                    }
                }
            }
        })

        // Confirm's enabled state is recomputed from every checked field of the current state
        // whenever any of them changes.
        binding.ifFirstName.doOnTextChanged { _, _, _, _ ->
            if (binding.ifFirstName.isValid()){
                // A valid field loses its error and gets black text, and an invalid one shows its
                // error in red. The three watchers below follow the same pattern.
                binding.ifFirstName.hideError()
                binding.ifFirstName.etField.setTextColor(blackColor)
            } else {
                binding.ifFirstName.showError()
                binding.ifFirstName.etField.setTextColor(redColor)
            }
            updateConfirmEnabled()
        }

        binding.ifLastName.doOnTextChanged { _, _, _, _ ->
            if (binding.ifLastName.isValid()) {
                binding.ifLastName.hideError()
                binding.ifLastName.etField.setTextColor(blackColor)
            } else {
                binding.ifLastName.showError()
                binding.ifLastName.etField.setTextColor(redColor)
            }
            updateConfirmEnabled()
        }

        // Among the address fields, only postcode and city have watchers; editing address1,
        // address2 or address3 never recomputes Confirm.
        binding.ifPostcode.doOnTextChanged { _, _, _, _ ->
            if (binding.ifPostcode.isValid()) {
                binding.ifPostcode.hideError()
                binding.ifPostcode.etField.setTextColor(blackColor)
            } else {
                binding.ifPostcode.showError()
                binding.ifPostcode.etField.setTextColor(redColor)
            }
            updateConfirmEnabled()
        }

        binding.ifCity.doOnTextChanged { _, _, _, _ ->
            if (binding.ifCity.isValid()) {
                binding.ifCity.hideError()
                binding.ifCity.etField.setTextColor(blackColor)
            } else {
                binding.ifCity.showError()
                binding.ifCity.etField.setTextColor(redColor)
            }
            updateConfirmEnabled()
        }
    }

    /**
     * Only the pair of fields that belongs to the current state is checked. The hidden pair still
     * runs its watchers, but its validity is ignored here.
     */
    private fun updateConfirmEnabled() {
        val valid = if (editPersonalInfoState is EditPersonalInfoState.EditFullNameState) {
            binding.ifFirstName.isValid() && binding.ifLastName.isValid()
        } else {
            binding.ifPostcode.isValid() && binding.ifCity.isValid()
        }
        binding.btnConfirm.setEnabled(valid)
    }

    private fun setEditFullNameState(editPersonalInfoState: EditPersonalInfoState.EditFullNameState) {
        // The name is split at the first space: "Anna Maria Lee" gives "Anna" and "Maria Lee".
        // With no space, both substring calls return the whole string, so "Anna" fills both
        // fields.
        binding.ifFirstName.text = editPersonalInfoState.fullName.substringBefore(" ")
        binding.ifLastName.text = editPersonalInfoState.fullName.substringAfter(" ")
    }

    private fun setEditAddressState(editPersonalInfoState: EditPersonalInfoState.EditAddressState) {
        binding.ifPostcode.text = editPersonalInfoState.fullAddress.postcode
        binding.ifAddress1.text = editPersonalInfoState.fullAddress.address1
        binding.ifAddress2.text = editPersonalInfoState.fullAddress.address2
        binding.ifAddress3.text = editPersonalInfoState.fullAddress.address3
        binding.ifCity.text = editPersonalInfoState.fullAddress.city
        // The address state swaps the full-name group out for the address group.
        binding.vgFullName.hide()
        binding.vgFullAddress.show()
        // The title is a formatted string whose argument is a second string with a green
        // background span applied.
        binding.tvTitle.text =
            stringProvider.getSpanString(
                R.string.edit_personal_info_title_full_address_state,
                stringProvider.getString(R.string.edit_personal_info_title_full_address_state_make_sure).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                )
            )
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The navigation bar height is the default. In adjust-resize mode, a positive keyboard
        // height replaces it: with a nav bar of 48 and no keyboard the result is 48, and with a
        // keyboard of 300 it is 300.
        var bottomHeight = navigationBarSize
        if (isAdjustResize()) {
            if (keyboardSize > 0) bottomHeight = keyboardSize
        }

        // post runs this block later on the UI thread, so rootHeight is read after the inset
        // callback returns rather than during it.
        binding.root.post {
            // A root shorter than the screen means the system already reserves the bottom inset
            activityRootViewProvider?.rootHeight?.let {
                // If the activity root is shorter than the screen, the bottom margin is dropped to
                // 0. If there is no provider or no height, the computed value stays.
                if (it < dimensionProvider.getScreenHeight()) bottomHeight = 0
            }
            binding.root.updateMargin(top = statusBarSize)
            binding.root.updateMargin(bottom = bottomHeight)
        }
    }

    private fun setupObservers() {

    }


}
