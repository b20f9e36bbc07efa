/*
 * Holds cached input tips in amap_tip.db, opened once for the whole process on first use.
 */
package com.on.co.mmon.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AMapTipDao;

/** The AMap input-tip cache. */
public abstract class AMapDatabase extends RoomDatabase {
    private static volatile AMapDatabase instance;

    public abstract AMapTipDao getDao();

    public static AMapDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AMapDatabase.class) {
                // The second check under the lock stops two threads from each building a database,
                // and volatile publishes the finished instance to other threads.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AMapDatabase.class, "amap_tip.db").build();
                }
            }
        }
        return instance;
    }
}
