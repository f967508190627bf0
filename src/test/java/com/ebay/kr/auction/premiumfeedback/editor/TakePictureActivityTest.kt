package com.ebay.kr.auction.premiumfeedback.editor

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Looper.getMainLooper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import common.JpegPictureCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class TakePictureActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun open(withCamera: Boolean): TakePictureActivity {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, withCamera)
        if (withCamera) {
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        }
        return Robolectric.buildActivity(TakePictureActivity::class.java, Intent(context, TakePictureActivity::class.java)).setup().get()
    }

    // The sensor's picture, landscape as cameras give it.
    private fun jpeg(width: Int, height: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private fun editorOpenedWith(camera: TakePictureActivity): String = editorStartedBy(camera).getStringArrayListExtra("URI_DATA")!!.single()

    private fun editorStartedBy(camera: TakePictureActivity): Intent {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            val started = shadowOf(camera).nextStartedActivityForResult
            if (started != null) {
                assertEquals(ImageTransformActivity::class.java.name, started.intent.component!!.className)
                assertEquals(21, started.requestCode)
                return started.intent
            }
            Thread.sleep(50)
        }
        throw AssertionError("the editor was not opened")
    }

    @Test
    fun takenPictureIsSavedUprightInTheFrameAndOpenedInTheEditor() {
        val camera = open(withCamera = true)
        // The back camera is open in portrait; with no front camera the switch is hidden.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertEquals(View.GONE, camera.findViewById<View>(R.id.track_btn_switch_cam).visibility)
        assertEquals(camera.getString(R.string.there_is_no_front_camera), ShadowToast.getTextOfLatestToast())

        // The 3:4 frame: a 40x30 picture is saved turned upright, 30x40.
        JpegPictureCallback(camera).onPictureTaken(jpeg(40, 30), null)
        val tall = BitmapFactory.decodeFile(editorOpenedWith(camera))
        assertEquals(30, tall.width)
        assertEquals(40, tall.height)

        // The square frame keeps the centre square.
        camera.findViewById<View>(R.id.track_btn_mask).performClick()
        JpegPictureCallback(camera).onPictureTaken(jpeg(40, 30), null)
        val square = BitmapFactory.decodeFile(editorOpenedWith(camera))
        assertEquals(30, square.width)
        assertEquals(30, square.height)
    }

    @Test
    fun theEditorsResultGoesBackToTheCamerasCaller() {
        val camera = open(withCamera = true)
        JpegPictureCallback(camera).onPictureTaken(jpeg(40, 30), null)
        shadowOf(camera).receiveResult(editorStartedBy(camera), Activity.RESULT_OK,
            Intent().putExtra("CROP_FILE_PATH", arrayOf("/edited.jpg")))
        assertTrue(camera.isFinishing)
        assertEquals(listOf("/edited.jpg"), shadowOf(camera).resultIntent.getStringArrayExtra("CROP_FILE_PATH")!!.toList())
    }

    @Test
    fun aDeviceWithoutACameraClosesTheScreen() {
        val camera = open(withCamera = false)
        assertTrue(camera.isFinishing)
        assertTrue(ShadowToast.showedToast(camera.getString(R.string.msg_no_camera_permission)))
    }
}
