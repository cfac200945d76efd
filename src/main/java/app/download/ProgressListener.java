/*
 * Callback for download progress values; ProgressMarker is a method annotation kept at runtime so
 * that reflection can see it.
 */
package app.download;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ProgressListener {

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ProgressMarker {
    }

    public void onProgress(String taskId, long downloadedBits, long totalBits, long percent);
}
