/*
 * Shows a group's description in a full-span card and makes the card clickable. createContentsView
 * inflates the banner layout and keeps the text and container views. setData then updates both of
 * these for every non-null HeaderModelItem.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.databinding.BannerGroupBinding
import com.ebay.kr.auction.search.v3.data.HeaderModelItem
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

@StabilityInferred(parameters = 0)
class GroupDescViewHolder(context: Context) : BindingViewModelCell<HeaderModelItem, SearchBrowseViewModel>(context) {

    private lateinit var groupDesc: TextView
    private lateinit var cardContainer: View

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = BannerGroupBinding.inflate(inflater, this, false)
        groupDesc = binding.tvGroupDesc
        cardContainer = binding.clContainer
        return binding.root
    }

    override fun setData(data: HeaderModelItem?) {
        super.setData(data)
        data ?: return
        val uxElement = data.model.description
        // The text is set from the description, or cleared when no description exists.
        uxElement?.let {
            groupDesc.text = uxElement.text
        } ?: run { groupDesc.text = "" }
        // The listener is set again on each bind so that it carries the current item, while null
        // data leaves the old listener in place.
        cardContainer.setOnClickListener(SearchClickListener(24, data, this))
    }

    override fun isFullSpan(): Boolean = true
}
