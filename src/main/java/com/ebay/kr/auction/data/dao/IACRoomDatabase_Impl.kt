package com.ebay.kr.auction.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeyword

/**
 * The implementation of [IACRoomDatabase] that Room's annotation processor would generate (the
 * build runs none; `Room.databaseBuilder` looks this class up by its name): the one table of the
 * smile-delivery recent keywords at version 2, and its DAO's queries.
 */
class IACRoomDatabase_Impl : IACRoomDatabase() {
    @Volatile
    private var dao: SmileDeliveryRecentKeyword.Dao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmileDeliveryRecentKeyword` (`keyword` TEXT NOT NULL, `upd_date` TEXT NOT NULL, PRIMARY KEY(`keyword`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `SmileDeliveryRecentKeyword`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "SmileDeliveryRecentKeyword")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `SmileDeliveryRecentKeyword`")
    }

    override fun smileDeliveryRecentKeywordDao(): SmileDeliveryRecentKeyword.Dao =
        dao ?: synchronized(this) { dao ?: RecentKeywordDao(this).also { dao = it } }

    /**
     * The DAO's queries; its transaction methods (insert with the limit, delete and reload) are the
     * interface's own.
     */
    private class RecentKeywordDao(private val db: RoomDatabase) : SmileDeliveryRecentKeyword.Dao {
        override fun getRecentKeywords(): List<SmileDeliveryRecentKeyword> =
            db.query(SimpleSQLiteQuery("SELECT * FROM SmileDeliveryRecentKeyword ORDER BY upd_date DESC")).use { cursor ->
                val keyword = cursor.getColumnIndexOrThrow("keyword")
                val date = cursor.getColumnIndexOrThrow("upd_date")
                val list = ArrayList<SmileDeliveryRecentKeyword>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(SmileDeliveryRecentKeyword(cursor.getString(keyword), cursor.getString(date)))
                }
                list
            }

        override fun delete(keyword: String) {
            db.openHelper.writableDatabase.execSQL("DELETE FROM SmileDeliveryRecentKeyword WHERE keyword = ?", arrayOf(keyword))
        }

        override fun deleteAll() {
            db.openHelper.writableDatabase.execSQL("DELETE FROM SmileDeliveryRecentKeyword")
        }

        override fun insert(item: SmileDeliveryRecentKeyword) {
            db.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO `SmileDeliveryRecentKeyword` (`keyword`,`upd_date`) VALUES (?,?)",
                arrayOf(item.keyword, item.date)
            )
        }
    }

    private companion object {
        const val IDENTITY_HASH = "SmileDeliveryRecentKeyword:keyword,upd_date"
    }
}
