package sources;

public class MediaSource2 {
}
