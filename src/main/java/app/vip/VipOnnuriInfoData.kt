/*
 * Onnuri gift card info of an item; diff identity requires both fields equal, so any card change
 * reads as a new item.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipOnnuriInfoData(
    val itemNo: String?,
    val onnuriGiftCard: TitleContent?,
) : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        return this == (other as VipOnnuriInfoData)
    }

    override fun isContentsSame(other: Any): Boolean {
        other as VipOnnuriInfoData
        // Contents are never treated as the same.
        return false
    }
}
