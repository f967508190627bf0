/*
 * Tells which token or gateway a TokenException concerns.
 */
package com.ebay.kr.auction.signin

enum class TokenType {
    AccessToken,
    RefreshToken,
    SpaceGate
}
