/*
 * Program base exposing the bound argument list that the query runnables read.
 */
package app.worker;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteProgram;

public abstract class ResultList implements SupportSQLiteProgram {
    public List<Object> items;
}
