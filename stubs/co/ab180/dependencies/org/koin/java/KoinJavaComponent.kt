// Stand-in for the Koin container shaded into the attribution SDK
// (co.ab180.dependencies.org.koin.java.KoinJavaComponent), which no registry serves under that
// name. No definitions are registered here, so resolving one fails as Koin does.
package co.ab180.dependencies.org.koin.java

object KoinJavaComponent {
    @JvmStatic
    fun <T> inject(clazz: Class<T>): Lazy<T> = lazy {
        throw IllegalStateException("No definition found for ${clazz.name}")
    }
}
