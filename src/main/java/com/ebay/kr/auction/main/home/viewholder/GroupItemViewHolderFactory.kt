/*
 * Works as a factory function that creates a new LmoViewHolder for the given parent ViewGroup on
 * every call.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup

class GroupItemViewHolderFactory : Function1<ViewGroup, LmoViewHolder> {
    override fun invoke(group: ViewGroup): LmoViewHolder {
        return LmoViewHolder(group)
    }
}
