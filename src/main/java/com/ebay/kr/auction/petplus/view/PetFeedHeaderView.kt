package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.widget.LinearLayout

/**
 * The first row of a pet-plus tab's list, above its own rows; while its top is at the list's top,
 * the tab menu shows no shadow.
 */
class PetFeedHeaderView(context: Context?) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
