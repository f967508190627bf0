package com.ebay.kr.smilepay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.main.core.common.smilepay.cardscan.viewmodel.ScanEvent
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.ui.smilepay.CommonBankCardScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The newer card scan opens on its scan view model; what a scan event does to the screen and its result. */
@RunWith(RobolectricTestRunner::class)
class BankCardScanActivityTest {

    private fun open() = Robolectric.buildActivity(
        BankCardScanActivity::class.java,
        Intent().putExtra(CommonBankCardScanActivity.EXTRA_DATA_FUNCTION, "onCardScanned")
    ).setup().get()

    @Test
    fun aReadCardIsShownAndReturnedToTheCaller_withNoCardDataSinceTheKeyIsNotInTheTree() {
        val screen = open()
        screen.viewModel.eventLiveData.value =
            Event(ScanEvent.Recognized(arrayOf("1234", "5678", "9012", "3456"), arrayOf("12", "29")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1234 5678 9012 3456", screen.findViewById<TextView>(R.id.tv_card_number).text.toString())
        assertEquals("12/29", screen.findViewById<TextView>(R.id.tv_valid_through).text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("onCardScanned", result.getStringExtra(CommonBankCardScanActivity.EXTRA_DATA_FUNCTION))
        assertEquals("", result.getStringExtra(CommonBankCardScanActivity.EXTRA_DATA_JSON))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCameraThatCannotOpenEndsTheScanWithNoCard() {
        val screen = open()
        screen.viewModel.eventLiveData.value = Event(ScanEvent.CameraUnavailable)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
