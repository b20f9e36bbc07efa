package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabaseCallback implements Function {
    public final RoomDatabase database;

    public RoomDatabaseCallback(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object arg0) {
        this.database.ậ((SupportSQLiteDatabase) arg0);
        return null;
    }
}
