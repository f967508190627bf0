/*
 * Shows the bottom group item list of a home group cell and hands the holder's group items to the
 * shared adapter.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.HomeGroupBinding

internal class GroupItemBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        // 하단 그룹아이템 리스트
        val groupItemInfo = holder.itemVM.groupItemInfo

        // The list is visible only when it is non-empty; a null info or a null list hides it.
        binding.clGroupItemList.visibility = if (groupItemInfo?.getItemList()?.isEmpty() == false) {
            // list view 노출
            View.VISIBLE
        } else {
            // list view 미노출
            View.GONE
        }

        holder.groupItemAdapter.submitList(groupItemInfo?.getItemList())
    }
}
