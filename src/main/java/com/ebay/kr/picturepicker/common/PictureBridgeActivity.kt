/*
 * Bridge activity that turns a RequestType into a launch of either one of the picker screens or a
 * system camera or gallery intent. It then hands that screen's result back to its own caller and
 * finishes. Callers build its intent with createIntent, through the launcher or
 * startActivityForResult helpers; createIntent stores the type plus the extras that type needs.
 * onCreate reads those extras back lazily and forwards them under the same keys. Only RESULT_OK is
 * passed back; any other outcome leaves the activity's default canceled result.
 */
package com.ebay.kr.picturepicker.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import com.ebay.kr.picturepicker.editor.TakePictureActivity
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity

class PictureBridgeActivity : AppCompatActivity() {
    /**
     * The ordinal doubles as the request code, for example REQUEST_PICKER_GALLERY is 2. Reordering
     * the entries therefore changes the codes callers receive.
     */
    enum class RequestType {
        REQUEST_OEM_GALLERY,
        REQUEST_OEM_CAMERA,
        REQUEST_PICKER_GALLERY,
        REQUEST_PICKER_CAMERA,
        REQUEST_PICKER_EDIT,
    }

    companion object {
        const val REQUEST_TYPE = "requestType"

        /**
         * Returns null when context is null, so every helper then does nothing. Only
         * REQUEST_PICKER_EDIT carries a position and a URI list, and only REQUEST_PICKER_GALLERY
         * carries a max count; the other types send just the type.
         */
        fun createIntent(context: Context?, requestType: RequestType, position: Int, uriData: ArrayList<String>?, galleryMaxCount: Int): Intent? =
            context?.let { ctx ->
                Intent(ctx, PictureBridgeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).apply {
                    putExtra(REQUEST_TYPE, requestType)

                    when (requestType) {
                        RequestType.REQUEST_PICKER_EDIT -> {
                            putExtra("POSITION", position)
                            putStringArrayListExtra("URI_DATA", uriData)
                        }

                        RequestType.REQUEST_PICKER_GALLERY -> {
                            putExtra("MAX_COUNT", galleryMaxCount)
                        }

                        else -> Unit
                    }
                }
            }

        /**
         * The result arrives in the launcher's callback. By default this opens the picker camera
         * with no extras.
         */
        fun launchPicturePickerForResult(
            launcher: ActivityResultLauncher<Intent>,
            fragment: Fragment,
            uriData: ArrayList<String>? = null,
            position: Int = 0,
            galleryMaxCount: Int = 0,
            requestType: RequestType = RequestType.REQUEST_PICKER_CAMERA
        ) {
            createIntent(fragment.context, requestType, position, uriData, galleryMaxCount)?.let { launcher.launch(it) }
        }

        fun launchPicturePickerForResult(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            uriData: ArrayList<String>? = null,
            position: Int = 0,
            galleryMaxCount: Int = 0,
            requestType: RequestType = RequestType.REQUEST_PICKER_CAMERA
        ) {
            createIntent(context, requestType, position, uriData, galleryMaxCount)?.let { launcher.launch(it) }
        }

        /**
         * The result returns to the fragment's onActivityResult, with requestType.ordinal as the
         * request code.
         */
        fun openForResult(
            fragment: Fragment,
            uriData: ArrayList<String>? = null,
            position: Int = 0,
            galleryMaxCount: Int = 0,
            requestType: RequestType = RequestType.REQUEST_PICKER_CAMERA
        ) {
            createIntent(fragment.context, requestType, position, uriData, galleryMaxCount)?.let { fragment.startActivityForResult(it, requestType.ordinal) }
        }

        fun openForResult(
            activity: Activity,
            uriData: ArrayList<String>? = null,
            position: Int = 0,
            galleryMaxCount: Int = 0,
            requestType: RequestType = RequestType.REQUEST_PICKER_CAMERA
        ) {
            createIntent(activity, requestType, position, uriData, galleryMaxCount)?.let { activity.startActivityForResult(it, requestType.ordinal) }
        }
    }

    /**
     * Throws if the type extra is missing, so this activity must be started with an intent from
     * createIntent.
     */
    private val type by lazy { intent.getSerializableExtra(REQUEST_TYPE) as RequestType }
    /**
     * Missing extras default to position 0, a null list and a max count of 0.
     */
    private val position by lazy { intent.getIntExtra("POSITION", 0) }
    private val arr by lazy { intent.getStringArrayListExtra("URI_DATA") }
    private val galleryMaxCount by lazy {
        intent.getIntExtra(
            "MAX_COUNT", 0
        )
    }

    /**
     * requestCode is not checked, because this activity launches only one target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK, data)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requestType = type

        // This local intent shadows the activity's own. The lazy extras above still read from the
        // incoming intent.
        val intent = when (requestType) {
            RequestType.REQUEST_PICKER_CAMERA -> Intent(this, TakePictureActivity::class.java)

            RequestType.REQUEST_PICKER_GALLERY -> Intent(this, GalleryRenewalActivity::class.java).apply {
                putExtra("MAX_COUNT", galleryMaxCount)
            }

            RequestType.REQUEST_PICKER_EDIT ->
                Intent(this, ImageTransformActivity::class.java).apply {
                    putExtra("POSITION", position)
                    putStringArrayListExtra("URI_DATA", arr)
                }

            RequestType.REQUEST_OEM_CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            RequestType.REQUEST_OEM_GALLERY -> Intent(Intent.ACTION_PICK).setType(MediaStore.Images.Media.CONTENT_TYPE)
        }

        // Skipped when the activity is recreated, so the target is not launched a second time.
        if (savedInstanceState == null) startActivityForResult(intent, requestType.ordinal)
    }
}
