/*
 * Shows a single-choice list in a scroll dialog, with a header holding the given title and a close
 * button above a ListView of PetDialogItem rows. setItems replaces the item list. Tapping a row
 * marks only that item selected, refreshes the rows, reports the view, position and name to the
 * listener set through setDialogListener, and then dismisses. The adapter reads itemArray on each
 * call, so a refresh shows the list from the latest setItems.
 */
package com.ebay.kr.auction.petplus.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.dialog.CustomScrollDialog
import com.ebay.kr.auction.databinding.PetDialogBinding
import com.ebay.kr.auction.databinding.PetDialogListBinding
import com.ebay.kr.auction.databinding.PetSingleChoiceItemBinding
import com.ebay.kr.auction.oneday.dialog.setContentViews
import com.ebay.kr.auction.oneday.dialog.updateLayout
import com.ebay.kr.auction.petplus.data.PetDialogItem

@StabilityInferred(parameters = 0)
class PetSelectDialog(private val context: Context, private val title: String) :
    CustomScrollDialog(context) {

    private var itemArray: ArrayList<PetDialogItem>? = null
    /**
     * Lazy, so the adapter is built on first use from onCreate or a row click.
     */
    private val adapter: PetItemAdapter by lazy {
        PetItemAdapter(context)
    }
    private var dialogListener: ((view: View, position: Int, name: String?) -> Unit)? = null

    fun setDialogListener(listener: ((view: View, position: Int, name: String?) -> Unit)) {
        this.dialogListener = listener
    }

    fun setItems(items: ArrayList<PetDialogItem>) {
        this.itemArray = items
        updateLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val petWishList = PetDialogBinding.inflate(LayoutInflater.from(context))
            petWishList.dialogTitle.text = title
            petWishList.dialogCloseBtn.setOnClickListener {
                dismiss()
            }

            val petWishListBinding = PetDialogListBinding.inflate(LayoutInflater.from(context))
            petWishListBinding.dialogListview.onItemClickListener = AdapterView.OnItemClickListener { av, view, position, id ->
                itemArray?.also { items ->
                    for ((count, _) in items.withIndex()) {
                        items[count].isSelected = (count == position)
                    }
                    adapter.notifyDataSetChanged()
                }
                // The listener runs before dismiss, and gets a null name if no items were set or
                // if the tapped item has no name.
                dialogListener?.invoke(view, position, itemArray?.get(position)?.name)
                dismiss()
            }
            petWishListBinding.dialogListview.adapter = adapter

            this.setContentViews(petWishList.root, petWishListBinding.root, null)
        } catch (e: Exception) {
            dismiss()
        }
    }

    inner class PetItemAdapter(private val context: Context) : BaseAdapter() {

        /**
         * With no items set, the list shows no rows.
         */
        override fun getCount(): Int = itemArray?.size ?: 0
        override fun getItem(position: Int): Any? = itemArray?.get(position)
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var binding: PetSingleChoiceItemBinding
            // Recycled rows keep their binding in the view tag, so inflate and bind run only for
            // new rows.
            if (convertView == null) {
                binding = PetSingleChoiceItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.pet_single_choice_item, parent, false))
                binding.root.tag = binding
            } else {
                binding = convertView.tag as PetSingleChoiceItemBinding
            }

            itemArray?.get(position)?.also { item ->
                binding.petSingleChoiceItem.apply {
                    text = item.name
                    isChecked = item.isSelected
                }
                // The new-item icon is hidden on every row.
                binding.petDialogNewIcon.visibility = View.GONE
            }

            return binding.root
        }
    }
}
