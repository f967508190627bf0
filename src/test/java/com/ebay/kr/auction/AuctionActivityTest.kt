package com.ebay.kr.auction

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.vip.original.VipActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionActivityTest {

    @Test
    fun outsideLinkGoesThroughTheMainScreenToTheScreenItsExecutorNames() {
        // The system hands an auction:// link to the VIEW entry the manifest names.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("auction://item?itemno=123"))
        assertEquals(AuctionActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // As the task's root the entry starts the main screen with the link and closes.
        val entry = Robolectric.buildActivity(AuctionActivity::class.java, link).setup().get()
        assertTrue(entry.isFinishing)
        val main = shadowOf(entry).nextStartedActivity
        assertEquals(sydaRenAuctionActivity::class.java.name, main.component!!.className)
        assertEquals(link.data, main.data)

        // The main screen routes the link: the item page of that item.
        val mainActivity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, main).setup().get()
        val started = generateSequence { shadowOf(mainActivity).nextStartedActivity }.toList()
        val item = started.single { it.component?.className == VipActivity::class.java.name }
        assertEquals("123", item.getStringExtra("ITEMNO"))
    }

    @Test
    fun appWebLinkIsResolvedByDynamicLinksAndRoutedToTheItemPage() {
        // A web address of the app (the manifest's verified https filter) reaches the same entry,
        // which has the dynamic-links library resolve it (here as Play services hand a resolved link
        // over, in the intent) before routing it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://mw.shop.example/mw/item/viewitem.jsp?itemNo=123"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        assertEquals(AuctionActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(url, url, 0, 0, null, null), link,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val entry = Robolectric.buildActivity(AuctionActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(entry.isFinishing)
        val main = shadowOf(entry).nextStartedActivity
        assertEquals(sydaRenAuctionActivity::class.java.name, main.component!!.className)
        assertEquals(link.data, main.data)

        val mainActivity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, main).setup().get()
        val started = generateSequence { shadowOf(mainActivity).nextStartedActivity }.toList()
        val item = started.single { it.component?.className == VipActivity::class.java.name }
        assertEquals("123", item.getStringExtra("ITEMNO"))
    }

    @Test
    fun nfcLinkToTheMainPageOpensTheHomeTab() {
        val link = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("auction://mainhome?"))
        val entry = Robolectric.buildActivity(AuctionActivity::class.java, link).setup().get()
        assertEquals(0, shadowOf(entry).nextStartedActivity.getIntExtra("action_view_tab", -1))
    }

    @Test
    fun nfcLinkWithABrokenEscapeClosesWithoutCrashing() {
        val link = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("auction://item?itemno=12%zz"))
        assertTrue(Robolectric.buildActivity(AuctionActivity::class.java, link).setup().get().isFinishing)
    }
}
