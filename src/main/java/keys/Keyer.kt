package keys

import coil3.request.Options

/** Generates a key for caching a mapped data of type [T]. */
fun interface Keyer<T> {

    /**
     * @return A key for the data or null if this [Keyer] should not cache the data.
     */
    fun key(data: T, options: Options): String?

}
