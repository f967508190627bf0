/*
 * Binds a promotion banner to a full-span card. The card layout is inflated once and its binding
 * kept, then setData fills in the image, tag color, titles and accessibility label and sets the
 * card click. createContentsView must run before setData, because setData reads the lateinit
 * binding.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.BannerCardItemBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.PromotionBannerModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import uiutil.ColorParser as ColorHelper

class BannerViewHolder(context: Context): BindingViewModelCell<PromotionBannerModel, SearchBrowseViewModel>(context) {

    private lateinit var binding : BannerCardItemBinding

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.banner_card_item, this, false).also {
            binding = BannerCardItemBinding.bind(it)
        }
    }

    override fun setData(data: PromotionBannerModel?) {
        super.setData(data)

        // A null model reaches only the base class through super.setData, so the views keep
        // whatever they last showed.
        if (null == data) return

        binding.run {
            data.banner?.let {
                if (it.imageUrl.isNullOrBlank()) return@let
                // A URL starting with // gets an http: prefix, other URLs pass through unchanged,
                // and a blank or missing URL skips loading.
                loadImage(
                    if (data.banner?.imageUrl?.startsWith("//") == true) "http:${data.banner?.imageUrl}"
                    else data.banner?.imageUrl,
                    ivBannerImage,
                    true
                )
            }
            // Without a background color the tag keeps its previous background.
            data.backgroundColor?.let { color ->
                ColorHelper.parseHexColorOrDefault(color).apply {
                    tvBannerTag.setBackgroundColor(this)
                }
            }
            tvBannerTitle1.text = data.title?.text
            tvBannerTitle2.text = data.subtitle
            vCardContainer.contentDescription = "${data.title?.text} 바로가기 버튼"
            vCardContainer.setOnClickListener(DispatchClickListener(2, this@BannerViewHolder, data))
        }
    }
}
