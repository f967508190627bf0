package com.ebay.kr.auction.showroom

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The old showroom corner, its tabs and items read from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the app header sets precomputed text
class ShowroomCornerActivityTest {

    @Test
    fun theCornerOpensOnTheAskedTabWithItsItemsBestSellingFirst() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowroomCornerActivity::class.java)
            .putExtra("SHOWROOM_TAB_TYPE", "C").putExtra("SHOWROOM_TAB_NO", "12000000")
        val corner = Robolectric.buildActivity(ShowroomCornerActivity::class.java, intent).setup().get()
        fun shown() = (corner.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view as? ListView)?.adapter
            ?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }.orEmpty()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown().isNotEmpty() || corner.isFinishing) break
            Thread.sleep(50)
        }
        // a tab a top category of the data set, the asked one (Food) shown with its items by sales
        assertEquals(listOf("Fashion", "Food", "Digital", "E-coupon", "Travel"), corner.result.TabList.map { it.TabName })
        assertEquals(1, corner.viewPager.currentItem)
        assertEquals(listOf("Jeju tangerines 5kg\n19,800", "Colombia whole bean coffee 1kg\n21,900", "Decaf drip coffee bags 50ea\n15,500"), shown())
    }
}
