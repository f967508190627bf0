/*
 * Carries one question-and-answer talk message, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order, and TalkMessageCreator rebuilds an instance by reading them back in that same
 * order, so the two sequences must change together.
 */
package qna

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import markers.ClassTargetMarker

@ClassTargetMarker
data class ItemQATalkMessage(
    @SerializedName("IsType") var isType: String? = null,
    @SerializedName("SeqNo") val seqNo: Int = 0,
    @SerializedName("Time") val time: String? = null,
    @SerializedName("AnswerDate") val answerDate: String? = null,
    @SerializedName("ReadYN") val readYN: Boolean = false,
    @SerializedName("SecretYN") val secretYN: Boolean = false,
    @SerializedName("Content") val content: String? = null,
    @SerializedName("AnsweredYN") val answeredYN: String? = null,
    @SerializedName("QnaNo") val qnaNo: Int = 0
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isType)
        parcel.writeInt(seqNo)
        parcel.writeString(time)
        parcel.writeString(answerDate)
        // Booleans travel as 1 or 0 and are read back as true for any non-zero value.
        parcel.writeInt(if (readYN) 1 else 0)
        parcel.writeInt(if (secretYN) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(answeredYN)
        parcel.writeInt(qnaNo)
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them; a mismatch shifts every later
     * field into the wrong property.
     */
    class TalkMessageCreator : Parcelable.Creator<ItemQATalkMessage> {
        override fun createFromParcel(parcel: Parcel): ItemQATalkMessage =
            ItemQATalkMessage(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<ItemQATalkMessage?> = arrayOfNulls(size)
    }

    // Sets the message type code to "E".
    fun setTypeEnd() {
        isType = "E"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemQATalkMessage> = TalkMessageCreator()
    }
}
