package app.core.common.auction.login

/**
 * Reported when a background sign-in sync ends without login cookies.
 */
class SignInSyncException : Exception("sign-in sync returned no login cookies")
