/*
 * Carries paging state from JSON (page number, page size, article total and page total) and lets
 * it travel through a Parcel. writeToParcel and PageInfoCreator must keep the same field order,
 * because values are read back by position into the constructor. The diff methods rely on
 * data-class equality.
 */
package app.qna

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@StabilityInferred(parameters = 0)
@ClassTargetMarker
data class QnaTalkPageInfo(
    @SerializedName("PageNo")
    var pageNo: Int = 1,
    @SerializedName("PageSize")
    var pageSize: Int = 20,
    @SerializedName("TotalArticleCount")
    var totalArticleCount: Int = 0,
    @SerializedName("TotalPageCount")
    var totalPageCount: Int = 1,
) : DiffItem<Any>, Parcelable {

    override fun isItemsSame(other: Any): Boolean {
        return this == other as QnaTalkPageInfo
    }

    override fun isContentsSame(other: Any): Boolean {
        other as QnaTalkPageInfo
        // Always returns false after the cast, so every compared pair counts as changed content.
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Keep this order in step with createFromParcel: pageNo, pageSize, totalArticleCount,
            // totalPageCount.
            writeInt(pageNo)
            writeInt(pageSize)
            writeInt(totalArticleCount)
            writeInt(totalPageCount)
        }
    }

    override fun toString(): String {
        return "ItemQnaTalkListPageInfo(pageNo=$pageNo, pageSize=$pageSize, totalArticleCount=$totalArticleCount, totalPageCount=$totalPageCount)"
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QnaTalkPageInfo> = PageInfoCreator()
    }

    class PageInfoCreator : Parcelable.Creator<QnaTalkPageInfo> {
        override fun createFromParcel(source: Parcel): QnaTalkPageInfo {
            return source.run {
                QnaTalkPageInfo(readInt(), readInt(), readInt(), readInt())
            }
        }

        override fun newArray(size: Int): Array<QnaTalkPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
