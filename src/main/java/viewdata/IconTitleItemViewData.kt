package viewdata

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.R

/**
 * State of one icon-and-title item (layout gds_label): the title and icon, which the binding
 * observes, and the colors, text size (px), spacing (px) and icon type, read when the data is set.
 */
open class IconTitleItemViewData(
    val iconType: IconType?,
    @ColorInt val titleColor: Int,
    @ColorInt val tintColor: Int,
    val textSize: Float,
    val spacing: Float,
) {

    val title = MutableLiveData<String?>()

    /** 0 hides the icon. */
    val iconRes = MutableLiveData(0)

    /** Background of the item; a basic type is outlined in the tint color. */
    enum class IconType(@DrawableRes val drawableId: Int, val isBasicType: Boolean) {
        BASIC(R.drawable.gds_button_outline, true),
        FILL(R.drawable.gds_button_solid, false),
    }
}
