/*
 * Gson model for club-day and event cashback boxes plus a sub-info list, typed as a
 * SearchResultCardComposables subtype; every field may be null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmileCashbackData(
    @SerializedName("ClubDayBoxLayer")
    val clubDayBox: CashBackBoxLayer?,
    @SerializedName("EventBoxLayer")
    val eventBox: CashBackBoxLayer?,
    @SerializedName("SmileCashBackSubInfoList")
    val cashBackSubInfoList: List<SmileCashBackSubInfo>?
) : SearchResultCardComposables()
