package corneradapter

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.common.StickyHeadersLinearLayoutManager
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import cornermodel.CornerSectionItem
import cornermodel.CornerTabItem

/**
 * The corner home's list. The category tabs and the category headers stay on top while their part
 * of the list scrolls by; each applied list update is announced, so the screen can put back a
 * saved scroll position.
 */
class SmileDeliveryCornerAdapter(factory: ViewHolderFactory) : ListAdapter2(factory), StickyHeadersLinearLayoutManager.StickyHeaders {

    val updateEvent = MutableLiveData<Event<Unit>>()

    override fun onCurrentListChanged(previousList: MutableList<DiffItem<*>>, currentList: MutableList<DiffItem<*>>) {
        super.onCurrentListChanged(previousList, currentList)
        updateEvent.value = Event(Unit)
    }

    override fun isStickyHeader(position: Int): Boolean {
        val item = currentList.getOrNull(position)
        return item is CornerTabItem || (item as? CornerSectionItem)?.isCategoryHeader == true
    }
}
