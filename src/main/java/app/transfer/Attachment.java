/*
 * Mutable holder for an attachment url, its size and a cached flag. Nothing keeps path in step
 * with url after construction.
 */
package app.transfer;

public class Attachment {

    public String url;
    public long size;
    public boolean cached = false;

    /** The same value as url. */
    public String path;

    public Attachment(String url) {
        this.url = url;
        this.path = url;
    }
}
