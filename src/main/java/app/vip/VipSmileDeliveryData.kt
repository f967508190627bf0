/*
 * Holds an item's shipping policy as a diffable row, with a parsed cutoff and observable text and
 * timer state.
 */
package app.vip

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.time.DateUtils

data class VipSmileDeliveryData(
    val itemNo: String?,
    val data: ShippingPolicy?
) : DiffItem<Any> {
    enum class TimerStatus {
        Normal, Imminent, TimeOver
    }

    /**
     * Null when the policy or its condition is absent or parseDate returns null.
     */
    val endTime: Long? = DateUtils.parseDate(data?.shippingCondition?.cutOffTime)?.time
    val timeText = MutableLiveData(data?.shippingCondition?.text)
    /**
     * Body properties sit outside data-class equality, so content checks ignore them.
     */
    val timerStatus = MutableLiveData(TimerStatus.Normal)

    override fun isItemsSame(other: Any): Boolean {
        return itemNo == (other as VipSmileDeliveryData).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == (other as VipSmileDeliveryData)
    }
}
