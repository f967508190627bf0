/*
 * Base activity that requests the permissions a subclass lists in getRequiredPermissions and calls
 * onPermissionsGranted once all of them are held. That call happens either straight from onCreate
 * or after the system permission request returns. If something is still denied, it shows a dialog
 * when some denied permission no longer offers a rationale; otherwise it shows a toast and
 * finishes. It also owns lazily built permission and progress dialogs, which are dismissed on
 * destroy. After every setContentView call, on API 35 and later, it pads the content view by the
 * system-bar insets.
 */
package com.ebay.kr.picturepicker.common

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.ebay.kr.picturepicker.PickerResources

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Request code matched in onRequestPermissionsResult, so results for other requests are
     * ignored.
     */
    private val permissionRequestCode = 10

    /**
     * Built on first use. Both buttons use PermissionDialogListener and are told apart by the
     * second argument: defaultZero for the positive button and defaultZero + 1 for the negative
     * one. Cancelling by touching outside or pressing back is disabled, so the user must pick a
     * button.
     */
    private val permissionDlg: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setMessage(getString(PickerResources.string.permission_required))
            .setPositiveButton(
                getString(PickerResources.string.alert_dialog_permission_ok),
                PermissionDialogListener(this, defaultZero)
            )
            .setNegativeButton(
                getString(PickerResources.string.alert_dialog_end),
                PermissionDialogListener(this, defaultZero + 1)
            )
            .setCancelable(false)
            .create()
    }

    private val progressDlg: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setView(ProgressBar(this)).setCancelable(false).create()
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. With the transparent background,
     * only the spinner shows across the window.
     */
    fun showProgressDialog() = progressDlg.apply {
        window?.setLayout(-1, -2)
        window?.setBackgroundDrawableResource(PickerResources.color.transparent)
    }.show()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When everything is already granted, onPermissionsGranted runs inside super.onCreate.
        // That is before any code a subclass places after its super call, such as setContentView.
        if (hasAllPermissions()) {
            onPermissionsGranted()
        } else {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(), permissionRequestCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing creates both lazy dialogs even if they were never shown.
        dismissDialogs()
    }

    abstract fun onPermissionsGranted()

    /**
     * Final, so subclasses react only through onPermissionsGranted. grantResults is not read; the
     * current permission state is checked again instead.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            if (hasAllPermissions()) {
                onPermissionsGranted()
            } else {
                // The dialog is shown when some permission no longer offers a rationale
                val permission = getRequiredPermissions().firstOrNull { permission ->
                    ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }

                // A permanently refused permission gets the dialog and the activity stays open. If
                // every denied permission still offers a rationale, a short toast is shown and the
                // activity finishes.
                permission?.run { permissionDlg.show() } ?: run {
                    Toast.makeText(this, getString(PickerResources.string.permission_denied), Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            }
        }
    }

    abstract fun getRequiredPermissions(): Array<String>

    /**
     * Returns true for an empty array, so a subclass that needs no permissions gets
     * onPermissionsGranted straight from onCreate.
     */
    fun hasAllPermissions(): Boolean =
        getRequiredPermissions().all { permission ->
            ContextCompat.checkSelfPermission(baseContext, permission) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Makes no changes below API 35. It reads the first child of android.R.id.content, so it only
     * works after content is set. The listener replaces that view's own padding with the
     * system-bar insets and passes the insets on unconsumed.
     */
    fun applyEdgeToEdgeInsets() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        WindowCompat.setDecorFitsSystemWindows(window, false)

        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val contentView = rootView.getChildAt(0)

        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updatePadding(
                left = systemBars.left, top = systemBars.top,
                right = systemBars.right, bottom = systemBars.bottom
            )

            insets
        }
    }

    fun dismissDialogs() {
        if (progressDlg.isShowing) progressDlg.dismiss()
        if (permissionDlg.isShowing) permissionDlg.dismiss()
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdgeInsets()
    }

    /**
     * Not final, unlike the other two overloads, so an override must call super to keep the inset
     * padding.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdgeInsets()
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEdgeToEdgeInsets()
    }

    companion object {
        /**
         * Argument given to the positive button's listener; the negative button gets this plus
         * one.
         */
        const val defaultZero = 0
    }
}
