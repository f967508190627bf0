/*
 * Binds a group header row: it inflates the title layout once, then each setData fills the title
 * text and description, and shows the info image only when the model's ad notice is non-blank.
 * When shown, the image gets a SearchClickListener holding the cell and the data. Nothing is
 * bound, not even the super call, while binding is null, that is before createContentsView has
 * run.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.databinding.GroupTitleBinding
import com.ebay.kr.auction.search.v3.data.ModelWrapper
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.view.AdPopupWindow

internal class AdGroupCell(context: Context) : BindingViewModelCell<ModelWrapper, SearchBrowseViewModel>(context),
    BindingHolder<GroupTitleBinding> {
    override var binding: GroupTitleBinding? = null

    @JvmField
    var adDisclaimerPopupWindow: AdPopupWindow? = null

    /**
     * The layout is inflated without attaching to this cell. The binding is stored so setData can
     * reach the views, and its root is returned as the content view.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return GroupTitleBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: ModelWrapper?) = binding?.let {
        super.setData(data)
        if (data != null) {
           data.model.title?.let { item ->
                it.tvGroupTitle.text = item.text
                it.tvGroupTitle.contentDescription = data.model.title?.text + " " + "광고상품"
            }
            // A null or blank notice hides the image with GONE, so a reused cell does not keep the
            // image from an earlier row.
            if (!data.model.adNotice.isNullOrBlank()) {
                it.ivGroupImage.contentDescription = "광고 안내문구 보기"
                it.ivGroupImage.visibility = View.VISIBLE
                it.ivGroupImage.setOnClickListener(
                    SearchClickListener(
                        5,
                        this,
                        data
                    )
                )
            } else {
                it.ivGroupImage.visibility = View.GONE
            }
        }
    } ?: Unit
}
