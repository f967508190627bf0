package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * 로그인 결과.
 *
 * 액세스 토큰, 인증 토큰, 최근 허용/거부된 권한정보를 가진다.
 *
 * @property accessToken 로그인한 사용자의 액세스 토큰.
 * @property authenticationToken 인증 토큰. 없으면 null.
 * @property recentlyGrantedPermissions 최근 허용된 권한들.
 * @property recentlyDeniedPermissions 최근 거부된 권한들.
 */

data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
