package com.ebay.kr.auction.common.web.executors.factory

import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionMain
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.common.web.executors.ExecutorGooglePlayReview
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import link.UriErrorAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExecutorFactoryTest {

    private fun executorFor(url: String?) = ExecutorFactory.create(null, url).javaClass

    @Test
    fun eachUrlGoesToTheExecutorOfHighestPriorityThatTakesIt() {
        assertEquals(ExecutorActivityVip::class.java, executorFor("auction://item?itemno=123"))
        assertEquals(ExecutorActivityAuctionMain::class.java, executorFor("auction://mainhome?tab=2"))
        assertEquals(ExecutorActivityWebBrowser::class.java, executorFor("auction://pushmessage?direct=x"))
        // the in-app review link (its whole string is compared, not the scheme alone)
        assertEquals(ExecutorGooglePlayReview::class.java, executorFor("auction://review?type=inapp"))
        // any other URL falls to the lowest priority, which opens the in-app browser
        assertEquals(ExecutorLowPriority::class.java, executorFor("https://127.0.0.1/event/page?id=7"))
        assertEquals(UriErrorAction::class.java, executorFor(null))
    }
}
