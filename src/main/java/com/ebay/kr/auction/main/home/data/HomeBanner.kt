/*
 * Gson-mapped wrapper holding one nullable ad banner under key "banner".
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.google.gson.annotations.SerializedName

data class HomeBanner(@SerializedName("banner") val banner: Banner?)
