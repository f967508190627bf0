package com.ebay.kr.auction.gnb.screen.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.mage.arch.list.ListAdapter2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CLPActivityTest {

    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    @Test
    fun largeCategoryOpensItsListPageWithTheSubCategoriesTheApiReturned() {
        // A large category tapped in the service menu's category list opens the CLP, as
        // CategoryListViewHolder starts it (the tapped category and the list it sits in).
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val food = CategoryHeaderChild(id = "12000000", name = "Food", level = "L", type = "C")
        CLPActivity.start(caller, food.id, food.name, food.type, arrayListOf(food))
        val clp = Robolectric.buildActivity(CLPActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // The page lists the sub-categories the stand-in holds under that category.
        val fragment = clp.supportFragmentManager.findFragmentById(R.id.flContent) as CLPFragment
        val list = fragment.requireView().find { it is RecyclerView } as RecyclerView
        fun rows() = (list.adapter as ListAdapter2).currentList.filterIsInstance<LPCategoryListItem>()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (rows().isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Coffee", "Fruit"), rows().map { it.data.name.orEmpty() }.sorted())
        assertEquals(rows().size, list.adapter!!.itemCount)

        // A sub-category tapped opens its listing (the results page for that category), not a web page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val coffee = rows().indexOfFirst { it.data.name == "Coffee" }
        list.findViewHolderForAdapterPosition(coffee)!!.itemView.performClick()
        val listing = shadowOf(clp).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, listing.component?.className)
        assertEquals(rows()[coffee].data.id, listing.getStringExtra("category_id"))
    }
}
