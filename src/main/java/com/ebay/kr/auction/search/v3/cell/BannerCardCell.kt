/*
 * Shows a full-width promotional banner card from BannerData: it loads the optional image through
 * ImageLoader, lets BannerImageCallback size the view, colours the card and reports an impression
 * through the view model each time data is bound.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.BannerCardBinding
import com.ebay.kr.auction.search.v3.data.BannerData
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.ImageLoader
import uiutil.ColorParser
import java.util.UUID

class BannerCardCell(context: Context) : BindingViewModelCell<BannerData, SearchBrowseViewModel>(context),
    BindingOwner<BannerCardBinding> {
    override var binding: BannerCardBinding? = null
    /**
     * Regenerated on every bind that has a title; because it is lateinit, reading it before such a
     * bind throws.
     */
    lateinit var impId: String
    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = BannerCardBinding.inflate(inflater, this, false)
        this.binding = binding
        return binding.root
    }

    override fun setData(data: BannerData?) {
        val binding = binding ?: return
        super.setData(data)
        data?.let {
            if (data.title == null) {
                // A banner without a title hides the whole cell instead of showing an empty card.
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val title = data.title

                if (title?.imageUrl.isNullOrBlank()) {
                    binding.ivBannerImage.visibility = View.GONE
                } else {
                    binding.ivBannerImage.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        context,
                        data.title?.imageUrl,
                        listener = BannerImageCallback(binding.ivBannerImage)
                    )
                }
                // A missing background colour falls back to white before parsing.
                val backgroundColor = data.backgroundColor ?: "#ffffff"
                binding.clCardContainer.setBackgroundColor(ColorParser.parseHexColorOrDefault(backgroundColor))
                binding.clCardContainer.contentDescription =
                    if (data.title?.label.isNullOrBlank()) "기획전 바로가기" else "${data.title?.label} 바로가기"
                // The id is appended with '&', so an impUrl such as "...?a=1" becomes
                // "...?a=1&impId=<32 hex chars>"; rebinding the same item logs a new impression
                // with a new id.
                impId = UUID.randomUUID().toString().replace("-", "")
                if (data.impUrl != null) {
                    val impUrl = data.impUrl + "&impId=" + impId
                    viewModel?.sendLogUrl(impUrl)
                }
                binding.clCardContainer.setOnClickListener(SearchClickListener(7, it, this))
            }
        }
    }
}
