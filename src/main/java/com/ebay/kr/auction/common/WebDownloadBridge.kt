package com.ebay.kr.auction.common

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.webkit.DownloadCallback

/**
 * 다운로드 콜백
 */
class WebDownloadBridge(private val activity: WebBrowserActivity) : DownloadCallback {
    /**
     * Only the latest toast is kept, so a new message replaces the one still showing.
     */
    private var toast: Toast? = null

    /**
     * 이전 Toast 를 닫고 메시지 노출
     */
    private fun showMessage(msg: String) {
        toast?.cancel()
        toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    /**
     * 다운로드 성공시 메시지 노출
     * @param contentLength 다운로드 컨텐츠
     */
    override fun onDownloadSuccess(contentLength: String?) {
        // toast 메시지 노출
        val msg = activity.getString(R.string.str_snack_exec_download)
        toast?.cancel()
        val newToast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT).also { it.show() }
        toast = newToast
        // result 전달
        contentLength?.let {
            // %S upper-cases the argument, so the page receives the value in capitals.
            activity.trackWebView?.loadUrl("javascript:funDownLoadResult('%S','')".format(it))
        }
    }

    /**
     * 다운로드 실패시 권한 획득 유도 & 결과 전달
     * @param contentLength 다운로드 컨텐츠
     * @param message 결과 메시지
     */
    override fun onDownloadFailure(contentLength: String?, message: String?) {
        // 권한 요청 및 액션 delegate 수행
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 only read access is requested; older versions also ask for write
            // access.
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Permission is requested on every failure, whether or not the result below is passed to
        // the page.
        activity.requestPermissions(permissions, WebDownloadPermissionCallback(this, activity))

        // result 전달
        if (contentLength != null && message != null) {
            // Reported only when both values are non-null; %S upper-cases both.
            activity.trackWebView?.loadUrl("javascript:funDownLoadResult('%S','%S')".format(contentLength, message))
        }
    }

    /**
     * WebBrowserActivity 의 권한 획득 콜백
     * @param delegate 메시지를 노출할 다운로드 콜백
     * @param activity WebBrowserActivity
     */
    class WebDownloadPermissionCallback(
        private val delegate: WebDownloadBridge,
        private val activity: WebBrowserActivity,
    ) : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted() {
            // On grant the user is only asked to start the download again; nothing is retried
            // here.
            delegate.showMessage(activity.getString(R.string.str_restart_download))
        }

        override fun onPermissionDenied(deniedList: Array<out String>?) {
            // Shows the denied permissions in a dialog built from the storage description text.
            PermissionHelper.showPermissionDialog(
                activity,
                "${activity.getString(R.string.permission_storage_description)} 앱을",
                deniedList,
                null
            )
        }
    }
}
