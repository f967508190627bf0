package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R

/**
 * The gallery tab's menu bar for a member: the classification (breed) the posts are filtered by.
 */
class PetGalleryMenuView(context: Context?) : LinearLayout(context) {

    val classification: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.pet_gallery_menu_view, this, true)
        classification = findViewById(R.id.pet_gallery_menu_classification_text)
    }

    /** Shows the classification filter for a type above 0 (2: the gallery's breeds). */
    fun setClassificationType(type: Int) {
        classification.visibility = if (type > 0) View.VISIBLE else View.GONE
    }
}
