package com.ebay.kr.auction.signin

/**
 * Told whether a sign-in a row or screen started succeeded: a [SignInCallback] under the name its
 * callers use.
 */
interface LoginCallback : SignInCallback
