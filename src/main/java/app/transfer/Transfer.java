/*
 * Mutable record tying a UUID token to a name and path; bytes stays 0 until a caller sets it.
 */
package app.transfer;

import java.util.UUID;

public class Transfer {

    public UUID token;
    public String name;
    public String path;
    public long bytes;

    public Transfer(UUID token, String name, String path) {
        this.token = token;
        this.name = name;
        this.path = path;
    }
}
