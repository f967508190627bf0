/*
 * Shows a ManagerNoticeData's content text in the manager notice layout through data binding.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.IconTitleContentBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.ManagerNoticeData

class VipBindingViewHolder(
    group: ViewGroup
) : TrackingViewHolder<ManagerNoticeData, ViewDataBinding>(group, R.layout.vip_item_detail_manager_notice_viewholder) {
    /**
     * The binding is nullable because DataBindingUtil.bind can return null; in that case the safe
     * call in bindItem leaves the view unchanged.
     */
    val binding: IconTitleContentBinding? = DataBindingUtil.bind(itemView)

    override fun bindItem(item: ManagerNoticeData) {
        val data = item as ManagerNoticeData
        binding?.contentText = data.content
    }
}
