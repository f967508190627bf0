/*
 * Enumerates three cache storage choices, with HASH_MAP exposed as DEFAULT.
 */
package cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE,
    ;

    companion object {
        val DEFAULT = HASH_MAP
    }

}
