package com.ebay.kr.auction.editor

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import common.GalleryItem
import o.DraggableItem
import o.ImageItem2
import o.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun picture(name: String, width: Int, height: Int): String {
        val file = File(context.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun until(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun items(editor: EditorActivity) = EditorActivity.getItems(editor).map { it as DraggableItem }

    private fun images(editor: EditorActivity) = items(editor).filterIsInstance<ImageItem2>()

    // An empty list in; two pictures picked in the old gallery through the photo button.
    private fun editorWithTwoPictures(): EditorActivity {
        val intent = Intent(context, EditorActivity::class.java).putParcelableArrayListExtra("SENT_LIST_DATA", arrayListOf<DraggableItem>())
        val editor = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
        editor.findViewById<View>(R.id.image).performClick()
        val gallery = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditorGalleryActivity::class.java.name, gallery.intent.component!!.className)
        assertEquals(22, gallery.requestCode)
        assertFalse(gallery.intent.getBooleanExtra("SINGLE_CHOICE_MODE", true))

        val picked = arrayListOf(GalleryItem().apply { path = picture("a.png", 40, 20) }, GalleryItem().apply { path = picture("b.png", 30, 30) })
        shadowOf(editor).receiveResult(gallery.intent, 22, Intent().putParcelableArrayListExtra("GALLERY_RESULT", picked))
        until { images(editor).size == 2 && !EditorActivity.getProgressDialog(editor).isShowing }
        return editor
    }

    @Test
    fun pickedPicturesAreListedBetweenTextsAndReturnedInOrder() {
        val editor = editorWithTwoPictures()
        // The hint row, then each picture followed by a text to write.
        val rows = items(editor)
        assertEquals(5, rows.size)
        assertEquals(1, (rows[0] as TextItem).hintFlag)
        assertTrue(rows[1] is ImageItem2 && rows[2] is TextItem && rows[3] is ImageItem2 && rows[4] is TextItem)
        val (first, second) = images(editor)
        assertEquals(listOf(1, 2), listOf(first.number, second.number))
        // The pictures are working copies, with their sizes read.
        assertNotEquals(File(context.cacheDir, "a.png").absolutePath, first.path)
        assertEquals(40, first.imageInfo.x)
        assertEquals(20, first.imageInfo.y)

        editor.findViewById<View>(R.id.right).performClick()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val returned = shadowOf(editor).resultIntent.getParcelableArrayListExtra<DraggableItem>("SENT_LIST_DATA")!!
        assertEquals(listOf(first.path, second.path), returned.map { (it as ImageItem2).path })
    }

    @Test
    fun aRemovedPictureRenumbersTheRestAndAnEditedOneComesBackInPlace() {
        val editor = editorWithTwoPictures()
        val (first, second) = images(editor)
        // Tap the first picture, then "remove" among its actions.
        EditorActivity.getDragList(editor).performItemClick(null, items(editor).indexOf(first), 0)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(listOf(second), images(editor))
        assertEquals(1, second.number)
        assertEquals(3, items(editor).size)

        // Its first action opens the image editor on it; the edited file takes its place.
        EditorActivity.getDragList(editor).performItemClick(null, items(editor).indexOf(second), 0)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val imageEditor = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditorImageModulatorActivity::class.java.name, imageEditor.intent.component!!.className)
        assertEquals(0, imageEditor.intent.getIntExtra("POSITION", -1))
        assertEquals(listOf(second.path), imageEditor.intent.getStringArrayListExtra("URI_DATA"))
        val edited = picture("edited.png", 10, 30)
        shadowOf(editor).receiveResult(imageEditor.intent, 21, Intent().putExtra("CROP_FILE_PATH", arrayOf(edited)))
        until { second.path == edited }
        assertEquals(edited, second.path)
        assertEquals(10, second.imageInfo.x)
    }

    @Test
    fun leavingAsksFirstOnlyWhenThereIsContent() {
        val empty = Robolectric.buildActivity(EditorActivity::class.java,
            Intent(context, EditorActivity::class.java).putParcelableArrayListExtra("SENT_LIST_DATA", arrayListOf<DraggableItem>())).setup().get()
        empty.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(empty.isFinishing)

        val editor = editorWithTwoPictures()
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(editor.isFinishing)
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(editor.isFinishing)
    }
}
