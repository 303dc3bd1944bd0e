/*
 * Passes an empty database name to SQLiteOpenHelper as null, which SQLiteOpenHelper treats as an
 * in-memory database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(int version, Context context, String name) {
        super(context, true == name.equals("") ? null : name, null, version);
    }
}
