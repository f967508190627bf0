/*
 * Marks API whose use draws a compiler warning unless callers opt in.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class WarningOptIn
