/*
 * Declares an annotation that is readable at runtime, placed on fields, and that pairs a required
 * view id with an optional click string.
 */
package app.ui.binding

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClickBinding(
    val click: String = "",
    val id: Int
)
