package com.ebay.kr.auction.search.v3.cell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

/**
 * A [ListAdapter2] that posts an event each time a submitted list has been applied: true when
 * the rows changed, false when the new list held the same rows.
 */
class ChangeEventListAdapter(viewHolderFactory: ViewHolderFactory) : ListAdapter2(viewHolderFactory) {

    private val changeEvent = MutableLiveData<Event<Boolean>>()

    fun getChangeEvent(): LiveData<Event<Boolean>> = changeEvent

    override fun onCurrentListChanged(previousList: MutableList<DiffItem<*>>, currentList: MutableList<DiffItem<*>>) {
        super.onCurrentListChanged(previousList, currentList)
        changeEvent.value = Event(previousList != currentList)
    }
}
