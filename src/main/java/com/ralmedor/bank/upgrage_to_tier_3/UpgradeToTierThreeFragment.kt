/*
 * Collects document files the user adds, shows them in a horizontal list that ends with an add
 * tile, and passes them to the view model for upload. Each file arrives as a Uri through a router
 * result key, is held in newUri, and is checked and added to the list when setupView next runs. A
 * file-scheme Uri is checked by file length, with compression as a second chance, and a
 * content-scheme Uri by descriptor length. The constructor state picks either the normal header or
 * one of several error headers. Both list changes and deletions go through checkItemsInRecycler,
 * which switches the layout between the tile-only look and the look with the upload button.
 */
package com.ralmedor.bank.upgrage_to_tier_3

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentUpgradeToTierThreeBinding
import com.ralmedor.bank.upgrage_to_tier_3.adapter.AddPhotoItem
import com.ralmedor.bank.upgrage_to_tier_3.adapter.TierThreeAdapter
import com.ralmedor.bank.upgrage_to_tier_3.adapter.UploadedItem
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.constants.Constants
import com.ralmedor.enums.FileScheme
import com.ralmedor.enums.Tier3State
import com.ralmedor.utils.CompressPictureFile
import com.ralmedor.utils.UriUtils
import com.ralmedor.utils.applySpan
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Any state other than DEFAULT_STATE is handled by setErrorState, and its else branch falls back
 * to the normal texts.
 */
