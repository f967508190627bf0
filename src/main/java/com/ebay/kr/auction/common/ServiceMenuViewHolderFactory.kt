/*
 * A function object that creates a new SmileClubViewHolder for the given parent ViewGroup on every
 * call.
 */
package com.ebay.kr.auction.common

import android.view.ViewGroup
import com.ebay.kr.auction.view.serviceMenuViewHolder.SmileClubViewHolder

class ServiceMenuViewHolderFactory : (ViewGroup) -> SmileClubViewHolder {
    override fun invoke(parent: ViewGroup): SmileClubViewHolder {
        return SmileClubViewHolder(parent)
    }
}
