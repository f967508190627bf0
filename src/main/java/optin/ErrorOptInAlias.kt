/*
 * Source-retained annotation; using it requires opting in to ErrorOptIn first.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@ErrorOptIn
annotation class ErrorOptInAlias
