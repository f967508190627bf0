/*
 * Fills the group-item selector with the fragment's group items, marked by the view model's
 * selected item number. It then observes selector changes for the fragment's view lifecycle and
 * routes them to OnGroupItemSelected.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.ebay.kr.auction.databinding.VipItemSelectorBinding

internal class GroupItemSelectorBinder(
    private val binding: VipItemSelectorBinding,
    private val fragment: VipItemQnaFragment
) : (Group) -> Unit {
    override fun invoke(t: Group) {
        binding.groupItemSelector.setList(
            fragment.groupItemExt?.markSelected(
                fragment.viewModel.selectedGroupItemNo
            )
        )
        binding.groupItemSelector.selectedGroupItem.observe(
            fragment.viewLifecycleOwner,
            Observer(OnGroupItemSelected(fragment))
        )
    }
}
