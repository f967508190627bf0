package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetSelectMenuData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** The ranking's section menu (every pet, dogs, cats) with the number of ranked pets; a tap hands on the section. */
class PageSelectViewHolder(
    parent: ViewGroup,
    private val onMenuSelected: (menuType: Int) -> Unit,
) : BaseViewHolder<PetSelectMenuData>(parent, R.layout.pet_rank_select_menu) {

    override fun bindItem(item: PetSelectMenuData) {
        itemView.findViewById<TextView>(R.id.pet_rank_total_count).text =
            context.getString(R.string.petplus_rank_total_count, item.totalCount)
        listOf(R.id.pet_rank_menu_all, R.id.pet_rank_menu_dog, R.id.pet_rank_menu_cat).forEachIndexed { type, id ->
            itemView.findViewById<TextView>(id).setOnClickListener { onMenuSelected(type) }
        }
    }
}
