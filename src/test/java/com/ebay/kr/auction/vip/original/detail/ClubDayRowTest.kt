package com.ebay.kr.auction.vip.original.detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.vip.BoxLayerText
import app.vip.CashBackBoxLayer
import app.vip.SmileCashbackData
import app.vip.VipSmileCashbackInfoData
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ClubDayBoxBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ClubDayViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The detail tab's smile-club row, bound through the binding the mapper gives its layout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubDayRowTest {

    @Test
    fun clubDayBoxShowsItsTitleAndOpensItsLanding() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=A100000003").execute(caller)
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val box = CashBackBoxLayer("Club day: 5% back", null, null, null, null, "https://example.test/clubday", null, null, null)
        val holder = ClubDayViewHolder(FrameLayout(vip), vip.detailViewModel)
        holder.bindItemNullable(VipSmileCashbackInfoData("A100000003", SmileCashbackData(box, null, null)))

        val binding = holder.getBinding() as ClubDayBoxBinding
        binding.executePendingBindings()
        assertEquals("Club day: 5% back", binding.tvClubDay.text.toString())
        assertEquals(View.VISIBLE, binding.containerClubDay.visibility)

        // A tap on the box opens its landing page in the in-app browser.
        binding.containerClubDay.performClick()
        val started = shadowOf(vip).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertTrue(started.extras.toString(), started.extras.toString().contains("https://example.test/clubday"))
    }

    @Test
    fun eventBoxListShowsWhenTheSectionIsKeptUnfolded() {
        // The page keeps the section unfolded; a row bound afresh (as after scrolling) with an
        // event box shows the box's detail list.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=A100000003").execute(caller)
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        vip.detailViewModel.setDetailInfoExpanded(true, DetailSection.SmileCashbackRewardInfo)
        val event = CashBackBoxLayer("Event: 2% back", null, null, null, null, null, null, listOf(BoxLayerText("Card payment", null, "2%", null)), null)
        val holder = ClubDayViewHolder(FrameLayout(vip), vip.detailViewModel)
        holder.bindItemNullable(VipSmileCashbackInfoData("A100000003", SmileCashbackData(null, event, null)))

        val binding = holder.getBinding() as ClubDayBoxBinding
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.eventBoxList.visibility)
    }
}
