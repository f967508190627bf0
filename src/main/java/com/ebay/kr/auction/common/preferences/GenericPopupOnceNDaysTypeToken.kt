/*
 * Captures HashMap<String, String> so Gson keeps the generic type at runtime.
 */
package com.ebay.kr.auction.common.preferences

import com.google.gson.reflect.TypeToken

class GenericPopupOnceNDaysTypeToken : TypeToken<HashMap<String, String>>()
