/*
 * Wraps a bullet-list section as a diffable list item and lazily derives row models that carry the
 * section's colours.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem

data class BulletListInfoSectionData(val data: BulletListData) : DiffItem<BulletListInfoSectionData> {
    /**
     * Stays null while bulletListInfo is null, so list is recomputed and returns null on each
     * read.
     */
    private var listCache: List<BulletListItemData>? = null

    // Built once from bulletListInfo, using the section's key and value colours.
    val list
        get() = listCache ?: data.bulletListInfo?.map { BulletListItemData(it, data.bulletListKeyColor, data.bulletListValueColor) }?.also { listCache = it }

    /**
     * Ignores listCache, so sections with equal data match whether or not list was read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletListInfoSectionData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun isContentsSame(other: BulletListInfoSectionData): Boolean = this == other

    override fun isItemsSame(other: BulletListInfoSectionData): Boolean = this == other
}
