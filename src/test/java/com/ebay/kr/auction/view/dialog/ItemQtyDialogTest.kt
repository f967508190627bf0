package com.ebay.kr.auction.view.dialog

import android.os.Looper
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import event.AppEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemQtyDialogTest {

    @Test
    fun theThirdRowPicksQuantityThreeForTheItemAndTellsTheMart() {
        val activity = Robolectric.buildActivity(MartOnedayCornerActivity::class.java).setup().get()
        val quantities = ArrayAdapter(activity, android.R.layout.select_dialog_singlechoice, (1..5).map { it.toString() })
        val qtyView = AppCompatTextView(activity)
        var picked: Pair<Int, Int>? = null
        var posted: Any? = null
        EventBus.EventSubscriptionBuilder(AppEvents.eventBus()).subscribe(activity, AppEvents.EventType.IAC_MART_CHANGE,
            EventHandler(activity) { type, _ -> posted = type.obj })

        val dialog = ItemQtyDialog(quantities, 1, qtyView, 4, object : ItemQtyDialog.ItemQtyChangeListener {
            override fun onQtySelected(index: Int, qty: Int) { picked = index to qty }
        })
        dialog.show(activity.supportFragmentManager, "qty")
        shadowOf(Looper.getMainLooper()).idle()
        val alert = dialog.dialog as AlertDialog
        assertEquals(0, alert.listView.checkedItemPosition)

        alert.listView.performItemClick(alert.listView, 2, 2L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4 to 3, picked)
        assertEquals("3", qtyView.text.toString())
        assertEquals(Pair(400, hashMapOf("ItemIndex" to 4, "SelectedItemQty" to 3)), posted)
        assertFalse(dialog.isAdded)
    }
}
