package com.ebay.kr.auction.premiumfeedback.editor

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The device's picture index: the rows a test inserts, newest last. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA)).apply {
                rows.reversed().forEachIndexed { i, path -> addRow(arrayOf<Any>(i, path)) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            rows.add(values!!.getAsString(MediaStore.Images.ImageColumns.DATA))
            return uri
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        companion object { val rows = ArrayList<String>() }
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun picture(folder: String, name: String): String {
        val file = File(File(context.filesDir, folder).apply { mkdirs() }, name)
        file.writeBytes(byteArrayOf(1))
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.ImageColumns.DATA, file.absolutePath) })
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

    private lateinit var paths: List<String>

    @Before
    fun insertPictures() {
        Media.rows.clear()
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Newest first: c, b, a of "trip", then "work"'s w; mini_ thumbnails are left out.
        paths = listOf(picture("work", "w.jpg"), picture("trip", "a.jpg"), picture("trip", "b.jpg"), picture("trip", "c.jpg"))
        picture("trip", "mini_c.jpg")
    }

    private fun open(maxCount: Int = 10): GalleryActivity {
        val intent = Intent(context, GalleryActivity::class.java).putExtra("MAX_COUNT", maxCount)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        until { grid(gallery).adapter.count == 5 }
        return gallery
    }

    private fun grid(gallery: GalleryActivity) = gallery.findViewById<GridView>(R.id.gallery_gridview)

    private fun tap(gallery: GalleryActivity, vararg positions: Int) = positions.forEach { grid(gallery).performItemClick(null, it, it.toLong()) }

    private fun count(gallery: GalleryActivity) = gallery.findViewById<TextView>(R.id.gallery_selected_count).text.toString()

    @Test
    fun chosenPicturesOpenTheEditorInTheOrderTapped() {
        val gallery = open()
        // Position 0 is the header; the pictures follow newest first.
        tap(gallery, 3, 1)
        assertEquals("2", count(gallery))
        gallery.findViewById<View>(R.id.gallery_done).performClick()

        val started = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(ImageTransformActivity::class.java.name, started.intent.component!!.className)
        assertEquals(21, started.requestCode)
        assertEquals(22, started.intent.getIntExtra("REQUEST_FROM", 0))
        assertEquals(listOf(paths[1], paths[3]), started.intent.getStringArrayListExtra("URI_DATA"))
    }

    @Test
    fun unchoosingRenumbersTheLaterPicturesAndTheLimitStopsOnlyNewChoices() {
        val gallery = open(maxCount = 2)
        tap(gallery, 2, 4, 1)
        // The third choice is past the limit of 2.
        assertEquals("2", count(gallery))
        // At the limit a chosen picture can still be unchosen; the one after it becomes first.
        tap(gallery, 2, 3)
        assertEquals("2", count(gallery))
        gallery.findViewById<View>(R.id.gallery_done).performClick()
        assertEquals(listOf(paths[0], paths[1]), shadowOf(gallery).nextStartedActivityForResult.intent.getStringArrayListExtra("URI_DATA"))
    }

    @Test
    fun aFolderChosenInThePopupShowsOnlyItsPictures() {
        val gallery = open()
        gallery.findViewById<View>(R.id.gallery_folder_name).performClick()
        val folders = shadowOf(context as android.app.Application).latestPopupWindow.contentView as ListView
        // All photos first (its count the folders' files), then the folders by name.
        assertEquals(3, folders.adapter.count)
        folders.performItemClick(null, 1, 1)
        until { grid(gallery).adapter.count == 4 }
        assertEquals("trip", gallery.findViewById<TextView>(R.id.gallery_folder_name).text.toString())
        tap(gallery, 1)
        gallery.findViewById<View>(R.id.gallery_done).performClick()
        assertEquals(listOf(paths[3]), shadowOf(gallery).nextStartedActivityForResult.intent.getStringArrayListExtra("URI_DATA"))
    }

    @Test
    fun anotherFolderStartsTheCountAgain() {
        val gallery = open(maxCount = 2)
        tap(gallery, 1, 2)
        gallery.findViewById<View>(R.id.gallery_folder_name).performClick()
        (shadowOf(context as android.app.Application).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1)
        until { grid(gallery).adapter.count == 4 }
        // The choices of the folder left are gone, so a new one is under the limit.
        tap(gallery, 1)
        assertEquals("1", count(gallery))
    }

    @Test
    fun theEditorsResultGoesBackToTheGallerysCaller() {
        val gallery = open()
        tap(gallery, 1)
        gallery.findViewById<View>(R.id.gallery_done).performClick()
        val started = shadowOf(gallery).nextStartedActivityForResult
        shadowOf(gallery).receiveResult(started.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("CROP_FILE_PATH", arrayOf("/edited.jpg")))
        assertEquals(true, gallery.isFinishing)
        assertEquals(listOf("/edited.jpg"), shadowOf(gallery).resultIntent.getStringArrayExtra("CROP_FILE_PATH")!!.toList())
    }
}
