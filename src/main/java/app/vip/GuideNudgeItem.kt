/*
 * Wraps a GuideNudge as a list item whose identity is full equality but whose contents always
 * compare as different.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import nudge.Nudge.GuideNudge

data class GuideNudgeItem(val guideNudge: GuideNudge): DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        return this == other as GuideNudgeItem
    }

    override fun isContentsSame(other: Any): Boolean {
        other as GuideNudgeItem
        // Contents are always treated as changed
        return false
    }
}
