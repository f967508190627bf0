package com.ebay.kr.auction.item

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ItemMapActivityTest {

    private fun openMap(): ItemMapActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemMapActivity::class.java)
            .putExtra("SEARCH_ITEM_ID", "A100000001")
            .putExtra("SEARCH_ADDRESS", "Seoul Gangnam-gu")
            .putExtra("SEARCH_LOCATION", "37.5010,127.0364")
            .putExtra("STORE_LOCATIONE", "37.5,127.0364")
        return Robolectric.buildActivity(ItemMapActivity::class.java, intent).setup().get()
    }

    private fun markers(activity: ItemMapActivity) =
        ItemMapActivity.getMapManager(activity).getMapView().getPOIItems().map { it.getItemName() }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theMapShowsTheShopsOfTheItemInTheCityAndSelectsTheStore() {
        val activity = openMap()
        idleUntil { markers(activity).isNotEmpty() }
        assertEquals(listOf("Stride Gangnam", "Stride Yeoksam", "Stride Jamsil"), markers(activity))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shop_info).visibility)
        assertEquals("Stride Gangnam", activity.findViewById<TextView>(R.id.shop_name_text).text.toString())
        assertEquals("02-555-0101", activity.findViewById<TextView>(R.id.shop_contact_text).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.shop_distance_text).text.matches(Regex("1[01]\\dm")))

        val yeoksam = ItemMapActivity.getMapManager(activity).getMapView().findPOIItemByTag(1)
        ItemMapActivity.getMapManager(activity).getMapView().selectPOIItem(yeoksam, true)
        assertEquals("Stride Yeoksam", activity.findViewById<TextView>(R.id.shop_name_text).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shop_contact_text).visibility)
    }

    @Test
    fun searchingTheAreaNeedsARadiusAndFindsTheShopsWithinIt() {
        val activity = openMap()
        idleUntil { markers(activity).isNotEmpty() }

        activity.findViewById<Button>(R.id.search_area_button).performClick()
        assertEquals("반경거리를 설정해주세요.", ShadowToast.getTextOfLatestToast())
        assertEquals(3, markers(activity).size)

        activity.findViewById<Button>(R.id.search_range_button).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(3)
        assertEquals("1km", activity.findViewById<Button>(R.id.search_range_button).text.toString())

        activity.findViewById<Button>(R.id.search_area_button).performClick()
        idleUntil { markers(activity).size == 2 }
        assertEquals(listOf("Stride Gangnam", "Stride Yeoksam"), markers(activity))
    }

    @Test
    fun theItemsShopsStillShowAfterTheMapIsRecreated() {
        val activity = Robolectric.buildActivity(ItemMapActivity::class.java, openMap().intent).setup().recreate().get()
        idleUntil { markers(activity).isNotEmpty() }
        assertEquals(3, markers(activity).size)
    }
}
