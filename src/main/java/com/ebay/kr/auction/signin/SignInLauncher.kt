package com.ebay.kr.auction.signin

/**
 * Sign-in starts (startSignIn, signInWithListener) are kept by SignInManager's companion; callers
 * that name them SignInLauncher reach the same object.
 */
typealias SignInLauncher = SignInManager.Companion
