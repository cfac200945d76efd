package app.common;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of GlideRequestManager, as Glide's annotation processor makes it for
 * the app: a manager's default options are always held as this type.
 */
public final class AppRequestOptions extends RequestOptions {
}
