package com.ebay.kr.auction.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorImageModulatorActivityTest {

    private fun picture(name: String, width: Int, height: Int): String {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun editorIntent(paths: ArrayList<String>, position: Int) =
        // The old editor list opens it so: the pictures' paths and the page tapped.
        Intent(ApplicationProvider.getApplicationContext(), EditorImageModulatorActivity::class.java)
            .putExtra("POSITION", position)
            .putStringArrayListExtra("URI_DATA", paths)

    @Test
    fun rotatedPictureIsSavedToItsCopyAndReturnedWithTheUneditedOriginal() {
        val first = picture("first.png", 40, 20)
        val second = picture("second.png", 30, 30)
        val editor = Robolectric.buildActivity(EditorImageModulatorActivity::class.java,
            editorIntent(arrayListOf(first, second), 0)).setup().get()
        assertEquals("1 / 2", editor.findViewById<TextView>(R.id.apsp_page_indicator_textView).text.toString())

        // Rotate panel, then rotate right: the first page's copy holds the turned picture.
        editor.findViewById<View>(R.id.apsp_rotate_toolbar_item).performClick()
        editor.findViewById<View>(R.id.apsp_rotateToRight_textView).performClick()
        val copy = EditorImageModulatorActivity.getCopiedImagePaths(editor)[0]
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (EditorImageModulatorActivity.hasModified(editor)) break
            Thread.sleep(50)
        }
        val saved = BitmapFactory.decodeFile(copy)
        assertEquals(20, saved.width)
        assertEquals(40, saved.height)

        // Complete: result 21 with the edited copy for page 1 and the original for page 2.
        editor.findViewById<View>(R.id.apsp_rotate_toolbar_item).performClick()
        editor.findViewById<View>(R.id.apsp_confirm_textView).performClick()
        assertTrue(editor.isFinishing)
        assertEquals(21, shadowOf(editor).resultCode)
        assertArrayEquals(arrayOf(copy, second), shadowOf(editor).resultIntent.getStringArrayExtra("CROP_FILE_PATH"))
    }

    @Test
    fun pageOutsideTheListClosesTheEditorAndPendingCropIsResetByBack() {
        val path = picture("only.png", 20, 20)
        val wrong = Robolectric.buildActivity(EditorImageModulatorActivity::class.java,
            editorIntent(arrayListOf(path), 1)).setup().get()
        assertTrue(wrong.isFinishing)

        // A chosen crop turns the label to "modify"; back resets it instead of leaving.
        val editor = Robolectric.buildActivity(EditorImageModulatorActivity::class.java,
            editorIntent(arrayListOf(path), 0)).setup().get()
        editor.findViewById<View>(R.id.apsp_crop_toolbar_item).performClick()
        editor.findViewById<View>(R.id.apsp_crop1vs1_textView).performClick()
        val confirm = editor.findViewById<TextView>(R.id.apsp_confirm_textView)
        assertEquals(editor.getString(R.string.image_editor_modify), confirm.text.toString())
        editor.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals(editor.getString(R.string.image_editor_complete), confirm.text.toString())
        assertTrue(!editor.isFinishing)
    }
}
