/*
 * Holds a writable app domain plus a fixed scheme and host string.
 */
package com.ebay.kr.montelena

object MontelenaConfig {
    @JvmStatic
    var appDomain: String = ""
    @JvmStatic
    val scheme: String = "montelena"
    @JvmStatic
    val host: String = "commit"
}
