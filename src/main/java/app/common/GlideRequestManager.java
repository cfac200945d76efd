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

/**
 * The casts in this class rely on h(Class) creating GlideRequestBuilder instances.
 */
@SuppressWarnings("unchecked")
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, y6.i_2 lifecycle, y6.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * @see RequestManager#i()
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> i() {
        return (GlideRequestBuilder<Bitmap>) super.i();
    }

    /**
     * @see RequestManager#j()
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> j() {
        // Goes through h directly, so the returned builder is always a GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) h(Drawable.class);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadUrl(@Nullable String string) {
        // Same result as l(String); a null string reaches O unchanged.
        return (GlideRequestBuilder<Drawable>) j().O(string);
    }

    /**
     * @see RequestManager#h(Class)
     */
    @NonNull
    @Override
    public RequestBuilder h(@NonNull Class resourceClass) {
        // Every builder this manager creates through h is the subclass, which keeps the casts in
        // j() and l() valid.
        return new GlideRequestBuilder<>(a, this, resourceClass, c);
    }

    /**
     * @see RequestManager#l(String)
     */
    @NonNull
    @Override
    public RequestBuilder l(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) j().O(string);
    }

    /**
     * @see RequestManager#o(b7.g_2)
     */
    @Override
    public void o(@NonNull b7.g_2 requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.o(requestOptions);
        } else {
            // Any other options are wrapped, so super.o always receives an AppRequestOptions.
            super.o(new AppRequestOptions().applyOptions(requestOptions));
        }
    }
}
