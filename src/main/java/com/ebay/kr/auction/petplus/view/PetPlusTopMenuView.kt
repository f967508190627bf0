/*
 * Draws a five-tab header and highlights the tab whose index setData receives as an Int. The tabs
 * are home, feed, snack, fashion and gallery. Each tab is tagged 0 to 4 and sends its clicks to
 * the hosting PetPlusActivity when there is one. setData first resets every tab to a regular 12dp
 * label in black4 with a hidden underline. It then gives the chosen tab a bold 14dp label in
 * black1 and a visible underline, so only one tab stays highlighted after each call.
 */
package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PetPlusTopMenuBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import app.shared.core.base.view.BaseRowView as BaseCustomView

class PetPlusTopMenuView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView(context!!, attrs, defStyleAttr) {
    private var binding: PetPlusTopMenuBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.pet_plus_top_menu, this, false).run {
            addView(this)
            binding = PetPlusTopMenuBinding.bind(this)
        }

        // The PetPlusActivity is the tabs' click listener; the other pet-plus screens sharing its
        // layout (likes, ranking, my page) give the tabs none.
        binding.topMenuHomeLayout.setOnClickListener(getContext() as? PetPlusActivity)
        binding.topMenuFeedLayout.setOnClickListener(getContext() as? PetPlusActivity)
        binding.topMenuSnackLayout.setOnClickListener(getContext() as? PetPlusActivity)
        binding.topMenuFashionLayout.setOnClickListener(getContext() as? PetPlusActivity)
        binding.topMenuGalleryLayout.setOnClickListener(getContext() as? PetPlusActivity)

        // These tags follow the same order as the arrays in setData, so a tag value names the same
        // tab there.
        binding.topMenuHomeLayout.tag = 0
        binding.topMenuFeedLayout.tag = 1
        binding.topMenuSnackLayout.tag = 2
        binding.topMenuFashionLayout.tag = 3
        binding.topMenuGalleryLayout.tag = 4
    }

    override fun setData(any: Any?) {
        if (any is Int) {
            // Both arrays must keep the tag order, home 0 through gallery 4.
            val itemText = arrayOf(binding.topMenuHomeText, binding.topMenuFeedText, binding.topMenuSnackText, binding.topMenuFashionText, binding.topMenuGalleryText)
            val itemLine = arrayOf(binding.topMenuHomeLine, binding.topMenuFeedLine, binding.topMenuSnackLine, binding.topMenuFashionLine, binding.topMenuGalleryLine)

            repeat(5) {
                itemText[it].apply {
                    setTextColor(ContextCompat.getColor(this@PetPlusTopMenuView.context, R.color.black4))
                    // The sizes are in dp rather than sp, so they scale with screen density and
                    // ignore the user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    this.typeface = Typeface.DEFAULT
                }
                itemLine[it].apply {
                    visibility = View.INVISIBLE
                }
            }

            // An Int outside 0 to 4 throws ArrayIndexOutOfBoundsException here, after every tab
            // has already been reset.
            itemText[any].apply {
                this.setTextColor(ContextCompat.getColor(context, R.color.black1))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                this.typeface = Typeface.DEFAULT_BOLD
            }
            itemLine[any].apply {
                visibility = View.VISIBLE
            }
        }
    }
}
