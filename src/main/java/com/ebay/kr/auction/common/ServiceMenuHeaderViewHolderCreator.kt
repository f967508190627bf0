/*
 * Factory function object that builds a new GeneralServiceGroupViewHolder for the given parent
 * each time it is invoked.
 */
package com.ebay.kr.auction.common

import android.view.ViewGroup
import com.ebay.kr.auction.view.serviceMenuViewHolder.GeneralServiceGroupViewHolder

class ServiceMenuHeaderViewHolderCreator : (ViewGroup) -> GeneralServiceGroupViewHolder {
    override fun invoke(parent: ViewGroup): GeneralServiceGroupViewHolder {
        return GeneralServiceGroupViewHolder(parent)
    }
}
