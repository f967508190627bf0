/*
 * Holds the detail of one item's Q&A thread, parsed by Gson and passed as a Parcelable along with
 * its nested talk messages and page info. writeToParcel writes the scalar fields, then each
 * nullable nested value behind a 1/0 presence flag, and ItemQnaDetailCreator reads the same
 * sequence back, delegating nested values to their own CREATORs.
 */
package qna

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.qna.QnaTalkPageInfo

import markers.ClassTargetMarker

@ClassTargetMarker
data class ItemQnaDetailData(
    @SerializedName("IsMine") val isMine: Boolean = false,
    @SerializedName("MembID") val membID: String? = null,
    @SerializedName("ItemNo") val itemNo: String? = null,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("LastQueryTypeCode") val lastQueryTypeCode: Int = 0,
    @SerializedName("SellerName") val sellerName: String? = null,
    @SerializedName("SellerID") val sellerID: String? = null,
    @SerializedName("ItemQnADetailList") val itemQnADetailList: MutableList<ItemQATalkMessage>? = null,
    @SerializedName("ItemQnACount") val itemQnACount: QnaTalkPageInfo? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isMine) 1 else 0)
            writeString(membID)
            writeString(itemNo)
            writeString(itemName)
            writeInt(lastQueryTypeCode)
            writeString(sellerName)
            writeString(sellerID)
            // A leading 0 marks a null list so the reader can tell null from empty; a list of two
            // messages is written as 1, 2, then both messages.
            if (itemQnADetailList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(itemQnADetailList.size)
                itemQnADetailList.forEach { it.writeToParcel(parcel, flags) }
            }
            // Same presence flag for the page info, written after the list so its position in the
            // parcel stays fixed.
            if (itemQnACount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                itemQnACount.writeToParcel(parcel, flags)
            }
        }
    }

    class ItemQnaDetailCreator : Parcelable.Creator<ItemQnaDetailData> {
        override fun createFromParcel(parcel: Parcel): ItemQnaDetailData =
            ItemQnaDetailData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads the size, then builds that many messages through
                    // ItemQATalkMessage.CREATOR, each consuming its own fields from the same
                    // parcel.
                    parcel.readInt().let { size -> ArrayList<ItemQATalkMessage>(size).apply { repeat(size) { add(ItemQATalkMessage.CREATOR.createFromParcel(parcel)) } } }
                } else null,
                if (parcel.readInt() != 0) QnaTalkPageInfo.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<ItemQnaDetailData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemQnaDetailData> = ItemQnaDetailCreator()
    }
}
