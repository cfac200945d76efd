package app.hashing;

/** Holds the checksum state that a computed hash is written into. */
public class ChecksumHolder {

    public final ChecksumState state = new ChecksumState();
}
