package com.ebay.kr.mage.arch.data

/**
 * 요청과 연동된 원소를 추출하는 클래스입니다.
 */
internal class CachedPageLookup(
    private val repository: BaseRepository<Any, Any>,
    private val request: Any
) {
    /**
     * 소스 데이터를 통하여 원소를 추출합니다.
     * 연동이 불가능한 경우 `null`을 반환합니다.
     */
    suspend operator fun invoke(): Any? {
        // When caching is off the cache is never read, so every request yields null.
        if (repository.isCacheEnabled()) {
            return repository.getCache()[request]
        }
        return null
    }
}
