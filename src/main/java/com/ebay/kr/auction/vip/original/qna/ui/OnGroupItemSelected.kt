/*
 * Passes a non-null selected group item's number to the fragment and ignores null selections.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import app.vip.GroupItem

internal class OnGroupItemSelected(
    private val fragment: VipItemQnaFragment
) : (GroupItem?) -> Unit {
    override fun invoke(groupItem: GroupItem?) {
        groupItem?.also {
            fragment.onGroupItemSelected(itemNo = it.itemNo)
        }
    }
}