class UpgradeToTierThreeFragment(
    private val state: Tier3State = Tier3State.DEFAULT_STATE
) : NewBaseAnimationFragment<UpgradeToTierThreeViewModel, FragmentUpgradeToTierThreeBinding, UpgradeToTierThreeAnimationManager>() {

    companion object {
        /**
         * One list slot is always the add tile, so onAddPhotoClicked compares itemCount minus one
         * against this value.
         */
        private const val MAXIMUM_NUMBER_OF_FILES = 5

        fun newInstance(state: Tier3State = Tier3State.DEFAULT_STATE) =
            UpgradeToTierThreeFragment(state)
    }

    /**
     * Written by the result listener and consumed, then cleared, in setupView.
     */
    private var newUri: Uri? = null
    /**
     * Set and read only inside processFileScheme.
     */
    private lateinit var photoFile: File

    override val animationManager: UpgradeToTierThreeAnimationManager = UpgradeToTierThreeAnimationManager()

    override val viewModel: UpgradeToTierThreeViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_upgrade_to_tier_three

    /**
     * The adapter is a fragment field rather than part of the view, so its items stay when the
     * view is rebuilt, for example after returning from the camera screen.
     */
    internal val tierThreeAdapter by lazy {
        TierThreeAdapter(
            onDeleteItemClicked = { nameOfPhoto: String -> onDeleteItemClicked(nameOfPhoto) },
            onAddPhotoClicked = { onAddPhotoClicked() }
        )
    }

    /**
     * A denied permission closes the screen, and a grant needs no further action.
     */
    private val getAttachmentLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (!isGranted) {
            appRouter.exit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result listener is registered first, and setupView runs before the click listeners,
        // so the list and state texts exist before any click can read them.
        setupResultListeners()
        setupRelativeViews()
        setupView()
        setupListeners()
        // The permission is requested every time the view is created.
        getAttachmentLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * newUri keeps the last Uri delivered here. setupView reads it when the view is built and
     * clears it, so a return without a new file adds nothing.
     */
    private fun setupResultListeners() {
        // The Uri of a newly added file arrives through this result key
        appRouter.setResultListener(AppRouter.RESULT_CODE_PHOTO_URI) { data: Any? ->
            val imageUri = data as Uri?
            imageUri?.let { newUri = it }
        }
    }

    private fun setupRelativeViews() {
        binding.bottomRelativeView.let {
            setBottomRelativeView(it)
        }
    }

    private fun setupView() {
        // The list scrolls horizontally and the add tile sits last, because uploaded items are
        // inserted at index 0.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTierThree.layoutManager = linearLayoutManager
        binding.rvTierThree.adapter = tierThreeAdapter

        // This runs before the empty check below. In error states setErrorState has already
        // left the add tile in the list, so a second tile is not added.
        processState()

        // In the default state the list starts empty, so the add tile is added here, but only once
        // because of the count check.
        if (tierThreeAdapter.itemCount == 0) tierThreeAdapter.add(
            item = AddPhotoItem()
        )
        // newUri is cleared before processing, so a rebuilt view never adds the same file twice.
        newUri?.let { uri ->
            newUri = null
            processNewPhotoFile(uri)
        }

        // Posting delays the scroll until after layout. With 3 items it scrolls to position 2,
        // which is the add tile.
        binding.root.post {
            binding.rvTierThree.smoothScrollToPosition(if (tierThreeAdapter.itemCount == 0) 0 else tierThreeAdapter.itemCount - 1)
        }
        checkItemsInRecycler()
    }

    private fun processState() {
        when (state) {
            Tier3State.DEFAULT_STATE -> setNormalState()
            else -> setErrorState()
        }
    }

    /**
     * A count of 1 means only the add tile is left. The upload button is then hidden, the list
     * stretches to the parent bottom, and processState restores the state header that adding a
     * file had replaced with the normal texts.
     */
    private fun checkItemsInRecycler() {
        if (tierThreeAdapter.itemCount == 1) {
            binding.btnUpload.hide()
            (binding.rvTierThree.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                binding.root.id
            binding.vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.white_FFFFFF))
            processState()
        } else {
            // When at least one file is present, the list ends above the upload button and the
            // bottom background turns green.
            binding.btnUpload.show()
            (binding.rvTierThree.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                binding.btnUpload.id
            binding.vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
        }
    }

    private fun setupListeners() {
        binding.tvClose.setOnClickListener(
            object : View.OnClickListener {
                // lastTime belongs to this listener only. A click within 800 ms of the last
                // accepted one is ignored.
                private var lastTime: Long = 0
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        appRouter.exit()
                    }
                }
            }
        )

        binding.btnUpload.setOnClickListener(
            object : View.OnClickListener {
                private var lastTime: Long = 0
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()

                        // Filtering by item type drops the add tile, so only uploaded files are
                        // sent.
                        val listOfFiles =
                            tierThreeAdapter.items.filter { it.itemType == TierThreeAdapter.ItemType.UPLOADED_ITEM.ordinal }
                                .map { it as UploadedItem }
                        viewModel.uploadClicked(documentItems = listOfFiles, directory = getDirectory())
                    }
                }
            }
        )
    }

    /**
     * On Android Q and later the app-specific Documents folder is used. The shared storage
     * Documents path is used when the context or that folder is null, and on older versions.
     */
    internal fun getDirectory(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath ?: (Environment.getExternalStorageDirectory()?.absolutePath + File.separator + Environment.DIRECTORY_DOCUMENTS)
        } else {
            Environment.getExternalStorageDirectory()?.absolutePath + File.separator + Environment.DIRECTORY_DOCUMENTS
        }
    }

    private fun processNewPhotoFile(uri: Uri) {
        // A null scheme is passed on as an empty string.
        when (FileScheme.getTypeByValue(uri.scheme ?: "")) {
            FileScheme.FILE -> processFileScheme(uri)
            FileScheme.CONTENT -> processContentScheme(uri)
        }
    }

    private fun processContentScheme(uri: Uri) {
        try {
            // The size comes from the asset descriptor, so the file is never copied to measure it.
            val fd = commonProvider.getContentResolver().openAssetFileDescriptor(uri, "r")

            // use closes the descriptor after the check. Any exception while opening it is logged,
            // and the file is not added.
            fd?.use {
                // AssetFileDescriptor reports UNKNOWN_LENGTH (-1) when the size is unknown, which
                // falls below the limit, so such a file is added.
                if (fd.length > Constants.TIER_THREE_MAX_FILE_SIZE_BYTES) {
                    showAlertMaxSize()
                } else {
                    addDocumentItem(uri)
                }
            }
        } catch (e: Exception) {
            Timber.tag("TIER_3::").e(e)
        }
    }

    private fun processFileScheme(uri: Uri) {
        photoFile = uri.toFile()

        // An oversized picture is compressed first, and only the compressed length decides whether
        // it is rejected.
        if (photoFile.length() > Constants.TIER_THREE_MAX_FILE_SIZE_BYTES) {
            if (CompressPictureFile().getCompressed(requireContext(), photoFile).length() > Constants.TIER_THREE_MAX_FILE_SIZE_BYTES)
                showAlertMaxSize()
            else addPhotoItem(uri)
        } else addPhotoItem(uri)
    }

    /**
     * Each error state sets its own title highlight colors, description visibility and upload
     * button text.
     */
    private fun setErrorState() {
        when (state) {
            Tier3State.INVALID_DOCUMENT_STATE -> {
                binding.tvTitleTop.text = stringProvider.getSpanString(
                    R.string.upgrade_to_tier_three_title_error_invalid_docs_type,
                    stringProvider.getString(R.string.upgrade_to_tier_three_title_error_invalid_docs_type_arg1)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.red_FB564B)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                        )
                )

                binding.tvErrorDescription.let {
                    it.show()
                    it.text =
                        stringProvider.getString(R.string.upgrade_to_tier_three_description_error_invalid_docs_type)
                }

                binding.btnUpload.text =
                    stringProvider.getString(R.string.upgrade_to_tier_three_re_upload)


            }
            Tier3State.POOR_QUALITY_DOCUMENT_STATE -> {
                binding.tvTitleTop.text = stringProvider.getSpanString(
                    R.string.upgrade_to_tier_three_title_error_illegible_document,
                    stringProvider.getString(R.string.upgrade_to_tier_three_title_error_illegible_document_arg1)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                            ForegroundColorSpan(
                                colorProvider.getColor(R.color.black_23262C)
                            )
                        )
                )

                binding.tvErrorDescription.hide()

                binding.btnUpload.text =
                    stringProvider.getString(R.string.upgrade_to_tier_three_a_new_one)
            }

            Tier3State.DOCUMENTS_CANT_BE_READ -> {
                binding.tvTitleTop.text = stringProvider.getSpanString(
                    R.string.upgrade_to_tier_three_title_error_illegible_document,
                    stringProvider.getString(R.string.upgrade_to_tier_three_title_error_illegible_document_arg1)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.red_FB564B)),
                            ForegroundColorSpan(
                                colorProvider.getColor(R.color.white_FFFFFF)
                            )
                        )
                )

                binding.tvErrorDescription.hide()

                binding.btnUpload.text =
                    stringProvider.getString(R.string.upgrade_to_tier_three_a_new_one)
            }
            else -> setNormalState()
        }

        // Every error state starts with the list holding only the add tile. Files added since
        // stay when the view is built again, for example on return from the camera.
        val adapter = binding.rvTierThree.adapter as TierThreeAdapter
        // With at most one item, the list is cleared and a fresh add tile is added, leaving
        // exactly one tile. binding.rvTierThree.adapter is the same object as tierThreeAdapter,
        // set in setupView.
        if (adapter.itemCount <= 1) {
            if (adapter.items.isNotEmpty())
                adapter.clear()
            tierThreeAdapter.add(
                item = AddPhotoItem()
            )
        }

        binding.tvDocumentsDeclined.show()
    }

    /**
     * Only the title, description and declined label are reset here. The upload button text keeps
     * whatever setErrorState set.
     */
    private fun setNormalState() {
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.upgrade_to_tier_three_title,
            stringProvider.getString(R.string.upgrade_to_tier_three_title_arg1)
                .applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        )

        binding.tvErrorDescription.let {
            it.show()
            it.text = stringProvider.getString(R.string.upgrade_to_tier_three_description)
        }

        binding.tvDocumentsDeclined.hide()
    }

    internal fun onDeleteItemClicked(nameOfPhoto: String) {

        // The name must match an uploaded item. When names repeat, the first match is removed, and
        // if none matches the cast to UploadedItem throws.
        val item =
            tierThreeAdapter.items.filter { item -> item.itemType == TierThreeAdapter.ItemType.UPLOADED_ITEM.ordinal }
                .firstOrNull { (it as UploadedItem).name == nameOfPhoto } as UploadedItem
        val position = tierThreeAdapter.items.indexOf(item)

        tierThreeAdapter.remove(position)
        // Rechecking after removal restores the tile-only layout and the state header when the
        // last file is deleted.
        checkItemsInRecycler()
    }

    internal fun onAddPhotoClicked() {
        // With 5 files plus the tile, the count is 6, and 6 minus 1 equals 5, so the alert is
        // shown instead of opening the camera.
        if (tierThreeAdapter.itemCount - 1 == MAXIMUM_NUMBER_OF_FILES) {
            showAlertMaxFiles()
        } else {
            // The camera screen hands its Uri back through RESULT_CODE_PHOTO_URI, which
            // setupResultListeners stores.
            appRouter.navigateTo(screenList.bankScreens.camera())
        }
    }

    private fun showAlertMaxSize() {
        binding.tvError.text =
            stringProvider.getString(R.string.upgrade_to_tier_three_files_no_more_2_mb)
        // Both alerts share the tvError view and the same error animation, so the most recent
        // message replaces the earlier one.
        animationManager.showError()
    }

    private fun showAlertMaxFiles() {
        binding.tvError.text =
            stringProvider.getString(R.string.upgrade_to_tier_three_no_more_than_5_files)
        animationManager.showError()
    }

    private fun addPhotoItem(uri: Uri) {

        // Adding a file replaces an error header with the normal texts, and checkItemsInRecycler
        // brings the error header back if the list empties again.
        if (state != Tier3State.DEFAULT_STATE) setNormalState()
        tierThreeAdapter.add(
            UploadedItem(
                type = uri.toString().substringAfterLast("."),
                name = uri.toString().substringAfterLast("/").substringBefore("."),
                uri = uri
            ),
            0
        )
    }

    private fun addDocumentItem(uri: Uri) {

        if (state != Tier3State.DEFAULT_STATE) setNormalState()

        // A content Uri has no usable file name in its path, so the display name comes from the
        // resolver.
        val fileName = UriUtils.getFileName(commonProvider.getContentResolver(), uri)

        tierThreeAdapter.add(
            UploadedItem(
                type = fileName.substringAfterLast("."),
                name = fileName.substringBeforeLast("."),
                uri = uri
            ),
            0
        )
    }
}
