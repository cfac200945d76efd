/*
 * Holds a Room query callback that the query-forwarding runnables invoke.
 */
package app.worker;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DelegateHolder implements SupportSQLiteDatabase {
    public RoomDatabase.QueryCallback delegate;
}
