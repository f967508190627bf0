package qna

import org.junit.Assert.assertEquals
import org.junit.Test

class QueryParamsTest {

    @Test
    fun queryStringIsEmptyUntilASequenceNumberIsSet() {
        val params = QueryParams()
        assertEquals("", params.toQueryString())

        params.seqNo = 7
        assertEquals("seqNo=7&pageNo=1&pageSize=20", params.toQueryString())

        params.setPageNo(3)
        params.setPageSize(50)
        assertEquals("seqNo=7&pageNo=3&pageSize=50", params.toQueryString())
    }
}
