/*
 * Requests Android runtime permissions from an Activity and reports the outcome to one pending
 * callback. requestPermissions stores the callback and checks each permission. If none is missing
 * it calls onPermissionGranted at once; otherwise it starts PermissionActivity for a result under
 * permissionRequestCode. The host must forward onActivityResult to handleActivityResult, which
 * turns the result code and extras into a granted or denied call and then clears the callback. The
 * companion holds permission sets that depend on the SDK level, plus two alert dialogs that
 * explain or report permissions.
 */
package com.ebay.kr.mage.common.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.common.GeolocationPermissionCallback
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.utils.ResourceIds
import permission.ActionClickListener
import permission.MultiClickListener

class PermissionHelper {

    interface PermissionRequestMarker
    /**
     * Implemented by callers of requestPermissions; at most one of the two methods runs per
     * request, and onPermissionDenied receives the requested names whose grant result was not
     * granted.
     */
    interface PermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied(permissions: Array<out String>?)
    }

    /**
     * Holds the callback of the single pending request; a new requestPermissions call overwrites
     * it, and handleActivityResult clears it after reporting.
     */
    private var permissionCallback: PermissionCallback? = null

    private var permissionRequestCode = PermissionActivity.PERMISSION_REQUEST_CODE

    /**
     * Call this from the host's onActivityResult. It returns early on another code or on no pending
     * callback.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != permissionRequestCode || permissionCallback == null) {
            return
        }

        val intent: Intent? = data

        val requestPermissions = intent?.getStringArrayExtra(PermissionActivity.IE_REQUEST_PERMISSIONS)
        val resultPermissions = intent?.getIntArrayExtra(PermissionActivity.IE_RESULT_PERMISSIONS)

        val callback = permissionCallback
        // Any result code other than GRANTED goes to the denied branch, including the plain cancel
        // code an activity returns when it finishes without setResult.
        when(resultCode) {
            PermissionActivity.PERMISSIONS_RESULT_CODE_GRANTED -> {
                callback?.onPermissionGranted()
            }
            else -> {
                val otherNames: Array<String>
                if (callback != null) {
                    val ret = ArrayList<String>()
                    // Without a data intent the callback still runs, with an empty array.
                    if (requestPermissions == null) {
                        otherNames = ret.toTypedArray()
                    } else {
                        for (i in requestPermissions.indices) {
                            // A missing grant array marks every listed name as denied. Example:
                            // names [CAMERA, READ_EXTERNAL_STORAGE] with grants [0, -1] yield
                            // [READ_EXTERNAL_STORAGE].
                            if (resultPermissions == null || resultPermissions[i] != PackageManager.PERMISSION_GRANTED) {
                                ret.add(requestPermissions[i])
                            }
                        }
                        otherNames = ret.toTypedArray()
                    }
                    callback.onPermissionDenied(otherNames)
                }
            }
        }

        // With the callback cleared, any later result with the same code returns early at the top.
        permissionCallback = null
    }

    fun requestPermissions(activity: Activity, permissions: Array<out String?>?, callback: PermissionCallback?) {
        val currentPermissionRequestCode = permissionRequestCode
        permissionRequestCode = currentPermissionRequestCode

        permissionCallback = callback

        val ret = ArrayList<String?>()

        if (permissions != null) {
            for (permission in permissions) {
                // Null entries and permissions already granted are skipped; only the rest decide
                // whether the activity is launched at all.
                if (permission != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ret.add(permission)
                }
            }
        }

        val deniedPermissions = ret.toTypedArray()

        // A null or empty permissions array also lands here, e.g. galleryPermissions on Android 13
        // and up, so the callback is granted without any prompt.
        if (deniedPermissions.isEmpty()) {
            // 거부된 권한이 없으면 바로 허용 처리
            callback?.onPermissionGranted()
        } else {
            permissions?.let {
                if (it.isNotEmpty()) {
                    // The whole original array is passed on, not just deniedPermissions;
                    // PermissionActivity drops the nulls and checks again which permissions are
                    // still denied.
                    val realPermissions = it.copyOf()
                    val permissionActivity = Intent(activity, PermissionActivity::class.java)
                    permissionActivity.putExtra(PermissionActivity.IE_REQUEST_PERMISSIONS, realPermissions)
                    permissionActivity.putExtra(PermissionActivity.IE_REQUEST_CODE, currentPermissionRequestCode)
                    // The result arrives in the activity's onActivityResult, which must pass it to
                    // handleActivityResult for the callback to fire.
                    ActivityCompat.startActivityForResult(activity, permissionActivity, currentPermissionRequestCode, null)
                }
            }
        }
    }

    companion object {
        @JvmField
        val cameraPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        @JvmField
        val galleryPermissions: Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13 이상에서는 요청할 권한 없음
                arrayOf()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            else -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        private val locationPermissions: Array<String> = when {
            // From Android S coarse location is requested alongside fine location.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            else -> {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        @JvmStatic
        fun showPermissionDialog(context: Context?, title: String?, permissions: Array<out String?>?, geolocationPermissionCallback: GeolocationPermissionCallback?) {
            if (context == null) {
                return
            }
            // Each permission maps to a Korean label: storage read and write share one label, fine
            // and coarse location share another, and unknown names map to null.
            val str = if (permissions != null) {
                val ret = ArrayList<String?>()

                for (permission in permissions) {
                    // Kotlin's nullable String.equals with ignoreCase true returns false for a
                    // null entry against these constants, so a null permission falls through to a
                    // null label.
                    val permName: String? = if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                        || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE, true)) {
                        "저장공간"
                    } else if (permission.equals(Manifest.permission.READ_PHONE_STATE, true)) {
                        "전화"
                    } else if (permission.equals(Manifest.permission.RECORD_AUDIO, true)) {
                        "마이크"
                    } else if (permission.equals(Manifest.permission.CAMERA, true)) {
                        "카메라"
                    } else if (permission.equals(Manifest.permission.GET_ACCOUNTS, true)) {
                        "주소록"
                    } else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION, true)
                        || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION, true)) {
                        "위치"
                    } else {
                        null
                    }

                    ret.add(permName)
                }

                // distinct collapses the shared labels and isNonEmpty drops the nulls; e.g.
                // [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] gives "카메라, 저장공간".
                ret.distinct().filter { it.isNonEmpty() }.joinToString(", ")
            } else {
                StringBuilder().toString()
            }

            // The joined label string fills two placeholders of permission_msg, after the title.
            val message = context.getString(ResourceIds.StringIds.permission_msg, title, str, str)

            SafeAlertDialogBuilder(context).apply {
                setMessage(message)
                // Both buttons receive geolocationPermissionCallback; what each click does is left
                // to ActionClickListener and MultiClickListener.
                setNegativeButton(context.getString(ResourceIds.StringIds.permission_cancel), ActionClickListener(geolocationPermissionCallback, 0))
                setPositiveButton(context.getString(ResourceIds.StringIds.permission_ok), MultiClickListener(0, context, geolocationPermissionCallback))
            }.run {
                show()
            }
        }

        /** Tells that the permissions were denied; its button closes it and runs [onClose]. */
        @JvmStatic
        fun showPermissionDeniedDialog(context: Context?, message: String?, permissions: Array<out String?>?, onClose: (() -> Unit)?) {
            // With a null context nothing is shown and onClose never runs.
            if (context == null) {
                return
            }
            SafeAlertDialogBuilder(context).apply {
                setMessage(message)
                // Back presses and outside taps cannot dismiss the dialog, so onClose is not
                // skipped that way.
                setCancelable(false)
                setPositiveButton(context.getString(ResourceIds.StringIds.permission_ok)) { _, _ -> onClose?.invoke() }
            }.run {
                show()
            }
        }
    }
}
