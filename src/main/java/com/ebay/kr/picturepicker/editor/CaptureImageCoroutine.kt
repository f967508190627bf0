/*
 * Starts a CameraX capture that writes straight into a fresh edit file and lets CaptureCallback
 * handle the result on the main thread.
 */
package com.ebay.kr.picturepicker.editor

import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.ebay.kr.picturepicker.editor.util.getImageEditFile
import java.io.File

 /**
 * 이미지를 캡처합니다.
 */
 internal suspend fun CaptureImageCoroutine(activity: TakePictureActivity) {
     val photoFile: File? = getImageEditFile(activity)

     // Nothing is captured when no file can be made or imageCapture is null.
     if (photoFile != null) {
         val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

         // ContextCompat을 사용하여 콜백을 메인 스레드에서 실행합니다.
         activity.imageCapture?.takePicture(
             outputFileOptions,
             ContextCompat.getMainExecutor(activity),
             CaptureCallback(activity, photoFile)
         )
     }
 }
