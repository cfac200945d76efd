package app.checksum;

/** A checksum computation; its state is set to CALCULATED when it ends, with or without a result. */
public class ChecksumTask {

    public final Checksum state = new Checksum();
}
