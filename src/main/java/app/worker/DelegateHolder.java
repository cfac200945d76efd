package app.worker;

import sql.SqlDatabase;

public final class DelegateHolder implements SqlDatabase {
    /**
     * Must be set before a type 0 dispatch runs. It receives each query's SQL text and argument
     * list.
     */
    public Database.QueryCallback delegate;
}
