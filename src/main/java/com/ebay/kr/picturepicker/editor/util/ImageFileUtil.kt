package com.ebay.kr.picturepicker.editor.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Paths the picker passes around are either file paths or uri strings (content:// from the
 * gallery, file:// from the camera).
 */
object ImageFileUtil {

    /** True for a path that carries a uri scheme rather than a plain file path. */
    @JvmStatic
    fun isUri(path: String?): Boolean = !path.isNullOrEmpty() && Uri.parse(path).scheme != null

    @JvmStatic
    fun isContentUri(path: String?): Boolean = isContentUriString(path)

    @JvmStatic
    fun isContentUriString(path: String?): Boolean =
        path?.startsWith(ContentResolver.SCHEME_CONTENT + "://") == true

    /** Decodes a file path or uri string with the given options; null when it cannot be read. */
    @JvmStatic
    fun loadBitmap(context: Context, path: String, options: BitmapFactory.Options): Bitmap? =
        try {
            if (isUri(path)) {
                context.contentResolver.openInputStream(Uri.parse(path))?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        } catch (ignored: Throwable) {
            null
        }
}

/**
 * A new file (not yet created) for an edited picture, in the app's dcim folder.
 */
internal suspend fun getImageEditFile(context: Context): File? = createImageFile(context)
