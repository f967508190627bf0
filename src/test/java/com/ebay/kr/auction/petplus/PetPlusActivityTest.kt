package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.view.PetHomeBannerView
import com.ebay.kr.auction.petplus.view.PetHomeFavoriteFriendView
import com.ebay.kr.auction.petplus.view.PetHomeFreeExperienceView
import com.ebay.kr.auction.petplus.view.PetHomeRecommendAttributeView
import com.ebay.kr.auction.petplus.view.PetHomeSpecialPriceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetPlusActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePetPlusLinkOpensTheHomeTabWithTheStandInsBannerNewestNoticeAndItsPetTabsRecommendations() {
        // The pet-plus link (home tab) goes through the router to the pet-plus screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=ho").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(PetPlusActivity::class.java.name, started.component!!.className)
        assertEquals(0, started.getIntExtra("PET_INDEX", -1))

        // The home tab loads its content from the stand-in: the first banner, the newest notice and
        // the recommended attributes of its pet tab.
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, started).setup().get()
        var rowViews = emptyList<View>()
        var rows = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<ListView>(R.id.pet_plus_listview)
            // every row of the list as the list would draw it (the rows below the screen too)
            rowViews = list?.adapter?.let { a -> (0 until a.count).map { a.getView(it, null, list) } }.orEmpty()
            rows = rowViews.flatMap { texts(it) }
            if (rows.contains("Pet plus attendance stamps now give coupons") &&
                (rows.contains("Grain-free dog food 2kg") || rows.contains("Salmon cat food 1.5kg")) &&
                rowViews.any { it is PetHomeFavoriteFriendView }) break
            Thread.sleep(50)
        }
        assertEquals(0, activity.currentPage)
        assertTrue(rows.toString(), rows.contains("Pet plus attendance stamps now give coupons"))
        assertTrue(rowViews.any { it is PetHomeBannerView })
        // the recommended attributes are those of the screen's pet tab (the main pet's type, which
        // earlier tests may have changed): the dog food or the cat food, never both
        val recommended = rowViews.filterIsInstance<PetHomeRecommendAttributeView>().flatMap { texts(it) }
        assertTrue(recommended.toString(), recommended.contains("Grain-free dog food 2kg") != recommended.contains("Salmon cat food 1.5kg"))
        // a row per special-price item (the discounted items, at their discounted price) and per
        // free-experience item
        val special = rowViews.filterIsInstance<PetHomeSpecialPriceView>().map { texts(it) }
        assertTrue(special.toString(), special.any { it.contains("Chicken jerky dog treats") && it.contains("7,200원") })
        assertTrue(special.toString(), special.none { it.contains("Rope tug toy") })
        val free = rowViews.filterIsInstance<PetHomeFreeExperienceView>().map { texts(it) }
        assertEquals(listOf(true, true), listOf("Rope tug toy", "Tofu cat litter 7L").map { n -> free.any { it.contains(n) } })
        // the favourite friends' pager shows the stand-in's friend with the count of its pets
        val pager = rowViews.filterIsInstance<PetHomeFavoriteFriendView>().single()
            .findViewById<ViewPager>(R.id.pet_home_favorite_friend_pager)
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as View
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Choco's mom", "Choco's mom: 강아지 1")))
    }
}
