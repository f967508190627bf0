/*
 * Renders a full-span banner card from BannerData. createContentsView inflates BannerCardBinding
 * and keeps it, and setData later fills the image, title and description through that stored
 * binding and wires up the container click. setData depends on createContentsView having run
 * first; until then it returns without touching the view or the parent item. A click first reports
 * the title to the view model's UX event handler, then sends the click URL for logging.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.BannerCardBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.search.v3.data.BannerData
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

internal class BannerCell(context: Context) : ExpandableItem<BannerData, SearchBrowseViewModel>(context),
    BindingOwner<BannerCardBinding> {

    override var binding: BannerCardBinding? = null

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = BannerCardBinding.inflate(inflater, this, false)
        this.binding = binding

        return binding.root
    }

    override fun setData(data: BannerData?) {

        // Returns before super.setData, so when no view has been inflated yet the parent never
        // receives the data either.
        val binding = this.binding ?: return

        super.setData(data)

        // Without a title nothing is rebound, so a reused view keeps whatever an earlier bind left
        // in it.
        if(data == null || data.title == null) return

        val src = data.title?.imageUrl

        if(!src.isNullOrBlank()) {
            binding.ivBannerImage.visibility = View.VISIBLE
            binding.ivBannerImageDivider.visibility = View.VISIBLE
            binding.ivBannerImage.displayImage(src)
        }
        else {
            binding.ivBannerImage.visibility = View.GONE
            binding.ivBannerImageDivider.visibility = View.GONE
        }

        binding.tvBannerTitle.text = data.title?.text

        if(!data.description?.text.isNullOrBlank()) {
            binding.tvBannerDesc.text = data.description?.text
            binding.tvBannerDesc.visibility = View.VISIBLE
        }
        else {
            binding.tvBannerDesc.visibility = View.GONE
        }

        binding.clCardContainer.contentDescription = "${data.title?.text} 페이지로 이동합니다"

        binding.clCardContainer.setOnClickListener {
            viewModel?.onClickUxEvent(data.title)

            // The click is logged only when clickUrl is non-blank.
            if(data.clickUrl.isNullOrBlank().not()) {
                viewModel?.sendLogUrl(data.clickUrl)
            }
        }
    }
}
