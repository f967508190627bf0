/*
 * Stores recent search keywords in a Room table keyed by the keyword text, with an update-time
 * string used for ordering. The nested DAO lists rows newest first, deletes one row or all rows,
 * and caps the list on insert by evicting the oldest row before upserting.
 */
package com.ebay.kr.auction.data.smiledelivery

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import com.ebay.kr.mage.common.extension.formatDate
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class SmileDeliveryRecentKeyword @JvmOverloads constructor(
    @PrimaryKey @ColumnInfo(name = "keyword") var keyword: String,
    @ColumnInfo(name = "upd_date") var date: String, @Ignore var index: Int = 0
) : Parcelable {
    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM SmileDeliveryRecentKeyword ORDER BY upd_date DESC")
        fun getRecentKeywords(): List<SmileDeliveryRecentKeyword>

        @Query("DELETE FROM SmileDeliveryRecentKeyword WHERE keyword = :keyword")
        fun delete(keyword: String)

        @Query("DELETE FROM SmileDeliveryRecentKeyword")
        fun deleteAll()

        //기록 삭제 후 다시 반환
        @Transaction
        suspend fun deleteAndRefreshKeywords(
            deleteAll: Boolean = false,
            keyword: String? = null
        ): List<SmileDeliveryRecentKeyword> {
            // With deleteAll true the keyword argument is ignored; with deleteAll false and a null
            // keyword nothing is deleted and the current list is returned unchanged.
            if (deleteAll) deleteAll() else keyword?.let { delete(keyword) }
            return getRecentKeywords()
        }

        @Insert(onConflict = OnConflictStrategy.REPLACE) fun insert(item: SmileDeliveryRecentKeyword)

        @Transaction
        fun insertRecentKeyword(
            keyword: String,
            limit: Int = 20
        ) {
            val keywordList = getRecentKeywords()
            //최대 값 넘으면 가장 오래된 항목을 삭제
            if (keywordList.size >= limit && keywordList.none { it.keyword == keyword }) {
                // The last element is the oldest because the query sorts by upd_date descending.
                delete(keywordList.last().keyword)
            }
            // The fixed-width pattern makes string order in upd_date match time order.
            SmileDeliveryRecentKeyword(keyword,
                Date(System.currentTimeMillis()).formatDate("yyyy-MM-dd HH:mm:ss").toString()
            ).run { insert(this) }
        }
    }
}
