/*
 * List entry holding an item's CPC info in MutableLiveData; items match on itemNo, contents on
 * constructor values.
 */
package app.vip

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem

data class VipCpcBTItemData(val itemNo: String?, val cpcInfo : MutableLiveData<VipCpcAdResponse.VipCpcInfo?>) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any): Boolean {
        return itemNo == (newItem as VipCpcBTItemData).itemNo
    }

    override fun isContentsSame(newItem: Any): Boolean {
        return this == (newItem as VipCpcBTItemData)
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var state : Parcelable? = null
}
