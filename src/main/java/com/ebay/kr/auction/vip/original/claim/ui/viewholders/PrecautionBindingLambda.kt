/*
 * When invoked, binds IconBinding2 to the owning holder's itemView.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.IconBinding2

internal class PrecautionBindingLambda(private val owner: ClaimPrecautionViewHolder) :
    Function0<IconBinding2?> {
    override fun invoke() = DataBindingUtil.bind<IconBinding2>(owner.itemView)
}
