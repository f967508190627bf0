/*
 * Binds a titled group of general services as a two-column grid inside a nested RecyclerView. The
 * header text joins the group name with an optional item count. The inner ListAdapter2 maps each
 * service to a GeneralServiceItemViewHolder and is created once per holder on first use. A single
 * ServiceDividerDecoration draws row dividers in the grid. Each bind rebuilds the title,
 * reattaches the layout manager and adapter, and submits a fresh mapped list.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.serviceMenu.GeneralServiceItemListItem
import com.ebay.kr.auction.data.serviceMenu.GeneralServiceListItem
import com.ebay.kr.auction.databinding.GeneralServiceListBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import uiutil.ColorParser

class GeneralServiceGroupViewHolder(
    group: ViewGroup,
    private val binding: GeneralServiceListBinding = GeneralServiceListBinding.inflate(
        LayoutInflater.from(group.context),
        group,
        false
    )
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    /**
     * Lazy, so the adapter is built on the first bind and then reused by every later bind of this
     * recycled holder.
     */
    private val generalItemAdapter = lazy {
        ListAdapter2(ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(GeneralServiceItemViewHolder::class, { it is GeneralServiceItemListItem }) {
                GeneralServiceItemViewHolder(it)
            })
        })
    }

    /**
     * Made once per holder and attached only once, because RecyclerView would stack a duplicate
     * decoration on every bind.
     */
    private val itemDecoration = ServiceDividerDecoration(this)

    override fun bindItem(item: DiffItem<*>) {
        val item = item as GeneralServiceListItem

        val displayTexts = mutableListOf<DisplayText>()
        displayTexts.add(
            DisplayText(
                text = if (item.data.groupDisplayName.isNonEmpty()) item.data.groupDisplayName!! else "마켓 서비스",
                size = 14,
                color = ColorParser.colorResToHex(R.color.text_color_body, itemView.context),
                isBold = true,
                fontType = DisplayText.FontType.System
            )
        )

        // The count shown comes from serviceItemCount, not from the list size. It appears only
        // when the list is non-empty and the count is positive. For example, a count of 7 gives
        // the second part "(7)".
        if (!item.data.allServiceInfoList.isNullOrEmpty() && item.data.serviceItemCount > 0) {
            displayTexts.add(
                DisplayText(
                    text = "${item.data.serviceItemCount}".run { "($this)" },
                    size = 13,
                    color = ColorParser.colorResToHex(R.color.text_color_body, itemView.context),
                    isBold = false,
                    fontType = DisplayText.FontType.System
                )
            )
        }

        // The parts are joined with a single space, so the title reads like "Name (7)".
        // useMaxFontSize is passed through to toCharSequence.
        binding.tvTitle.text = displayTexts.toCharSequence(itemView.context, useMaxFontSize = true, delimiter = " ")

        with(binding.rvGeneralServiceList) {
            // A new two-column GridLayoutManager replaces the old one on every bind.
            layoutManager = GridLayoutManager(context, 2)
            adapter = generalItemAdapter.value
            // This guard keeps the divider from being added again each time the holder is rebound.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }
        }

        generalItemAdapter.value.submitList(
            item.data.allServiceInfoList?.map {
                GeneralServiceItemListItem(it)
            }
        )
    }
}
