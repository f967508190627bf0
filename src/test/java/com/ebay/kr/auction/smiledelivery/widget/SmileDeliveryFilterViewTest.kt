package com.ebay.kr.auction.smiledelivery.widget

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The listing / search-result filter drawer built from a search page of the stand-in: a
 * brand, the free-shipping switch or a category chosen in it goes to the page as that filter,
 * and the section's header shows the choice.
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliveryFilterViewTest {

    private val calls = mutableListOf<String>()
    private val listener = object : SmileDeliveryFilterView.SmileDeliveryFilterListener {
        override fun onReset() { calls.add("reset") }
        override fun onCancel() { calls.add("cancel") }
        override fun onCategorySelected(item: SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM) { calls.add("category ${item.Code}") }
        override fun onPriceRangeChanged(item: SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM) { calls.add("price ${item.MinPrice}-${item.MaxPrice}") }
        override fun onBrandCodesChanged(brandIds: ArrayList<String>) { calls.add("brands $brandIds") }
        override fun onTrackingClicked(view: View, tracking: UTSTrackingDataV2?) {}
        override fun onSubKeywordChanged(view: View, item: SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM, isAdd: Boolean) {}
        override fun onPriceRangeTracked(view: View, trackMap: HashMap<String, Any>) {}
        override fun onShipSelectionChanged(isSelected: Boolean) { calls.add("free $isSelected") }
    }

    private fun load(url: String): NewSmileDeliverySearchResultM {
        var result: NewSmileDeliverySearchResultM? = null
        SmileDeliveryRepository.fetch(url) { result = it }
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(50)
        }
        assertNotNull(url, result)
        return result!!
    }

    private fun <T : View> find(v: View, type: Class<T>, text: String): T? = when {
        type.isInstance(v) && (v as? TextView)?.text?.toString() == text -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type, text) }
        else -> null
    }

    @Test
    fun aBrandFreeShippingOrCategoryChosenInTheDrawerGoesToThePageAndItsHeaderShowsIt() {
        val search = load(UrlDefined.smileDeliverySearch() + "?keyword=charging&onlyFreeShipping=false&onlyBigSmileItem=false")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drawer = LayoutInflater.from(activity).inflate(R.layout.layout_smiledelivery_drawer_filter, null) as SmileDeliveryFilterView
        activity.setContentView(drawer)
        drawer.initViews(activity)
        drawer.setOnFilterListener(listener)
        val rows = search.makeFilterListViewData(activity, true, 10, false, false, false, 0, 0)
        drawer.setData(ArrayList(rows))
        val list = drawer.findViewById<RecyclerView>(R.id.rvFilterList)
        fun laidOut() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 600, 4000)
        }
        laidOut()

        find(list, CheckBox::class.java, "Sonique")!!.performClick()
        find(list, CheckBox::class.java, activity.getString(R.string.smile_delivery_free_delivery))!!.performClick()
        find(list, TextView::class.java, "Audio")!!.performClick()
        assertEquals(listOf("brands [Sonique]", "free true", "category ${rows.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM>().first { it.Name == "Audio" }.Code}"), calls)

        val headers = rows.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM>()
        assertEquals(listOf("Audio", "Sonique"), headers.take(2).map { it.SelectedValueText })
        assertEquals(listOf(true, true), headers.take(2).map { it.IsFilterOn })
    }
}
