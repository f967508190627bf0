/*
 * Marks API whose use fails compilation unless the caller explicitly opts in.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
annotation class ErrorOptIn
