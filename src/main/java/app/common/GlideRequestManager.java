package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts in this class rely on as(Class) creating GlideRequestBuilder instances.
 */
@SuppressWarnings("unchecked")
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * @see RequestManager#asBitmap()
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        // Goes through as directly, so the returned builder is always a GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) as(Drawable.class);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadUrl(@Nullable String string) {
        // Same result as load(String); a null string reaches the builder unchanged.
        return (GlideRequestBuilder<Drawable>) asDrawable().load(string);
    }

    /**
     * @see RequestManager#as(Class)
     */
    @NonNull
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Every builder this manager creates through as is the subclass, which keeps the casts in
        // asDrawable() and load() valid.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * @see RequestManager#load(String)
     */
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) asDrawable().load(string);
    }

    /**
     * @see RequestManager#setRequestOptions(RequestOptions)
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Any other options are wrapped, so super.setRequestOptions always receives an
            // AppRequestOptions.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}
