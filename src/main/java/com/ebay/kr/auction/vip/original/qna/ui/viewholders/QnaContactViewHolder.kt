/*
 * Shows the empty Q&A state. It inflates vip_qna_list_empty unless a binding is supplied, binds
 * the item's no-Q&A info, stretches the root to fill the screen minus a fixed footer allowance,
 * and routes taps on the contact area through DispatchClickListener.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.QnaEmptyBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.getScreenHeight
import app.qna.VipItemQnaResult.VipItemQnaEmptyListItem

@StabilityInferred(parameters = 0)
class QnaContactViewHolder(private val parent: ViewGroup, private val binding: QnaEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.vip_qna_list_empty, parent, false)) : TrackingViewHolder<VipItemQnaEmptyListItem, ViewDataBinding>(binding.root) {

    fun getBinding(): ViewDataBinding = binding

    override fun bindItem(item: VipItemQnaEmptyListItem) {
        (item as VipItemQnaEmptyListItem).run {
            binding.setData(itemNoQnaInfo)
            // 화면 높이에서 221dp를 뺀 높이로 지정
            val footerViewHeight = (221 * Resources.getSystem().displayMetrics.density).toInt()
            val contentHeight = itemView.context.getScreenHeight() - footerViewHeight
            binding.clQnAEmptyRoot.layoutParams.height = contentHeight
            // Passes code 19, the item and this holder together, so the tap is dispatched along
            // with the item it belongs to.
            binding.clContactInfo.setOnClickListener(DispatchClickListener(19,this,this@QnaContactViewHolder))
        }
    }
}
