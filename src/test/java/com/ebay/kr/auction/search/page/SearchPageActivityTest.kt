package com.ebay.kr.auction.search.page

import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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
        // The main screen's header search bar opens the search page.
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

        // The ranking marks a keyword that rose (coffee: 2nd -> 1st) and one that fell (running
        // shoes: 1st -> 2nd) with their own arrows.
        waitFor { page.findViewById<ViewGroup>(R.id.cvfVelbeBexRolling) != null }
        val rolling = page.findViewById<ViewGroup>(R.id.cvfVelbeBexRolling)
        fun arrow(keyword: String) = ((0 until rolling.childCount).map { rolling.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvVelbeBex).text.toString() == keyword }
            .findViewById<ImageView>(R.id.ivVelbeBexUpDown).drawable as GradientDrawable).color!!.defaultColor
        fun shape(id: Int) = (ContextCompat.getDrawable(page, id) as GradientDrawable).color!!.defaultColor
        assertEquals(shape(R.drawable.velbebex_rank_up), arrow("coffee"))
        assertEquals(shape(R.drawable.velbebex_rank_down), arrow("running shoes"))
    }

    @Test
    fun focusKeywordNotInTheKeywordPutsTheCursorAtTheEnd() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchPageActivity::class.java)
            .putExtra("KEYWORD", "coffee").putExtra("FOCUS_KEYWORD", "running shoes")
        val page = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        assertEquals("coffee".length, page.searchTextEditBox!!.selectionEnd)
    }

    @Test
    fun voiceButtonOpensTheVoiceSheet() {
        // Voice search: with the microphone allowed, the voice button shows the voice sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_voice_search_btn).performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag("bottomSheet") != null }
        val sheet = page.supportFragmentManager.findFragmentByTag("bottomSheet") as SearchVoiceDialogFragment
        // and the sheet shows its listening picture.
        val picture = sheet.requireView().findViewById<ImageView>(R.id.ivSearchVoice)
        waitFor { picture.drawable != null }
        assertTrue(picture.drawable != null)
    }

    @Test
    fun scanButtonOpensTheScanScreen() {
        // Barcode/QR: with the camera allowed, the scan button opens the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_qr_code_scan_btn).performClick()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(ScanCaptureActivity::class.java.name, opened.component!!.className)
        val scan = Robolectric.buildActivity(ScanCaptureActivity::class.java, opened).setup().get()
        assertTrue(scan.findViewById<View>(R.id.zxingBarcodeScanner) is DecoratedBarcodeView)
    }
}
