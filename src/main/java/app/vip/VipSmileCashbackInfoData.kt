/*
 * Pairs an item number with cashback data as a diffable list item.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipSmileCashbackInfoData(
    val itemNo: String?,
    val smileCashbackInfo: SmileCashbackData?
) : DiffItem<Any> {
    /**
     * Identity ignores itemNo and compares only the cashback title text, so two null infos match.
     */
    override fun isItemsSame(other: Any): Boolean {
        return (other as VipSmileCashbackInfoData).smileCashbackInfo?.titleText == smileCashbackInfo?.titleText
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == (other as VipSmileCashbackInfoData)
    }
}
