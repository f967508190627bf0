package com.ebay.kr.picturepicker.editor.util

import android.content.ContentResolver
import android.net.Uri

/**
 * Tells a picture's content-provider address ("content://...") from a plain file path.
 */
object ImageFileUtil {

    fun isContentUri(path: String): Boolean =
        Uri.parse(path).scheme == ContentResolver.SCHEME_CONTENT

    fun isContentUriString(path: String): Boolean =
        path.startsWith(ContentResolver.SCHEME_CONTENT + "://")
}
