/*
 * Statement base carrying a Room query callback, its argument list and its SQL text.
 */
package app.worker;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class GenreObserverFactory implements SupportSQLiteStatement {
    public RoomDatabase.QueryCallback delegate;
    public List<Object> items;
    public String query;
}
