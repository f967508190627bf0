/*
 * Binds one ranked ad card: setData writes the rank number and the title, description and link
 * texts, and picks one of two dividers by whether the item is the last ad. It also puts a
 * SearchClickListener with the RankedItem on the card container. Each text is copied into its
 * view's content description as a plain string. As in the other cells, setData is skipped entirely
 * while binding is null, and isFullSpan makes the card take the whole row width.
 */
package com.ebay.kr.auction.search.v3.cell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.databinding.AdCardBinding
import com.ebay.kr.auction.search.v3.data.RankedItem
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

internal class AdItemCell(context: Context) : BindingViewModelCell<RankedItem, SearchBrowseViewModel>(context),
    BindingHolder<AdCardBinding> {

    override var binding: AdCardBinding? = null

    @SuppressLint("SetTextI18n")
    override fun setData(data: RankedItem?) = binding?.let {
        super.setData(data)
        if (data != null) {
            it.tvAdRank.text = data.rank.toString()
            data.model.title?.let { title ->
                it.tvAdTitle.text = title.text
                it.tvAdTitle.contentDescription = title.text.toString()
            }
            data.model.description?.let { desc ->
                it.tvAdDesc.text = desc.text
                it.tvAdDesc.contentDescription = desc.text.toString()
            }
            data.model.link?.let { link ->
                it.tvAdLink.text = link.text
                it.tvAdLink.contentDescription = link.text.toString()
            }
            // Exactly one divider is visible per card: the last ad hides the plain divider and
            // shows the last-item divider, and every other ad does the reverse. Both branches set
            // both views because cells are reused for different positions.
            if (data.last) {
                it.vAdDivider.isVisible = false
                it.llAdLastDivider.isVisible = true
            } else {
                it.vAdDivider.isVisible = true
                it.llAdLastDivider.isVisible = false
            }
            it.clCardContainer.setOnClickListener(
                SearchClickListener(
                    6,
                    this,
                    data
                )
            )
        }
    } ?: Unit

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return AdCardBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun isFullSpan() = true
}
