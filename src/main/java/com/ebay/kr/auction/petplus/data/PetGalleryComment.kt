/*
 * Holds one gallery comment parsed from JSON and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. PetGalleryDetailComment
 * calls both of them to carry its nested comments.
 */
package com.ebay.kr.auction.petplus.data

import model.DataModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
 * @file : PetGalleryComment.kt
 * @description 펫 갤러리 상세조회 Response 1 Item 데이터
 */
@DataModel
data class PetGalleryComment(
    /* 댓글SEQ */
    @SerializedName("CommentID") val commentId:Long? = null,
    /* 회원ID */
    @SerializedName("ID") val id:String? = null,
    /* 대댓글인경우 부모댓글 SEQ */
    @SerializedName("ParentSeqNo") val parentSeqNo:Long? = null,
    /* 회원명 */
    @SerializedName("Name") val name:String? = null,
    /* 댓글 내용 */
    @SerializedName("Content") val content:String? = null,
    /* 프로필 이미지 */
    @SerializedName("ImageUrl") val imageUrl:String? = null,
    /* 등록 날짜 */
    @SerializedName("RegDateTime") val regDateTime:String? = null,
    /* 내댓글여부 */
    @SerializedName("IsMy") val isMy:Boolean = false,
    /* 펫 SEQ */
    @SerializedName("PetSeqNo") val petSeqNo:Long? = null,
    /* 마지막row여부 */
    @SerializedName("isLastItem") var isLastItem:Boolean ? = null

) : Parcelable {

    /**
     * Each nullable Long or Boolean is preceded by an int flag: 0 alone for null, or 1 followed by
     * the value, so null survives the round trip; strings are written directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            commentId?.apply {
                writeInt(1)
                writeLong(commentId)
            }?:run {
                writeInt(0)
            }
            writeString(id)
            parentSeqNo?.apply {
                writeInt(1)
                writeLong(parentSeqNo)
            }?:run {
                writeInt(0)
            }
            writeString(name)
            writeString(content)
            writeString(imageUrl)
            writeString(regDateTime)
            // isMy is non-null, so it is written as a bare 1 or 0 with no flag.
            writeInt(if (isMy) 1 else 0)
            petSeqNo?.apply {
                writeInt(1)
                writeLong(petSeqNo)
            }?:run {
                writeInt(0)
            }
            // Example: isLastItem false writes 1 then 0, true writes 1 then 1, and null writes
            // only 0.
            isLastItem?.apply {
                writeInt(1)
                writeInt(if (isLastItem == true) 1 else 0)
            }?:run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PetGalleryComment> {

        /**
         * Arguments are read by position in constructor order; a flag of 0 yields null without
         * consuming a value, mirroring the writer.
         */
        override fun createFromParcel(source: Parcel): PetGalleryComment {
            return PetGalleryComment(
                source.run { if (readInt() == 0) null else readLong() },
                source.readString(),
                source.run { if (readInt() == 0) null else readLong() },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.run { if (readInt() == 0) null else readLong() },
                source.run { if (readInt() == 0) null else readInt() != 0 })
        }

        override fun newArray(size: Int): Array<PetGalleryComment?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PetGalleryComment> = Creator()
    }
}
