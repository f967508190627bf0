/*
 * Carousel row model holding an item number and a live CPC info holder; rows match by itemNo, and
 * contents compare by data-class equality.
 */
package app.vip

import app.vip.VipCpcAdResponse.VipCpcInfo
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem

data class CpcVtCarouselItem(
    val itemNo: String?,
    val cpcInfo: MutableLiveData<VipCpcInfo?>
) : DiffItem<Any?> {
    /**
     * Declared outside the constructor, so this saved state takes no part in equals or diffing.
     */
    var state: Parcelable? = null

    override fun isItemsSame(o: Any?): Boolean = itemNo == (o as CpcVtCarouselItem).itemNo
    override fun isContentsSame(o: Any?): Boolean = this == (o as CpcVtCarouselItem?)

    override fun toString(): String = "VipCpcVTCarouselItemData(itemNo=$itemNo, cpcInfo=$cpcInfo)"
}
