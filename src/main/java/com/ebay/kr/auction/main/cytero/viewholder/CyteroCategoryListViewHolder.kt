/*
 * Shows a category grid. Each entry of categoryInfos becomes a CyteroCategoryItemData tagged with
 * its position, and the list is submitted to a nested ListAdapter2. The holder's
 * CyteroCategoryViewModel is handed to every cell holder the adapter creates, so cells compare
 * against and change the same selected category.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cytero.CyteroCategoryData
import app.cytero.CyteroCategoryItemData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GridListBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import cytero.CyteroCategoryViewModel

class CyteroCategoryListViewHolder(parent: ViewGroup, private val viewModel: CyteroCategoryViewModel) :
    BindingViewHolder<DiffItem<*>, GridListBinding2>(createBinding(parent)) {
    /**
     * Created on first access from init; any CyteroCategoryItemData maps to a
     * CyteroCategoryViewHolder sharing this holder's viewModel.
     */
    private val adapter: ListAdapter2 by lazy {
        val factory = ViewHolderFactory()
        factory.addMapper(
            factory.Mapper(
                CyteroCategoryViewHolder ::class, { it  is CyteroCategoryItemData }, { p -> CyteroCategoryViewHolder(p, viewModel) }
            )
        )
        ListAdapter2(factory)
    }

    init {
        binding.rvGridList.setAdapter(adapter)
    }

    override fun bindItemOnBinding(binding: GridListBinding2, itemData: DiffItem<*>) {
        val item = itemData as CyteroCategoryData
        val page = arrayListOf<DiffItem<*>>()
        // Positions are list indices from 0; an empty categoryInfos submits an empty list.
        for (i in item.categoryInfos.indices) {
            page.add(CyteroCategoryItemData(item.categoryInfos[i], i))
        }
        // A new list is built and handed over on every bind.
        adapter.submitList(page)
    }

    companion object {
        private fun createBinding(parent: ViewGroup) : GridListBinding2 {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.grid_list, parent, false)
            return GridListBinding2.bind(itemView)
        }
    }
}
