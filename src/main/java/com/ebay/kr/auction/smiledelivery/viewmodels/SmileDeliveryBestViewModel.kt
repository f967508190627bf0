package com.ebay.kr.auction.smiledelivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.smiledelivery.data.GroupItemData
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryBestData
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import javax.inject.Inject
import request.GroupItem
import tracking.GroupItemExtra

/**
 * The smile-delivery best list: each group's title followed by its ranked items, then the
 * keywords. A group item to open in the sheet and a request to go home reach the screen as events.
 */
class SmileDeliveryBestViewModel @Inject constructor(
    repository: SmileDeliveryBestRepository
) : PagingViewModel2<Unit, SmileDeliveryBestData>(repository) {

    private val goHome = MutableLiveData<Event<Unit>>()

    private val groupItem = MutableLiveData<Event<Pair<GroupItem, GroupItemExtra?>>>()

    fun goHomeEvent(): LiveData<Event<Unit>> = goHome

    fun groupItemEvent(): LiveData<Event<Pair<GroupItem, GroupItemExtra?>>> = groupItem

    override suspend fun createList(pageResponse: SmileDeliveryBestData?): List<DiffItem<*>>? {
        val data = pageResponse ?: return null
        val list = mutableListOf<DiffItem<*>>()
        data.groups.orEmpty().forEach { group ->
            if (!group.title.isNullOrEmpty()) {
                list.add(GroupItemData(group.title))
            }
            list.addAll(group.items.orEmpty())
        }
        list.addAll(data.keywords.orEmpty())
        return list
    }
}
