/*
 * Documented source-only annotation with no members, absent from compiled class files.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
