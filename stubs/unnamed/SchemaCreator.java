// Stand-in for the Pangle ad SDK's (obfuscated) table creator of its plugin database: the ad SDK's
// tables are its own and are not rebuilt, so the database is created without them.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SchemaCreator {
    public void create(SQLiteDatabase db) {
    }
}
