/*
 * Builds a new ListAdapter2 on each call, and its only mapper turns VipRecommendTabItem entries
 * into TabViewHolders wired to a given TabRecommendViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.VipRecommendTabItemData as VipRecommendTabItem

import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class CertInfoAdapterFactory(
    private val tabRecommend: TabRecommendViewHolder
) : () -> ListAdapter2 {

    override operator fun invoke(): ListAdapter2 {
        return ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(Mapper(
                    TabViewHolder::class,
                    { it is VipRecommendTabItem },
                    {
                        // A tab's selected index is passed straight to updateTabs on the
                        // TabRecommendViewHolder given to this factory.
                        TabViewHolder(it, { index ->
                            tabRecommend.updateTabs(index)
                        })
                    }
                ))
            },
        )
    }
}
