/*
 * Pairs one parsed bullet row with the key and value colours passed down from its section, as a
 * diffable item.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem

data class BulletListItemData(
    val data: BulletListInfoData,
    var keyColor: String? = null,
    var valueColor: String? = null
) : DiffItem<BulletListItemData> {
    override fun isContentsSame(other: BulletListItemData): Boolean = this == other

    override fun isItemsSame(other: BulletListItemData): Boolean = this == other
}
