/*
 * Factory function object that builds a new CustomerCenterViewHolder for the given parent on every
 * invocation.
 */
package com.ebay.kr.auction.common

import android.view.ViewGroup
import com.ebay.kr.auction.view.serviceMenuViewHolder.CustomerCenterViewHolder

class ServiceMenuViewHolderCreator : (ViewGroup) -> CustomerCenterViewHolder {
    override fun invoke(parent: ViewGroup): CustomerCenterViewHolder {
        return CustomerCenterViewHolder(parent)
    }
}
