package com.ebay.kr.auction.signin

/**
 * Deprecated; observe sign-in state changes through MelriTixBus instead.
 */
@Deprecated("use MelriTixBus")
interface LegacySignInListener {

    /**
     * 로그인 상태값 변경시 호출.
     *
     * @param isLoggedIn 로그인 여부.
     * @param isAdult 성인계정 여부.
     */
    fun onStateChanged(isLoggedIn: Boolean, isAdult: Boolean)

    /**
     * 로그아웃시 호출.
     */
    fun onReset()

    fun onLoginFailed() {}
}
