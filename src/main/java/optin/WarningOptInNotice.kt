/*
 * Another warning-level opt-in marker, kept in binaries so dependent modules also see it.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class WarningOptInNotice
