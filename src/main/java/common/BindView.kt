package common

/**
 * Marks a field that ViewInjector fills with the view of the given id (value or id). A click,
 * clickListener or parent of "this" also makes the annotated object the view's click listener.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class BindView(
    val value: Int = 0,
    val id: Int = 0,
    val click: String = "",
    val clickListener: String = "",
    val parent: String = ""
)
