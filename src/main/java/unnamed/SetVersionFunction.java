/*
 * Function that sets a SupportSQLiteDatabase's schema version to the stored value and returns
 * null; any other argument fails the cast.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
    public final int version;

    public SetVersionFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).setVersion(this.version);
        return null;
    }
}
