package quality;

/**
 * One playable quality of a resolved stream: the address to play, what the picker shows for it and
 * the page or host it came from. The host scrapers fill it field by field.
 */
public class QualityOption {

    public String url;
    public String link;
    public String label;
    public String quality;
    public String name;
}
