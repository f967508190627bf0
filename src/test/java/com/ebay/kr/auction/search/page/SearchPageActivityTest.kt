package com.ebay.kr.auction.search.page

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import app.velbebex.model.RankKeywordsInfo
import com.ebay.kr.auction.search.ScanCaptureActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun headerSearchBarOpensThePageWithThePopularKeywordsOfTheStandIn() {
        // J12: the main screen's header search bar opens the search page.
        val main = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        main.findViewById<View>(R.id.appHeaderHmSearchBar).performClick()
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(SearchPageActivity::class.java.name, opened.component!!.className)

        // The page lists the stand-in's popular keywords.
        val page = Robolectric.buildActivity(SearchPageActivity::class.java, opened).setup().get()
        val recent = page.findViewById<RecyclerView>(R.id.rvRecentKeyword)
        waitFor { (recent.adapter?.itemCount ?: 0) > 0 }
        val rows = page.searchPageViewModel.dataList
        assertTrue(rows.map { it.javaClass.simpleName }.toString(), rows.any { it is RankKeywordsInfo })
        assertEquals(rows.size, recent.adapter!!.itemCount)
    }

    @Test
    fun voiceButtonOpensTheVoiceSheet() {
        // J12 voice search: with the microphone allowed, the voice button shows the voice sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_voice_search_btn).performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag("bottomSheet") != null }
        assertTrue(page.supportFragmentManager.findFragmentByTag("bottomSheet") is SearchVoiceDialogFragment)
    }

    @Test
    fun scanButtonOpensTheScanScreen() {
        // J12 barcode/QR: with the camera allowed, the scan button opens the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_qr_code_scan_btn).performClick()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(ScanCaptureActivity::class.java.name, opened.component!!.className)
        val scan = Robolectric.buildActivity(ScanCaptureActivity::class.java, opened).setup().get()
        assertTrue(scan.findViewById<View>(R.id.zxingBarcodeScanner) is DecoratedBarcodeView)
    }
}
