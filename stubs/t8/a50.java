// Stand-in for Google Mobile Ads' database opener task: gives the helper's writable database.
package t8;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public class a50 implements Callable<SQLiteDatabase> {
    public final zr0 a;

    public a50(zr0 helper) {
        this.a = helper;
    }

    @Override
    public SQLiteDatabase call() {
        return a.getWritableDatabase();
    }
}
