/*
 * Subclasses Gson's TypeToken so that HashMap<String, String> is kept as a full generic type for
 * Gson to use.
 */
package com.ebay.kr.auction.search.v3.viewholder

import com.google.gson.reflect.TypeToken

class StringMapTypeToken2 : TypeToken<HashMap<String, String>>()
