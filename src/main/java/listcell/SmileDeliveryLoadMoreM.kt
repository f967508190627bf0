package listcell

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The footer every result page ends with; it shows progress while a further page is loading.
 */
class SmileDeliveryLoadMoreM : ListItem<SmileDeliveryLoadMoreM>() {
    var isProgressShown: Boolean = false
        private set

    fun showProgress() {
        isProgressShown = true
    }

    override fun isItemsSame(item: SmileDeliveryLoadMoreM): Boolean = true
    override fun isContentsSame(item: SmileDeliveryLoadMoreM): Boolean = isProgressShown == item.isProgressShown
}
