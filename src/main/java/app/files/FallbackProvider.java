package app.files;

/**
 * Marks the file system that serves what the document provider cannot.
 */
public interface FallbackProvider {
}
