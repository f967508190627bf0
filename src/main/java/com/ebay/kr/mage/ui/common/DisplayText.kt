/*
 * Holds text styling values read from JSON through Gson, accepting both lower and upper camel-case
 * keys, and passes them between Android components as a Parcelable. Every field is nullable, so
 * writeToParcel puts a 0/1 presence flag before each nullable non-string field, and CREATOR must
 * read the fields back in exactly that order.
 */
package com.ebay.kr.mage.ui.common

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@ClassTargetMarker
@Immutable
data class DisplayText(
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String? = null,
    @SerializedName(value = "size", alternate = ["Size"])
    val size: Int? = null,
    @SerializedName(value = "color", alternate = ["Color"])
    val color: String? = null,
    @SerializedName(value = "isBold", alternate = ["IsBold"])
    val isBold: Boolean? = null,
    @SerializedName(value = "fontType", alternate = ["FontType"])
    val fontType: FontType? = null
) : Parcelable {

    enum class FontType {
        /**
         * The JSON value "1" maps to RalmelixSans; System is matched by its constant name.
         */
        @SerializedName("1")
        RalmelixSans,
        System
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: text "A", size 12, color null, isBold null, fontType null writes "A", 1, 12, null,
     * 0, 0. Strings need no flag because writeString stores null directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        dest.writeString(color)
        if (isBold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBold) 1 else 0)
        }
        if (fontType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, so the reader needs a constant with that
            // exact name.
            dest.writeString(fontType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayText> = object : Parcelable.Creator<DisplayText> {
            // Each flag is read before its value. Any nonzero stored bold value means true, and
            // valueOf throws if the stored name matches no constant.
            override fun createFromParcel(source: Parcel): DisplayText {
                return DisplayText(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else FontType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DisplayText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
