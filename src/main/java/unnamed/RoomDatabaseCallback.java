/*
 * Wraps a RoomDatabase as a Function whose apply ignores its argument, begins a transaction and
 * returns null; ending it is left to the caller.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;

public final class RoomDatabaseCallback implements Function {
    public final RoomDatabase database;

    public RoomDatabaseCallback(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object arg0) {
        this.database.beginTransaction();
        return null;
    }
}
