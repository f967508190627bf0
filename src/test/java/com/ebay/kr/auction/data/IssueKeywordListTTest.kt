package com.ebay.kr.auction.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class IssueKeywordListTTest {

    private fun item(start: Long, end: Long) = IssueKeywordListT.IssueKeywordItemT().apply {
        startTime = start
        endTime = end
    }

    @Test
    fun expiryIsTenMinutesWhenEmptyAndNextHourPastOneMinuteWhenFilled() {
        val list = IssueKeywordListT()
        assertTrue(list.isExpire())

        val before = System.currentTimeMillis()
        list.setExpireTime()
        val empty = list.validateTime - before
        assertTrue(empty in 9 * 60_000L..10 * 60_000L)
        assertFalse(list.isExpire())

        list.items.add(item(0, 0))
        list.setExpireTime()
        val cal = Calendar.getInstance().apply { timeInMillis = list.validateTime }
        assertEquals(1, cal.get(Calendar.MINUTE))
        assertEquals(0, cal.get(Calendar.SECOND))
        assertTrue(list.validateTime - System.currentTimeMillis() in 0..61 * 60_000L)
    }

    @Test
    fun randomItemDropsExpiredKeywordsAndResetsExpiryWhenNoneLeft() {
        val now = System.currentTimeMillis()
        val live = item(now - 60_000, now + 60_000)
        val list = IssueKeywordListT()
        list.items.add(item(now - 120_000, now - 60_000))
        list.items.add(live)

        assertSame(live, list.getRandomItem(true))
        assertEquals(1, list.keywordCount)

        val stale = IssueKeywordListT()
        stale.items.add(item(now - 120_000, now - 60_000))
        assertNull(stale.getRandomItem(true))
        assertEquals(0, stale.keywordCount)
        assertFalse(stale.isExpire())
    }
}
