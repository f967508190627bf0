/*
 * Shows two sort choices in a RecyclerView inside a dialog. The list height is fixed at seven
 * rows, whatever the number of choices. When the adapter reports a click, the dialog marks that
 * index as selected in the shared item list, sends a sort event with both view models to the list
 * view model, and then closes. The selection flags live in the SortOptionItem objects themselves,
 * so a row shows a new flag only when it is bound again; selectAndRefresh forces that rebind.
 */
package com.ebay.kr.auction.cytero

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.SwitchClickListener
import com.ebay.kr.auction.databinding.SingleChoiceItemBinding
import com.ebay.kr.auction.databinding.SortOptionDialogBinding
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.CyteroListAction
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel
import app.home.ranking.DispatchClickListener
import app.arch.sort.SortOptionItem

class SortOptionDialog(
    context: Context,
    private val viewModel: CyteroListViewModel,
    private val myCyteroViewModel: CyteroOrderViewModel,
) : Dialog(context) {

    companion object {
        private const val DEFAULT_LIST_ROW_SIZE = 7
    }
    private val binding = SortOptionDialogBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.sort_option_dialog, null, false)
    )

    private var onSortOptionClickListener: ((Int) -> Unit)? = null

    private val itemList = listOf(
        SortOptionItem(context.getString(R.string.my_cytero_sort_order_upcoming), false),
        SortOptionItem(context.getString(R.string.my_cytero_sort_order_recent), false)
    )

    /**
     * This lambda is the adapter's onItemClick; it runs on the dialog and gets the clicked row
     * position.
     */
    private val adapter: SortOptionAdapter = SortOptionAdapter(itemList) {
        setSelectedIndex(it)
        viewModel.onEvent(CyteroListAction.OnSortOptionClicked(it), myCyteroViewModel)
        dismiss()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val popupMargin = window.context.resources.getDimensionPixelSize(R.dimen.singleton_popup_side_margin)
            val width = window.context.resources.displayMetrics.widthPixels - (popupMargin * 2)
            getWindow()?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes = window.attributes.apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = .35f
                gravity = Gravity.CENTER
                windowAnimations = R.style.DialogScaleAnimation
            }
        }

        // The height is seven times the pixel size of 44 dp, which is 308 dp in all, even though
        // the list holds only two items.
        val listHeight = AuctionTextUtils.dpToPx(context, 44f) * DEFAULT_LIST_ROW_SIZE
        binding.sortoptionDialogList.also {
            it.layoutManager = LinearLayoutManager(context)
            it.layoutParams.height = listHeight
            it.adapter = adapter
        }

        setCancelable(true)
        // The back key closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)

        binding.dialogTitle.setText(R.string.dialog_title_sort_option_dialog)
        binding.dialogCloseBtn.setOnClickListener(DispatchClickListener(this, 10))
    }

    class SortOptionAdapter(
        private val items: List<SortOptionItem>,
        val onItemClick: (Int) -> Unit
    ): RecyclerView.Adapter<SortOptionAdapter.ItemViewHolder>() {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position], position)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(SingleChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(private val binding: SingleChoiceItemBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(item: SortOptionItem, position: Int) {
                binding.singleChoiceItem.text = item.optionName
                // The check mark shows isSelected as it was when the row was bound; a later flag
                // change needs a rebind to appear.
                binding.singleChoiceItem.isChecked = item.isSelected
                binding.root.setOnClickListener(SwitchClickListener(this@SortOptionAdapter, position, 3))
            }
        }
    }

    /**
     * Every item's flag is rewritten, so a valid index leaves exactly one item selected. An index
     * out of range clears them all, for example 5 with two items.
     */
    fun setSelectedIndex(index: Int) {
        itemList.forEachIndexed { i, item ->
            item.isSelected = i == index
        }
    }

    fun selectAndRefresh(index: Int) {
        // An index out of range is ignored, such as -1 or 2 with two items, so the current
        // selection stays.
        if (index in itemList.indices) {
            setSelectedIndex(index)
            // All rows are rebound, so each check mark matches the flags that were just set.
            adapter.notifyDataSetChanged()
        }
    }
}
