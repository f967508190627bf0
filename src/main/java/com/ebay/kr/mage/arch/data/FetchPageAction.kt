package com.ebay.kr.mage.arch.data

/**
 * [DataFetcher]를 구현하는 객체에 대해 특정 페이지를 위한 되부름을 수행합니다.
 */
class FetchPageAction(
    private val fetcher: DataFetcher<Any, Any>,
    private val request: Any,
    private val response: Any,
    private val page: Int
) {
    /**
     * 되부름을 수행합니다.
     * [fetcher]가 [PageFetcher]를 구현한 객체가 아니면 처리하지 않고 `null`을 반환합니다.
     */
    suspend operator fun invoke(): PageResponse<Any>? {
        // The star projection only proves the interface; the cast then assumes Any type arguments,
        // so request and response are passed unchecked.
        return if (fetcher is PageFetcher<*, *>) {
            (fetcher as PageFetcher<Any, Any>).fetchPage(request, response, page)
        } else {
            null
        }
    }
}
