/*
 * Insertion-ordered map from keys to flag sets: putFlag("a","x") then putFlag("a","y") leaves a ->
 * {x=true, y=true}.
 */
package com.ebay.kr.auction.search.v3.data

class NestedFlagMap : LinkedHashMap<String, LinkedHashMap<String, Boolean>>() {

    fun putFlag(key: String, flag: String) {
        get(key)?.apply {
            put(flag, true)
        } ?: put(key, linkedMapOf(flag to true))
    }
}
