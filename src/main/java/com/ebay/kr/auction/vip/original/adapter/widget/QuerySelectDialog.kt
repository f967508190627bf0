/*
 * Shows ItemQueryType rows in a list dialog where one row can be marked at a time. Tapping a row
 * moves the selection flag and redraws the list. The confirm button reports the marked item to the
 * single listener and then closes the dialog. The close icon closes it without reporting.
 * setItemList adapts ItemQueryTypeM entries into rows, and setOnOptionChoiceListener maps a
 * confirmed row back to its source entry and index.
 */
package com.ebay.kr.auction.vip.original.adapter.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DialogTitleListBinding
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.qna.ItemQueryType
import com.ebay.kr.data.entity.item.itemqnainfo.ItemQueryTypeM

class QuerySelectDialog(context: Context) : Dialog(context) {
    /**
     * Null until setItems finds a flagged entry or a row is tapped; while it is null, confirming
     * reports nothing.
     */
    private var selectedData: ItemQueryType? = null
    private var querySelectDialogListener: QuerySelectDialogListener? = null

    /**
     * Each ItemQueryType gets a QueryItemViewHolder whose taps go to setOnItemClickListener.
     */
    private val adapter = ListAdapter2(
        ViewHolderFactory().apply {
            addMapper(Mapper(
                QueryItemViewHolder::class,
                { it is ItemQueryType },
                { parent -> QueryItemViewHolder(parent) { setOnItemClickListener(it) } }
            ))
        }
    )

    fun setItems(items: List<ItemQueryType>) {
        adapter.submitList(items)
        // find keeps only the first flagged entry; with none flagged, the selection is cleared.
        selectedData = items.find { it.isSelected }
        adapter.notifyDataSetChanged()
    }

    interface QuerySelectDialogListener {
        fun onItemSelected(itemQueryType: ItemQueryType)
    }

    fun setQuerySelectDialogListener(listener: QuerySelectDialogListener) {
        querySelectDialogListener = listener
    }

    /** Told the older screens' choice: the picked entry of the list given to [setItemList], and its index. */
    interface OptionChoiceListener {
        fun onOptionChoice(selectedData: ItemQueryTypeM, selectedIndex: Int)
    }

    private var choiceList: List<ItemQueryTypeM> = emptyList()
    private var shownChoices: List<ItemQueryType> = emptyList()

    /** The older screens' choices, shown as this dialog's rows in the same order. */
    fun setItemList(items: List<ItemQueryTypeM>?) {
        choiceList = items.orEmpty()
        // Row i is always built from choiceList[i]. For example, confirming the third row reports
        // choiceList[2] with index 2.
        shownChoices = choiceList.map { ItemQueryType(it.QueryName, it.TypeCode, it.StatusCode, it.IsSelected) }
        setItems(shownChoices)
    }

    fun setOnOptionChoiceListener(listener: OptionChoiceListener) {
        // This shares the one listener slot with setQuerySelectDialogListener, so whichever is
        // called last wins.
        setQuerySelectDialogListener(object : QuerySelectDialogListener {
            override fun onItemSelected(itemQueryType: ItemQueryType) {
                // Matching is by reference, so rows with equal fields still resolve to their own
                // positions. An object not in shownChoices gives -1, which getOrNull drops.
                val index = shownChoices.indexOfFirst { it === itemQueryType }
                choiceList.getOrNull(index)?.let { listener.onOptionChoice(it, index) }
            }
        })
    }

    fun setDialogTitle(title: String?) {
        binding.tvDialogTitle.text = title
    }

    /**
     * Lazy, so setDialogTitle works before onCreate; the first access inflates the layout.
     */
    val binding by lazy { DialogTitleListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter

        // One dp in pixels using the system density, for example 3 px at density 3.0.
        binding.rvList.addItemDecoration(DividerDecoration((1 * Resources.getSystem().displayMetrics.density).toInt(),
            ContextCompat.getColor(context, R.color.divider_light_gray)))

        try {
            // This must precede setContentView. Any exception in this setup dismisses the dialog
            // instead of propagating.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val wlm = WindowManager.LayoutParams()
            wlm.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            wlm.dimAmount = 0.45f
            wlm.gravity = Gravity.CENTER

            setContentView(binding.root)

            window?.apply {
                attributes = wlm
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 300 dp wide, for example 900 px at density 3.0; the height follows the content.
                attributes.width = (300 * Resources.getSystem().displayMetrics.density).toInt()
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            setCancelable(true)
            // The back key cancels the dialog, but touches outside it do not.
            setCanceledOnTouchOutside(false)

            binding.ivDialogClose.setOnClickListener { dismiss() }
            binding.tvDialogConfirm.setOnClickListener { confirmSelection() }
        } catch (e: Throwable) {
            dismiss()
        }
    }

    fun confirmSelection() {
        // The dialog closes whether or not anything was reported.
        selectedData?.let { querySelectDialogListener?.onItemSelected(it) }
        dismiss()
    }

    private fun setOnItemClickListener(item: ItemQueryType?) {
        // The old flag is cleared before the new one is set, so only the held row stays marked.
        // Tapping the marked row again keeps it marked. Every row is redrawn because two rows'
        // checked states may change.
        selectedData?.isSelected = false
        selectedData = item
        selectedData?.isSelected = true

        adapter.notifyDataSetChanged()
    }

    // Draws a divider below every child except the last one.
    class DividerDecoration(private val dividerHeight: Int, private val dividerColor: Int) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            this.color = dividerColor
            style = Paint.Style.FILL
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // This counts visible children, not data items. With zero or one child, nothing is
            // drawn.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // No item offset is reserved, so the bar is painted over whatever lies just below
                // the child's bottom margin.
                val top = child.bottom + params.bottomMargin
                val bottom = top + dividerHeight

                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }
}
