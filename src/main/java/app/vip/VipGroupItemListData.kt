/*
 * Pairs a group item with the isOnlySmileDelivery flag and forwards both to OptionGroupItem.
 */
package app.vip

data class VipGroupItemListData(
    override val groupItem: GroupItem?,
    val isOnlySmileDelivery: Boolean
) : OptionGroupItem(groupItem,isOnlySmileDelivery)
