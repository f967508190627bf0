/*
 * Property annotation that exists only in source and is dropped at compilation.
 */
package meta.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker
