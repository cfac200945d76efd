/*
 * Pairs a column name with an ascending or descending direction.
 */
package app.sorting;

public class ColumnSorting {

    public enum Direction {
        ASC,
        DESC;

        /**
         * Matches the text against the constant names ignoring case, so "desc" gives DESC; null or
         * any unknown text falls back to ASC.
         */
        public static Direction fromValue(String sortingColumn) {
            for (Direction direction : Direction.class.getEnumConstants()) {
                if (direction.toString().equalsIgnoreCase(sortingColumn)) {
                    return direction;
                }
            }

            return ASC; // default sorting
        }
    }

    public final Direction direction;
    public final String columnName;

    public ColumnSorting(String columnName, Direction direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public String toString() {
        // The label reads BaseSorting, not the class name.
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }
}
