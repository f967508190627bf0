/*
 * Concurrent map whose put, putAll and two-argument remove trim string values before handing them
 * to the base map. containsValue compares the given value untrimmed.
 */
package uiutil

import java.util.concurrent.ConcurrentHashMap

class ConcurrentStringMap<K : Any> : ConcurrentHashMap<K, String>() {
    override fun containsValue(value: String): Boolean {
        return super.containsValue(value)
    }

    override fun put(key: K, value: String): String? {
        return super.put(key, value.trim())
    }

    override fun putAll(from: Map<out K, String>) {
        from.forEach { (key, value) ->
            super.put(key, value.trim())
        }
    }

    override fun remove(key: K, value: String): Boolean {
        return super.remove(key, value.trim())
    }

}
