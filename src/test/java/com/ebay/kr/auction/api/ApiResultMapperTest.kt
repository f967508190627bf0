package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.FetchException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class ApiResultMapperTest {

    private class Payload : ApiResultBase()

    private val action = ResultAction(action = "login", redirectUrl = "auction://login")

    private fun failureOf(result: ApiResult<*>?): Throwable {
        try {
            ApiResultMapper(result)
        } catch (e: Throwable) {
            return e
        }
        fail("no exception")
        throw AssertionError()
    }

    @Test
    fun successReturnsDataWithTheEnvelopeCopiedOntoIt() {
        val payload = Payload()
        val out = ApiResultMapper(ApiResult(0, 7, payload, "ok", action))

        assertSame(payload, out)
        assertEquals(7, payload.errorCode)
        assertEquals("ok", payload.message)
        assertSame(action, payload.resultAction)
    }

    @Test
    fun failuresMapToTheirExceptions() {
        val empty = failureOf(ApiResult<Any>(0, 0, null, "none", null)) as DataEmptyException
        assertEquals("none", empty.message)

        val token = failureOf(ApiResult<Any>(PdsResultCode.InvalidData.code, 0, null, "m", action)) as TokenExceptionImapi
        assertSame(action, token.resultAction)

        val invalid = failureOf(ApiResult<Any>(PdsResultCode.InvalidData.code, 0, null, "bad", null)) as FetchException
        assertEquals(PdsResultCode.InvalidData.code, invalid.errorCode)

        val other = failureOf(ApiResult<Any>(PdsResultCode.ERROR.code, 0, null, "err", null)) as FetchException
        assertNull(other.errorCode)
        assertEquals("err", other.message)
    }
}
