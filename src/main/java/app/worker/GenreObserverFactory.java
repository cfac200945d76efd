package app.worker;

import java.util.List;

import sql.SqlStatement;

/**
 * Bundles a query callback with its SQL text and argument list.
 */
public final class GenreObserverFactory implements SqlStatement {
    public Database.QueryCallback delegate;
    public List<Object> items;
    public String query;
}
