/*
 * Orders download items by one field in a direction. fromValue turns a stored name into a field,
 * compare orders two DownloadItems, and the constructor hands the field's name and the direction
 * to ColumnSorting.
 */
package app.sorting;

import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the download list is sorted: by a field (columnName names it) in a direction.
 */
public class SortColumn extends ColumnSorting {
    public enum SortField {
        none,
        name,
        size,
        dateAdded;

        /** The field of that name, or none. */
        public static SortField fromValue(String value) {
            // Matching ignores case, so "DATEADDED" gives dateAdded, while null or unknown text
            // gives none.
            for (SortField field : values()) {
                if (field.name().equalsIgnoreCase(value)) {
                    return field;
                }
            }
            return none;
        }

        public int compare(DownloadItem left, DownloadItem right, Direction direction) {
            int result;
            switch (this) {
                case name:
                    // String.valueOf turns a null file name into the text "null", so it sorts as
                    // that word instead of throwing.
                    result = String.valueOf(left.info.fileName).compareToIgnoreCase(String.valueOf(right.info.fileName));
                    break;
                case size:
                    result = Long.compare(left.info.totalBytes, right.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(left.info.dateAdded, right.info.dateAdded);
                    break;
                default:
                    // none returns 0 before any negation, so every pair compares equal whatever
                    // the direction.
                    return 0;
            }
            // Any direction other than ASC flips the sign: sizes 10 and 20 give a negative result
            // ascending and a positive one otherwise.
            return direction == Direction.ASC ? result : -result;
        }
    }

    public SortColumn(SortField field, Direction direction) {
        super(field.name(), direction);
    }
}
