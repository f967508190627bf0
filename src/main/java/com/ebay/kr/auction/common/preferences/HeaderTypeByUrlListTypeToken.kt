/*
 * Captures a list of HeaderTypeByUrlResult so Gson can rebuild each element type.
 */
package com.ebay.kr.auction.common.preferences

import com.ebay.kr.auction.data.MobileAppInfo
import com.google.gson.reflect.TypeToken

class HeaderTypeByUrlListTypeToken : TypeToken<List<MobileAppInfo.HeaderTypeByUrlResult>>()
