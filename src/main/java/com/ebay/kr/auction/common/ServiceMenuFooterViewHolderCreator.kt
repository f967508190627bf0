/*
 * Factory function object that builds a new BenefitServiceListViewHolder for the given parent each
 * time it is invoked.
 */
package com.ebay.kr.auction.common

import android.view.ViewGroup
import com.ebay.kr.auction.view.serviceMenuViewHolder.BenefitServiceListViewHolder

class ServiceMenuFooterViewHolderCreator : (ViewGroup) -> BenefitServiceListViewHolder {
    override fun invoke(parent: ViewGroup): BenefitServiceListViewHolder {
        return BenefitServiceListViewHolder(parent)
    }
}
