/*
 * Resizes each input path and stores the result in copyImagePathList at the same index, then
 * appends one TransformImageItem per copyImagePathList entry to imageList.
 */
package com.ebay.kr.picturepicker.editor

import com.ebay.kr.picturepicker.editor.util.resizeImagePath
import crop.TransformImageItem

/**
 * (Background) 전달받은 URI들에 대해 크기를 조정하고 imageList에 구성합니다.
 */
internal suspend fun ResolveImageUris(
    activity: ImageTransformActivity,
    params: Array<String>
) {
    val tempPathList = mutableListOf<String>()
    for (i in params.indices) {
        val path = resizeImagePath(activity, params[i])
        tempPathList.add(path)
        // Assumes copyImagePathList already has a slot for every index of params.
        activity.copyImagePathList[i] = path
    }

    for (path in activity.copyImagePathList) {
        activity.imageList.add(
            TransformImageItem(path, 2, 1, 1, true)
        )
    }
}
