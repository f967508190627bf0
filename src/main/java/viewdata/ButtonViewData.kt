package viewdata

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.R
import com.ralmelix.gds.GdsResources

/**
 * State of one GDS button (layout gds_button): its [type] (background and text color) and [size]
 * (padding and text size) fixed at inflation, and the title, primary (tint) color and icons, which
 * the binding observes.
 */
class ButtonViewData(val type: ButtonType, val size: ButtonSize) {

    val title = MutableLiveData<String?>()

    /** Tint of the button background; 0 leaves the background as it is. */
    val primaryColor = MutableLiveData(0)

    val leftIconRes = MutableLiveData(0)

    val rightIconRes = MutableLiveData(0)

    fun getTintColor(): LiveData<Int> = primaryColor

    fun setLeftIcon(resId: Int) {
        leftIconRes.value = resId
    }

    fun setRightIcon(resId: Int) {
        rightIconRes.value = resId
    }

    /** The title is shown whenever it has text. */
    val isTextVisible: Boolean
        get() = !title.value.isNullOrEmpty()

    val paddingHorizontal: Int
        get() = (size.paddingHorizontalDp * Resources.getSystem().displayMetrics.density).toInt()

    val paddingVertical: Int
        get() = (size.paddingVerticalDp * Resources.getSystem().displayMetrics.density).toInt()

    /** Text (and icon) color of the type. */
    @get:ColorRes
    val colorRes: Int
        get() = type.textColorRes

    /** Text size in dp. */
    val textSize: Int
        get() = size.textSizeDp

    @get:StyleRes
    val textAppearance: Int
        get() = size.textAppearance

    enum class ButtonType(@DrawableRes val drawableId: Int, @ColorRes val textColorRes: Int) {
        BASIC_PRIMARY(R.drawable.gds_button_solid, R.color.white),
        BASIC_CTA(R.drawable.gds_button_solid, R.color.white),
        BASIC_CUSTOM(R.drawable.gds_button_solid, R.color.white),
        BASIC_SECONDARY(R.drawable.gds_button_outline, R.color.gray_900),
        ACTION(R.drawable.gds_button_outline, R.color.gray_900),
        ACTION_REFRESH(R.drawable.gds_button_outline, R.color.gray_900),
        ACTION_EXPAND(R.drawable.gds_button_outline, R.color.gray_900),
        TEXT_RIGHT(0, R.color.gray_900),
        TEXT_UNDERLINE(0, R.color.gray_900),
        TEXT_DOWN(0, R.color.gray_900),
        SYSTEM_FONT_TEXT_RIGHT(0, R.color.gray_900),
        SYSTEM_FONT_TEXT_UNDERLINE(0, R.color.gray_900),
        SYSTEM_FONT_TEXT_DOWN(0, R.color.gray_900),
    }

    enum class ButtonSize(val paddingHorizontalDp: Int, val paddingVerticalDp: Int, val textSizeDp: Int, @StyleRes val textAppearance: Int) {
        XLARGE(16, 13, 16, GdsResources.StyleRes.Title_16_SR),
        LARGE(16, 11, 16, GdsResources.StyleRes.Title_16_SR),
        MEDIUM(16, 8, 14, GdsResources.StyleRes.Body_14_SR),
        SMALL(8, 8, 12, GdsResources.StyleRes.Detail_12_SR),
        TINY(8, 6, 12, GdsResources.StyleRes.Detail_12_SR),
    }
}
