/*
 * Shows a splash layout and, on first run only, a permission explanation page in a WebView with a
 * button that requests camera, storage and location permissions. onCreate reads the IS_FIRST_RUN
 * preference: if it is true it inflates the permission stub, otherwise it finishes at once. Grant,
 * denial, the inflate-failure path and the not-first-run path all store IS_FIRST_RUN as false and
 * finish with RESULT_OK, so the caller sees the same result either way.
 */
package com.ebay.kr.auction

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.ActivitySplashBinding
import com.ebay.kr.auction.databinding.AppPermissionBinding
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.webkit.SafeWebViewClient
import uiutil.setContentViewWithSystemBarsPadding

@StabilityInferred(parameters = 0)
class PermissionActivity : AuctionBaseActivity() {
    companion object {
        const val PERMISSION_REQ_CODE = 1455
    }
    /**
     * Assigned in onCreate before inflatePermissionStub reads it, so the stub must not be inflated
     * earlier.
     */
    private lateinit var binding: ActivitySplashBinding

    /**
     * Holds the inflated permission binding so either outcome can hide the permission group before
     * finishing.
     */
    class PermissionResultListener(private val activity: PermissionActivity, private val binding: AppPermissionBinding) : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted() {
            binding.appPermissionGroup.visibility = View.GONE
            AuctionApplication.getInstance().clearCache()
            AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /**
         * A denial is handled exactly like a grant: the denied list is ignored and the result is
         * still RESULT_OK.
         */
        override fun onPermissionDenied(deniedPermissions: Array<out String>?) {
            binding.appPermissionGroup.visibility = View.GONE
            AuctionApplication.getInstance().clearCache()
            AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * Removes the WebView from its parent before destroying it, and ignores render-process crashes
     * and out-of-memory kills so the activity keeps running.
     */
    class PermissionWebViewClient : SafeWebViewClient() {
        override fun destroyWebView(webView: WebView) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }

        override fun onRenderProcessGoneByCrash() {
            // ignore
        }

        override fun onRenderProcessGoneByOom() {
            // ignore
        }
    }

    private fun inflatePermissionStub() {
        // A ViewStub can be inflated only once, so this runs from onCreate only.
        val stubBinding = binding.vsPermissionPlaceholder.inflate()
        AppPermissionBinding.bind(stubBinding).apply {
            // Compatibility mode lets the page load some insecure subresources over a secure page.
            appPermissionWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            appPermissionWebview.webViewClient = PermissionWebViewClient()
            appPermissionWebview.loadUrl(AuctionUrlConstants.URL_APP_PERMISSION)
            appPermissionBtn.setOnClickListener {
                val allPermissions = arrayOf(
                    PermissionConstants.PERMISSION_CAMERA,
                    PermissionConstants.PERMISSION_WRITE_EXTERNAL_STORAGE,
                    PermissionConstants.PERMISSION_ACCESS_COARSE_LOCATION,
                    PermissionConstants.PERMISSION_ACCESS_FINE_LOCATION
                )
                // Inside apply, this is the AppPermissionBinding, which the listener needs to hide
                // the group.
                requestPermissions(allPermissions, PermissionResultListener(this@PermissionActivity, this))
            }
            // Title and divider are shown together below API 33 and hidden together from API 33
            // up; on API 32 both are visible.
            appPermissionTitleText.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) View.GONE else View.VISIBLE
            appPermissionDivider.visibility = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater).apply { this@PermissionActivity.setContentViewWithSystemBarsPadding(root) }
        setAnimOut(R.anim.fade_out)

        // From API 31, the alternate image view shows the application icon instead of the default
        // splash image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.ivSplashImage.visibility = View.GONE
            binding.ivSplashImage31.visibility = View.VISIBLE
            binding.ivSplashImage31.setImageDrawable(application.applicationInfo.loadIcon(packageManager))
        }

        // The default of true sends a fresh install with no stored flag down the permission path.
        if (AppPreferences.getPrefs().getBoolean("IS_FIRST_RUN", true)) {
            try {
                inflatePermissionStub()
            } catch (ex: Exception) {
                // If inflating or setting up the WebView throws, the flag is still cleared so the
                // page is not retried on the next launch.
                WebViewErrorHandler.handleWebViewError(this, ex)
                AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
