package markers

/** Anotação para marcar classes. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassTargetMarker
