package app.ui.binding

/**
 * Runtime-visible method marker holding one view id or an array of ids.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BindClick(
    val id: Int = -1,
    val ids: IntArray = intArrayOf()
)
