/*
 * Binds a BoxLayerText to a title/content data binding on the vip_smile_club_info_cash_back
 * layout, copying its main and rate texts and their colors. The binding is created once and reused
 * by every later bind.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.vip.BoxLayerText
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleContentBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class BannerViewHolder(parent: ViewGroup) : TrackingViewHolder<BoxLayerText, ViewDataBinding>(parent, R.layout.vip_smile_club_info_cash_back) {
    /**
     * DataBindingUtil.bind runs only on first access and its result is cached; if it yields null,
     * every bind skips the setters.
     */
    private val bindingLazy by lazy { DataBindingUtil.bind<TitleContentBinding>(itemView) }

    fun getBinding() : ViewDataBinding? {
        return bindingLazy
    }
    override fun bindItem(item: BoxLayerText) {
        (item as BoxLayerText).run {
            bindingLazy?.apply {
                setTitle(mainText)
                setContent(rateText)
                setTitleColor(textColor)
                setContentColor(rateTextColor)
            }
        }
    }
}
