/*
 * Captures List<String> so Gson can decode a JSON array of strings.
 */
package com.ebay.kr.auction.common.preferences

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
