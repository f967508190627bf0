/*
 * Renders a full-span group block with a title, an optional "more" label and arrow, a more button
 * and a list of items. createContentsView inflates group_more and stores the binding, and setData
 * returns early until that binding exists. The header views are refreshed on every call with data.
 * The item adapter is replaced only when isChangeData is true.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GroupMoreBinding
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

@StabilityInferred(parameters = 0)
class GroupCellViewHolder(context: Context) : BindingViewModelCell<ItemListResult, SearchBrowseViewModel>(context), app.ui.binding2.BindingOwner<GroupMoreBinding> {

    override var binding: GroupMoreBinding? = null
    private var listAdapter: SpacedItemAdapter? = null

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val rootView = inflater.inflate(R.layout.group_more, this, false)
        val view = GroupMoreBinding.bind(rootView).also {
            binding = it
        }
        return view.root
    }

    override fun setData(data: ItemListResult?) {
        // The binding is checked before super.setData, so if no view has been inflated the call
        // returns without passing the data to the base class.
        val binding = binding ?: return
        super.setData(data)

        data?.let {
            binding.ivGroupMoreBtn.setOnClickListener(SearchClickListener(22, this, it))
            binding.tvGroupTitle.text = data.title?.title?.text

            // A null or blank register text, such as "  ", hides both the label and the arrow, so
            // recycled views don't keep stale ones.
            if (!data.title?.register?.text.isNullOrBlank()) {
                binding.tvGroupMoreText.text = data.title?.register?.text
                binding.tvGroupMoreText.isVisible = true
                binding.ivGroupMoreArrow.isVisible = true
            } else {
                binding.tvGroupMoreText.isVisible = false
                binding.ivGroupMoreArrow.isVisible = false
            }

            if (isChangeData) {
                val list = data.itemList
                listAdapter = SpacedItemAdapter(viewModel)
                // A null item list produces an empty adapter instead of skipping the update.
                listAdapter?.setDataList(ArrayList(list.orEmpty()))
                binding.rvGroupItems.adapter = listAdapter
            }
        }
    }
}
