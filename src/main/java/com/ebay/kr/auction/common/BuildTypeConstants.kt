/*
 * Holds the build type name of release builds as a compile-time constant.
 */
package com.ebay.kr.auction.common

object BuildTypeConstants {
    const val RELEASE = "release"
}
