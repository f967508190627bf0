/*
 * Pairs full and standard resolution image URLs as an entry that a diff-based list compares
 * through DiffItem.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class VipItemImage(
    //원본화질이미지
    @SerializedName("HighResolutionUrl")
    val hdUrl : String? = null,
    //표준화질이미지
    @SerializedName("LowResolutionUrl")
    val ldUrl : String? = null
): DiffItem<Any?> {
    /**
     * Identity is data-class equality on both URLs, so two images match only when both URLs are
     * equal; a null or non-VipItemImage old value fails the cast and throws.
     */
    override fun isItemsSame(old: Any?): Boolean {
        return this == old as VipItemImage
    }

    /**
     * After the same cast as isItemsSame, reports equal contents for any VipItemImage.
     */
    override fun isContentsSame(old: Any?): Boolean {
        old as VipItemImage
        return true
    }
}
