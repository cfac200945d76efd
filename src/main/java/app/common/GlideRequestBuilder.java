/*
 * Subclass of Glide's RequestBuilder whose option methods return GlideRequestBuilder instead of
 * the base type. A chain started from this builder therefore keeps its added methods, such as
 * loadUrl and overrideSize, at every step. Each override calls the matching super method and casts
 * the builder it returns. The casts rely on super handing back an instance of this runtime class.
 * Options accumulate on the builder until a load is started, and a builder can be locked or cloned
 * before further changes.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The unchecked suppression covers the casts of each super result back to the generic
 * GlideRequestBuilder<TranscodeType>.
 */
@SuppressWarnings("unchecked")
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * GlideRequestManager.as creates these, so every request from that manager has this type.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // transcodeClass is passed raw; it fixes the resource type the finished request delivers.
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Delegates to centerCrop and narrows the result, so chained calls keep the
        // subclass methods.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Returns a copy narrowed to this type. Changes to the copy leave this builder unchanged, so a
     * shared base request can be cloned before it is specialised.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * @see RequestBuilder#diskCacheStrategy(DiskCacheStrategy)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Passes the strategy to super.diskCacheStrategy.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Scales the image to fit inside the target while keeping its aspect ratio.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * @see RequestBuilder#skipMemoryCache(boolean)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Passes the flag to super.skipMemoryCache.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestBuilder#transition(TransitionOptions)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transition) {
        // Sets the animation used when the loaded resource is shown in the target.
        return (GlideRequestBuilder<TranscodeType>) super.transition(transition);
    }

    /**
     * Unlike load(String), this variant declares the string NonNull.
     */
    @NonNull
    public GlideRequestBuilder<TranscodeType> loadUrl(@NonNull String string) {
        // Same path as load(String) and load(Object): all three load the model.
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * @see RequestBuilder#transform(Transformation)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The transformation is required, as in super.transform.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * @see RequestBuilder#override(int, int)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Named alias of override(width, height).
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * @see RequestBuilder#onlyRetrieveFromCache(boolean)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, the request is served only from memory or disk cache and fails instead of
        // fetching the source.
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * @see RequestBuilder#placeholder(int)
     */
    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The resource id is the drawable shown while the load is pending; the CheckResult lint
        // warning is suppressed on this override only.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * @see RequestBuilder#listener(RequestListener)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set earlier; null leaves the request with none.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The model may be null; Glide then reports a failed load instead of throwing.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        // Overload for string models such as URLs or file paths, narrowed to this type.
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * @see RequestBuilder#apply(BaseRequestOptions)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder's; values set in requestOptions override
        // earlier ones of the same kind.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        // Scales the image down to fit inside the target, but never scales it up.
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class to decode to, before transcoding to TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is downsampled when it is larger than the requested size.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * lock marks the options locked in place, so returning this gives the same builder super would
     * return. After locking, option changes on this builder throw unless it is cloned first.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        super.lock();
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types that have one
        // registered, and skip other types instead of failing.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Target decode size in pixels; overrideSize reaches the same super method.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Sets how early this load runs relative to other pending loads.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter Y ties value's type to the option's type at compile time.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The key is mixed into the cache key, so a changed signature misses earlier cache entries
        // for the same model.
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

}
