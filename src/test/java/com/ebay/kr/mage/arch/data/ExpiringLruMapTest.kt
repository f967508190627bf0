package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.DurationUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpiringLruMapTest {

    @Test
    fun fullMapDropsTheOldestPutFirst() {
        val map = ExpiringLruMap<String, Int>(2, TimeSpan(1, DurationUnit.HOUR))
        map["a"] = 1
        Thread.sleep(2)
        map["b"] = 2
        Thread.sleep(2)
        map["c"] = 3

        assertNull(map["a"])
        assertEquals(2, map["b"])
        assertEquals(3, map["c"])
    }

    @Test
    fun puttingAHeldKeyIntoAFullMapKeepsTheOthers() {
        val map = ExpiringLruMap<String, Int>(2, TimeSpan(1, DurationUnit.HOUR))
        map["a"] = 1
        Thread.sleep(2)
        map["b"] = 2
        map["b"] = 3

        assertEquals(1, map["a"])
        assertEquals(3, map["b"])
    }

    @Test
    fun expiredEntriesAreDropped() {
        val map = ExpiringLruMap<String, Int>(0, TimeSpan(-1, DurationUnit.MILLISECOND))
        map["a"] = 1
        map["b"] = 2

        assertNull(map["a"])
        map.evictExpired()
        assertTrue(map.isEmpty())
    }
}
