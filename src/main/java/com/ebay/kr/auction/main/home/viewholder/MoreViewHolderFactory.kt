/*
 * Creates a MoreViewHolder around a MoreLinkBinding that is inflated from the parent's context and
 * left unattached for the recycler.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.MoreLinkBinding

class MoreViewHolderFactory : (ViewGroup) -> MoreViewHolder {
    override fun invoke(parentView: ViewGroup): MoreViewHolder {
        return MoreViewHolder(MoreLinkBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        ))
    }
}
