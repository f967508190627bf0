package com.ebay.kr.mage.arch.data

/**
 * 특정 페이지 데이터를 위한 삽입 작업의 되부름을 수행할 클래스입니다.
 */
class InsertPageAction(
    private val fetcher: CacheFetcher<Any, Any>,
    private val request: Any,
    private val response: Any,
    private val page: Int
) {
    /**
     * 페이지 데이터 삽입 되부름을 수행합니다.
     * [fetcher]가 [CachedDataSource]를 구현한 객체가 아니면 처리하지 않습니다.
     */
    suspend operator fun invoke() {
        // The type check smart-casts fetcher, so insertPageData is called without a separate cast.
        if (fetcher is CachedDataSource<*, *>) {
            fetcher.insertPageData()
        }
    }
}
