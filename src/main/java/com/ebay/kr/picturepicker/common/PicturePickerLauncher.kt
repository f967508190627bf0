package com.ebay.kr.picturepicker.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

/**
 * Manage StartActivityForResult and PickVisualMedia for PicturePicker
 */
class PicturePickerLauncher(context: FragmentActivity) {

    private val context: Context = context
    private var launcherPhotoPickers: Map<Int, ActivityResultLauncher<PickVisualMediaRequest>>? =
        null

    private var launcherPickerEdit: ActivityResultLauncher<Intent>? = null

    /**
     * request file selection to the [context] [FragmentActivity]
     * which triggers PhotoPicker and Gallery
     *
     * @param count number of files to be selected up to
     * @param request visual media to load and select if [Build.VERSION.SDK_INT] >= 33
     */
    fun launchPhotoPicker(count: Int, request: PickVisualMediaRequest) {
        // Below API 33 the gallery opens through PictureBridgeActivity, and its result goes
        // straight to the registered callback. From API 33 the photo picker is used instead, and
        // its result goes to launchEditPicker first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            launcherPickerEdit?.let { launcher ->
                val intent = PictureBridgeActivity.createIntent(
                    context,
                    PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY,
                    0,
                    null,
                    count
                )
                // createIntent may return null; then nothing is launched.
                intent?.let { launcher.launch(it) }
            }
        } else {
            // Nothing launches if registerLaunchers was not called or if count is not a registered
            // key (below 1 or above maxCount).
            launcherPhotoPickers?.get(count)?.launch(request)
        }
    }

    /**
     * Registration must happen before the fragment is started, or AndroidX throws. Each call
     * replaces every launcher held here.
     */
    fun registerLaunchers(
        fragment: Fragment,
        maxCount: Int,
        function: (ActivityResult) -> Unit
    ) {

        // key 1 picks a single item, keys 2..maxCount pick up to that many items
        launcherPhotoPickers = mutableMapOf<Int, ActivityResultLauncher<PickVisualMediaRequest>>(
            1 to fragment.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri -> launchEditPicker(listOf(uri)) }
        ).apply {
            (2..maxCount).map {
                // PickMultipleVisualMedia rejects a limit below 2, so key 1 uses PickVisualMedia.
                // If maxCount is below 2, this range is empty.
                put(
                    it,
                    fragment.registerForActivityResult(
                        ActivityResultContracts.PickMultipleVisualMedia(it)
                    ) { uris -> launchEditPicker(uris) }
                )
            }
        }
        // This single launcher serves the pre-33 gallery path and the edit step, so the callback
        // receives both kinds of result.
        launcherPickerEdit =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                function
            )
    }

    /**
     * request editing of the selected pictures through [PictureBridgeActivity]
     *
     * @param unEditedList list of Uri to be cropper-applied
     */
    fun launchEditPicker(unEditedList: List<Uri?>) {
        // A cancelled picker yields a null Uri or an empty list. Both end here without launching
        // the editor.
        val strUnEditedList = unEditedList.filterNotNull().map { it.toString() }
        if (strUnEditedList.isEmpty()) {
            return
        }
        launcherPickerEdit?.let {
            // launchPicturePickerForResult is declared in the bridge's companion
            PictureBridgeActivity.launchPicturePickerForResult(
                it,
                context,
                ArrayList(strUnEditedList),
                requestType = PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT
            )
        }
    }
}
