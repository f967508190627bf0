/*
 * Reads MediaStore images newest-modified first, one page per call, and remembers where the
 * previous page ended. Each call re-queries every image id, then builds content URIs for rows
 * startingRow until rowsToLoad. It also flags whether each row's MIME type names jpg, jpeg, gif or
 * png. startingRow, rowsToLoad and allLoaded carry the paging state between calls, so calls on one
 * instance must run in order. The SupervisorJob behind the scope is cancelled in onCleared.
 */
package com.ebay.kr.picturepicker.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore.Images
import android.webkit.MimeTypeMap

import androidx.lifecycle.ViewModel

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import app.gallery.GalleryPicture as GalleryImage

class GalleryViewModel : ViewModel(), CoroutineScope {

    /**
     * First cursor row of the next page.
     */
    private var startingRow = 0

    /**
     * Exclusive end row of the next page, never above the image count.
     */
    private var rowsToLoad = 0
    /**
     * Once true, every later call returns an empty list without reading rows.
     */
    private var allLoaded = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job: Job = SupervisorJob()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun fetchGalleryImages(context: Context, rowsToLoad: Int): List<GalleryImage> {
        val query = context.contentResolver.query(
            Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(Images.Media._ID, Images.Media.DATE_MODIFIED),
            null, null, Images.Media.DATE_MODIFIED + " DESC"
        )

        val images = try { if (query != null && !allLoaded) {
            val count = query.count
            val images = ArrayList<GalleryImage>(count)

            // With 100 images and pages of 40, successive calls read rows 0–39, 40–79 and 80–99.
            // The third call starts with rowsToLoad already 100 and sets this flag, so a fourth
            // call returns empty.
            allLoaded = this.rowsToLoad == count

            if (this.rowsToLoad < rowsToLoad) {
                this.rowsToLoad = rowsToLoad
            }

            if (count <= rowsToLoad) {
                this.rowsToLoad = count
            }

            for (i in startingRow until this.rowsToLoad) {
                query.moveToPosition(i)

                val id = query.getString(query.getColumnIndex(Images.Media._ID))
                val file = ContentUris.withAppendedId(Images.Media.EXTERNAL_CONTENT_URI, id.toLong())


                var mimeType: String? = null

                if (ContentResolver.SCHEME_CONTENT == file.scheme) {
                    var contentResolver = context.contentResolver
                    mimeType = contentResolver.getType(file)
                } else {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
                    mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
                }

                val imageTypes = arrayOf("jpg", "jpeg", "gif", "png")

                // Rows with a null MIME type are skipped, so a page can hold fewer than pageSize
                // images. "image/jpeg" contains "jpeg" and is marked available; "image/webp" is
                // not.
                if (mimeType != null) {
                    images.add(
                        GalleryImage(
                            file.toString(),
                            isAvailable = imageTypes.any {
                                mimeType.contains(
                                    it
                                )
                            }
                        )
                    )
                }
            }

            startingRow = this.rowsToLoad // where to start loading from, next time around

            // Advances the window by pageSize, or only to count for a short last page: after rows
            // 40–79 of 100, 20 remain, so rowsToLoad becomes 100.
            if (rowsToLoad <= count && startingRow < count) {
                if (count - startingRow <= rowsToLoad) {
                    this.rowsToLoad = count
                } else {
                    this.rowsToLoad = startingRow + rowsToLoad
                }
            } else {
                this.rowsToLoad = count
            }

            query.close()


            images
        } else {
            emptyList()
        }
        } finally {
            query?.close()
        }

        return images
    }
}
