/*
 * Class-only annotation kept in compiled binaries but not visible to reflection.
 */
package meta.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetentionMarker
