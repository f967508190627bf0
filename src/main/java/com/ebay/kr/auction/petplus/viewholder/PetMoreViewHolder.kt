package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetMoreData
import com.ebay.kr.auction.petplus.view.PetMoreView
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** The more row of the pet-plus lists: a tap asks for the next page ([intentLauncher] gets its number). */
class PetMoreViewHolder(
    parent: ViewGroup,
    private val intentLauncher: (page: Int) -> Unit,
) : BaseViewHolder<PetMoreData>(PetMoreView(parent.context, null).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    override fun bindItem(item: PetMoreData) {
        val more = item.more.copy(title = item.more.title ?: context.getString(R.string.rate_more))
        (itemView as PetMoreView).apply {
            setData(more)
            setOnPetMoreListener(intentLauncher)
        }
    }
}
