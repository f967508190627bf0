package com.ebay.kr.auction.signin

enum class AuthErrorType(val type: String) {

    /**
     * Default error type
     */
    Unknown(""),

    /**
     * oauth createToken api error.
     */
    CreateTokenError("CT"),

    /**
     * oauth updateToken api error.
     */
    UpdateTokenError("UT"),

    /**
     * oauth cookie api error.
     */
    LoginCookieError("CK"),

    /**
     * member context api error.
     */
    MemberContext("MC"),

    MyPage("MY"),

    /**
     * 로그아웃 과정 중 실패
     */
    LogOut("LO"),

    /**
     * 로그인 실패
     */
    LogIn("LI"),

}
