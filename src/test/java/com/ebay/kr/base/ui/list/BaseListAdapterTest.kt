package com.ebay.kr.base.ui.list

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.LoadFailureM
import com.ebay.kr.auction.main.view.LoadFailureCell
import com.ebay.kr.auction.view.AppHeaderKeywordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseListAdapterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun adapter(items: ArrayList<Any>) = object : BaseListAdapter<Any>(context) {
        override fun initialize() {
            addItemObjectType(LoadFailureM::class.java, LoadFailureCell::class.java)
            addItemObjectType(String::class.java, AppHeaderKeywordView::class.java)
        }
    }.apply { setItems(items) }

    @Test
    fun eachItemGetsTheCellOfItsClassAndCellTapsReachTheDelegate() {
        val failure = LoadFailureM().apply { message = "목록을 불러오지 못했습니다"; paddingTop = 7 }
        val adapter = adapter(arrayListOf(failure, "운동화"))
        val parent = FrameLayout(context)

        val failureCell = adapter.getView(0, null, parent) as LoadFailureCell
        val empty = failureCell.findViewById<View>(R.id.rlEmptyItemLayout)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(7, empty.paddingTop)
        assertEquals("목록을 불러오지 못했습니다", failureCell.findViewById<TextView>(R.id.llMessage).text.toString())

        assertEquals(1, adapter.getItemViewType(1))
        val keywordCell = adapter.getView(1, null, parent) as AppHeaderKeywordView
        assertEquals("운동화", keywordCell.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(1, keywordCell.position)

        var tapped: Pair<View, BaseListCell<*>>? = null
        adapter.setOnListCellClickDelegate { view, cell -> tapped = view to cell }
        keywordCell.findViewById<View>(R.id.remove_btn).performClick()
        assertEquals(R.id.remove_btn, tapped!!.first.id)
        assertSame(keywordCell, tapped!!.second)
    }
}
