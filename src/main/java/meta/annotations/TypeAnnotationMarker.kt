/*
 * Type-use annotation present only in source, not stored in compiled output.
 */
package meta.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeAnnotationMarker
