package external;

/**
 * The answer of GET tv/{id}/external_ids. The player only waits for it and reads no field of it.
 */
public class MediaResponse {
}
