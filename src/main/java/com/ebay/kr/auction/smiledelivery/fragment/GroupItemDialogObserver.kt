package com.ebay.kr.auction.smiledelivery.fragment

import request.GroupItem
import tracking.GroupItemExtra

/**
 * Opens the group-item sheet for the group the best list asks for.
 */
class GroupItemDialogObserver(private val fragment: SmileDeliveryBestFragment) : (Pair<GroupItem, GroupItemExtra?>, String?) -> Unit {
    override fun invoke(request: Pair<GroupItem, GroupItemExtra?>, message: String?) {
        fragment.showGroupItemDialog(request.first, request.second)
    }
}
