/*
 * Documented marker annotation with no members, kept only in source, discarded after compilation.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class SourceFlag
