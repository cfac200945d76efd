package android.support.v4.media;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;

/**
 * The app's own outlined helper (not a support-library class).
 */
public final class PosterRequestUtils {
    /**
     * The poster request with the given placeholder (a colour resource) shown while it loads.
     */
    public static RequestBuilder<Bitmap> withPlaceholder(RequestBuilder<Bitmap> request, int placeholder) {
        return request.placeholder(placeholder);
    }
}
