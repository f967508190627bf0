package com.ebay.kr.auction.premiumfeedback.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import common.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageTransformActivityTest {

    private fun picture(name: String, width: Int, height: Int): String {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    // The premium-feedback camera opens it so: the taken picture's path alone (the gallery adds more).
    private fun open(vararg paths: String): ImageTransformActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageTransformActivity::class.java)
            .putStringArrayListExtra("URI_DATA", arrayListOf(*paths))
        val editor = Robolectric.buildActivity(ImageTransformActivity::class.java, intent).setup().get()
        until { ImageTransformActivity.getItems(editor).size == paths.size && page(editor).cropView.imageBitmap != null }
        return editor
    }

    private fun page(editor: ImageTransformActivity) = ImageTransformActivity.getItems(editor)[0] as ImageItem

    private fun until(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    @Test
    fun rotatedPictureIsSavedAndReturnedWithTheCopyOfTheUneditedOne() {
        val editor = open(picture("taken.png", 40, 20), picture("other.png", 30, 30))
        assertEquals("1 / 2", editor.findViewById<TextView>(R.id.text_title).text.toString())

        // Rotate mode, turn right, Done applies the turn to the page's output file.
        editor.findViewById<View>(R.id.rotate_mode).performClick()
        editor.findViewById<View>(R.id.rotate_right).performClick()
        editor.findViewById<View>(R.id.done).performClick()
        val output = ImageTransformActivity.getOutputPaths(editor)[0]
        until { ImageTransformActivity.getSaveCounter(editor) == 1 }
        val saved = BitmapFactory.decodeFile(output)
        assertEquals(20, saved.width)
        assertEquals(40, saved.height)
        assertEquals(editor.getString(R.string.cm_done), editor.findViewById<TextView>(R.id.done).text.toString())

        // Done again, with no edit mode: the edited file, and the unedited page's cached copy.
        val copy = ImageTransformActivity.getUris(editor)[1] as String
        editor.findViewById<View>(R.id.done).performClick()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(listOf(output, copy), shadowOf(editor).resultIntent.getStringArrayExtra("CROP_FILE_PATH")!!.toList())
    }

    @Test
    fun cropNeedsAPictureOfAtLeast480AndPortraitOf480By640() {
        // Free and square need both sides of 480; a smaller picture is refused with a toast.
        val small = open(picture("small.png", 400, 600))
        small.findViewById<View>(R.id.crop_mode).performClick()
        assertEquals(small.getString(R.string.feedback_crop_can_not_crop), ShadowToast.getTextOfLatestToast())
        assertFalse(small.findViewById<View>(R.id.ratio_free).isSelected)

        // 480x600 takes a square crop but not a portrait (3:4) one.
        val editor = open(picture("wide.png", 480, 600))
        editor.findViewById<View>(R.id.crop_mode).performClick()
        assertTrue(editor.findViewById<View>(R.id.ratio_free).isSelected)
        editor.findViewById<View>(R.id.ratio_portrait).performClick()
        assertFalse(editor.findViewById<View>(R.id.ratio_portrait).isSelected)
        editor.findViewById<View>(R.id.ratio_square).performClick()
        assertTrue(editor.findViewById<View>(R.id.ratio_square).isSelected)
    }

    @Test
    fun missingPicturesCloseTheEditor() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageTransformActivity::class.java)
        val editor = Robolectric.buildActivity(ImageTransformActivity::class.java, intent).setup().get()
        assertTrue(editor.isFinishing)
    }
}
