/*
 * Marker for constructors, classes and functions; kept in class files, not at runtime.
 */
package app.support.async

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION
)
annotation class InternalMarker
