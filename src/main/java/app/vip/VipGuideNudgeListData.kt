/*
 * A list row that holds guide nudge items and a big-smile flag.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipGuideNudgeListData(
    val guideNudgeItems: List<GuideNudgeItem>,
    val isBigSmileItem: Boolean,
) : DiffItem<Any?> {
    /**
     * Rows match only when both fields are equal.
     */
    override fun isItemsSame(o: Any?): Boolean {
        return this == o as VipGuideNudgeListData
    }

    override fun isContentsSame(o: Any?): Boolean {
        // Always reports the contents as different.
        return false
    }
}
