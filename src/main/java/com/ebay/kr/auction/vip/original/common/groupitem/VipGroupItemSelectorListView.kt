/*
 * Row view that shows a GroupItem's image, sequence number and name. It takes one of two styles,
 * chosen once at inflation from the normal XML attribute. Setting currentItem refreshes all three
 * fields and copies isSelectedItem onto the root's selected state, and showItem goes through that
 * setter.
 */
package com.ebay.kr.auction.vip.original.common.groupitem

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemListRowBinding
import com.ebay.kr.mage.common.extension.loadImageOrClear
import app.vip.GroupItem

class VipGroupItemSelectorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemListRowBinding.inflate(LayoutInflater.from(context), this, true)

    var currentItem: GroupItem? = null
        set(value) {
            // A null value clears the image and both texts and leaves the row unselected, because
            // null == true is false.
            field = value
            binding.itemImage.loadImageOrClear(value?.imageUrl)
            binding.itemSeqNoText.text = value?.seqNoString
            binding.itemNameText.text = value?.itemName
            binding.root.isSelected = value?.isSelectedItem == true
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VipGroupItemSelectorListView,
            0, 0
        )
        // Defaults to false, so a view declared without the attribute gets the waiting style and
        // hides the list image.
        val isNormal = typedArray.getBoolean(R.styleable.VipGroupItemSelectorListView_normal, false)
        // Recycled right after the only read; the TypedArray must not be touched after this.
        typedArray.recycle()

        if (isNormal) {
            binding.root.setBackgroundResource(R.drawable.vip_bg_list_item)
            binding.itemSeqNoText.setTextColor(
                ContextCompat.getColor(binding.itemSeqNoText.context, R.color.vip_group_item_selector_list_item_title_seq_normal)
            )
            binding.itemSeqNoText.setTypeface(binding.itemSeqNoText.typeface, Typeface.BOLD)
            binding.itemSeqNoText.setBackgroundResource(R.color.normal_seq_select_bg)
            binding.itemNameText.setTextColor(
                ContextCompat.getColor(context, R.color.vip_group_item_selector_list_item_name_normal)
            )
        } else {
            binding.root.setBackgroundResource(R.drawable.vip_bg_list_item_waiting)
            // The waiting style uses colour state lists, so its text colours can follow view state
            // such as the selected flag set by currentItem; the normal style uses fixed colours.
            binding.itemSeqNoText.setTextColor(
                ContextCompat.getColorStateList(binding.itemSeqNoText.context, R.color.vip_group_item_selector_list_item_title_seq_waiting)
            )
            binding.itemSeqNoText.setTypeface(binding.itemSeqNoText.typeface, Typeface.NORMAL)
            binding.itemSeqNoText.setBackgroundResource(R.drawable.wait_seq_select_bg)
            binding.itemNameText.setTextColor(
                ContextCompat.getColorStateList(context, R.color.vip_group_item_selector_list_item_name_waiting)
            )
        }

        binding.showItemListImage.isVisible = isNormal
    }

    fun showItem(item: GroupItem) {
        // Assigning currentItem also applies isSelectedItem to the root's selected state, which
        // the lines below do not set.
        currentItem = item
        binding.itemImage.loadImageOrClear(item.imageUrl)
        binding.itemSeqNoText.text = item.seqNoString
        binding.itemNameText.text = item.itemName
    }

}
