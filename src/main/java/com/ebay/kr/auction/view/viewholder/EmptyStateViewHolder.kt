/*
 * Builds a vertical LinearLayout that holds an empty-state view, an empty footer layout and a
 * FooterView, then shows or hides only the empty-state view on each bind, according to the bound
 * EmptyItem.
 */
package com.ebay.kr.auction.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 결과가 없을 때 Empty State를 보여주는 뷰홀더.
 * Empty State 뷰와 Footer를 보여준다.
 */
class EmptyStateViewHolder(parent: ViewGroup) : BaseViewHolder<DiffItem<*>>(LinearLayout(parent.context)) {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }

    /**
     * Inflated without a parent and starts GONE, so until a bind asks for it only the footers
     * show; it is added first so it sits above them.
     */
    private val emptyView: View? by lazy {
        layoutInflater.inflate(R.layout.common_empty, null)?.apply {
            visibility = View.GONE
        }
    }

    init {
        val container = itemView as LinearLayout

        container.orientation = LinearLayout.VERTICAL
        container.addView(emptyView)
        container.addView(layoutInflater.inflate(R.layout.common_footer_empty, null))
        container.addView(FooterView(container.context))
    }

    override fun bindItem(item: DiffItem<*>) {
        // Binding any item that is not an EmptyItem throws ClassCastException here.
        with(item as EmptyItem) {
            emptyView?.visibility = if (shouldShowEmpty()) View.VISIBLE else View.GONE
        }
    }
}
