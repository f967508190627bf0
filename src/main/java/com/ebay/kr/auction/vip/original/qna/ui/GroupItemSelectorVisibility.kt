/*
 * Decides the group-item selector's visibility. It is hidden outright when the loaded data reports
 * no Q&A. Otherwise it follows whether group items exist, with GroupItemSelectorBinder passed to
 * setVisibleAndInvoke.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import android.view.View
import com.ebay.kr.auction.databinding.VipItemSelectorBinding
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke

internal class GroupItemSelectorVisibility(
    private val fragment: VipItemQnaFragment
) : (VipItemSelectorBinding) -> Unit {
    override fun invoke(binding: VipItemSelectorBinding) {
        if (fragment.viewModel.data.value?.isNoQna == true) {
            binding.groupItemSelectorGroup.visibility = View.GONE
        } else {
            // A null extension or a null item list yields false.
            binding.groupItemSelectorGroup.setVisibleAndInvoke(
                fragment.groupItemExt?.groupItems?.run {
                    isNotEmpty()
                } ?: false,
                GroupItemSelectorBinder(binding, fragment)
            )
        }
    }
}
