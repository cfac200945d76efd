/*
 * Declares a FallbackProvider with an empty body, so it adds no state or methods of its own.
 */
package app.files;

public class FallbackFileSystem implements FallbackProvider {

}
