// Stand-in for Google Mobile Ads' offline ping database helper.
package t8;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class zr0 extends SQLiteOpenHelper {
    public zr0(Context context, String name) {
        super(context, name, null, 1);
    }

    /**
     * Empty here, so the database gets no table, unlike the SDK's helper, which creates its ping
     * table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
