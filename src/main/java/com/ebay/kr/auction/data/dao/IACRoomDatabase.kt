/*
 * Defines a Room database at schema version 2 with SmileDeliveryRecentKeyword as its only entity,
 * reached through one lazily built shared instance. The builder registers every migration that
 * Migrations lists.
 */
package com.ebay.kr.auction.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeyword

@Database(entities = [SmileDeliveryRecentKeyword::class], version = 2, exportSchema = false)
abstract class IACRoomDatabase : RoomDatabase() {
    abstract fun smileDeliveryRecentKeywordDao(): SmileDeliveryRecentKeyword.Dao

    companion object {
        const val DATABASE_NAME = "SmileDeliveryDB"
        private lateinit var context: Context

        @JvmStatic
        val instance: IACRoomDatabase by lazy {
            Room.databaseBuilder(
                context, IACRoomDatabase::class.java, DATABASE_NAME
            ).addMigrations(
                *Migrations.merge()
            ).build()
        }

        /**
         * Must run before instance is first read, or the lateinit context throws; calls after that
         * first read don't change the database already built.
         */
        fun initialize(context: Context) {
            Companion.context = context
        }
    }

    object Migrations : List<Migration> by listOf(
        // Moves the keywords of the old SMILE_DELIVERY_RSK table into SmileDeliveryRecentKeyword
        Migratory(1 to 2) {
            it.execSQL("CREATE TABLE SmileDeliveryRecentKeyword( keyword TEXT NOT NULL PRIMARY KEY, upd_date TEXT NOT NULL)")
            it.execSQL("INSERT INTO SmileDeliveryRecentKeyword(keyword, upd_date)" + "SELECT keyword, upd_date FROM SMILE_DELIVERY_RSK")
            /**
             * The old table is dropped only after its rows have been copied.
             */
            it.execSQL("DROP TABLE IF EXISTS SMILE_DELIVERY_RSK")
        }
    ) {
        // Copies the list into an array, because addMigrations takes a vararg that the spread
        // operator fills.
        fun merge(): Array<Migration> = toTypedArray()
    }

    class Migratory(version: Pair<Int, Int>, private val migrate: (SupportSQLiteDatabase) -> Unit) :
        Migration(version.first, version.second) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate.invoke(database)
    }
}
