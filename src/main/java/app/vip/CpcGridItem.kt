/*
 * Row model for a diffing list: rows match by item number and count as unchanged when data-class
 * equality holds.
 */
package app.vip

import app.vip.VipCpcAdResponse.VipCpcInfo
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem

data class CpcGridItem(
    val itemNo: String?,
    val cpcInfo: MutableLiveData<VipCpcInfo?>
) : DiffItem<Any?> {
    /**
     * Body property, so it is left out of data-class equality and never affects diffing.
     */
    var state: Parcelable? = null

    override fun isItemsSame(o: Any?): Boolean = itemNo == (o as CpcGridItem).itemNo
    override fun isContentsSame(o: Any?): Boolean = this == (o as CpcGridItem?)

    override fun toString(): String = "VipCpcVTGridItemData(itemNo=$itemNo, cpcInfo=$cpcInfo)"
}
