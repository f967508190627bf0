package com.ebay.kr.auction.smiledelivery.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.smiledelivery.data.GroupItemEntry
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryGroupItemData
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryGroupItemRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import javax.inject.Inject
import request.GroupItem

/**
 * The group-item sheet: loads a group's items into the list. A picked item and a request to go
 * home reach the sheet as events.
 */
class SmileDeliveryGroupItemViewModel @Inject constructor(
    repository: SmileDeliveryGroupItemRepository
) : PagingViewModel2<GroupItem, SmileDeliveryGroupItemData>(repository) {

    val groupItemEvent = MutableLiveData<Event<GroupItemEntry>>()

    val goHomeEvent = MutableLiveData<Event<Unit>>()

    /**
     * The loaded group; setting an empty one clears the sheet.
     */
    val stateLiveData: MutableLiveData<SmileDeliveryGroupItemData?>
        get() = data

    override suspend fun createList(pageResponse: SmileDeliveryGroupItemData?): List<DiffItem<*>>? =
        pageResponse?.items.orEmpty()
}
