/*
 * Updates the image counter for one page. It reads the image total from the outer holder's item
 * and formats current/total; with two or more images it shows the counter, sets the root's content
 * description and reports the page change.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemServiceBannerBinding
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class ImageCountUpdater(
    private val outer: VipImageListViewHolder,
    private val page: Int
) : (ItemServiceBannerBinding) -> Unit {
    override fun invoke(p1: ItemServiceBannerBinding) {
        val totalCount = outer.getItem().itemImages?.size ?: 0
        val currentNo = page
        // Pages outside 1..total leave the view untouched; no images gives a total of 0, so every
        // page returns here.
        if (currentNo < 1 || currentNo > totalCount) return
        // Page 3 of 5 images gives 3/5.
        val text = "$currentNo/$totalCount"

        // The "current/total" counter is shown only when there is more than one image
        if (totalCount < 2) {
            p1.tvImageCountText.visibility = View.GONE
        } else {
            p1.tvImageCountText.visibility = View.VISIBLE
            p1.tvImageCountText.setPrecomputedText(text)
            (outer.binding as ItemServiceBannerBinding).root.contentDescription = outer
                .context.getString(
                    R.string.detail_pager_content_description,
                    text
                )

            outer.sendPageChangePds(page)
        }
    }
}
