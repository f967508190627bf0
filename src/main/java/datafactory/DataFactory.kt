package datafactory

/**
 * Hands out the design-system implementation registered for a requested type.
 */
interface DataFactory {
    fun <T> resolveFactory(clazz: Class<T>): T

    /**
     * The same lookup as [resolveFactory].
     */
    fun <T> create(clazz: Class<T>): T = resolveFactory(clazz)
}
