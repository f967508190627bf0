package com.ebay.kr.auction.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.item.KeywordBlockM
import com.ebay.kr.mage.ui.list.BaseListAdapter
import com.ebay.kr.mage.ui.list.BaseListCell

/**
 * The words of a search keyword as blocks in the header: a tap on a word or on its close mark
 * goes to the adapter's click delegate.
 */
class KeywordBlockAdapter(context: Context) : BaseListAdapter<KeywordBlockM>(context) {
    override fun registerItemViewTypes() {
        addItemViewType(KeywordBlockM::class.java, KeywordBlockCell::class.java)
    }

    class KeywordBlockCell(context: Context) : BaseListCell<KeywordBlockM>(context) {
        private var tvKeyword: TextView? = null
        private var tvClose: TextView? = null

        override fun createContentsView(inflater: LayoutInflater): View? =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                tvKeyword = TextView(context).also { addView(it) }
                tvClose = TextView(context).also {
                    it.id = R.id.keyword_block_close_view
                    it.text = "×"
                    addView(it)
                }
            }

        override fun setData(data: KeywordBlockM?) {
            super.setData(data)
            val item = data ?: return
            tvKeyword?.text = item.Keyword
            tvKeyword?.let { attachClickDelegate(it) }
            tvClose?.let { attachClickDelegate(it) }
        }
    }
}
