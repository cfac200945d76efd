package external;

/**
 * One entry of the bare JSON array that GET configuration/languages answers with. No caller reads
 * a field of it.
 */
public class Language {
}
