/*
 * Shows a dimmed, centered activity that asks the system for runtime permissions and hands the
 * outcome back to whoever started it for a result. It expects a request code and either a
 * permission array or a permission map in its intent. onCreate reads them, asks PermissionChecker
 * which are denied, and then either finishes at once as granted or starts the system request.
 * onRequestPermissionsResult puts the answered permissions and grant results into a result intent
 * and finishes. requestPermissionCode is set in onCreate, and the callback uses it to ignore
 * answers to other requests.
 */
package com.ebay.kr.mage.common.permission

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.ebay.kr.mage.common.PermissionChecker
import java.util.HashMap

class PermissionActivity : AppCompatActivity() {

    /**
     * 사용자가 요청한 현재 권한들. IE_REQUEST_PERMISSIONS or IE_REQUEST_PERMISSIONS_MAP
     */
    private lateinit var requestPermission: Array<String>

    /**
     * Stays 0 until onCreate reads IE_REQUEST_CODE, and is compared against the code the system
     * returns in onRequestPermissionsResult.
     */
    private var requestPermissionCode = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Android O 미만에서만 세로 방향으로 고정
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        if (intent == null ||
            !intent.hasExtra(IE_REQUEST_CODE) ||
            !(intent.hasExtra(IE_REQUEST_PERMISSIONS) || intent.hasExtra(IE_REQUEST_PERMISSIONS_MAP))
        ) {
            // A launch without a request code, or with neither permission extra, fails here before
            // any field is read.
            throw RuntimeException("This Activity needs to be launched using the static startActivityForResult() method.")
        }

        requestPermissionCode = intent.extras?.getInt(IE_REQUEST_CODE) ?: 0

        if (intent.hasExtra(IE_REQUEST_PERMISSIONS)) {
            // When both extras are present the array wins, and null entries are dropped so the
            // spread into getDeniedPermissions only sees real names.
            requestPermission = intent.getStringArrayExtra(IE_REQUEST_PERMISSIONS)!!.filterNotNull().toTypedArray()
        } else if (intent.hasExtra(IE_REQUEST_PERMISSIONS_MAP)) {
            val requestPermissionsHashMap = intent.getSerializableExtra(
                IE_REQUEST_PERMISSIONS_MAP
            ) as HashMap<String, String?>?

            requestPermission = if (requestPermissionsHashMap?.keys?.isNotEmpty() == true) {
                // Only the map's keys become permission names; its values are ignored.
                requestPermissionsHashMap.keys.filterNotNull().map { it.toString() }.toTypedArray()
            } else {
                throw RuntimeException("Request PermissionsMap is empty.")
            }
        }

        // 배경을 어둡게 하고 가운데에 표시
        val window = window
        val windowLayoutParams = WindowManager.LayoutParams()
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        windowLayoutParams.dimAmount = 0.8f
        windowLayoutParams.gravity = Gravity.CENTER

        window.attributes = windowLayoutParams

        val currentRequestPermissionCode = requestPermissionCode
        val deniedPermissions = PermissionChecker.getDeniedPermissions(applicationContext, *requestPermission)

        // With nothing denied no system prompt is shown, and the caller gets the granted code
        // without a data intent.
        if (deniedPermissions.isEmpty()) {
            setResult(PERMISSIONS_RESULT_CODE_GRANTED)
            finish()
        } else {
            ActivityCompat.requestPermissions(this, deniedPermissions, currentRequestPermissionCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestPermissionCode != requestCode) return

        val resultIntent = android.content.Intent()
        // These are only the permissions passed to requestPermissions in onCreate, the denied
        // subset, not everything originally requested.
        resultIntent.putExtra(IE_REQUEST_PERMISSIONS, permissions)
        resultIntent.putExtra(IE_RESULT_PERMISSIONS, grantResults)

        // An empty grant array counts as denied, and so does any single entry that is not granted;
        // e.g. grants [0, -1] give PERMISSIONS_RESULT_CODE_DENIED.
        val result = if (grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            PERMISSIONS_RESULT_CODE_GRANTED
        } else {
            PERMISSIONS_RESULT_CODE_DENIED
        }

        setResult(result, resultIntent)
        finish()
    }

    companion object {
        /**
         * These codes differ from Activity.RESULT_OK and RESULT_CANCELED, so a caller can tell
         * them from a plain cancel.
         */
        const val PERMISSIONS_RESULT_CODE_GRANTED = 27301
        const val PERMISSIONS_RESULT_CODE_DENIED = 27302
        const val PERMISSION_REQUEST_CODE = 17300
        const val IE_REQUEST_CODE = "IE_REQUEST_CODE"
        const val IE_REQUEST_PERMISSIONS = "IE_REQUEST_PERMISSIONS"
        const val IE_RESULT_PERMISSIONS = "IE_RESULT_PERMISSIONS"
        const val IE_REQUEST_PERMISSIONS_MAP = "IE_REQUEST_PERMISSIONS_MAP"
    }
}
