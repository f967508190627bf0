package app.vip

import vip.PointCashbackData
import com.ebay.kr.mage.arch.list.DiffItem

data class VipSsgPointCashBackInfoData(
    val ssgPointCashbackInfo: PointCashbackData?
) : DiffItem<Any?> {

    override fun isItemsSame(other: Any?): Boolean {
        // Items match on the title text alone (as the smile cashback row does), so two entries with
        // no cashback info also count as the same item. A non-matching type throws
        // ClassCastException.
        return ssgPointCashbackInfo?.titleText == (other as VipSsgPointCashBackInfoData).ssgPointCashbackInfo?.titleText
    }

    override fun isContentsSame(other: Any?): Boolean {
        return this == other as VipSsgPointCashBackInfoData
    }

    override fun toString(): String {
        return "VipSsgPointCashBackInfoData(ssgPointCashbackInfo=$ssgPointCashbackInfo)"
    }
}
