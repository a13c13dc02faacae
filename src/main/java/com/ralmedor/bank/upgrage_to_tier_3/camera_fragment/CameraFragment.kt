/*
 * Shows a back-camera preview, saves a captured JPEG into an app media folder, and lets the user
 * reshoot it, accept it, or pick an image or PDF file instead. Either result goes back to the
 * upgradeToTierThree screen through the router under RESULT_CODE_PHOTO_URI. onViewCreated starts
 * the camera or asks for permission first, and only then creates the output folder and executor
 * and wires the buttons. startCamera binds the preview and imageCapture to the view lifecycle.
 * takePhoto then uses imageCapture, stores savedUri and switches to the choosing state that
 * tvUsePhoto sends back.
 */
package com.ralmedor.bank.upgrage_to_tier_3.camera_fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCameraBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment :
    NewBaseAnimationFragment<CameraViewModel, FragmentCameraBinding, CameraAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_camera

    override val viewModel: CameraViewModel by viewModel()

    override val animationManager: CameraAnimationManager = CameraAnimationManager()

    /**
     * Created in setupView and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Stays null until the provider listener in startCamera builds it, so takePhoto ignores taps
     * made before binding or after a denied permission.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Assigned in setupView; takePhoto writes every captured file here.
     */
    private lateinit var outputDirectory: File

    companion object {
        private const val REQUIRED_PERMISSION_CAMERA = Manifest.permission.CAMERA

        fun newInstance(): CameraFragment = CameraFragment()
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment is started. If the user grants permission the camera starts; if they deny it
     * the screen exits.
     */
    val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startCamera()
            } else {
                appRouter.exit()
            }
        }

    /**
     * OpenDocument returns null when the picker is cancelled, so nothing is sent back. A picked
     * file returns to upgradeToTierThree with the same code RESULT_CODE_PHOTO_URI that tvUsePhoto uses.
     */
    private val getAttachmentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            if (it == null) return@registerForActivityResult
            try {
                appRouter.backToWithResult(
                    screenList.bankScreens.upgradeToTierThree(),
                    AppRouter.RESULT_CODE_PHOTO_URI,
                    it
                )
            } catch (e: NullPointerException) {
                Timber.tag("CAMERA FRAGMENT::").e(e)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        // Runs before setupView, which is harmless because startCamera never reads
        // outputDirectory; only takePhoto does, on a later click.
        checkPermission()
        setupView()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Sends the back press through tvBack's listener so it gets the same debounce and close
     * animation. performClick returns true when a listener is attached, marking the press as
     * handled.
     */
    override fun onBackPressed(): Boolean = binding.tvBack.performClick()

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun checkPermission() {
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestCameraPermissionLauncher.launch(REQUIRED_PERMISSION_CAMERA)
        }
    }

    private fun setupListeners() {
        // Each listener keeps its own lastTime and accepts a click only if more than 800 ms have
        // passed since that button's last accepted click. For example, with clicks at 1000, 1500
        // and 1900 ms, the second is ignored and the third runs. lastTime starts at 0, so the
        // first click always passes.
        val clickDelay = 800L
        binding.cameraCaptureButton.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > clickDelay) {
                    lastTime = Instant.now().toEpochMilli()
                    takePhoto()
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > clickDelay) {
                    lastTime = Instant.now().toEpochMilli()
                    // The screen exits only from the animation's completion callback, after the
                    // close animation has run.
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })

        binding.tvReshoot.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > clickDelay) {
                    lastTime = Instant.now().toEpochMilli()
                    // Hides the shown photo and action group; savedUri is left as it is and the
                    // live preview stays bound.
                    setPhotoState()
                }
            }
        })

        binding.tvUsePhoto.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > clickDelay) {
                    lastTime = Instant.now().toEpochMilli()
                    // Does nothing until onImageSaved has set savedUri.
                    savedUri?.let {
                        appRouter.backToWithResult(
                            screenList.bankScreens.upgradeToTierThree(),
                            AppRouter.RESULT_CODE_PHOTO_URI,
                            savedUri
                        )
                    }
                }
            }
        })

        binding.tvUploadFromFile.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > clickDelay) {
                    lastTime = Instant.now().toEpochMilli()
                    // Offers any image type or PDF; getAttachmentLauncher handles the result.
                    getAttachmentLauncher.launch(
                        arrayOf(
                            "image/*",
                            "application/pdf"
                        )
                    )
                }
            }
        })
    }

    var savedUri: Uri? = null

    internal fun takePhoto() {
        // The file name is "Document_" plus the current time formatted with FILE_FORMAT.
        imageCapture?.let { imageCapture ->
            val photoFile = File(
                outputDirectory,
                "Document_" + LocalDateTime.now()
                    .formatWithPattern(DateExtensions.FILE_FORMAT) + ".jpg"
            )
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // Callbacks run on the main executor, so onImageSaved can touch the binding and views
            // directly.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        // The toast waits until the fragment is resumed before touching
                        // requireContext.
                        lifecycleScope.launchWhenResumed {
                            Toast.makeText(
                                requireContext(),
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Timber.tag("CAMERA FRAGMENT::").e(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        savedUri = Uri.fromFile(photoFile)
                        // The photo is shown from the saved file, not from an in-memory frame.
                        binding.ivCurrentPhoto.setImageURI(savedUri)
                        setChoosingState()
                    }
                })
        }
    }

    private fun setChoosingState() {
        binding.ivCurrentPhoto.show()
        animationManager.showBottomActionGroup()
    }

    internal fun setPhotoState() {
        binding.ivCurrentPhoto.hide()
        animationManager.hideBottomActionGroup()
    }

    private fun allPermissionsGranted(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(),
        REQUIRED_PERMISSION_CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun startCamera() {
        binding.viewFinder.show()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                // get() does not block here, because the listener runs only after the future has
                // completed.
                val cameraProvider = cameraProviderFuture.get()

                // Preview
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

                // A fresh ImageCapture is built on every bind and replaces any earlier one.
                imageCapture = ImageCapture.Builder().build()

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Unbinding first keeps a repeated startCamera from leaving old use cases
                    // bound. Binding to viewLifecycleOwner ties the camera to the view's lifetime
                    // rather than the fragment's.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture
                    )
                } catch (exc: Exception) {
                    // A binding failure is only logged; imageCapture is already non-null at this
                    // point.
                    Timber.tag("CAMERA FRAGMENT::").e(exc)
                }
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun getOutputDirectory(): File {
        // Uses a subfolder named after app_name inside the first external media directory,
        // creating it if needed.
        val mediaDir = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() } }
        // Falls back to internal filesDir when there is no external media directory or the folder
        // could not be created.
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else requireActivity().filesDir
    }
}
