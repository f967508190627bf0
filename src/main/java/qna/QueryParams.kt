/*
 * Builds the seqNo, pageNo and pageSize query string for a paged Q&A request, or nothing when
 * seqNo is unset.
 */
package qna

class QueryParams {
    var seqNo = -1
    private var pageNo = 1
    private var pageSize = 20

    // Empty when no sequence number has been set.
    fun toQueryString(): String {
        return if (seqNo < 0) "" else toString()
    }

    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun toString(): String {
        val out = StringBuilder()
        // The buffer starts empty, so only the first pair gets no ampersand: seqNo=5 gives
        // seqNo=5&pageNo=1&pageSize=20.
        out.append(if (out.isNotEmpty()) "&" else "").append("seqNo=").append(seqNo)
        out.append(if (out.isNotEmpty()) "&" else "").append("pageNo=").append(pageNo)
        out.append(if (out.isNotEmpty()) "&" else "").append("pageSize=").append(pageSize)

        return out.toString()
    }
}
