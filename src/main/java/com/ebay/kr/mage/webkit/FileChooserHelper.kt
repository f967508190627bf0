/*
 * Lets a WebView page pick a file for an HTML file input, either from the gallery or document
 * picker or by capturing a new photo or video with a camera app. onShowFileChooser stores the
 * WebView's callback and checks gallery consent; launchFileChooser picks a MIME category and
 * requests permissions; fileChooser builds and starts the picker intents. The host activity must
 * forward its results to onActivityResult, which answers the stored callback with the chosen or
 * captured Uri, or with null. filePathCallback and savedCameraImagePath carry state between the
 * launch and the result.
 */
package com.ebay.kr.mage.webkit

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.formatLong
import com.ebay.kr.mage.common.permission.PermissionActivity
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.utils.R
import permission.PermissionDialogHelper
import java.io.File
import java.io.IOException

class FileChooserHelper(
    private val appName: String
) {
    // String resource id of the gallery access dialog description
    private val galleryDialogDesc = 2131886463
    private val permissionManager = PermissionHelper()
    /**
     * Pending WebView callback; it is answered exactly once, then cleared, so that a later chooser
     * request can be served.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Content Uri handed to the camera app as its output target, used when the result intent
     * carries no data.
     */
    private var savedCameraImagePath: Uri? = null

    interface FileChooserGrantListener {
        fun onGranted()
    }

    /**
     * Document types get no capture intent, so extras stays empty and only the document picker is
     * launched.
     */
    private fun fileChooser(activity: Activity, type: String) {
        var imageCapture: Intent? = null
        when (type) {
            TYPE_IMAGE -> imageCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            TYPE_VIDEO -> imageCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        }

        var extras = arrayOf<Intent>()
        imageCapture?.run {
            val resolveInfos = activity.packageManager.queryIntentActivities(this, 0)
            if (resolveInfos.isNotEmpty()) {
                val list = ArrayList<Intent>()
                // The name is "GMC" plus the formatted current time, with .jpg for images and .mp4
                // for video.
                val fileName = "GMC" + System.currentTimeMillis().formatLong() + if (type == TYPE_IMAGE) ".jpg" else ".mp4"
                val file = File("${activity.filesDir}/DCIM", fileName)
                // An IOException is only logged, and the Uri is still requested for the file path.
                try {
                    if (!file.exists()) {
                        file.parentFile?.mkdir()
                        file.createNewFile()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The authority must match a FileProvider declared as "<package>.fileprovider",
                // and the file must sit under a path that provider exposes, or getUriForFile
                // throws.
                FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)?.also { fileUri ->
                    savedCameraImagePath = fileUri
                    // This must come before the loop, because Intent(this) copies the extras, so
                    // each per-app intent carries EXTRA_OUTPUT.
                    putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    resolveInfos
                        .forEach { resolveInfo ->
                            list.add(
                                Intent(this).apply {
                                    // Each intent is made explicit for one resolved camera
                                    // activity, so the chooser lists every capture app beside the
                                    // picker.
                                    component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                                    setPackage(resolveInfo.activityInfo.packageName)
                                }
                            )
                        }

                    extras = list.toTypedArray()
                }
            }
        }

        val getContentIntent = Intent()
        getContentIntent.type = type
        when (type) {
            TYPE_IMAGE -> {
                // On Android 13 and later, the system photo picker action is used, with the MIME
                // list narrowing what it shows. Video uses the same action.
                getContentIntent.action = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Intent.ACTION_PICK else "android.provider.action.PICK_IMAGES"
                getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(TYPE_JPG, TYPE_GIF, TYPE_PNG))
            }
            TYPE_VIDEO -> {
                getContentIntent.action = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Intent.ACTION_PICK else "android.provider.action.PICK_IMAGES"
                getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(TYPE_MP4, TYPE_MOV))
            }
            else -> {
                getContentIntent.action = Intent.ACTION_GET_CONTENT
                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
                getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(TYPE_DOC, TYPE_DOCX, TYPE_XLS, TYPE_XLSX, TYPE_PDF))
            }
        }

        if (extras.isNotEmpty()) {
            // The camera intents are offered as initial intents alongside the picker inside one
            // chooser.
            val intent = Intent.createChooser(getContentIntent, "파일 선택").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, extras)
            }
            activity.startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
        } else { // 카메라 없을 때
            activity.startActivityForResult(getContentIntent, INPUT_FILE_REQUEST_CODE)
        }
    }

    /**
     * Answering with null tells the WebView the selection was cancelled, and the cleared fields
     * make the next request start fresh.
     */
    private fun sendNullResult() {
        filePathCallback?.onReceiveValue(null)
        uploadMessage?.onReceiveValue(null)
        filePathCallback = null
        uploadMessage = null
    }

    fun launchFileChooser(
        context: Context,
        params: FileChooserParams?,
        permissions: Array<String>
    ) {
        val type = when {
            params?.acceptTypes?.contains(TYPE_VIDEO) == true -> TYPE_VIDEO
            params?.acceptTypes != null -> {
                if (params.acceptTypes.contains(TYPE_DOCUMENT)) TYPE_DOCUMENT else TYPE_IMAGE
            }
            else -> TYPE_IMAGE
        }

        (context.findActivity() as? Activity)?.apply {
            permissionManager.requestPermissions(this, permissions, object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() = fileChooser(this@apply, type)
                override fun onPermissionDenied(deniedPermissions: Array<out String>?) {
                    sendNullResult()
                    PermissionHelper.showPermissionDialog(context, "$appName 앱을", deniedPermissions, null)
                }
            })
        }
    }

    /**
     * Returns false only after a result was delivered to filePathCallback; every other path
     * returns true.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): Boolean {
        // Result from the permission settings screen
        if (requestCode == PermissionActivity.PERMISSION_REQUEST_CODE) {
            permissionManager.handleActivityResult(requestCode, resultCode, intent)
            return true
        }

        // Gallery and document pickers return the Uri as intent data. A camera app that wrote to
        // EXTRA_OUTPUT may return none, so the saved camera Uri is used instead.
        val result: Uri? = if (intent != null && intent.dataString.isNullOrEmpty().not()) {
            intent.dataString?.toUri()
        } else {
            savedCameraImagePath
        }

        if (requestCode == INPUT_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && result != null) {
            // With no pending page callback there is nothing to deliver, and uploadMessage is left
            // untouched.
            if (filePathCallback == null) return true
            uploadMessage?.onReceiveValue(result)
            uploadMessage = null
            filePathCallback?.onReceiveValue(arrayOf(result))
            filePathCallback = null
            return false
        } else {
            filePathCallback?.onReceiveValue(null)
            uploadMessage?.onReceiveValue(null)
            filePathCallback = null
            uploadMessage = null
            return true
        }
    }

    fun onShowFileChooser(
        context: Context,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?,
        callback: FileChooserGrantListener
    ) {
        // An earlier unanswered callback is cancelled first, because the WebView will not open
        // another chooser while one is pending.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        // Up to Android 10, gallery storage permissions are requested together with the camera.
        // Later versions ask only for the camera and gate the gallery on a stored consent flag.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            launchFileChooser(context, params, mutableListOf<String>().apply {
                addAll(PermissionHelper.cameraPermissions)
                addAll(PermissionHelper.galleryPermissions)
            }.toTypedArray())
        } else {
            val cameraPermissions = PermissionHelper.cameraPermissions
            val isGalleryAgreed = AppPreferences.getPrefs().getBoolean("KEY_IS_GALLERY_ACCESS_AGREE", false)
            if (isGalleryAgreed.not()) {
                // Accepting the dialog notifies the listener before launching; declining it or
                // dismissing it cancels the request with null.
                PermissionDialogHelper.showAgreeDialog(
                    context,
                    R.string.gallery_access_dialog_title,
                    galleryDialogDesc,
                    { _: DialogInterface, _: Int ->
                        callback.onGranted()
                        launchFileChooser(context, params, cameraPermissions)
                    },
                    { _: DialogInterface, _: Int -> sendNullResult() },
                    { _: DialogInterface -> sendNullResult() }
                )
            } else {
                launchFileChooser(context, params, cameraPermissions)
            }
        }
    }

    companion object {
        /**
         * Public so that the host activity can recognise results that belong here.
         */
        const val INPUT_FILE_REQUEST_CODE = 5006
        private const val TYPE_IMAGE = "image/*"
        private const val TYPE_VIDEO = "video/*"
        private const val TYPE_DOCUMENT = "application/*"
        private const val TYPE_JPG = "image/jpeg"
        private const val TYPE_GIF = "image/gif"
        private const val TYPE_PNG = "image/png"
        private const val TYPE_MP4 = "video/mp4"
        private const val TYPE_MOV = "video/quicktime"
        private const val TYPE_PDF = "application/pdf"
        private const val TYPE_DOC = "application/msword"
        private const val TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        private const val TYPE_XLS = "application/vnd.ms-excel"
        private const val TYPE_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    }
}
