/*
 * Shows a list of ChoiceItem entries in a scroll dialog where only one can be checked, and reports
 * the tapped item's position and name to a listener. onCreate builds a header (title and close
 * button) and a list whose adapter reads the same itemArray that setItems stores. Taps change the
 * isChecked flags of the caller's own ChoiceItem objects, so the checked state stays on that list
 * after the dialog closes. setTitle needs onCreate to have run first.
 */
package com.ebay.kr.auction.oneday.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.ListView
import android.widget.TextView
import choice.ChoiceItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.dialog.CustomScrollDialog

class SingleChoiceFilterDialog(private val mContext: Context) : CustomScrollDialog(mContext) {
    private lateinit var titleView: TextView
    private lateinit var listView: ListView
    private val adapter = ChoiceAdapter()

    private var itemArray: ArrayList<ChoiceItem>? = null
    private var dialogListener: ItemSelectListener? = null

    /**
     * Clears every flag except the tapped one, so a single item ends up checked. For example,
     * tapping position 2 of a four-item list leaves only index 2 true. It then redraws the rows.
     */
    private val itemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
        val itemCount = itemArray?.size ?: 0

        for (i in 0 until itemCount) {
            itemArray?.get(i)?.isChecked = (i == position)
        }

        adapter.notifyDataSetChanged()

        // With no listener set, the dialog stays open and only shows the new check. With a
        // listener, it reports the choice and closes.
        if (dialogListener != null) {
            itemArray?.get(position)?.let { item ->
                dialogListener?.onItemSelected(position, item.name)
            }
            dismiss()
        }
    }

    private val onClickListener = View.OnClickListener {
        dismiss()
    }

    fun setDialogListener(l: ItemSelectListener?) {
        dialogListener = l
    }

    fun setItems(array: ArrayList<ChoiceItem>?) {
        itemArray = array
        updateLayout()
    }

    fun setTitle(title: String?) {
        // titleView is lateinit and assigned only in onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException.
        titleView.text = title
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If inflating or looking up any view fails, the dialog dismisses itself rather than
        // showing partial content.
        try{
            val top = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_top, null)
            titleView = top.findViewById(R.id.dialog_title)
            // Default title, shown until setTitle replaces it.
            titleView.setText(R.string.set_option)
            val close = top.findViewById<View>(R.id.close)
            close.setOnClickListener(onClickListener)
            val centerView = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_list_view, null)
            listView = centerView.findViewById(R.id.list)
            listView.onItemClickListener = itemClick
            listView.adapter = adapter
            setContentViews(top, centerView, null)
        }
        catch (e: Exception){
            dismiss()
        }
    }

    inner class ChoiceAdapter : BaseAdapter() {
        override fun getCount(): Int = itemArray?.size ?: 0
        override fun getItem(position: Int): Any? = itemArray?.get(position)
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Reuses convertView when the list recycles a row. A new row is inflated only when there
         * is none to reuse, and its holder is kept in the view's tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var itemView = convertView
            if (itemView == null) {
                val inflater = LayoutInflater.from(mContext)
                itemView = inflater.inflate(R.layout.item_choice_layout, parent, false)
                val holder = ChoiceViewHolder()
                holder.setCheckTextView(itemView.findViewById<CheckedTextView>(R.id.dialog_item))
                itemView.tag = holder
            }

            // A recycled row keeps the holder it stored in its tag. A freshly inflated row uses
            // the holder set just above.
            val holder = (convertView?.tag as? ChoiceViewHolder) ?: (itemView!!.tag as ChoiceViewHolder)

            val item = itemArray?.get(position)
            holder.getCheckTextView()?.apply {
                text = item?.name
                // A missing item or a null flag shows as unchecked.
                isChecked = item?.isChecked == true
            }

            return itemView!!
        }

        // ViewHolder 클래스 선언
        inner class ChoiceViewHolder {
            private var checkTextView: CheckedTextView? = null

            fun getCheckTextView(): CheckedTextView? = checkTextView
            fun setCheckTextView(checkTextView: CheckedTextView?) {
                this.checkTextView = checkTextView
            }
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda to setDialogListener.
     */
    fun interface ItemSelectListener {
        fun onItemSelected(position: Int, optionName: String)
    }

}
