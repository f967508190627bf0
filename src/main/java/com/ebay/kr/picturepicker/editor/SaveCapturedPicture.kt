/*
 * Converts a captured image file into the editor's input: crops and rotates it, mirrors
 * front-camera shots, saves it, deletes the source, then opens ImageTransformActivity with the
 * resulting URI list and clears isCameraProcessing.
 */
package com.ebay.kr.picturepicker.editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.CameraSelector
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.editor.util.ImageFileUtil
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * (Background) 촬영된 이미지 파일을 로드하고 회전/자르기 처리 후 파일로 저장합니다.
 */
internal suspend fun SaveCapturedPicture(
    file: File,
    activity: TakePictureActivity
) {
    // Holds at most one URI; if processing fails it stays empty and the editor is still opened.
    val resultList = mutableListOf<String>()
    val data = file.readBytes()
    
    try {
        var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        
        // 회전 매트릭스 설정
        val matrix = when {
            // Portrait bitmaps are kept as decoded; landscape ones are rotated 90° for the back
            // lens and 270° otherwise.
            bitmap.width < bitmap.height -> null
            activity.lensFacing == CameraSelector.LENS_FACING_BACK -> Matrix().apply { setRotate(90f) }
            else -> Matrix().apply { setRotate(270f) }
        }

        // 이미지 자르기 계산
        val x: Int
        val widthValue: Int

        // Crop width comes from height: for ratio 34, 4000x3000 gives width 4000 and x 0;
        // otherwise 4000x3000 gives width 3000 and x 500, a centred square.
        if (activity.pictureAspectRatio == 34) {
            widthValue = bitmap.height * 4 / 3
            x = max(0, (bitmap.width - widthValue) / 2)
        } else {
            widthValue = bitmap.height
            x = max(0, (bitmap.width - widthValue) / 2)
        }

        // min keeps the crop inside the source; the matrix then rotates the cropped region.
        bitmap = Bitmap.createBitmap(
            bitmap, x, 0,
            min(widthValue, bitmap.width),
            bitmap.height,
            matrix, true
        )

        // 전면 카메라인 경우 좌우 반전
        if (activity.lensFacing == CameraSelector.LENS_FACING_FRONT) {
            val reverseMatrix = Matrix()
            reverseMatrix.setScale(-1f, 1f)
            bitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.width,
                bitmap.height,
                reverseMatrix, true
            )
        }

        ImageFileUtil.saveBitmapToUri(activity, bitmap)?.let {
            resultList.add(it.toString())
        }
        
        // The source file is removed only when everything above succeeded.
        file.delete()
    } catch (t: Throwable) {
        // 예외 처리 (비어 있음)
    }

    try {
        val intent = Intent(activity, ImageTransformActivity::class.java)
        intent.putStringArrayListExtra("URI_DATA", ArrayList(resultList))
        activity.startActivityForResult(
            intent,
            PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal
        )
    } catch (t: Throwable) {
        // 예외 처리 (비어 있음)
    }

    activity.isCameraProcessing = false
}
