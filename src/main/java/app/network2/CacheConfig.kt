/*
 * Holds a cache-lifetime enum with four levels, from one hour to forever.
 */
package app.network2

class CacheConfig {

    /**
     * 캐시 유지 기간
     */
    enum class CacheDuration {
        ONE_HOUR,
        ONE_DAY,
        ONE_WEEK,
        FOREVER
    }
}
