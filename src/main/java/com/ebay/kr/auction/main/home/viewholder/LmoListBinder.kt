/*
 * Shows the lmos list of a home group cell only when the item has entries, and submits those
 * entries to the holder's adapter.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.HomeGroupBinding

internal class LmoListBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        binding.rvLmo.visibility =
            if (holder.itemVM.lmos.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.lmoListAdapter.submitList(holder.itemVM.lmos)
    }
}
