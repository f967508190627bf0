/*
 * Gson-mapped answer on whether adding to the cart is allowed, plus its message.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class AddCartAvailableInfo(
    @SerializedName("IsAvailable") val isAvailable: Boolean = false,
    @SerializedName("Message") val errorMessage: String? = null,
)
