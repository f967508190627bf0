/*
 * Holds the group item list and derives the selected item as the first entry flagged
 * isSelectedItem, or null when there is none.
 */
package com.ebay.kr.auction.vip.original.common.groupitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.vip.GroupItem

class VipGroupItemSelectorViewModel : ViewModel() {

    val groupItems = MutableLiveData<List<GroupItem>?>()

    val selectedGroupItem = groupItems.map { items ->
        items?.firstOrNull { it.isSelectedItem }
    }

    fun markSelected(item: GroupItem) {
        // Copies each item and flags the equal ones: [A selected, B] marked with B becomes [A
        // unselected, B selected]. A null list stays null.
        groupItems.value = groupItems.value?.map {
            it.copy(isSelectedItem = it == item)
        }
    }

    fun setGroupItems(items: List<GroupItem>?) {
        groupItems.value = items
    }

}
