package com.ebay.kr.picturepicker.common

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureBridgeActivityTest {

    @Test
    fun galleryPicksComeBackToTheCaller() {
        val intent = PictureBridgeActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY, 0, null, 5
        )
        val bridge = Robolectric.buildActivity(PictureBridgeActivity::class.java, intent).setup().get()

        val started = shadowOf(bridge).nextStartedActivityForResult
        assertEquals(GalleryRenewalActivity::class.java.name, started.intent.component?.className)
        assertEquals(5, started.intent.getIntExtra("MAX_COUNT", 0))
        assertEquals(PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal, started.requestCode)

        val picked = arrayListOf("/dcim/IMG_1.jpg", "content://media/external/images/media/7")
        shadowOf(bridge).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(PictureConfig.CROP_FILE_PATH, picked))

        assertEquals(Activity.RESULT_OK, shadowOf(bridge).resultCode)
        assertEquals(picked, shadowOf(bridge).resultIntent.getStringArrayListExtra(PictureConfig.CROP_FILE_PATH))
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun cancelledPickLeavesTheCallerCancelled() {
        val intent = PictureBridgeActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA, 0, null, 0
        )
        val bridge = Robolectric.buildActivity(PictureBridgeActivity::class.java, intent).setup().get()
        val started = shadowOf(bridge).nextStartedActivityForResult

        shadowOf(bridge).receiveResult(started.intent, Activity.RESULT_CANCELED, null)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(bridge).resultCode)
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun rotatingTheBridgeDoesNotOpenASecondPicker() {
        val intent = PictureBridgeActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY, 0, null, 5
        )
        val controller = Robolectric.buildActivity(PictureBridgeActivity::class.java, intent).setup()
        assertEquals(
            GalleryRenewalActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivityForResult.intent.component?.className
        )

        controller.recreate()

        assertNull(shadowOf(controller.get()).nextStartedActivityForResult)
    }
}
