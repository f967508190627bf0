/*
 * Shows a group's title as a row of text and reacts to taps on it. The binding comes from
 * inflating the title_text layout, whose root must be an AppCompatTextView. Binding sets the title
 * text and attaches a DispatchingClickListener that is given this holder, the title element and
 * the group. onClassifiedTitleClick posts a ClassifiedTitle event and then hands the group to the
 * group change listener.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleTextBinding2
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchResultData
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

@StabilityInferred(parameters = 0)
class ClassifiedTitleViewHolder(
    group: ViewGroup,
    private val viewModel: SearchBrowseViewModel?,
    private val groupChangeListener: ItemClickListener
) : BindingViewHolder<DiffItem<*>, ViewBinding>(createBinding(group)) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        // Both casts throw ClassCastException if any other binding or item type is routed to this
        // holder.
        val itemBinding = binding as TitleTextBinding2
        val data = item as SearchResultData.ItemGroup

        // With no title, neither the text nor the click listener is updated.
        data.title?.let {
            itemBinding.tvTitleText.setPrecomputedText(it.text)
            itemBinding.tvTitleText.setOnClickListener(DispatchingClickListener(this, 8, it, data))
        }
    }

    /**
     * The event is posted only when a view model was supplied, but the listener is notified either
     * way.
     */
    fun onClassifiedTitleClick(uxElement: UxElement, itemGroup: SearchResultData.ItemGroup) {
        viewModel?.postUxEvent(SearchEvent.EventType.ClassifiedTitle, uxElement)
        groupChangeListener.onItemClick(itemGroup)
    }

    companion object {
        private fun createBinding(group: ViewGroup): TitleTextBinding2 {
            val view = LayoutInflater.from(group.context).inflate(
                R.layout.title_text,
                group,
                false
            ) ?: throw NullPointerException("rootView")
            // The root view serves as both the binding root and the title text view, so the layout
            // must consist of that single text view.
            val textView = view as AppCompatTextView
            return TitleTextBinding2(textView, textView)
        }
    }
}
