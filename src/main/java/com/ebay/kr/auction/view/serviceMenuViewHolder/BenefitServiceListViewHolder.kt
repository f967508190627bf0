/*
 * Shows a titled block of benefit services as a three-column grid nested inside a parent list. A
 * lazily built inner adapter maps each service to a BenefitServiceItemViewHolder. On each bind the
 * holder sets the title, attaches the grid layout, adapter and spacing decoration, and then hands
 * the service list to the adapter.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.data.serviceMenu.BenefitServiceItemListItem
import com.ebay.kr.auction.data.serviceMenu.BenefitServiceListItem
import com.ebay.kr.auction.databinding.BenefitServiceListBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNonEmpty

class BenefitServiceListViewHolder(group: ViewGroup, private val binding: BenefitServiceListBinding = BenefitServiceListBinding.inflate(LayoutInflater.from(group.context), group, false)) :
    BaseViewHolder<DiffItem<*>>(binding.root) {
    /**
     * Built on first use and reused for every bind of this holder, with a single mapper and no
     * paging helpers.
     */
    private val benefitItemAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    ViewHolderMapper(
                        viewHolderClass = BenefitServiceItemViewHolder::class,
                        viewTypeChecker = { it is BenefitServiceItemListItem },
                        factory = { BenefitServiceItemViewHolder(it) },
                    )
                )
            },
            *arrayOf<PagingHelper>()
        )
    }

    private val itemDecoration = BenefitGridItemDecoration()

    override fun bindItem(diffItem: DiffItem<*>) {
        diffItem as BenefitServiceListItem
        // Falls back to a fixed title when groupDisplayName is empty.
        binding.tvTitle.text = if (diffItem.data.groupDisplayName.isNonEmpty()) diffItem.data.groupDisplayName else "예시몰 서비스"
        binding.rvBenefitServiceList.apply {
            // A new three-column layout manager is set on each bind, matching the three span
            // positions that BenefitGridItemDecoration handles.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = benefitItemAdapter
            // The count guard keeps rebinding from stacking the same decoration, which would add
            // its offsets again each time.
            if(itemDecorationCount == 0) addItemDecoration(itemDecoration)

            // The list is read from getItem() rather than from diffItem. If allServiceInfoList is
            // null, the map is skipped and null is passed to setItems.
            getItem().let { it as BenefitServiceListItem }
                .data.allServiceInfoList
                ?.map { BenefitServiceItemListItem(it) }
                .let { benefitItemAdapter.setItems(it) }
        }
    }
}
