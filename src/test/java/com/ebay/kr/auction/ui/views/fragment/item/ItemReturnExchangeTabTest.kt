package com.ebay.kr.auction.ui.views.fragment.item

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM
import common.ViewInjector
import o.ItemReturnExchangePresenterImpl
import o.ItemReturnExchangeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The return / exchange tab of the old item page: the item's seller, shop and return terms from the
 * back-end stand-in; the seller's phone and the favourite shop are for signed-in members. The tab's
 * rows inflate numbered layouts of another numbering, so what the tab is told is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class ItemReturnExchangeTabTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private class Tab : ItemReturnExchangeView {
        val told = mutableListOf<String>()
        var returnInfo: List<TitleContentsM> = emptyList()
        var sellerInfo: List<TitleContentsM> = emptyList()
        var shop = ""
        var grade: Short = -1
        var favorite: Boolean? = null
        var dialled: String? = null
        override fun showReturnExchangeInfo(arrReturnExchangeInfo: ArrayList<TitleContentsM>, arrReturnAvailableInfo: ArrayList<ArrayList<String>>,
                                            arrReturnUnAvailableInfo: ArrayList<ArrayList<String>>) {
            returnInfo = arrReturnExchangeInfo
        }
        override fun showSellerInfo(arrSellerInfo: ArrayList<TitleContentsM>, sellerNotice: String?) {
            sellerInfo = arrSellerInfo
        }
        override fun showPrecautionInfo(arrPrecautionInfo: ArrayList<String>?) {}
        override fun toggleReturnExchangeSection() {}
        override fun toggleSellerSection() {}
        override fun togglePrecautionSection() {}
        override fun showShopLogo(url: String?) {}
        override fun showShopName(shopName: String) {
            shop = shopName
        }
        override fun showTopSellerInfo(arrTopSellerInfo: ArrayList<String>?) {}
        override fun showGradeStars(grade: Short) {
            this.grade = grade
        }
        override fun showFavoriteShopIcon(storeWished: Boolean) {
            favorite = storeWished
        }
        override fun showFavoriteResult(isSaved: Boolean) {
            told.add(if (isSaved) "saved" else "removed")
        }
        override fun openInfoLink(isOneday: Boolean, url: String?) {}
        override fun dialPhone(tel: String?) {
            dialled = tel
        }
        override fun showPhoneDialog() {
            told.add("sign in")
        }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun theTabShowsTheSellerAndTheTermsAndKeepsTheShopForMembers() {
        val tab = Tab()
        val presenter = ItemReturnExchangePresenterImpl(tab, context, "A100000001", "Canvas running shoes")
        presenter.start()
        waitFor { tab.shop.isNotEmpty() }

        assertEquals("strideshop", tab.shop)
        assertEquals(8.toShort(), tab.grade)
        assertEquals(false, tab.favorite)
        // a free-shipping item still pays 2,500 one way for a return
        assertEquals(listOf("반품 배송비" to "편도 2,500원", "교환 배송비" to "왕복 5,000원"),
            tab.returnInfo.map { it.Title to it.ContentList[0].ContentDetail })
        assertEquals("02-555-0101", tab.sellerInfo[1].ContentList[0].ContentDetail)
        assertEquals(true, tab.sellerInfo[1].ContentList[0].IsTel)

        // signed out: the phone and the favourite shop ask for sign-in
        presenter.onPhoneCallClicked()
        presenter.onFavoriteClicked()
        assertEquals(listOf("sign in", "sign in"), tab.told)
        assertEquals(null, tab.dialled)

        // waits for the whole sign-in (its last step runs on the main looper), so no sign-in is left running
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        presenter.onPhoneCallClicked()
        assertEquals("02-555-0101", tab.dialled)
        presenter.onFavoriteClicked()
        waitFor { tab.told.size == 3 }
        assertEquals(listOf(true, "saved"), listOf(tab.favorite, tab.told.last()))

        // the back end keeps the shop, and a second tap takes it off
        val again = Tab()
        ItemReturnExchangePresenterImpl(again, context, "A100000001", "").start()
        waitFor { again.favorite != null }
        assertEquals(true, again.favorite)
        presenter.onFavoriteClicked()
        waitFor { tab.told.size == 4 }
        assertEquals(listOf(false, "removed"), listOf(tab.favorite, tab.told.last()))
    }

    @Test
    fun aSectionTitleOpensAndFoldsItsSection() {
        val fragment = ItemReturnExchangeFragment()
        val root = LinearLayout(context)
        for ((id, view) in listOf(R.id.rlSellerInfoTitle to RelativeLayout(context), R.id.llSellerInfoSection to LinearLayout(context),
                R.id.ivSellerInfoIcon to ImageView(context))) {
            view.id = id
            root.addView(view)
        }
        ViewInjector.inject(fragment, root)
        fragment.presenter = ItemReturnExchangePresenterImpl(fragment, context, "A100000001", "")
        val section = root.findViewById<View>(R.id.llSellerInfoSection)

        // the title is bound with the tab as its click listener
        root.findViewById<View>(R.id.rlSellerInfoTitle).performClick()
        assertEquals(View.GONE, section.visibility)
        root.findViewById<View>(R.id.rlSellerInfoTitle).performClick()
        assertEquals(View.VISIBLE, section.visibility)
    }
}
