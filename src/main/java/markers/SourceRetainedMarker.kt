package markers

/** Anotação de propriedade, somente no código-fonte. */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceRetainedMarker
