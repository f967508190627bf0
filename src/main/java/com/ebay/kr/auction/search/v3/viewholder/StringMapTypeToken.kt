/*
 * Anonymous TypeToken subclass that keeps HashMap<String, String> for Gson deserialization.
 */
package com.ebay.kr.auction.search.v3.viewholder

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
