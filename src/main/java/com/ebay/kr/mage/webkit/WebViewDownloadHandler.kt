/*
 * Saves files that a WebView asks to download, whether the request comes from the WebView download
 * callback or from a JavaScript bridge call, and reports the outcome to the optional
 * WebDownloadBridge. onDownloadStart writes data: URLs straight to shared storage through
 * saveDataUrl: a file in public Downloads before Q, or a MediaStore Downloads entry from Q. It
 * hands all other URLs to DownloadManager through enqueueDownload. callAppFileDownload also
 * enqueues with DownloadManager but stores the id in downloadId, which the onDownloadComplete
 * receiver matches to report success or failure once that download ends. The host activity is held
 * weakly, and the DownloadManager is obtained from it lazily on first use.
 */
package com.ebay.kr.mage.webkit

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.documentfile.provider.DocumentFile
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebDownloadBridge
import log.AppLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URLDecoder

/**
 * 웹뷰 다운로드를 처리하는 핸들러
 *
 * @property onWebViewDownloadListener 다운로드 완료 처리 핸들러
 */
class WebViewDownloadHandler(
    private val onWebViewDownloadListener: WebDownloadBridge?, activity: WebBrowserActivity
) : DownloadListener {

    /** 파일명 접두어 */
    private val fileNamePrefix = "AUCTION"
    /**
     * Held weakly so this handler does not keep a finished activity alive; callers return early
     * when it is gone.
     */
    private val activityWeak: WeakReference<Activity> =
        WeakReference<Activity>(activity)
    /**
     * Resolved once on first access; if the activity is already gone at that moment, it stays null
     * and every later enqueue or query is skipped.
     */
    private val downloadManager by lazy { activityWeak.get()?.getSystemService<DownloadManager>() }
    /**
     * Id of the last download started by callAppFileDownload; -1 means none, and downloads from
     * enqueueDownload never set it.
     */
    private var downloadId: Long = -1

    /** 다운로드 완료 receiver */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // Broadcasts for other downloads are ignored because the id must equal the one
            // callAppFileDownload stored.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action && downloadId == referenceId) {
                val cursor = downloadManager?.query(DownloadManager.Query().apply {
                    setFilterById(referenceId)
                })

                // An empty cursor reports nothing; the cursor is closed either way below.
                if (cursor?.moveToFirst() == true) {
                    val downloadStatus =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val downloadFailReason =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    val uriString = cursor.getString(
                        cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    )
                    // The file name is the URL-decoded last path segment of the local URI:
                    // ".../Download/my%20file.pdf" gives "my file.pdf", and a null URI gives an
                    // empty name.
                    val downloadedFileName = URLDecoder.decode(
                        uriString.orEmpty().substringAfterLast('/'), "UTF-8"
                    )

                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        onWebViewDownloadListener?.onDownloadSuccess(downloadedFileName)
                    } else {
                        // Any status other than success is reported as a failure, along with the
                        // reason code.
                        onWebViewDownloadListener?.onDownloadFailure(
                            downloadedFileName, "error code: $downloadFailReason"
                        )
                    }
                }
                cursor?.close()
            }
        }
    }

    /**
     * data URL로된 파일을 저장한다.
     *
     * @param activity 호스트 액티비티
     * @param url 다운로드 url
     */
    fun saveDataUrl(activity: Activity, url: String) {
        // Before Q, writing to public storage needs the runtime permission; without it the call
        // reports failure before doing any work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            onWebViewDownloadListener?.onDownloadFailure()
            return
        }

        // Takes the text between the first slash and the first semicolon:
        // "data:image/png;base64,..." gives "png".
        val extension =
            url.substring(url.indexOf("/") + 1, url.indexOf(";")) // data:image/png;base64
        val fileName = "${fileNamePrefix}_${System.currentTimeMillis()}.${extension}"
        // Everything after the first comma is the Base64 payload.
        val base64EncodedImg = url.substring((url.indexOf(",") + 1))
        val decodedImg = Base64.decode(base64EncodedImg, Base64.DEFAULT)

        val insertedUri: Uri?

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Q the file is written directly into public Downloads, and the folder is
            // created if needed.
            val directory: File = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            val file = File(directory, fileName)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            if (!file.exists()) {
                file.createNewFile()
            }

            file.outputStream().use {
                it.write(decodedImg)
            }

            val filePath = file.toString()
            // The scan lets media apps see the new file; success then reports its absolute path.
            MediaScannerConnection.scanFile(activity, arrayOf(filePath), null, null)

            onWebViewDownloadListener?.onDownloadSuccess(filePath)
        } else {
            val resolver = activity.contentResolver
            // From Q the file is added through MediaStore Downloads instead of a direct file path.
            val contentValues =
                ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

                    // MimeTypeMap.getSingleton() 의 경우 일부 파일 유형에서 정상적으로 mimeType을 가져오지 못하는 경우가 있음 Ex) raw, gif
                    val mimeType = Uri.parse(url).run {
                        // The match is a substring test on the extension: "jpeg" gives
                        // "image/jpeg", while "pdf" falls back to "application/octet-stream".
                        if (arrayOf("png", "jpeg", "jpg", "bmp", "raw", "tif", "tiff", "gif").filter {
                                extension.contains(it)
                            }.isNotEmpty()) {
                            "${"image"}/${extension}"
                        } else {
                            "application/octet-stream"
                        }
                    }

                    // A type that DocumentFile reports for the data URL takes precedence; the
                    // extension-based guess is only the fallback.
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        DocumentFile.fromSingleUri(activity, Uri.parse(url))?.type ?: mimeType
                    )
                }

            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            if (uri != null) {
                // Any exception while writing turns into a null insertedUri, which sends the code
                // to the cleanup branch.
                insertedUri = runCatching {
                    resolver.openFileDescriptor(uri, "w")?.use {
                        BufferedOutputStream(FileOutputStream(it.fileDescriptor)).apply {
                            write(decodedImg)
                            close()
                        }
                    }
                    return@runCatching uri
                }.getOrNull() // failure returns null
            } else {
                insertedUri = null
            }

            if (insertedUri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    // Clearing the pending flag makes the entry visible to other apps.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(insertedUri, contentValues, null, null)
                }
                // Reports the content URI path, not a file-system path.
                onWebViewDownloadListener?.onDownloadSuccess(insertedUri.path.orEmpty())
            } else {
                if (uri != null) {
                    // Removes the inserted row so that a failed write leaves no empty entry
                    // behind.
                    resolver.delete(uri, null, null)
                }
                onWebViewDownloadListener?.onDownloadFailure()
            }
        }
    }

    /**
     * 다운로드하는 대상을 다운로드 매니저에 등록한다.
     *
     * @param mimetype 파일의 mimetype
     */
    fun enqueueDownload(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?
    ) {
        if (url.isNullOrBlank()) {
            return
        }

        // The name is guessed from Content-Disposition, the URL or the mime type, and is used both
        // as the title and as the saved file name.
        val fileName: String = URLUtil.guessFileName(url, contentDisposition, mimetype)

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimetype)
            // Sends the WebView's cookies for this URL, so the download is requested within the
            // same session.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading $fileName...")
            setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
        }

        // The returned id is not kept, so onDownloadComplete never reports downloads started here.
        downloadManager?.enqueue(request)
    }

    /**
     * 다운로드 complete receiver를 반환한다.
     *
     * @return 다운로드 완료 receiver
     */
    fun getOnDownloadComplete() = onDownloadComplete

    /**
     * Both paths are resolved canonically so that "../" segments cannot escape: "../x.txt"
     * resolves outside Downloads and returns false. The separator suffix excludes the folder
     * itself and any sibling sharing its prefix, and any exception counts as outside.
     */
    private fun isInsideDownloadsDirectory(fileName: String): Boolean = runCatching {
        val base = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).canonicalFile
        val target = File(base, fileName).canonicalFile
        target.path.startsWith(base.path + File.separator)
    }.getOrDefault(false)

    /**
     * Called from page JavaScript on a WebView bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun callAppFileDownload(strUrlPath: String, strUrlName: String) {
        // Below Q, a missing activity ends the call silently and a missing permission reports
        // failure; from Q neither is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val activity = activityWeak.get() ?: return

            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                onWebViewDownloadListener?.onDownloadFailure()
                return
            }
        }
        // Only URLs starting with "http" are downloaded; anything else is ignored with no
        // callback.
        if (strUrlPath.startsWith("http")) {
            // The name part is URL-decoded and the extension is kept as is: "my%20file.pdf" gives
            // "my file" and "pdf". With no dot both parts are the whole string, so "report"
            // becomes "report.report".
            val name = URLDecoder.decode(strUrlName.substringBeforeLast('.'), "UTF-8")
            val ext = strUrlName.substringAfterLast('.')
            // Rejects names that would resolve outside public Downloads, such as names containing
            // "../".
            if (!isInsideDownloadsDirectory("$name.$ext")) {
                onWebViewDownloadListener?.onDownloadFailure()
                return
            }
            val mime = MimeTypeMap
                .getSingleton()

            val request = DownloadManager.Request(Uri.parse(strUrlPath))
                .apply {
                    // The mime type comes from the extension alone and is null for unknown
                    // extensions.
                    setMimeType(mime.getMimeTypeFromExtension(ext))
                    addRequestHeader("cookie", CookieManager.getInstance().getCookie(strUrlPath))
                    setDescription("Downloading $name.$ext")
                    setTitle("$name.$ext")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "$name.$ext"
                    )
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                }
            // Stored so that onDownloadComplete can match the finished download; it is -1 when no
            // DownloadManager is available.
            downloadId = downloadManager?.enqueue(request) ?: -1
        }
    }

    /**
     * 다운로드 시작을 감시한다.
     *
     * @param url 다운로드 URL
     * @param mimetype 파일의 mimetype
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Returns quietly when the activity is gone or finishing, or when the URL is blank.
        val activity = activityWeak.get() ?: return
        if (activity.isFinishing) return

        if (url.isNullOrBlank()) {
            return
        }

        try {
            // data: URLs carry the file inline and are decoded locally; other URLs go to
            // DownloadManager.
            if (url.startsWith("data:")) {
                saveDataUrl(activity, url)
            } else {
                enqueueDownload(url, userAgent, contentDisposition, mimetype)
            }
        } catch (e: Exception) {
            // Any exception, such as one from a data URL without the expected slash, semicolon or
            // comma, is logged and reported as a generic failure.
            AppLogger.logError(e)
            onWebViewDownloadListener?.onDownloadFailure()
        }
    }
}
