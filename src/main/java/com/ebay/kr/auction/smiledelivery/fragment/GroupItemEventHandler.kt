package com.ebay.kr.auction.smiledelivery.fragment

import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.data.GroupItemEntry

/**
 * A picked group item opens its page; the sheet then closes.
 */
class GroupItemEventHandler(private val fragment: SmileDeliveryGroupItemDialogFragment) : (GroupItemEntry, String?) -> Unit {
    override fun invoke(item: GroupItemEntry, message: String?) {
        val context = fragment.context ?: return
        val url = item.linkUrl
        if (!url.isNullOrEmpty()) {
            ExecutorFactory.create(context, url).execute(context)
        }
        fragment.view?.let { SmileDeliveryGroupItemDialogFragment.dismissBottomSheet(context, it) }
    }
}
