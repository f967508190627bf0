/*
 * Shows a department store gateway list as a four-column grid nested inside one list row. The
 * constructor sets up the nested adapter and grid once. Each bindItem call then replaces the
 * grid's contents by wrapping the row's entries and submitting them to that adapter, whose factory
 * turns each wrapped entry into an image cell.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.auction.databinding.GatewayItemBinding
import com.ebay.kr.auction.databinding.RecyclerListBinding3
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.decoration.GridSpacingDecoration
import app.department.DepartmentStoreGatewayContentListItem
import app.department.DepartmentStoreGatewayListItem

class DepartmentStoreViewHolder(
    parent: ViewGroup
) : BindingViewHolder<DiffItem<*>, RecyclerListBinding3>(
    RecyclerListBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    private val gatewayAdapter = ListAdapter2(
        viewHolderFactory = ViewHolderFactory().apply {
            // The predicate sends only DepartmentStoreGatewayContentListItem entries to this
            // mapper, which inflates a new GatewayItemBinding for each cell.
            addMapper(
                Mapper(
                    DepartmentStoreImageViewHolder::class,
                    { it is DepartmentStoreGatewayContentListItem },
                    { group ->
                        DepartmentStoreImageViewHolder(
                            GatewayItemBinding.inflate(LayoutInflater.from(group.context), group, false)
                        )
                    }
                )
            )
        }
    )

    init {
        withBinding {
            rvList.adapter = gatewayAdapter
            // The spacing decoration below uses the system display density, truncated to whole
            // pixels: at density 2.75, a 1dp gap becomes 2 pixels.
            rvList.layoutManager = GridLayoutManager(rvList.context, 4, GridLayoutManager.VERTICAL, false)
            // 4 columns separated by 1dp gaps
            rvList.addItemDecoration(
                GridSpacingDecoration(
                    4,
                    horizontalSpacing = (Resources.getSystem().displayMetrics.density * 1).toInt(),
                    verticalSpacing = (1 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(item: DiffItem<*>) {
        // Any other DiffItem fails this cast with a ClassCastException.
        val dataItem = item as DepartmentStoreGatewayListItem
        // Every entry gets a new wrapper, and each bind submits a whole new list.
        gatewayAdapter.submitList(dataItem.items.map { DepartmentStoreGatewayContentListItem(it) })
    }
}
