/*
 * Holds one text-and-image element with its tracking data, read from JSON by Gson, where each
 * field takes either the capitalized key or the camel-case alternate.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData

/**
 * Every property is nullable because Gson leaves a field null when neither of its keys appears in
 * the JSON. This includes imageWidth and imageHeight, so a missing size stays null instead of
 * becoming zero, and callers must handle null for each field.
 */
data class TrackingObject(
	@SerializedName(value = "Text", alternate = ["text"])
	val text: String?,

	@SerializedName(value = "TextColor", alternate = ["textColor"])
	val textColor: String?,

	@SerializedName(value = "TextHighlight", alternate = ["textHighlight"])
	val textHighlight: String?,

	@SerializedName(value = "Value", alternate = ["value"])
	val value: String?,

	@SerializedName(value = "ImageUrl", alternate = ["imageUrl"])
	val imageUrl: String?,

	@SerializedName(value = "LandingUrl", alternate = ["landingUrl"])
	val landingUrl: String?,

	@SerializedName(value = "Uts", alternate = ["uts"])
	val uts: UtsTrackingData?,

	@SerializedName(value = "ImageWidth", alternate = ["imageWidth"])
	val imageWidth: Int?,

	@SerializedName(value = "ImageHeight", alternate = ["imageHeight"])
	val imageHeight: Int?,

	@SerializedName(value = "ImageAltText", alternate = ["imageAltText"])
	val imageAltText: String?
)
