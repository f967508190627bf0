/*
 * A CameraX capture screen: once onPermissionsGranted runs, it gets the process camera provider
 * and binds a preview and an ImageCapture use case to this activity's lifecycle. Tapping the
 * preview starts autofocus at that point and draws a focus rectangle, and the shutter writes a
 * timestamp-named file into cacheDir and returns its file Uri as RESULT_OK before finishing. The
 * flash, lens and ratio buttons change state kept in fields, and flashState is reapplied on every
 * rebind and before every shot. isCameraProcessing blocks a second shutter press until the current
 * capture saves or fails.
 */
package com.ebay.kr.picturepicker.editor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.FLASH_MODE_OFF
import androidx.camera.core.ImageCapture.FLASH_MODE_ON
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.databinding.CameraBinding
import com.ebay.kr.picturepicker.editor.util.scaleByDensity
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logging.AppLogger

/**
 * As a CoroutineScope on Dispatchers.Main, a plain launch runs on the UI thread, so the capture
 * call in onClick starts on main.
 */
class TakePictureActivity : BaseActivity(), View.OnClickListener, CoroutineScope {
    private val binding: CameraBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.lib_gallery_take_picture_activity,
            null,
            false
        )
    }
    
    /**
     * Stays null until bindCameraUseCases runs, so flash changes and shutter presses made before
     * binding do nothing.
     */
    private var imageCapture: ImageCapture? = null
    var lensFacing = CameraSelector.LENS_FACING_BACK
        private set
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var mSharedPreferences: SharedPreferences? = null
    /**
     * Kept separately from imageCapture because every rebind builds a new ImageCapture, which must
     * get the current flash mode again.
     */
    private var flashState = FLASH_MODE_OFF
    private var isCameraProcessing = false
    /**
     * Holds 34 or 11, and the ratio button flips between them; the mask colours follow this value.
     */
    private var pictureAspectRatio = 34
    /**
     * From Q on, only CAMERA is requested; older versions also ask for external storage read and
     * write.
     */
    private val requiredPermission: Array<String> = if (SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(Manifest.permission.CAMERA)
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mSharedPreferences = getSharedPreferences("GMKT_CAMERA", Context.MODE_PRIVATE)
        binding.preview.setOnTouchListener(mSurfaceViewTouchListener)
        val layoutParams =
            binding.preview.layoutParams as RelativeLayout.LayoutParams
        // Gives the preview a 3:4 frame, e.g. a 1080 px wide screen makes it 1440 px tall.
        layoutParams.height = resources.displayMetrics.widthPixels * 4 / 3
        binding.btnCameraClose.setOnClickListener(this)
        binding.btnCameraDirection.setOnClickListener(this)
        binding.btnCameraShot.setOnClickListener(this)
        binding.btnCameraFlash.setOnClickListener(this)
        binding.btnCameraRatio.setOnClickListener(this)
        val screenWidth = resources.displayMetrics.widthPixels
        // Each mask takes half of the extra height, e.g. (1440 - 1080) / 2 = 180 px at top and
        // bottom, leaving a centred 1080x1080 square for 1:1 mode.
        val cameraMaskHeight = (resources.displayMetrics.widthPixels * 4 / 3 - screenWidth) / 2
        binding.cameraMaskTopView.layoutParams.height = cameraMaskHeight
        val params = binding.cameraMaskBottomView.layoutParams
        params.height = cameraMaskHeight
        // Pins the bottom mask to the preview's bottom edge so it covers the lower strip rather
        // than sitting below the preview.
        if (params is RelativeLayout.LayoutParams) params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.preview)
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<*>, cameraSelector: CameraSelector)  {
        // get() would block, but this only runs from the future's listener, so the provider is
        // already available.
        cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider?

        val previewBuilder = Preview.Builder()
        val preview = previewBuilder.build()
        preview.setSurfaceProvider(binding.preview.surfaceProvider)

        val imageCaptureBuilder = ImageCapture.Builder()
        // 720x960 is a 3:4 target that matches the preview frame set up in onCreate.
        imageCaptureBuilder.setTargetResolution(Size(720, 960))
        imageCaptureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        imageCaptureBuilder.setFlashMode(flashState)
        imageCapture = imageCaptureBuilder.build()

        try {
            // Clears earlier bindings first, so a lens switch replaces the old use cases instead
            // of adding to them; a bind failure is only logged.
            cameraProvider?.unbindAll()
            //카메라 생성
            imageCapture?.let {
                camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, it)
            }
        } catch (e: Exception) {
            AppLogger.e("Use case binding failed $e")
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the bound use cases when the activity is destroyed.
        if (cameraProvider != null) {
            cameraProvider!!.unbindAll()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_camera_close) {
            finish()
        } else if (v.id == R.id.btn_camera_flash) {
            // The new mode goes to the live ImageCapture at once and is also stored for the next
            // rebind.
            if (flashState == FLASH_MODE_ON) {
                flashState = FLASH_MODE_OFF
                imageCapture?.setFlashMode(flashState)
                binding.btnCameraFlash.setImageResource(R.drawable.icon_flash_off)
            } else {
                flashState = FLASH_MODE_ON
                imageCapture?.setFlashMode(flashState)
                binding.btnCameraFlash.setImageResource(R.drawable.icon_flash_on)
            }
        } else if (v.id == R.id.btn_camera_direction) {
            // lensFacing changes right away, but the camera rebinds later on the main executor
            // once the provider future completes.
            when (lensFacing) {
                CameraSelector.LENS_FACING_FRONT -> {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                    cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture, cameraSelector) }, ContextCompat.getMainExecutor(this))
                }
                CameraSelector.LENS_FACING_BACK -> {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                    val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                    cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture, cameraSelector) }, ContextCompat.getMainExecutor(this))
                }
            }
        } else if (v.id == R.id.btn_camera_ratio) {
            // 1:1 only darkens the masks with translucent black over the preview's top and bottom
            // strips; 3:4 makes them transparent again.
            if (pictureAspectRatio == 34) {
                pictureAspectRatio = 11
                binding.btnCameraRatio.setImageResource(R.drawable.icon_camera_ratio11_bt)
                binding.cameraMaskTopView.setBackgroundColor(0xB0000000.toInt())
                binding.cameraMaskBottomView.setBackgroundColor(0xB0000000.toInt())
            } else {
                pictureAspectRatio = 34
                binding.btnCameraRatio.setImageResource(R.drawable.icon_camera_ratio34_bt)
                binding.cameraMaskTopView.setBackgroundColor(resources.getColor(R.color.transparent))
                binding.cameraMaskBottomView.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        } else if (v.id == R.id.btn_camera_shot && !isCameraProcessing) {
            isCameraProcessing = true
            imageCapture?.setFlashMode(flashState)

            launch {
                val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
                // The name has one-second resolution and the file sits in the app cache, not in
                // shared storage.
                val photoFile = File(cacheDir, formatter.format(System.currentTimeMillis()) + ".png")
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                imageCapture?.takePicture(outputFileOptions,
                    ContextCompat.getMainExecutor(this@TakePictureActivity),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                            // Runs on the main executor passed to takePicture and hands the saved
                            // file on as the result.
                            imageCaptureTasks(photoFile)
                        }

                        override fun onError(exception: ImageCaptureException) {
                            // Clears the guard so the user can try again after a failed capture.
                            isCameraProcessing = false
                            AppLogger.e("exception is $exception")
                        }
                    }
                )
            }
        }
    }

    /* 저장된 사진을 결과로 전달 */
    private fun imageCaptureTasks(photoFile: File): Job = launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO. The result Intent carries only the file Uri in data, with no
        // extras.
        isCameraProcessing = false
        val resultIntent =
            Intent().apply { this.data = Uri.fromFile(photoFile) }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun getRequiredPermissions(): Array<String> {
        return requiredPermission
    }

    override fun onPermissionsGranted() {
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture, cameraSelector) }, ContextCompat.getMainExecutor(this))
    }

    /**
     * An OK result with data from any started activity is passed on as this screen's own result
     * and closes it. Other results leave the camera open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /* 프리뷰 터치 시 해당 위치로 초점 이동 */
    private val mSurfaceViewTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        handleTapToFocus(this, event)
        // Returning true consumes the whole gesture, but handleTapToFocus acts only on
        // ACTION_DOWN.
        true
    }

    fun handleTapToFocus(activity: TakePictureActivity, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            val y = event.y.toInt()

            // The factory scales touch coordinates by the preview size, e.g. a tap at (540, 720)
            // on a 1080x1440 preview is its centre.
            val point = SurfaceOrientedMeteringPointFactory(activity.binding.preview.width.toFloat(), activity.binding.preview.height.toFloat()).createPoint(event.x, event.y)
            try {
                val control = activity.camera?.cameraControl
                // Before binding finishes, camera is null and the focus request is skipped, but
                // the rectangle is still drawn below.
                if (control != null) {
                    val action = FocusMeteringAction.Builder(point,
                        FocusMeteringAction.FLAG_AF)
                    // Keeps the focus lock in place rather than letting CameraX cancel it after
                    // its default duration.
                    action.disableAutoCancel()
                    control.startFocusAndMetering(action.build())
                }
            } catch (e: CameraInfoUnavailableException) {
                AppLogger.d("ERROR, cannot access camera e = $e")
            }

            // rectSize is half the rectangle's side. x is clamped so the box stays within the
            // screen width, e.g. with rectSize 111 a tap at x = 50 becomes 111, giving left 0 and
            // right 222; y is not clamped.
            val rectSize = scaleByDensity(activity, 37f)
            val screenWidth = activity.resources.displayMetrics.widthPixels
            if (x < rectSize) {
                x = rectSize
            }
            if (x > screenWidth - rectSize) {
                x = screenWidth - rectSize
            }
            val focusRect = Rect(x - rectSize, y - rectSize, x + rectSize, y + rectSize)
            activity.binding.cameraFocusView.setTouchArea(focusRect)
            activity.binding.cameraFocusView.setFindFocus(false)
            // Forces a redraw so the focus view shows the new touch area.
            activity.binding.cameraFocusView.invalidate()
        }
    }
}
