package com.ebay.kr.auction.signin

/**
 * The pet-plus rows' name for [SignInCallback]: told whether the sign-in they started succeeded.
 */
typealias LoginCallback = SignInCallback
