/*
 * Type-use annotation stored in compiled binaries but hidden from runtime reflection.
 */
package meta.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
