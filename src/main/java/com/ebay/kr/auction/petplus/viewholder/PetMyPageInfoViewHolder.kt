package com.ebay.kr.auction.petplus.viewholder

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.activity.PetPlusRankActivity
import com.ebay.kr.auction.petplus.data.PetMyPageInfoData
import com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * The member's own page head: its main pet, the pet's rank (a tap opens the ranking at that pet)
 * and its posts' counts; the edit button opens the pets' registration through [intentLauncher].
 */
class PetMyPageInfoViewHolder(
    private val intentLauncher: (Intent) -> Unit,
    parent: ViewGroup,
    @Suppress("unused") private val viewModel: PetMyPageViewModel,
) : BaseViewHolder<PetMyPageInfoData>(parent, R.layout.pet_my_page_info) {

    override fun bindItem(item: PetMyPageInfoData) {
        val info = item.petInfoList
        val pet = info.petList?.firstOrNull { it.isMain } ?: info.petList?.firstOrNull()
        itemView.findViewById<TextView>(R.id.pet_my_page_name).text = pet?.petName
        itemView.findViewById<TextView>(R.id.pet_my_page_rank).apply {
            text = context.getString(R.string.petplus_rank_format, info.rank)
            setOnClickListener {
                context.startActivity(Intent(context, PetPlusRankActivity::class.java).putExtra("SEQUENCE", pet?.petSeqNo ?: 0L))
            }
        }
        itemView.findViewById<TextView>(R.id.pet_my_page_counts).text =
            context.getString(R.string.petplus_my_page_counts, info.writingCount, info.likeCount, info.receiveComment)
        itemView.findViewById<TextView>(R.id.pet_my_page_edit).setOnClickListener {
            intentLauncher(Intent(context, PetInfoRegisterActivity::class.java))
        }
    }
}
