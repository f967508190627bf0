/*
 * Loads the update's item options through the activity's option view model and ignores the string
 * argument.
 */
package com.ebay.kr.auction.vip.original

internal class ItemBindHandler(
    private val activity: VipActivity
) : Function2<VipOptionInfoUpdate, String?, Unit> {

    override fun invoke(data: VipOptionInfoUpdate, type: String?) {
        activity.itemOptionViewModel.loadItemOption(data.itemNo, data.selectOnLoad)
    }
}
