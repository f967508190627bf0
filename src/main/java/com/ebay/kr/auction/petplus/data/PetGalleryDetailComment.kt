/*
 * Wraps a page of gallery comments plus the total comment count and parcels them by hand,
 * delegating each element to PetGalleryComment's writer and CREATOR.
 */
package com.ebay.kr.auction.petplus.data

import model.DataModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/*
 * @file : PetGalleryDetailComment.kt
 * @description 펫 갤러리 상세조회 Result중 Comment 데이터
 */
@DataModel
data class PetGalleryDetailComment(
    /* 댓글 */
    @SerializedName("CommentList") val commentList:List<PetGalleryComment>? = null,
    /* 전체 댓글 갯수 */
    @SerializedName("TotalCount") var totalCount:Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Layout is flag 1, the element count, then each comment inline; a null list writes
            // only flag 0, while an empty list writes 1 then 0.
            commentList?.apply {
                writeInt(1)
                writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }?:run {
                writeInt(0)
            }
            // totalCount is written last, so it must be read after the list.
            writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PetGalleryDetailComment> {

        /**
         * The named argument totalCount is still evaluated after the list expression, which keeps
         * the read order matching the write order.
         */
        override fun createFromParcel(source: Parcel): PetGalleryDetailComment {
            return PetGalleryDetailComment(
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // Reads exactly size comments back in order; the capacity only presizes the
                    // list.
                    ArrayList<PetGalleryComment>(size).apply {
                        for (i in 0 until size) {
                            add(PetGalleryComment.CREATOR.createFromParcel(source))
                        }
                    }
                },
                totalCount = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<PetGalleryDetailComment?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PetGalleryDetailComment> = Creator()
    }
}
