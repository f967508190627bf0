/*
 * Guava type token keeping the generic icon-list type for Gson parsing.
 */
package launcher

import com.ebay.kr.auction.data.MobileAppInfo
import com.google.common.reflect.TypeToken

class AppIconListType : TypeToken<List<MobileAppInfo.AppIconInfo>>()
