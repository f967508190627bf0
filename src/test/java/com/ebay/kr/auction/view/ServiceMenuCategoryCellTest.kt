package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.list.base.ListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity
import com.ebay.kr.auction.gnb.ui.navi.category.data.Childs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceMenuCategoryCellTest {

    private fun category(id: String, name: String) = Childs().apply { Id = id; Name = name; Type = "L" }

    @Test
    fun categoriesFillTwoPerRowSkippingEmptyOnesAndATapOpensTheCategoryList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = ServiceMenuCategoryCell(activity)
        cell.inflateContents(activity)
        val categories = arrayListOf(category("01", "패션"), null, category("02", "뷰티"), category("03", "식품"))
        cell.setData(ListItem.wrap(0, categories))

        // [A, null, B, C] gives the rows A|B and C alone.
        val container = cell.findViewById<LinearLayout>(R.id.ll_category_container)
        assertEquals(2, container.childCount)
        val firstRow = container.getChildAt(0)
        assertEquals("뷰티", firstRow.findViewById<TextView>(R.id.txt_right_category_name).text.toString())
        assertEquals(View.INVISIBLE, container.getChildAt(1).findViewById<View>(R.id.right_container).visibility)

        firstRow.findViewById<View>(R.id.right_container).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CLPActivity::class.java.name, started.component?.className)
        assertEquals("02", started.getStringExtra("CLP_CATEGORY_ID"))
        assertEquals("뷰티", started.getStringExtra("CLP_CATEGORY_NAME"))
        assertEquals(4, (started.getSerializableExtra("CLP_CATEGORY_L") as ArrayList<*>).size)
    }
}
