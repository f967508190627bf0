/*
 * Refreshes the activity's sold-out info when the boolean is true; the text is ignored.
 */
package com.ebay.kr.auction.vip.original

class VipBooleanHandler(private val activity: VipActivity) : Function2<Boolean, String?, Unit> {

    override fun invoke(booleanValue: Boolean, text: String?) {
        if (booleanValue) {
            activity.updateSoldOutInfo()
        }
    }
}
