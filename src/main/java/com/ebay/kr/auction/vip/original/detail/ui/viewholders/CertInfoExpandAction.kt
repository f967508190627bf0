/*
 * Shows or hides the certification details and notice, and sets the title's selected state, from
 * one expanded flag and the item bound to a CertInfoViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.isVisible

import com.ebay.kr.auction.databinding.CertNoticeBinding
import com.ebay.kr.auction.ui.views.component.item.CertInfoView
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView

internal class CertInfoExpandAction(
    private val expanded: Boolean,
    private val viewHolder: CertInfoViewHolder
) : (CertNoticeBinding) -> Unit {

    override fun invoke(binding: CertNoticeBinding) {
        binding.tvCertTitle.isSelected = expanded
        binding.llCertInfoContainer.isVisible = expanded
        // The notice group appears only when the section is expanded and infoNotice is non-null
        // and not blank, so a null certInfo hides it.
        binding.gCertNotice.isVisible = expanded &&
            viewHolder.certItem.certInfo?.infoNotice?.isNotBlank() == true
        if (binding.root.isTouchExplorationEnabled2 && expanded) {
            // Under touch exploration, focus goes to the first child of the first detail row of
            // the first CertInfoView, and a missing or differently typed view anywhere in that
            // chain skips the focus.
            binding.llCertInfoContainer.children.firstOrNull()?.let {
                (it as? CertInfoView)?.certDetailContainer?.children?.firstOrNull()?.let {
                    (it as? ViewGroup)?.children?.firstOrNull()
                }
            }?.sendFocusThisView()
        }
    }
}
