/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status; the two factories build success and error
 * results, and any message passed is dropped.
 */
package api;

public class Resource<T> {

    public final Status2 status;
    public final T data;

    // The message is accepted but not kept.
    public Resource(Status2 status, T data, String message) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status2.ERROR, data, msg);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data, null);
    }

    public enum Status2 { SUCCESS, ERROR, LOADING }
}
