package app.transfer;

public class Attachment {

    public String url;
    /**
     * Not set by the constructor; starts at 0 until assigned.
     */
    public long size;
    public boolean cached = false;

    public Attachment(String url) {
        this.url = url;
    }
}
