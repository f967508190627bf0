package ad.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The "view more" entry that closes an ad group's item row. A row has at most one, so any two are
 * the same entry with the same contents.
 */
class BrandV2 : DiffItem<BrandV2> {
    override fun isItemsSame(item: BrandV2): Boolean = true

    override fun isContentsSame(item: BrandV2): Boolean = true
}
