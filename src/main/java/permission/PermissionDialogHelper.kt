/*
 * Shows two-button permission consent dialogs through SafeAlertDialogBuilder. The contact and
 * gallery variants each fix the title to their own string resource and pass everything else to
 * showAgreeDialog. showAgreeDialog resolves the resource ids to text and wires each optional
 * callback to its button or to cancellation. Any callback may be null, in which case that handler
 * does nothing more.
 */
package permission

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.utils.ResourceIds.StringIds

object PermissionDialogHelper {

    fun showAgreeDialog(
        context: Context,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        positiveCallback: ((DialogInterface, Int) -> Unit)?,
        negativeCallback: ((DialogInterface, Int) -> Unit)?,
        cancelCallback: ((DialogInterface) -> Unit)?,
    ) {
        // A resource id of -1 means no text, so the title or message becomes an empty string
        // instead of being looked up.
        val title = if (titleResId != -1) context.getString(titleResId) else ""
        val message = if (messageResId != -1) context.getString(messageResId) else ""

        // Button labels come from the fixed permission_dialog strings, and each lambda forwards
        // the dialog and clicked-button index unchanged.
        SafeAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(StringIds.permission_dialog_positive) { dialog, which ->
                positiveCallback?.invoke(dialog, which)
            }
            .setNegativeButton(StringIds.permission_dialog_negative) { dialog, which ->
                negativeCallback?.invoke(dialog, which)
            }
            .setOnCancelListener { dialog ->
                cancelCallback?.invoke(dialog)
            }
            .show()
    }

    fun showContactAccessAgreeDialog(
        context: Context,
        @StringRes messageResId: Int,
        positiveCallback: ((DialogInterface, Int) -> Unit)? = null,
        negativeCallback: ((DialogInterface, Int) -> Unit)? = null,
        cancelCallback: ((DialogInterface) -> Unit)? = null,
    ) {
        // Only the title differs between the two wrappers, and the default nulls let callers omit
        // any callback.
        val title = StringIds.contact_access_dialog_title

        showAgreeDialog(
            context,
            title,
            messageResId,
            positiveCallback,
            negativeCallback,
            cancelCallback,
        )
    }

    fun showGalleryAccessAgreeDialog(
        context: Context,
        @StringRes messageResId: Int,
        positiveCallback: ((DialogInterface, Int) -> Unit)? = null,
        negativeCallback: ((DialogInterface, Int) -> Unit)? = null,
        cancelCallback: ((DialogInterface) -> Unit)? = null,
    ) {
        val title = StringIds.gallery_access_dialog_title

        showAgreeDialog(
            context,
            title,
            messageResId,
            positiveCallback,
            negativeCallback,
            cancelCallback,
        )
    }

}
