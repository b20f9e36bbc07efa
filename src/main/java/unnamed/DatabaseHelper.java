/*
 * Opens a version-1 SQLite database whose tables SchemaCreator creates on first open; upgrades do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.d_2;

public class DatabaseHelper extends SQLiteOpenHelper {

  public DatabaseHelper(@Nullable Context context) {
    super(new d_2(context), "", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    SchemaCreator creator = new SchemaCreator();
    creator.create(db);
  }

  /**
   * With the version fixed at 1, SQLiteOpenHelper never calls this.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}
