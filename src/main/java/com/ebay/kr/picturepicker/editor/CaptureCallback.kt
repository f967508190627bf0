/*
 * Handles CameraX's outcome for one capture into photoFile: success shows progress, passes the
 * file to imageCaptureTasks, then dismisses dialogs and cleans up; failure deletes the file,
 * cleans up and shows the error.
 */
package com.ebay.kr.picturepicker.editor

import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.ebay.kr.picturepicker.editor.util.ImageCaptureCleaner
import java.io.File

class CaptureCallback(
    private val activity: TakePictureActivity,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // 이미지 저장이 완료되면 파일 처리를 시작합니다.
        activity.showProgressDialog()
        activity.imageCaptureTasks(photoFile)
        activity.dismissDialogs()
        ImageCaptureCleaner.clean()
    }

    override fun onError(e: ImageCaptureException) {
        photoFile.delete()
        activity.dismissDialogs()
        ImageCaptureCleaner.clean()
        // Uses toString when the exception has no message.
        Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }
}
