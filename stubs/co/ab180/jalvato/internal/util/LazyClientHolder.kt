// Stand-in for the attribution SDK's lazy client holder (co.ab180.jalvato.internal.util), which
// no registry serves: the client is created on first get() and dropped by clear().
package co.ab180.jalvato.internal.util

class LazyClientHolder<T>(private val create: () -> T) {
    private var client: T? = null

    @Synchronized
    fun get(): T? = client ?: create().also { client = it }

    @Synchronized
    fun clear() {
        client = null
    }
}
