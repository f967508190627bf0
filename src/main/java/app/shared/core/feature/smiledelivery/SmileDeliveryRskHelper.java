package app.shared.core.feature.smiledelivery;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeywordM;

import java.util.ArrayList;

/**
 * The old search page's store of searched keywords: table SMILE_DELIVERY_RSK (keyword, upd_date as
 * "yyyy-MM-dd HH:mm:ss"), newest first.
 */
public final class SmileDeliveryRskHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "smile_delivery_rsk.db";

    public SmileDeliveryRskHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS SMILE_DELIVERY_RSK (keyword TEXT NOT NULL PRIMARY KEY, upd_date TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The saved keywords, newest first, each with its place in the list (from 1).
     */
    public ArrayList<SmileDeliveryRecentKeywordM> getRecentKeywords() {
        ArrayList<SmileDeliveryRecentKeywordM> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT keyword, upd_date FROM SMILE_DELIVERY_RSK ORDER BY upd_date DESC", null)) {
            while (cursor.moveToNext()) {
                list.add(new SmileDeliveryRecentKeywordM(cursor.getString(0), cursor.getString(1), list.size() + 1));
            }
        }
        return list;
    }

    public void deleteKeyword(String keyword) {
        getWritableDatabase().delete("SMILE_DELIVERY_RSK", "keyword = ?", new String[]{keyword});
    }
}
