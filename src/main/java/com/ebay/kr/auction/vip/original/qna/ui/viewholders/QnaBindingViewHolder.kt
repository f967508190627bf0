/*
 * Binds a VipItemQnaStaticItem into a LinearLayoutBinding entirely through BindingViewHolder,
 * because the class declares no members of its own and so adds no binding behavior beyond the
 * base.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.LinearLayoutBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import app.qna.VipItemQnaResult.VipItemQnaStaticItem

@StabilityInferred(parameters = 1)
class QnaBindingViewHolder(binding: LinearLayoutBinding) : BindingViewHolder<VipItemQnaStaticItem, LinearLayoutBinding>(binding) {
}
