/*
 * Describes a dialog: its type, texts, button labels, a colour int and a custom flag, with click
 * handlers assigned afterwards.
 */
package gds.viewdata

import android.view.View
import androidx.annotation.ColorInt

data class DialogViewData(
        val type: DialogType,
        val title: CharSequence?,
        val description: CharSequence?,
        val positiveText: String,
        val neutralText: String?,
        val negativeText: String,
        @ColorInt val primaryColor: Int,
        val isCustom: Boolean
) {

    /**
     * These handlers are declared in the body, so equals, hashCode, toString and copy ignore them,
     * and each one starts as null.
     */
    var positiveClick: ((View) -> Boolean)? = null
    var negativeClick: ((View) -> Boolean)? = null
    var neutralClick: ((View) -> Boolean)? = null

    enum class DialogType {
        Button1,
        Button2,
        Button3
    }
}
