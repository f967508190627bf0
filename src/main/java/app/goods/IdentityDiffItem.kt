/*
 * Diff item that matches only the very same instance, since == falls back to reference equality,
 * and whose contents always count as changed.
 */
package app.goods

import com.ebay.kr.mage.arch.list.DiffItem

class IdentityDiffItem : DiffItem<IdentityDiffItem> {
    override fun isItemsSame(o: IdentityDiffItem): Boolean {
        return this == o
    }

    override fun isContentsSame(o: IdentityDiffItem): Boolean {
        return false
    }
}
