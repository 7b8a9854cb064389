/*
 * Full-screen camera screen that photographs a proof-of-address document with CameraX and returns
 * the accepted photo to its caller. On create it sets up a single background executor and an
 * output folder. Once the preview view is laid out, it wires the shutter button and binds preview
 * and capture use cases to the activity lifecycle. A shutter press saves a timestamped JPEG on the
 * background executor, flashes the screen white, then opens ProofImagePreviewActivity with the
 * saved Uri. Only a confirmed preview comes back to the caller, as a Uri extra under
 * EXTRA_MEDIA_FILE_PATH, after which this screen finishes.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import app.binding.KycProofAddressCaptureBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

class ProofAddressCaptureActivity : BaseBindingActivity<KycProofAddressCaptureBinding>() {
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts as the back lens. startCamera keeps the front lens only if it was set and exists, and
     * takePhoto mirrors the saved image when the front lens is in use.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Single thread that runs the image-saved callbacks, and is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var outputDirectory: File

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> deliverResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.setStatusBarColor(this, resources.getColor(R.color.black))
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        outputDirectory = resolvePhotoDirectory(this)

        binding.backView.setOnClickListener { onCloseClick(it) }
        // Deferred until the preview view is laid out, so its display and rotation are available
        // to bindCameraUseCases. The shutter button is only wired at that point, too.
        binding.previewView.post { setupCameraWhenReady() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new save work, but lets tasks already queued finish.
        cameraExecutor.shutdown()
        cameraProvider?.unbindAll()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which reports the visible time as "kyc_take_photo_page".
        AnalyticsTracker.beginScreenDuration()
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTracker.trackScreenDurationEnd("kyc_take_photo_page")
    }

    private fun setupCameraWhenReady() {
        setupCaptureButton()
        startCamera()
    }

    private fun setupCaptureButton() {
        binding.captureButton.setOnClickListener { onCaptureClick(it) }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so binding happens on the UI thread. Any
        // failure, including no usable camera or an exception thrown from bindCameraUseCases, is
        // only sent to CrashReporter and leaves the preview empty.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                // Keep the front camera only if it was chosen and exists; otherwise fall back to the back camera
                lensFacing = when {
                    lensFacing == CameraSelector.LENS_FACING_FRONT && hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                    hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                    else -> throw IllegalStateException("Back and front camera are unavailable")
                }
                bindCameraUseCases()
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases() {
        // first() and last() are taken as width and height. The ratio below uses the larger over
        // the smaller, so orientation does not matter.
        val metrics = SystemUtils.getScreenDisplay(this)
        Log.d(TAG, "Screen metrics: ${metrics.first()} x ${metrics.last()}")

        val screenAspectRatio = calculateAspectRatio(metrics.first(), metrics.last())
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        // Falls back to ROTATION_0 when the view is not attached to a display.
        val rotation = binding.previewView.display?.rotation ?: Surface.ROTATION_0
        // Throwing here is caught by the try block in startCamera, which called this method.
        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Clears any earlier binding so that rebinding never stacks use cases on the same
        // lifecycle.
        provider.unbindAll()

        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        try {
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(screenAspectRatio)
                .setJpegQuality(100)
                .setTargetRotation(rotation)
                .build()

            provider.unbindAll()
            // Preview and capture are bound in one call so they share the chosen lens and follow
            // this activity's lifecycle.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            // The preview surface is attached after binding, so frames start flowing into
            // previewView.
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            Log.e(TAG, "Use case binding failed", e)
            CrashReporter.logException(e)
        }
    }

    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // Example: 1080x2400 gives 2.222, which is 0.889 from 4:3 and 0.444 from 16:9, so the
        // result is RATIO_16_9. 1200x1600 gives 1.333, which yields RATIO_4_3, and an exact tie
        // also goes to 4:3.
        val previewRatio = maxOf(width, height).toDouble() / minOf(width, height)
        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Returns false while the camera provider has not loaded yet.
     */
    private fun hasBackCamera(): Boolean =
        cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun hasFrontCamera(): Boolean =
        cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    private fun deliverResult(result: ActivityResult) {
        // Retake finishes the preview without a result, so it arrives here as cancelled and the
        // user stays on the camera screen for another shot.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        // The preview returns the Uri as the Intent data, and it is passed on to the caller as a
        // Parcelable extra instead.
        val uri = result.data?.data ?: return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MEDIA_FILE_PATH, uri))
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onCaptureClick(view: View) {
        takePhoto()
    }

    private fun takePhoto() {
        // Does nothing until bindCameraUseCases has built the capture use case.
        val capture = imageCapture ?: return
        // The file name is the current time formatted with FILE_NAME_PATTERN in Locale.US, plus
        // the .jpg extension.
        val photoFile = createTimestampedFile(
            outputDirectory,
            FILE_NAME_PATTERN,
            JPEG_EXTENSION
        )

        val metadata = ImageCapture.Metadata().apply {
            // Marks front-lens shots as mirrored horizontally.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        capture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // On failure the error is only logged, and the user stays on the camera screen.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    CrashReporter.logException(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Uses a file Uri built from photoFile when CameraX reports no saved Uri.
                    val fileUri = output.savedUri ?: Uri.fromFile(photoFile)
                    Log.d(TAG, "Photo capture succeeded: $fileUri")
                    previewLauncher.launch(
                        ProofImagePreviewActivity.createIntent(this@ProofAddressCaptureActivity, fileUri)
                    )
                }
            }
        )

        // The flash starts 100 ms after the capture request and stays white for 50 ms, whether or
        // not the save has finished by then.
        binding.root.postDelayed({ flashScreen() }, SHOOT_DELAY_MS)
    }

    private fun flashScreen() {
        binding.root.foreground = ColorDrawable(Color.WHITE)
        binding.root.postDelayed({ clearScreenFlash() }, FLASH_DURATION_MS)
    }

    private fun clearScreenFlash() {
        binding.root.foreground = null
    }

    companion object {
        /**
         * Key under which the caller reads the confirmed photo's Uri.
         */
        const val EXTRA_MEDIA_FILE_PATH = "MediaFilePath"

        private const val TAG = "DocumentCaptureActivity"
        private const val FILE_NAME_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val JPEG_EXTENSION = ".jpg"

        private const val SHOOT_DELAY_MS = 100L
        private const val FLASH_DURATION_MS = 50L

        private const val RATIO_4_3 = 4.0 / 3.0
        private const val RATIO_16_9 = 16.0 / 9.0

        fun createIntent(context: Context): Intent =
            Intent(context, ProofAddressCaptureActivity::class.java)

        private fun createTimestampedFile(
            baseFolder: File,
            format: String,
            extension: String
        ): File {
            val fileName = SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis()) + extension
            return File(baseFolder, fileName)
        }

        private fun resolvePhotoDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = PathManager.getCameraPath().let {
                // Photos go into a "Camera" subfolder of the external photos path, which mkdirs
                // creates if needed.
                File(PathManager.getExternalPathPhotos(appContext), "Camera")
            }.apply { mkdirs() }

            // If that folder could not be created, photos go to the app's internal files
            // directory.
            return if (mediaDir.exists()) mediaDir else appContext.filesDir
        }
    }
}
