package com.ebay.kr.auction.vip.original.review.ui.widgets

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewRatingWidgetsTest {

    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    @Test
    fun ratingFilterButtonsTakeTheirScoreFromTheLayout() {
        val root = inflater.inflate(R.layout.review_rating_filter, null)
        val all = root.findViewById<ReviewRatingFilterView>(R.id.ratingFilterButtonAll)
        val five = root.findViewById<ReviewRatingFilterView>(R.id.ratingFilterButton5)
        // score 0 is the "all" button, selected from the start; a star button starts unselected
        assertTrue(all.isAllRatings)
        assertTrue(all.isSelected)
        assertFalse(five.isAllRatings)
        assertFalse(five.isSelected)
    }

    @Test
    fun ratingPercentBarsInflateWithTheirScores() {
        // a bar without a score throws while inflating, so the layout must give each one
        val root = inflater.inflate(R.layout.review_rating, null)
        assertTrue(root.findViewById<ReviewRatingPercentView>(R.id.ratingPercent5) != null)
    }
}
