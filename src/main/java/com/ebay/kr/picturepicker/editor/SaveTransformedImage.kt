/*
 * Scales the edited bitmap down if needed, saves it to a new edit file and, on success, repoints
 * copyImagePathList and the current imageList item to the new path.
 */
package com.ebay.kr.picturepicker.editor

import android.graphics.Bitmap
import com.ebay.kr.picturepicker.editor.util.getImageEditFile
import com.ebay.kr.picturepicker.editor.util.saveBitmapToFile
import com.ebay.kr.picturepicker.editor.util.scaleDownIfNecessaryBitmap
import crop.TransformImageItem

/**
 * (Background) 변환된 이미지를 파일로 저장합니다.
 */
internal suspend fun SaveTransformedImage(
    bitmap: Bitmap,
    activity: ImageTransformActivity
): String {
    val resizedBitmap = scaleDownIfNecessaryBitmap(bitmap)
    // An empty string means no file or a failed save; TransformImageCoroutine checks for it.
    val file = getImageEditFile(activity) ?: return ""
    val path = saveBitmapToFile(resizedBitmap, file) ?: ""

    if (path.isNotEmpty()) {
        activity.copyImagePathList[activity.currentImagePosition] = path
        (activity.imageList[activity.currentImagePosition] as TransformImageItem).path = path
    }

    return path
}
