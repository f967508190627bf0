package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.FetchException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PdsResponseUnwrapperTest {

    @Test
    fun successGivesDataAndAnythingElseThrowsWithTheMessage() {
        assertEquals("payload", PdsResponseUnwrapper(PdsApiResult(PdsResultCode.SUCCESS.code, "payload")))
        assertNull(PdsResponseUnwrapper(PdsApiResult<String>(PdsResultCode.SUCCESS.code)))

        val failed = runCatching { PdsResponseUnwrapper(PdsApiResult<String>(PdsResultCode.AutoLogout.code, message = "out")) }
        assertEquals("out", (failed.exceptionOrNull() as FetchException).message)
        assertEquals(true, runCatching { PdsResponseUnwrapper(null) }.exceptionOrNull() is FetchException)
    }
}
