// Stand-in for Google Mobile Ads' transaction callback: runs the operation on the opened database.
package t8;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Function;

import s7.s0_2;

public class bs0 implements oa1 {
    public final Function<SQLiteDatabase, Void> a;
    public final int b;

    public bs0(Function<SQLiteDatabase, Void> operation, int kind) {
        this.a = operation;
        this.b = kind;
    }

    @Override
    public void e(Object result) {
        SQLiteDatabase db = (SQLiteDatabase) result;
        db.beginTransaction();
        try {
            a.apply(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void s(Throwable throwable) {
        s0_2.g("Could not open the database.", throwable);
    }
}
