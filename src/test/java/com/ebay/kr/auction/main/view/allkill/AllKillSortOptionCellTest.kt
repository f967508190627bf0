package com.ebay.kr.auction.main.view.allkill

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.allkill.AllKillSortingViewM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllKillSortOptionCellTest {

    @Test
    fun theSelectedCodeNamesTheSortAndTheCountIsShownInThousands() {
        val cell = AllKillSortOptionCell(ApplicationProvider.getApplicationContext())
        cell.inflateContents(cell.context)

        cell.setData(AllKillSortingViewM().apply { SelectedSortTypeCode = 2; TotalItemCount = 12345 })

        assertEquals("마감임박순", cell.findViewById<TextView>(R.id.tvSortSearch).text.toString())
        assertEquals(listOf(false, false, true, false), cell.sortOptions.map { it.IsSelected })
        val count = cell.findViewById<TextView>(R.id.tvAllKillSortingItemCount)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("12,345개", count.text.toString())
        assertEquals(View.GONE, cell.findViewById<View>(R.id.rlAllKillSortingDetail).visibility)

        // A code no option has leaves every option unselected.
        cell.setData(AllKillSortingViewM().apply { SelectedSortTypeCode = 9 })
        assertEquals(listOf(false, false, false, false), cell.sortOptions.map { it.IsSelected })
        assertEquals(View.GONE, count.visibility)
    }

    @Test
    fun aCellReboundWithoutASelectedCodeShowsTheDefaultSortName() {
        val cell = AllKillSortOptionCell(ApplicationProvider.getApplicationContext())
        cell.inflateContents(cell.context)
        cell.setData(AllKillSortingViewM().apply { SelectedSortTypeCode = 2 })

        cell.setData(AllKillSortingViewM().apply { SelectedSortTypeCode = -1 })

        assertEquals("MD추천순", cell.findViewById<TextView>(R.id.tvSortSearch).text.toString())
    }
}
