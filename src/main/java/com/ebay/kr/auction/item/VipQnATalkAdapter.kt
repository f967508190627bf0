/*
 * List adapter for a Q&A talk thread. Each message is drawn as an answer, date-group or question
 * view, chosen by its case-insensitive type code. Any message without a known type gets an empty
 * zero-size view. setTalkList replaces the list and the "my talk" flag together and refreshes the
 * list.
 */
package com.ebay.kr.auction.item

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ebay.kr.auction.view.TalkAnswerView
import com.ebay.kr.auction.view.TalkBoxView
import com.ebay.kr.auction.view.TalkGroupDateView
import qna.ItemQATalkMessage

class VipQnATalkAdapter(
    context: VipQnATalkActivity
) : BaseAdapter() {
    private val context: Context = context
    private var isMyQnaTalk = false
    /**
     * Null until setTalkList is called. The list is held by reference, not copied.
     */
    private var itemQnATalkList: MutableList<ItemQATalkMessage>? = null

    fun setTalkList(itemQnATalkList: MutableList<ItemQATalkMessage>?, isMyQnaTalk: Boolean) {
        this.itemQnATalkList = itemQnATalkList
        this.isMyQnaTalk = isMyQnaTalk

        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as empty, so the list shows no rows.
        return itemQnATalkList?.size ?:0
    }

    override fun getItem(position: Int): Any? {
        return itemQnATalkList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val s = itemQnATalkList?.get(position)
        // A null message or a null or empty type skips the when block and falls through to the
        // placeholder view.
        if(s != null && !s.isType.isNullOrEmpty()) {
            // Matching is done on the uppercase type, so "a" and "A" both give an answer row.
            // Other codes fall through to the placeholder.
            when(s.isType?.uppercase()) {
                "A" -> {
                    // A recycled view is reused only if it is the right class; otherwise a new one
                    // is made. For example, a TalkBoxView passed in for an "A" row is ignored.
                    val view = convertView as? TalkAnswerView ?: TalkAnswerView(context)
                    view.bindAnswer(s , false)

                    if(position == 0) {
                        // Padding is in dp converted with the system display density. At density
                        // 2.0, the first row gets 32 px of bottom padding and later rows get 24
                        // px.
                        view.setPadding(0, 0 ,0 , (16 * Resources.getSystem().displayMetrics.density).toInt())
                    } else {
                        view.setPadding(0, 0 ,0 , (12 * Resources.getSystem().displayMetrics.density).toInt())
                    }
                    return view
                }
                "D" -> {
                    val view = convertView as? TalkGroupDateView ?: TalkGroupDateView(context)
                    view.setData(s.content)

                    if(position == 0) {
                        // A date row at the top of the list gets a larger top gap of 46 dp, which
                        // is 92 px at density 2.0. Later date rows get 4 dp.
                        view.setPadding(0, (46 * Resources.getSystem().displayMetrics.density).toInt() ,0 , (12 * Resources.getSystem().displayMetrics.density).toInt())
                    } else {
                        view.setPadding(0, (4 * Resources.getSystem().displayMetrics.density).toInt() ,0 , (12 * Resources.getSystem().displayMetrics.density).toInt())
                    }
                    return view
                }
                "Q" -> {
                    val view = convertView as? TalkBoxView ?: TalkBoxView(context)
                    // Only question rows receive the "my talk" flag. Answer rows are always bound
                    // with false.
                    view.bindTalkData(s,isMyQnaTalk)

                    if(position == 0) {
                        view.setPadding(0, 0 ,0 , (16 * Resources.getSystem().displayMetrics.density).toInt())
                    } else {
                        view.setPadding(0, 0 ,0 , (12 * Resources.getSystem().displayMetrics.density).toInt())
                    }
                    return view
                }

            }
        }
        // A zero-size plain View keeps unknown or empty entries counted in getCount while drawing
        // nothing. This view is never a talk view, so it is never reused by the branches above.
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(0,0)
        }
    }
}
