package com.ebay.kr.auction.petplus

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.data.GalleryRank
import com.ebay.kr.auction.petplus.data.LikeGallery
import com.ebay.kr.auction.petplus.data.LikeItem
import com.ebay.kr.auction.petplus.view.PetGalleryLikeView
import com.ebay.kr.auction.petplus.view.PetItemLikeView
import com.ebay.kr.auction.petplus.view.PetRankView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetLikeRowViewsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun tapOpensPetPage(tapped: View, name: String, seq: Long) {
        tapped.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PetPlusMyPageActivity::class.java.name, started.component?.className)
        assertEquals(name, started.getStringExtra("NAME"))
        assertEquals(seq, started.getLongExtra("SEQUENCE", 0))
    }

    @Test
    fun galleryLikeRowShowsThePetItsSpecAndTitleOnTheFirstRow() {
        val row = PetGalleryLikeView(activity, null)
        row.setData(LikeGallery(petSeqNo = 7, isMy = true, name = "콩이", rank = "", gender = "남아", type = "푸들").apply { isFirstItem = true })

        assertEquals("콩이", text(row, R.id.like_name))
        // A missing rank leaves no separator first.
        assertEquals("남아 / 푸들", text(row, R.id.like_breed))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.like_title_layout).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.like_my_tag).visibility)
        tapOpensPetPage(row.findViewById(R.id.like_center_text_layout), "콩이", 7)
    }

    @Test
    fun itemLikeRowTagsBuyersAndHidesTheTitleBelowTheFirstRow() {
        val row = PetItemLikeView(activity, null)
        row.setData(LikeItem(petSeqNo = 9, itemType = 1, name = "보리", rank = "3살", gender = "여아", type = "믹스"))

        assertEquals("3살 / 여아 / 믹스", text(row, R.id.like_breed))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.like_purchase_tag).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.like_title_layout).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.like_my_tag).visibility)
        tapOpensPetPage(row.findViewById(R.id.like_center_text_layout), "보리", 9)
    }

    @Test
    fun rankRowShowsRankAndLikesWithTheSpacersOfItsPlace() {
        val row = PetRankView(activity, null)
        row.setData(GalleryRank(rank = 1, petSeqNo = 3, petName = "두부", likeCount = 12345, isLastItem = true))

        assertEquals("1", text(row, R.id.rank_text))
        assertEquals("두부", text(row, R.id.rank_name_text))
        assertEquals("12,345", text(row, R.id.rank_like_text))
        assertEquals(View.GONE, row.findViewById<View>(R.id.rank_top_layout).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.rank_bottomlayout).visibility)
        tapOpensPetPage(row.findViewById(R.id.rank_layout), "두부", 3)
    }
}
