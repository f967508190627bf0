package com.ebay.kr.auction.vip.original

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.CertDetail
import app.vip.VipHomeShoppingData
import app.vip.VipImageData
import app.vip.VipItemServiceBanner
import com.bumptech.glide.request.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.ExecutorFragmentCouponDownloadFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.ui.views.component.item.CertInfoView
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BenefitInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ProductPriceViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipImageListViewHolder
import com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment
import com.ebay.kr.auction.vip.original.fragment.WebPopupDialogFragment
import com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment
import com.ebay.kr.mage.common.FontSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Rows of the item page that show from the stand-in's item data, the page opened from an item link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipDetailRowsTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The texts a view shows: its text views' and its compose nodes' (with what they read out).
    private fun texts(view: View?): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts.add(it.joinToString("")) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts.addAll(it) }
            node.children.forEach { collect(it) }
        }
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts.add(v.text.toString())
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        view?.let { collect(it) }
        return texts
    }

    private fun open(itemNo: String): VipActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=$itemNo").execute(caller)
        return Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun groupItemTabListsTheGroupWithTheirPricesAndShippingFees() {
        // A200000001 is in a group with A200000002: the tab bar's group button opens the group-item
        // tab, which lists both with their price line (price and the "from" suffix) and the one shipping fee.
        val vip = open("A200000001")
        val groupButton = { vip.findViewById<View>(R.id.btnShowGroupItems) }
        waitFor { groupButton()?.isShown == true }
        groupButton().performClick()
        val page = { vip.supportFragmentManager.fragments.firstOrNull { it is VipGroupItemFragment }?.view }
        waitFor { texts(page()).any { it.contains("Decaf drip coffee bags 50ea") } }
        val shown = texts(page())
        assertTrue(shown.toString(), shown.any { it.contains("Colombia whole bean coffee 1kg") })
        assertTrue(shown.toString(), "15,500" + vip.getString(R.string.vip_original_price_text_from) in shown)
        assertTrue(shown.toString(), shown.any { it.contains("Decaf drip coffee bags 50ea") && it.endsWith("+2,500 shipping") })
    }

    @Test
    fun groupItemTabOpensAnItemsDetailAndItsCartButtonTheOptionLayer() {
        // In A200000001's group-item tab a tap on the second item opens the group detail at it; its
        // cart action opens the option layer.
        val vip = open("A200000001")
        val groupButton = { vip.findViewById<View>(R.id.btnShowGroupItems) }
        waitFor { groupButton()?.isShown == true }
        groupButton().performClick()
        val page = { vip.supportFragmentManager.fragments.firstOrNull { it is VipGroupItemFragment }?.view }
        waitFor { texts(page()).any { it.contains("Decaf drip coffee bags 50ea") } }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains("Decaf drip coffee bags 50ea") }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val card = find(page()!!)!!
        card.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { vip.supportFragmentManager.fragments.any { it is GroupItemDetailFragment } }
        val detail = vip.supportFragmentManager.fragments.filterIsInstance<GroupItemDetailFragment>().single()
        assertEquals(1, detail.requireArguments().getInt("SELECTED_INDEX"))
        card.config[SemanticsActions.CustomActions].single().action()
        waitFor { vip.itemOptionViewModel.isOptionLayerOpen.value == true }
        assertTrue(vip.itemOptionViewModel.isOptionLayerOpen.value == true)
    }

    // The texts of every row of the detail tab's list, each row scrolled into view in turn.
    private fun rowTexts(vip: VipActivity): List<String> {
        val list = vip.supportFragmentManager.fragments.filterIsInstance<VipDetailFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView) ?: return emptyList()
        return (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(position)?.itemView)
        }
    }

    @Test
    fun viewTogetherRowListsTheAdApisItemsAndOpensOne() {
        // The ad API's answer for A100000001: the other items of its top category, best sellers
        // first, with their sale prices; a tap on one opens that item's page.
        val vip = open("A100000001")
        waitFor { "Viewed together" in rowTexts(vip) }
        val row = rowTexts(vip).dropWhile { it != "Viewed together" }
        assertTrue(row.toString(), row.indexOf("Leather walking shoes") in 1 until row.indexOf("Nylon tote bag"))
        assertTrue(row.toString(), row.any { it.startsWith("79,000") } && row.any { it.startsWith("32,000") })
        assertEquals("A100000003", tapItem(vip, rowView(vip, "Viewed together"), "Nylon tote bag"))
    }

    @Test
    fun viewTogetherGridTakesThreeItemsInPlaceOfTheCarouselAndOpensOne() {
        // With three items viewed together (A100000001's two and a third) the grid row lists them in
        // three columns and the carousel hides; a tap on one opens its page.
        val vip = open("A100000001")
        waitFor { "Viewed together" in rowTexts(vip) }
        val together = vip.detailViewModel.detailViewData.value!!.cpcVtData
        val first = together.value!!.items.first()
        val third = first.copy(goodsName = "Jeju tangerines 5kg", itemDetailViewUrl = "auction://item?itemno=A200000003")
        together.value = together.value!!.copy(items = together.value!!.items + third)
        val grid = rowView(vip, "Viewed together")
        val list = grid.findViewById<RecyclerView>(R.id.rvCpcItemList)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertTrue(texts(grid).toString(), listOf("Leather walking shoes", "Nylon tote bag", "Jeju tangerines 5kg").all { it in texts(grid) })
        val detailList = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val titled = (0 until detailList.adapter!!.itemCount).count { position ->
            detailList.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            "Viewed together" in texts(detailList.findViewHolderForAdapterPosition(position)?.itemView)
        }
        assertEquals(1, titled)
        assertEquals("A200000003", tapItem(vip, rowView(vip, "Viewed together"), "Jeju tangerines 5kg"))
    }

    @Test
    fun buyTogetherRowListsTheSellersOtherItemsWithItsNoticeAndOpensOne() {
        // The ad API's buy-together answer for A300000001: its seller's other item with its price; the
        // title's info button opens the list's notice and its close button shuts it; a tap opens the item.
        val vip = open("A300000001")
        waitFor { "Buy together" in rowTexts(vip) }
        val row = rowView(vip, "Buy together")
        // The item names show with no-break spaces.
        val speaker = "Bluetooth speaker".replace(' ', '\u00A0')
        assertTrue(texts(row).toString(), speaker in texts(row) && texts(row).any { it.startsWith("59,000") })
        row.findViewById<View>(R.id.clCpcInfoButton).performClick()
        assertTrue(row.findViewWithText("Other items of this seller.").isShown)
        row.findViewById<View>(R.id.ivInfoCloseButton).performClick()
        assertFalse(row.findViewById<View>(R.id.clCpcInfoContainer).isShown)
        assertEquals("A300000002", tapItem(vip, row, speaker))
    }

    @Test
    fun freeDeliveryRowListsTheOtherFastItemsThatShipFreeAndOpensOne() {
        // A300000001 ships fast: the row lists the other fast items that ship free, best sellers first,
        // with their prices; a tap opens one.
        val vip = open("A300000001")
        waitFor { "Free delivery together" in rowTexts(vip) }
        val row = texts(rowView(vip, "Free delivery together"))
        val (coffee, shoes) = listOf("Colombia whole bean coffee 1kg", "Canvas running shoes").map { it.replace(' ', '\u00A0') }
        assertTrue(row.toString(), row.indexOf(coffee) in 0 until row.indexOf(shoes))
        assertTrue(row.toString(), row.any { it.startsWith("21,900") })
        assertEquals("A200000001", tapItem(vip, rowView(vip, "Free delivery together"), coffee))
    }

    @Test
    fun buyTogetherAndFreeDeliveryRowsStayOutWithoutTheirItems() {
        // A400000003 is its seller's only item and does not ship fast: the ad answer has no buy-together
        // list (its row stays hidden) and the detail no free-delivery items.
        val vip = open("A400000003")
        waitFor { "Viewed together" in rowTexts(vip) }
        val shown = rowTexts(vip)
        assertFalse(shown.toString(), "Buy together" in shown || "Free delivery together" in shown)
    }

    @Test
    fun bigSmileRecommendRowListsItsTabsItemsSwitchesTabAndOpensOne() {
        // A300000001 is on the big-smile sale: the row lists the other items of its category with their
        // prices; the second tab lists the best sellers of all items; a tap on one opens its page.
        val vip = open("A300000001")
        waitFor { "Big Smile picks" in rowTexts(vip) }
        val (speaker, tangerines) = listOf("Bluetooth speaker", "Jeju tangerines 5kg").map { it.replace(' ', '\u00A0') }
        val row = { rowView(vip, "Big Smile picks") }
        assertTrue(texts(row()).toString(), speaker in texts(row()) && texts(row()).any { it.contains("59,000 won") } && tangerines !in texts(row()))
        (row().findViewWithText("Best sellers").parent as View).performClick()
        waitFor { tangerines in texts(row()) }
        assertFalse(texts(row()).toString(), speaker in texts(row()))
        assertEquals("A200000003", tapItem(vip, row(), tangerines))
    }

    // The detail tab's row that shows [title], scrolled into view.
    private fun rowView(vip: VipActivity, title: String): View {
        val list = vip.supportFragmentManager.fragments.filterIsInstance<VipDetailFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        return (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { title in texts(it) }
        }
    }

    // Taps the compose item of [row] that shows [name]; gives the item number of the page it opens.
    private fun tapItem(vip: VipActivity, row: View, name: String): String? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == name) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var node = find(row)!!
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shadowOf(vip).peekNextStartedActivity() != null }
        return shadowOf(vip).nextStartedActivity.getStringExtra("ITEMNO")
    }

    @Test
    fun bigSmileItemPriceRowShowsTheCouponPriceAndTheCouponBanner() {
        // A300000001 is on the big-smile sale: its price row shows the sale price, the price with the
        // item's coupon (5% of 99,000) and the banner of that coupon with its download button.
        val vip = open("A300000001")
        waitFor { vip.detailViewModel.couponInfo.value != null }
        waitFor { rowTexts(vip).any { it.contains("coupon, up to") } }
        val shown = rowTexts(vip)
        assertTrue(shown.toString(), "99,000" in shown)
        assertTrue(shown.toString(), "94,050" in shown)
        assertTrue(shown.toString(), "5% coupon, up to 10,000 won" in shown)
        assertTrue(shown.toString(), "Download" in shown)
    }

    @Test
    fun itemPriceRowShowsThePriceLargerThanItsWonUnit() {
        // A100000001's price row sets the sale price at 20 and its won unit at 16.
        val vip = open("A100000001")
        val price = {
            vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)?.let { list -> (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                (list.findViewHolderForAdapterPosition(position) as? ProductPriceViewHolder)?.itemView?.findViewById<TextView>(R.id.tv_price_text)
            } }
        }
        waitFor { price()?.text?.endsWith("원") == true }
        val text = price()!!.text as Spanned
        fun size(at: Int) = TextPaint().also { text.getSpans(at, at + 1, FontSpan::class.java).single().updateMeasureState(it) }.textSize
        assertTrue("$text: ${size(0)} / ${size(text.length - 1)}", size(0) > size(text.length - 1))
    }

    @Test
    fun aCouponLinkWithABodyOpensTheCouponLayerOnThePageWithTheBodysValues() {
        // A group item's page links the coupon layer with the coupon page and its form body: the
        // layer opens over the item page and loads the page with the body's values as its query.
        val vip = open("A300000001")
        val link = "auction://opencoupon?url=" + Uri.encode("https://m.shop.example/coupon/download") +
            "&body=" + Uri.encode("itemNo=A300000001&keyword=running shoes")
        ExecutorFactory.create(vip, link, false, listOf(ExecutorFragmentCouponDownloadFragment.Companion)).execute(vip)
        shadowOf(Looper.getMainLooper()).idle()
        val web = vip.findViewById<WebView>(R.id.couponListWebView)
        assertEquals("https://m.shop.example/coupon/download?itemNo=A300000001&keyword=running%20shoes", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun instantDiscountRowUnfoldsToTheCardsItTakes() {
        // A100000002 has a card instant discount: the folded row shows its title; a tap on the title
        // unfolds the discount it gives on the sale price (7% of 79,000, capped at 5,000) and its cards.
        val vip = open("A100000002")
        waitFor { rowTexts(vip).any { it.startsWith("Card discount") } }
        assertFalse(rowTexts(vip).toString(), rowTexts(vip).any { it.contains("won off") })
        val list = vip.supportFragmentManager.fragments.filterIsInstance<VipDetailFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(position)?.itemView).any { it.startsWith("Card discount") }
        }
        var title: View = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewWithText("Card discount up to 7%")
        while (!title.hasOnClickListeners()) title = title.parent as View
        title.performClick()
        waitFor { rowTexts(vip).any { it.contains("won off") } }
        val shown = rowTexts(vip)
        assertTrue(shown.toString(), "5,000 won off 74,000 won with the card" in shown)
        assertTrue(shown.toString(), "Hana card" in shown && "Shinhan card" in shown)
        assertTrue(shown.toString(), "Card benefits" in shown)
    }

    @Test
    fun dueDateRowShowsTheDueDateAndItsNoticeOpensThePopup() {
        // A100000001 is a fast-delivery item: ordered before the 14:00 cut-off it arrives tomorrow,
        // later the day after; a tap on the fast-delivery notice opens its guide in the web popup.
        val now = LocalDateTime.now()
        val due = now.toLocalDate().plusDays(if (now.hour < 14) 1 else 2)
        val dueText = "Arrives " + due.format(DateTimeFormatter.ofPattern("EEE MM/dd", Locale.US))
        val vip = open("A100000001")
        waitFor { rowTexts(vip).any { it.startsWith(dueText) } }
        val list = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(position)?.itemView).any { it.startsWith(dueText) }
        }
        var notice: View = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewWithText("Fast delivery guide")
        while (!notice.hasOnClickListeners()) notice = notice.parent as View
        notice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = vip.supportFragmentManager.fragments.filterIsInstance<VipDetailFragment>().first()
        assertTrue(detail.childFragmentManager.fragments.any { it is WebPopupDialogFragment<*> })
    }

    @Test
    fun shippingPolicyRowShowsTheShippingLineAndItsGuidePopup() {
        // A200000003 ships free, not fast: the row joins the condition's texts ("Free" highlighted
        // between the fee and the dispatch time); a tap opens the guide with the policy's detail texts.
        val vip = open("A200000003")
        val line = "Shipping Free - Ships in 2-3 days"
        waitFor { rowTexts(vip).any { it == line } }
        val list = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(position)?.itemView).any { it == line }
        }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val text = row.findViewById<TextView>(R.id.shippingText).text as Spanned
        val free = text.indexOf("Free")
        assertTrue(text.getSpans(free, free + 4, ForegroundColorSpan::class.java).isNotEmpty())
        row.findViewById<View>(R.id.shippingInfoContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(listOf("Free shipping", "Ships in 2-3 days"), texts(popup.contentView))
    }

    @Test
    fun rentalItemPriceRowShowsTheMonthlyPriceFeesAndTotal() {
        // A300000002 is rented: 9,900 a month for 36 months, no installation fee (shown as free),
        // 10,000 registration and 5,000 out-of-warehouse fee; the total over the duty use is 366,400.
        val vip = open("A300000002")
        waitFor { rowTexts(vip).any { it.startsWith("월 렌탈가 9,900원") } }
        val shown = rowTexts(vip)
        assertTrue(shown.toString(), shown.any { it.startsWith("9,900") })
        assertTrue(shown.toString(), "무료" in shown && "36" in shown && "5,000" in shown && "366,400" in shown)
        assertTrue(shown.toString(), "월 렌탈가 9,900원 × 36개월 + 설치비 0원 + 명의변경비 10,000원" in shown)
    }

    @Test
    fun mobilePhonePriceRowShowsTheSubsidiesAndUnfoldsTheInstallmentNotice() {
        // A300000003 is a mobile phone: factory price 9,900 less the 3,000 subsidy and the 450 additional
        // subsidy leaves 6,450 to pay in installments; the arrow after it unfolds the installment notices.
        val vip = open("A300000003")
        waitFor { rowTexts(vip).any { it == "-3,000원" } }
        val shown = rowTexts(vip)
        assertTrue(shown.toString(), "9,900" in shown && "-450원" in shown && shown.any { it.startsWith("6,450") })
        val list = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(position)?.itemView).any { it == "-3,000원" }
        }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val installment = row.findViewById<TextView>(R.id.tvInstallmentPrice)
        val notice = row.findViewById<TextView>(R.id.tvInstallmentNotice)
        assertFalse(notice.isShown)
        val text = installment.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(installment)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notice.isShown)
        assertTrue(notice.text.toString(), notice.text.contains("Installment over 24 months: 268 a month"))
    }

    @Test
    fun certRowShowsEachSafetyTextInItsOwnRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cert = CertInfoView(activity)
        cert.setData(CertDetail(title = "KC", safetyTexts = listOf("Safety checked", "Supplier checked")))
        val rows = cert.binding!!.safetyCertContainer
        assertEquals(listOf("Safety checked", "Supplier checked"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.list_item_cert_text).text.toString() })
    }

    @Test
    fun homeShoppingLiveBannerOfANewVideoTypeShowsTheLiveLabel() {
        // A home-shopping item's broadcast whose video type the app does not know yet (4) shows the
        // plain live label.
        val vip = open("A100000001")
        val holder = VipImageListViewHolder(FrameLayout(vip))
        val broadcast = VipHomeShoppingData.BroadcastItem(title = "Morning show", videoType = "4", tracking = null)
        holder.bindItemNullable(VipImageData("A100000001", emptyList(), false, false, null, null, true, VipHomeShoppingData(itemBroadcastData = broadcast)))
        assertTrue(holder.binding.clLive.visibility == View.VISIBLE)
        assertEquals(vip.getString(R.string.live_text), holder.binding.tvTag.text.toString())
    }

    @Test
    fun benefitRowStaysUnfoldedWhenTheListBindsItAgain() {
        // A100000001 has a coupon: a tap unfolds the benefit row to its details, and the row stays
        // unfolded when the list binds it again.
        val vip = open("A100000001")
        val list = { vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView) }
        val row = {
            list()?.let { l -> (0 until l.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                l.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                l.findViewHolderForAdapterPosition(position) as? BenefitInfoViewHolder
            } }
        }
        waitFor { row() != null }
        val holder = row()!!
        val details = holder.itemView.findViewById<View>(R.id.llBenefitDetailContainer)
        holder.itemView.findViewById<View>(R.id.vBenefitInfoExpandView).performClick()
        assertTrue(details.isShown)
        // The list binds a row again as its adapter does.
        holder.bindItemNullable(holder.getItem())
        assertTrue(details.isShown)
    }

    @Test
    fun serviceBannerWithoutABackgroundColourLoadsItsImage() {
        // A service banner that gives its image but no background colour still loads that image.
        val vip = open("A100000001")
        val holder = VipImageListViewHolder(FrameLayout(vip))
        holder.bindItemNullable(VipImageData("A100000001", emptyList(), false, false, null, VipItemServiceBanner(imageUrl = "https://example.com/banner.png"), false, null))
        assertTrue(holder.binding.ivItemServiceBannerImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request)
    }

    private fun View.findViewWithText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { (this as ViewGroup).getChildAt(it).findViewWithText(text) }.getOrNull() }
}
