/*
 * Writes and reads cached AMap tips in the amap_tip table. insert stores a whole list in one
 * transaction through a prepared INSERT OR REPLACE statement. query returns the rows saved for one
 * keyword and city, mapped back to AMapTip by column name, so the column names here must match the
 * table's.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.on.co.mmon.room.bean.AMapTip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Room implementation of {@link AMapTipDao} over the `amap_tip` table. */
public final class AMapTipDaoImpl implements AMapTipDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<AMapTip> insertion;

    public AMapTipDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<AMapTip>(db) {
            @Override
            public String createQuery() {
                // bid is not in the column list, so an object's bid is never written. On a
                // conflict with a unique key, the old row is replaced.
                return "INSERT OR REPLACE INTO `amap_tip` (`poiId`,`latitude`,`longitude`,`name`,`district`,`adCode`,`address`,`typeCode`,`isSyn`,`requestLat`,`requestLon`,`requestCity`,`requestKeyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement s, AMapTip t) {
                // Binding indexes start at 1 and follow the column order above, so poiId is 1 and
                // requestKeyword is 13.
                s.bindString(1, t.getPoiId());
                s.bindDouble(2, t.getLatitude());
                s.bindDouble(3, t.getLongitude());
                s.bindString(4, t.getName());
                s.bindString(5, t.getDistrict());
                s.bindString(6, t.getAdCode());
                s.bindString(7, t.getAddress());
                s.bindString(8, t.getTypeCode());
                // isSyn is an Int, but integers are bound as long.
                s.bindLong(9, t.isSyn());
                s.bindDouble(10, t.getRequestLat());
                s.bindDouble(11, t.getRequestLon());
                s.bindString(12, t.getRequestCity());
                s.bindString(13, t.getRequestKeyword());
            }
        };
    }

    @Override
    public void insert(List<AMapTip> tips) {
        // The whole list goes in one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and none of the rows are kept.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(tips);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<AMapTip> query(String keyword, String city) {
        // Only rows cached under exactly this keyword and city match; the same keyword in another
        // city returns nothing. The 2 is the number of placeholders.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM `amap_tip` WHERE `requestKeyword` = ? AND `requestCity` = ? ORDER BY `bid`", 2);
        q.bindString(1, keyword);
        q.bindString(2, city);
        db.assertNotSuspendingTransaction();
        List<AMapTip> result = new ArrayList<>();
        try (Cursor c = db.query(q, null)) {
            while (c.moveToNext()) {
                result.add(new AMapTip(c.getLong(c.getColumnIndexOrThrow("bid")), c.getString(c.getColumnIndexOrThrow("poiId")),
                        c.getDouble(c.getColumnIndexOrThrow("latitude")), c.getDouble(c.getColumnIndexOrThrow("longitude")),
                        c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("district")),
                        c.getString(c.getColumnIndexOrThrow("adCode")), c.getString(c.getColumnIndexOrThrow("address")),
                        c.getString(c.getColumnIndexOrThrow("typeCode")), c.getInt(c.getColumnIndexOrThrow("isSyn")),
                        c.getDouble(c.getColumnIndexOrThrow("requestLat")), c.getDouble(c.getColumnIndexOrThrow("requestLon")),
                        c.getString(c.getColumnIndexOrThrow("requestCity")), c.getString(c.getColumnIndexOrThrow("requestKeyword"))));
            }
        } finally {
            // release returns the query object to Room's shared pool, so it must run even when
            // reading the cursor throws.
            q.release();
        }
        return result;
    }

    public static List<Class<?>> getConverters() {
        return Collections.emptyList();
    }
}
