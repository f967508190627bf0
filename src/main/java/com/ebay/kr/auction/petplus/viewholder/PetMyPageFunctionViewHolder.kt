package com.ebay.kr.auction.petplus.viewholder

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.activity.PetAttendanceActivity
import com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity
import com.ebay.kr.auction.petplus.data.PetMyPageFunctionData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * The member's own page buttons: a new post (104), attendance (115, stamped or not) and the
 * unread alarms' count; [intentLauncher] gets the screen with its request number.
 */
class PetMyPageFunctionViewHolder(
    parent: ViewGroup,
    private val intentLauncher: (Intent, Int) -> Unit,
) : BaseViewHolder<PetMyPageFunctionData>(parent, R.layout.pet_my_page_function) {

    override fun bindItem(item: PetMyPageFunctionData) {
        val function = item.petHomeFunction
        itemView.findViewById<TextView>(R.id.pet_my_page_add_gallery).setOnClickListener {
            intentLauncher(Intent(context, PetGalleryRegisterActivity::class.java), 104)
        }
        itemView.findViewById<TextView>(R.id.pet_my_page_attendance).apply {
            isSelected = function.isAttendance
            setOnClickListener { intentLauncher(Intent(context, PetAttendanceActivity::class.java), 115) }
        }
        itemView.findViewById<TextView>(R.id.pet_my_page_alarm_count).text = function.alarmCount ?: "0"
    }
}
