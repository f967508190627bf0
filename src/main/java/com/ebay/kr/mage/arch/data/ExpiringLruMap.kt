/*
 * Keeps a size-capped cache whose entries expire a fixed span after being stored, with values in
 * internalMap and store times in timeMap under the same keys. Each instance enters CacheTrimmer's
 * weak map when built, so memory-trim callbacks can clear it or drop expired entries. Only get and
 * evictExpired check age; containsKey, size and the views read internalMap directly.
 */
package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.now
import java.util.concurrent.ConcurrentHashMap

public class ExpiringLruMap<K : Any, V : Any>(
    private val cachingCapacity: Int,
    private val cachingDuration: TimeSpan,
) : MutableMap<K, V> {
    /**
     * Capacity 0 or below means no size cap, and the coercion keeps a negative value from reaching
     * the ConcurrentHashMap constructor.
     */
    private val internalMap = ConcurrentHashMap<K, V>(cachingCapacity.coerceAtLeast(0))
    private val timeMap = ConcurrentHashMap<K, TimeSpan>(cachingCapacity.coerceAtLeast(0))

    // CacheTrimmer가 약한 참조로 보관하도록 등록
    init {
        CacheTrimmer.cacheMap[this] = null
    }

    public fun evictExpired() {
        val evicting = LinkedHashMap<K, TimeSpan>()
        for (item in timeMap) {
            // 현재 시각이 캐쉬 생성 시각 + 캐쉬 유지 시각을 넘은 항목만 만료 대상
            if (now() <= item.value + cachingDuration) continue
            evicting[item.key] = item.value
        }
        for (key in evicting.keys) {
            timeMap.remove(key)
            internalMap.remove(key)
        }
    }

    override fun clear() {
        timeMap.clear()
        internalMap.clear()
    }

    override fun containsKey(key: K): Boolean = internalMap.containsKey(key)

    override fun containsValue(value: V): Boolean = internalMap.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = internalMap.entries

    override fun get(key: K): V? {
        // A key with no store time counts as absent. With a duration of 10 and a stamp of 100, a
        // read at 110 still hits, while a read at 111 removes the entry.
        val cachedTime = timeMap[key] ?: return null
        if (now() > cachedTime + cachingDuration) {
            // 만료된 놈은 삭제
            timeMap.remove(key)
            internalMap.remove(key)
            return null
        }
        return internalMap[key]
    }

    override fun isEmpty(): Boolean = internalMap.isEmpty()

    override val keys: MutableSet<K>
        get() = internalMap.keys

    override fun put(key: K, value: V): V? {
        // 캐싱 용량이 넘치면 라루로
        if (cachingCapacity > 0 && cachingCapacity <= internalMap.size && !internalMap.containsKey(key)) {
            // 가장 시간이 오래된 놈부터 삭제
            val minTimeSpan = timeMap.minByOrNull { it.value }
            minTimeSpan?.let {
                timeMap.remove(it.key)
                internalMap.remove(it.key)
            }
        }
        // Overwriting an existing key restarts its lifetime.
        timeMap[key] = now()
        return internalMap.put(key, value)
    }

    override fun putAll(from: Map<out K, V>) {
        // All keys share one stamp, and no capacity eviction runs here.
        val timeNow = now()
        for (key in from.keys) {
            timeMap[key] = timeNow
        }
        internalMap.putAll(from)
    }

    override fun remove(key: K): V? {
        timeMap.remove(key)
        return internalMap.remove(key)
    }

    override val size: Int
        get() = internalMap.size

    override val values: MutableCollection<V>
        get() = internalMap.values
}
