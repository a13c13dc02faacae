/*
 * A full-screen dialog pinned to the bottom of the window that shows a darkened bitmap behind a
 * grid of buttons: one fixed switch button plus the supplied add-data buttons. Callers use
 * showWithBackground, which creates a fresh instance, fills its fields and shows it. onViewCreated
 * then binds the image and the adapter. Adapter clicks go to onItemClicked, which calls the
 * matching callback and dismisses, and tapping the background dismisses too. The lateinit fields
 * are only assigned in showWithBackground, and setupView reads bitmap, so they must be set before
 * the view is created.
 */
package com.ralmedor.telecom.add_data_dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedor.bottomsheettelecom.BSAdapter
import com.ralmedor.bottomsheettelecom.BSEGridLayoutManager
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.AddDataButton
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.DialogAddDataBinding
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class AddDataDialog : DialogFragment() {

    companion object {
        private const val TAG = "AddDataDialog"
    }

    private lateinit var binding: DialogAddDataBinding
    private lateinit var remainderId: BSElement.RemainderId
    private lateinit var bitmap: Bitmap
    /**
     * Defaults to an empty list, so without data the grid holds only the switch button.
     */
    private var addDataButtons: List<AddDataButton> = ArrayList()
    private lateinit var onSwitchClicked: (remainderId: BSElement.RemainderId) -> Unit
    private lateinit var onAddDataClicked: (addDataId: Int) -> Unit

    /**
     * Created on first access in setupView, with both adapter callbacks bound to this instance.
     */
    private val addDataAdapter by lazy {
        BSAdapter(
            onClick = this::onItemClicked,
            onCloseClick = this::onCloseItemClicked
        )
    }

    private val colorProvider: ColorProvider by inject()
    private val drawableProvider: DrawableProvider by inject()
    private val stringProvider: StringProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets back press and outside touches dismiss the dialog.
        isCancelable = true

        binding = DialogAddDataBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    /**
     * Window sizing happens here because the dialog window exists by onStart. The transparent
     * background leaves only the inflated layout visible.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            val window = dialog.window
            window?.setLayout(width, height)
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupView() {
        // TODO может оптимизировать?
        binding.ivBlur.foreground =
            ColorDrawable(colorProvider.getColor(R.color.black_99000000))
        // The translucent black foreground set above draws over this bitmap, darkening the
        // background image.
        binding.ivBlur.setImageBitmap(bitmap)
        binding.rvAddData.apply {
            adapter = addDataAdapter
            // The layout manager is built with the same adapter instance that was just assigned,
            // which the cast relies on.
            layoutManager = BSEGridLayoutManager(context, adapter as BSAdapter)
            (binding.rvAddData.adapter as BSAdapter).setAddDataModel(
                BottomSheetModel(
                    buttons = mutableListOf(
                        Button(
                            remainderId = BSElement.RemainderId.BUTTON_SWITCH_BUNDLE,
                            model = BSEmodel(
                                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                                description = stringProvider.getString(R.string.button_switch_bundle)
                            ),
                            colorButton = BSElement.Colors.GREEN
                        )
                    ),
                    addDataButtons = addDataButtons.toMutableList()
                )
            )
        }
    }

    private fun setupListeners() {
        // Tapping the blurred background closes the dialog, ignoring repeated taps within the delay
        binding.ivBlur.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the check, since the current epoch time
            // is far above 800.
            var lastTime = 0L
            val delay = 800L

            override fun onClick(view: View) {
                // Example: a tap at time t dismisses, and a second tap at t+500 is ignored because
                // 500 is not greater than 800.
                if (Instant.now().toEpochMilli() - lastTime > delay) {
                    lastTime = Instant.now().toEpochMilli()
                    dismiss()
                }
            }
        })
    }

    private fun onItemClicked(
        bsElementId: BSElement.RemainderId,
        id: Int,
    ) {
        // The switch branch passes the remainderId stored at show time, not the clicked element's
        // id. The add-data branch passes the item's id. Any other element type throws.
        when {
            bsElementId == BSElement.RemainderId.BUTTON_SWITCH_BUNDLE -> {
                onSwitchClicked(remainderId)
                dismiss()
            }
            bsElementId == BSElement.RemainderId.BUTTON_ADD_DATA_ITEM -> {
                onAddDataClicked(id)
                dismiss()
            }
            else -> {
                throw IllegalStateException("AddDataDialog:: onItemClicked -> wrong type of bsElementId")
            }
        }
    }

    /**
     * Close clicks from the adapter are deliberately ignored here.
     */
    private fun onCloseItemClicked(
        remainderId: BSElement.RemainderId,
        id: Int
    ) {
        /* not mandatory for this dialog */
    }

    /**
     * Called on an existing instance but builds and shows a new AddDataDialog, so the receiver's
     * own fields stay unset.
     */
    fun showWithBackground(
        remainderId: BSElement.RemainderId,
        background: Bitmap,
        fragmentManager: FragmentManager,
        data: List<AddDataButton>,
        onSwitchClicked: (BSElement.RemainderId) -> Unit,
        onAddDataClicked: (Int) -> Unit
    ) {
        val dialog = AddDataDialog().apply {
            this.remainderId = remainderId
            bitmap = background
            addDataButtons = data
            this.onSwitchClicked = onSwitchClicked
            this.onAddDataClicked = onAddDataClicked
        }
        // TAG is the fragment tag under which the new dialog is added to the given manager.
        dialog.show(fragmentManager, TAG)
    }

}
