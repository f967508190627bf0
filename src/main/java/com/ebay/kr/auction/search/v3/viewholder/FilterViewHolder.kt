/*
 * Binds one filter entry as a checkbox row with an optional tag badge. Tapping the row flips the
 * selection on the model and rebinds the row through the adapter; tapping the tag reports the tag
 * through DispatchClickListener mode 1 without changing the selection.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.FilterItemBinding2
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.TierListEntryItem
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class FilterViewHolder(context: Context) : BindingViewModelCell<TierListEntryItem, SearchBrowseViewModel>(context) {
    /**
     * Set in createContentsView, which must run before setData touches any view.
     */
    private lateinit var binding: FilterItemBinding2

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = FilterItemBinding2.inflate(inflater, this, false)
        return binding.root
    }

    override fun setData(data: TierListEntryItem?) {
        super.setData(data)
        data ?: return
        binding.tvFilterName.text = data.model?.name?.text
        // This local variable is captured by the row click lambda below, so each binding keeps its
        // own copy, seeded from the model.
        var isSelected = data.model?.isSelected ?: false
        binding.ivFilterCheckBox.isSelected = isSelected

        // The container is reset to visible first because recycled cells keep their last
        // visibility; INVISIBLE, not GONE, keeps its space in the layout when there is no tag.
        binding.clFilterTagContainer.visibility = View.VISIBLE
        val tag = data.model?.tag?.text
        if (tag != null) {
            binding.tvFilterTag.text = tag
        } else {
            binding.clFilterTagContainer.visibility = View.INVISIBLE
        }

        // With a null name the nullable toString yields the text "null".
        binding.clFilterContainer.contentDescription = data.model?.name?.text.toString()
        binding.clFilterContainer.setOnClickListener(
            View.OnClickListener {
                // The captured local and the model are flipped together, so a second tap on the
                // same binding flips the value back.
                isSelected = !isSelected
                data.model?.isSelected = isSelected
                // Asks the adapter to rebind this position, which calls setData again and redraws
                // the checkbox from the updated model.
                getAdapter()?.notifyItemChanged(getPosition())
                viewModel?.onClickUxEvent(data.model?.name)
            }
        )
        // Routed through mode 1, which reports the tag, unlike the row click above.
        binding.clFilterTagContainer.setOnClickListener(
            DispatchClickListener(
                mode = 1,
                target = this,
                item = data
            )
        )
    }
}
