package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.auction.R

/**
 * The gallery tab's "add a photo" row above the posts; the tab sets what a tap does.
 */
class PetAddButtonView(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.pet_add_button_view, this, true)
    }
}
