/*
 * Prepares the group-title RecyclerView of a TitleItemListBinding by adding a card-margin item
 * decoration and installing the given adapter.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleItemListBinding
import com.ebay.kr.mage.arch.list.ListAdapter2

internal class TitleListSetup(private val context: Context, private val adapter: ListAdapter2) : (Any) -> Unit {
    override fun invoke(binding: Any) {
        // Any other binding type throws ClassCastException.
        binding as TitleItemListBinding
        val rvList = binding.rvTitleList
        rvList.addItemDecoration(MarginItemDecoration(context, R.dimen.srp_card_margin))
        rvList.adapter = adapter
    }
}
