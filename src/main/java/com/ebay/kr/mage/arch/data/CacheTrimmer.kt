package com.ebay.kr.mage.arch.data

import android.content.ComponentCallbacks2
import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
import android.content.res.Configuration
import java.util.WeakHashMap

internal object CacheTrimmer : ComponentCallbacks2 {
    /**
     * The map is lazy, so no WeakHashMap exists until a cache registers. Weak keys keep unused
     * caches collectable.
     */
    private val cacheMapDelegate = lazy { WeakHashMap<ExpiringLruMap<out Any, out Any>, Any?>() }
    internal val cacheMap by cacheMapDelegate

    override fun onConfigurationChanged(newConfig: Configuration) {
        // do nothing
    }

    override fun onLowMemory() {
        // do nothing
    }

    override fun onTrimMemory(level: Int) {
        // Severe levels empty every cache, moderate ones drop only expired entries, and any other
        // level does nothing.
        when (level) {
            /**
             * [TRIM_MEMORY_RUNNING_LOW] 앱이 실행되고 있지만 시스템이 앱을 계속 지우기 시작하여 더 이상 메모리를 사용하지 않습니다.
             * [TRIM_MEMORY_RUNNING_CRITICAL] 앱이 실행되고 있지만 시스템이 이미 많은 앱을 종료하여 메모리에 대한 압력이 심각합니다.
             * [TRIM_MEMORY_COMPLETE] LRU 목록의 프로세스는 메모리 부족으로 시스템이 가장 먼저 종료하려는 대상입니다.
             */
            TRIM_MEMORY_RUNNING_LOW, TRIM_MEMORY_RUNNING_CRITICAL, TRIM_MEMORY_COMPLETE -> {
                // Checking first avoids creating the map just to walk an empty one.
                if (cacheMapDelegate.isInitialized()) {
                    cacheMap.forEach {
                        it.key.clear()
                    }
                }
            }

            /**
             * [TRIM_MEMORY_RUNNING_MODERATE] 앱이 실행되고 있으며 장치 메모리가 갑자기 부족하기 시작합니다.
             * [TRIM_MEMORY_BACKGROUND] LRU 목록의 프로세스는 메모리 부족으로 인해 중지되기 쉽습니다.
             * [TRIM_MEMORY_MODERATE] LRU 목록의 프로세스는 메모리 부족을 겪고있는 장치의 중간이지만 시스템은 여전히 이를 종료하지 않고 유지합니다.
             */
            TRIM_MEMORY_RUNNING_MODERATE, TRIM_MEMORY_BACKGROUND, TRIM_MEMORY_MODERATE -> {
                if (cacheMapDelegate.isInitialized()) {
                    cacheMap.forEach {
                        it.key.evictExpired()
                    }
                }
            }
        }
    }
}
