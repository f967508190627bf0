/*
 * Binds a TitleModelItem to a full-width heading row of the search results: the title text goes
 * into the heading, and a non-blank ad disclaimer text turns on an icon whose click is routed
 * through SearchClickListener with the cell and its data.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.GroupTitleBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.TitleModelItem
import com.ebay.kr.auction.search.v3.view.AdPopupWindow

class AdGroupTitleCell(context: Context) : BindingViewModelCell<TitleModelItem, SearchBrowseViewModel>(context),
    BindingOwner<GroupTitleBinding> {
    override var binding: GroupTitleBinding? = null
    var adDisclaimerPopupWindow: AdPopupWindow? = null
    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = GroupTitleBinding.inflate(inflater, this, false)
        this.binding = binding
        return binding.root
    }

    override fun setData(data: TitleModelItem?) {
        // Nothing is bound until createContentsView has stored the binding, and in that case
        // super.setData is skipped too.
        val binding = binding ?: return
        super.setData(data)
        data?.let {
            val item = data.model

            item.title?.let {
                binding.tvGroupTitle.text = it.text
                binding.tvGroupTitle.contentDescription = it.text
            }

            // Null and blank disclaimer texts both hide the icon; visibility is set in both
            // branches so a reused cell does not keep the previous item's icon.
            val showAdLogo = !item.adDisclaimerText.isNullOrBlank()
            if (showAdLogo) {
                binding.tvGroupTitle.contentDescription = "${item.title?.text} 광고상품"
                binding.ivGroupImage.visibility = View.VISIBLE
                binding.ivGroupImage.contentDescription = "광고 안내문구 보기"
                binding.ivGroupImage.setOnClickListener(SearchClickListener(20, this, it))
            } else {
                binding.ivGroupImage.visibility = View.GONE
            }
        }
    }
}
