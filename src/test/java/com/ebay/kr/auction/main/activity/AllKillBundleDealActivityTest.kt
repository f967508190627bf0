package com.ebay.kr.auction.main.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AllKillBundleDealActivityTest {

    private fun open(dealNo: Int?): AllKillBundleDealActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(caller, AllKillBundleDealActivity::class.java)
        dealNo?.let { intent.putExtra("ALLKILL_SELECTED_DEAL_NO", it) }
        return Robolectric.buildActivity(AllKillBundleDealActivity::class.java, intent).setup().get()
    }

    private fun rows(page: AllKillBundleDealActivity): List<String> {
        val list = page.findViewById<RecyclerView>(R.id.rvc_recyclerview)
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull {
            it.findViewById<TextView>(R.id.tvAllKillItemName)?.text?.toString() ?: (((it as? android.view.ViewGroup)?.getChildAt(0)) as? TextView)?.text?.toString()
        }
    }

    @Test
    fun aBundleDealListsItsTitleAndItems_anUnknownDealOnlyItsFailureRow_withoutADealThePageCloses() {
        assertEquals(listOf("Morning coffee set", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"), rows(open(301)))
        assertEquals(listOf(""), rows(open(999)))
        assertTrue(open(null).isFinishing)
    }
}
