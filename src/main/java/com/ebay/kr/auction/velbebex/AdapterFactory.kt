/*
 * A no-argument function object that RankKeywordsLayout calls once, lazily, so its ranking list
 * keeps one adapter across setData calls.
 */
package com.ebay.kr.auction.velbebex

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.home.ranking.KeywordRankViewHolder
import app.velbebex.model.VelbeBex

/**
 * Each invoke builds a new adapter that renders VelbeBex items with KeywordRankViewHolder.
 */
object AdapterFactory :
    () -> ListAdapter2 {
    override fun invoke(): ListAdapter2 =
        ViewHolderFactory().run {
            map<VelbeBex, KeywordRankViewHolder>(
                factory = { parent: ViewGroup -> KeywordRankViewHolder(parent) })
            // An empty array is spread into the vararg, so no PagingHelper is attached to the
            // adapter.
            ListAdapter2(this, *(arrayOf<PagingHelper>()))
        }
}
