package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ZenbeTorItemBinding
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-shopping tab's best-pick row, whose pages inflate the cell layout the mapper binds. */
@RunWith(RobolectricTestRunner::class)
class BannerPagerViewHolderTest {

    @Test
    fun bestPickPageShowsTheItemAndItsChannelAndOpensTheItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val company = ViewData.CompanyViewData.CompanyCellData("c1", "logo", "Channel One", "auction://home", null)
        val cell = ViewData.BestPickViewData.BestPickCellData("image", "A100000001", "landing", "Drip coffee set", false, "21900", company, null)
        val holder = BannerPagerViewHolder(FrameLayout(ContextThemeWrapper(activity, R.style.AppTheme)))
        holder.bindItem(ViewData.BestPickViewData(listOf(cell)))

        val pager = holder.binding!!.vpPager
        val page = pager.adapter!!.instantiateItem(pager, 0) as View
        val binding = DataBindingUtil.getBinding<ZenbeTorItemBinding>(page)!!
        binding.executePendingBindings()
        assertEquals("Drip coffee set", binding.tvTitle.text.toString())
        assertEquals("Channel One", binding.tvName.text.toString())

        // A tap on the page opens the item's page.
        page.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component?.className)
        assertTrue(started.extras.toString(), started.extras.toString().contains("A100000001"))
    }
}
