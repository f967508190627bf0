/*
 * Prepares an item-list binding by adding a card-margin item decoration and setting the given
 * adapter on its list.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleItemListBinding
import com.ebay.kr.mage.arch.list.ListAdapter2

internal class ItemListSetupAction(
    private val context: Context,
    private val adapter: ListAdapter2
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // The argument must be a TitleItemListBinding; every call adds one more decoration to the
        // same list.
        val binding = param as TitleItemListBinding
        binding.rvItemList.addItemDecoration(MarginItemDecoration(context, R.dimen.srp_card_margin))
        binding.rvItemList.adapter = adapter
    }
}
