package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

sealed class OptionGroupItem(
    open val groupItem: GroupItem?,
    private val isOnlySmileDelivery: Boolean
) : DiffItem<Any> {
    // Same item when both item number and sequence number match
    override fun isItemsSame(o: Any): Boolean =
        groupItem?.itemNo == (o as OptionGroupItem).groupItem?.itemNo
                && groupItem?.seqNo == o.groupItem?.seqNo

    override fun isContentsSame(o: Any): Boolean = this == (o as OptionGroupItem)
}
