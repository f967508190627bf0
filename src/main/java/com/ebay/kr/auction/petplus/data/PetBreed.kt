/*
 * Breed entry whose Name and Code values are kept nullable in private fields.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class PetBreed(
    @SerializedName("Name") private val _name: String? = null,
    @SerializedName("Code") private val _code: String? = null,
) {
    /**
     * Returns code and name as non-null values, giving an empty string when the JSON value is
     * missing.
     */
    val code : String
        get() = _code ?: ""
    val name : String
        get() = _name ?: ""
}
