package app.worker;

import java.util.List;

import sql.SqlProgram;

public final class ResultList implements SqlProgram {
    /**
     * Argument values passed with the SQL text to the query callback.
     */
    public List<Object> items;
}
