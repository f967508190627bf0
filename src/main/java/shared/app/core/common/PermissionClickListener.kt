package shared.app.core.common

import android.app.Activity
import android.view.View
import com.ebay.kr.auction.PermissionConstants
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.mage.common.permission.PermissionHelper

/**
 * The permission page's button: asks for the app's permissions; granted or not, the intro is
 * seen (IS_FIRST_RUN off) and the splash closes.
 */
class PermissionClickListener(private val activity: AuctionBaseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val allPermissions = arrayOf(
            PermissionConstants.PERMISSION_CAMERA,
            PermissionConstants.PERMISSION_WRITE_EXTERNAL_STORAGE,
            PermissionConstants.PERMISSION_ACCESS_COARSE_LOCATION,
            PermissionConstants.PERMISSION_ACCESS_FINE_LOCATION
        )
        activity.requestPermissions(allPermissions, object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted() = done()
            override fun onPermissionDenied(permissions: Array<out String>?) = done()
        })
    }

    private fun done() {
        AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
