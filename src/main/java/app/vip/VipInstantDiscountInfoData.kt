/*
 * Wraps one instant discount list as a diffable row and derives every display value from it:
 * label, name and description from the condition, the badge from the landing button, and tags,
 * colour, icon key and icon URL from the title. Rows match by itemNo alone, while contents compare
 * by data-class equality over both fields. Resolving the icon drawable needs a Context, while the
 * other values are plain getters.
 */
package app.vip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.ebay.kr.mage.arch.list.DiffItem
import uiutil.ColorParser

data class VipInstantDiscountInfoData(
    val itemNo: String?,
    val instantDiscountList: InstantDiscountList,
) : DiffItem<Any?> {
    override fun isContentsSame(other: Any?) = this == other as VipInstantDiscountInfoData

    override fun isItemsSame(other: Any?) = itemNo == (other as VipInstantDiscountInfoData).itemNo

    /**
     * Joins title and detail with a space when detail exists, so title "A" with detail "B" gives
     * "A B". With no detail it returns the title alone, and with no condition it returns null.
     */
    val discountLabel: String? get() {
        instantDiscountList.instantDiscountCondition?.let { condition ->
            return condition.detail?.let {
                "${condition.title} $it"
            } ?: instantDiscountList.instantDiscountCondition?.title
        }

        return null
    }

    val discountName get() = instantDiscountList.instantDiscountCondition?.title

    val discountDescription get() = instantDiscountList.instantDiscountCondition?.detail

    val badgeLabel get() = instantDiscountList.instantDiscountLanding?.landingButtonName

    val iconKey get() = instantDiscountList.instantDiscountTitle?.title

    // Titles without a mapped icon fall back to the gift icon
    fun getIconDrawable(context: Context): Drawable? {
        // A null iconKey is looked up as an empty key. It and any title missing from ICON_MAP both
        // resolve to the money drawable passed as the default.
        return ResourcesCompat.getDrawable(context.resources, ICON_MAP[iconKey ?: ""] ?: R.drawable.pdp_vip_instant_discount_money, null)
    }

    val tagList get() = instantDiscountList.instantDiscountTitle?.highlightTexts

    /**
     * Absent colour text, or text that parseHexColorOrNull rejects, falls back to white.
     */
    val textColor get() = instantDiscountList.instantDiscountTitle?.highlightColor?.let { ColorParser.parseHexColorOrNull(it)
    } ?: Color.WHITE

    val iconUrl get() = instantDiscountList.instantDiscountTitle?.iconUrl

    companion object {
        /**
         * Keys must equal iconKey exactly. Three of the titles share the table drawable, and the
         * money drawable also serves as the default in getIconDrawable.
         */
        private val ICON_MAP = mapOf(
            "카드할인" to R.drawable.pdp_vip_instant_discount_card,
            "스마일포인트" to R.drawable.pdp_vip_instant_discount_smile,
            "사은품" to R.drawable.pdp_vip_instant_discount_money,
            "우수/복수할인" to R.drawable.pdp_vip_instant_discount_table,
            "우수할인" to R.drawable.pdp_vip_instant_discount_table,
            "복수할인" to R.drawable.pdp_vip_instant_discount_table,
            "제휴포인트" to R.drawable.pdp_vip_instant_discount_heart,
            "카드무이자" to R.drawable.pdp_vip_instant_discount_no_interest,
            "카드추가혜택" to R.drawable.pdp_vip_instant_discount_settlement,
        )
    }
}
