/*
 * Detail page data plus two live CPC info holders, created fresh for each instance unless passed
 * in.
 */
package app.vip

import app.vip.VipCpcAdResponse.VipCpcInfo
import androidx.lifecycle.MutableLiveData

data class DetailViewData(
    val detail: VipDetail,
    val shippingPolicy: ShippingPolicy? = null,
    val cpcVtData: MutableLiveData<VipCpcInfo?> = MutableLiveData(),
    val cpcBtData: MutableLiveData<VipCpcInfo?> = MutableLiveData()
) {
    var isLite = false
        private set

    /**
     * Sole setter of isLite; nothing clears it afterwards, and the flag sits outside data-class
     * equality.
     */
    fun activateLite() {
        isLite = true
        detail.setLite()
    }

    override fun toString(): String =
        "VipDetailViewData(detail=$detail, shippingPolicy=$shippingPolicy, cpcVtData=$cpcVtData, cpcBtData=$cpcBtData)"
}
