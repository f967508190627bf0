/*
 * Casts the holder's binding to CpcInfoPopupBinding, decorates its CPC RecyclerView with
 * GridSpacingDecoration, gives it a GridLayoutManager with holder.spanSize columns, and returns
 * it; a binding of another type makes the cast throw.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding

internal class CpcItemListFactory(
    private val holder: DeliveryListViewHolder
): () -> RecyclerView {
    override fun invoke():  RecyclerView {
        val binding = holder.binding as CpcInfoPopupBinding
        val cpcItemList = binding.rvCpcItemList
        cpcItemList.addItemDecoration(
            GridSpacingDecoration(
                cpcItemList,
                holder
            )
        )
        cpcItemList.layoutManager = GridLayoutManager(holder.itemView.context, holder.spanSize)
        return cpcItemList
    }
}
