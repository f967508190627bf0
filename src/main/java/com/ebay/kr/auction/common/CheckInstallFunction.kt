/*
 * Tells the page whether an app package is installed. The input must be a CheckInstallResult whose
 * appName names the package. The answer goes back by loading a javascript: URL that posts a
 * checkInstall message.
 */
package com.ebay.kr.auction.common

import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import com.ebay.kr.auction.common.web.result.CheckInstallResult
import com.ebay.kr.mage.common.extension.isNonEmpty

class CheckInstallFunction(
    private val view: WebView?,
    private val activity: WebBrowserActivity
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        var status = false
        runCatching {
            // runCatching is inline, so these returns leave invoke itself. A wrong input type or a
            // null appName returns false and posts nothing.
            val resultItem = input as? CheckInstallResult ?: return false
            val pkg: String = resultItem.appName ?: return false

            status = if (pkg.isNonEmpty()) {
                val pm = activity.packageManager
                try {
                    // API 레벨에 맞게 선택 (33+면 PackageInfoFlags, 아니면 고전 오버로드)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
                    } else {
                        pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                    }
                    // Reaching here means the lookup found the package. A missing package throws
                    // NameNotFoundException and gives false. runCatching swallows any other
                    // exception and leaves status false.
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
        }

        val ret = String.format(
            "javascript:window.postMessage({method : \"%s\", result : %s}, \"*\")",
            "checkInstall",
            status.toString()
        )
        view?.loadUrl(ret)
        return true
    }
}
