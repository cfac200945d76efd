package app.common;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * Each method downcasts a raw RequestBuilder result. The cast only holds while the superclass
 * hands back this builder or a copy of it; otherwise a ClassCastException is thrown at the call
 * site.
 */
@SuppressWarnings("unchecked")
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * GlideRequestManager.h creates these, so every request from that manager has this type.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d() {
        // Delegates to D with fixed arguments and narrows the result, so chained calls keep the
        // subclass methods.
        return (GlideRequestBuilder<TranscodeType>) D(s6.l_2.c, new s6.i_2());
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Narrows the copy so callers can keep chaining subclass methods on it.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * @see RequestBuilder#i(l6.k_2)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull l6.k_2 diskCacheStrategy) {
        // Named alias of i(); both pass the same strategy to super.i.
        return (GlideRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    /**
     * @see RequestBuilder#G_2(b7.a_2)
     */
    @NonNull
    @Override
    @CheckResult
    public b7.a_2 a(@NonNull b7.a_2 requestOptions) {
        // a() calls G_2 rather than super.a, so it applies options exactly as G_2 below does.
        return (GlideRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    /**
     * @see RequestBuilder#y(boolean)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Named alias of y(boolean).
        return (GlideRequestBuilder<TranscodeType>) super.y(skipMemoryCache);
    }

    /**
     * @see RequestBuilder#R(TransitionOptions)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> R(@NonNull TransitionOptions<?, ? super TranscodeType> transition) {
        return (GlideRequestBuilder<TranscodeType>) super.R(transition);
    }

    @NonNull
    public GlideRequestBuilder<TranscodeType> loadUrl(@NonNull String string) {
        // Same path as O(String) and N(Object): all three pass the model to P.
        return (GlideRequestBuilder<TranscodeType>) P(string);
    }

    /**
     * @see RequestBuilder#B(j6.l_2, boolean)
     */
    @NonNull
    @Override
    @CheckResult
    public b7.a_2 z(@NonNull j6.l_2 transformation) {
        // z always passes true as B's second argument.
        return (GlideRequestBuilder<TranscodeType>) B(transformation, true);
    }

    /**
     * @see RequestBuilder#s(int, int)
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Named alias of s(width, height).
        return (GlideRequestBuilder<TranscodeType>) super.s(width, height);
    }

    /**
     * @see RequestBuilder#E(boolean)
     */
    @NonNull
    @Override
    @CheckResult
    public b7.a_2 E(boolean onlyRetrieveFromCache) {
        return (GlideRequestBuilder<TranscodeType>) super.E(onlyRetrieveFromCache);
    }

    /**
     * @see RequestBuilder#t(int)
     */
    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequestBuilder<TranscodeType> t(@DrawableRes int resourceId) {
        // Suppresses CheckResult instead of requiring it, so callers may ignore the returned
        // builder.
        return (GlideRequestBuilder<TranscodeType>) super.t(resourceId);
    }

    /**
     * @see RequestBuilder#F(b7.f_2)
     */
    @NonNull
    @Override
    @CheckResult
    public RequestBuilder F(@Nullable b7.f_2 requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.F(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder N(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) P(model);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder O(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) P(string);
    }

    /**
     * @see RequestBuilder#G_2(b7.a_2)
     */
    @NonNull
    @Override
    @CheckResult
    public RequestBuilder G_2(@NonNull b7.a_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 f_5() {
        // Returns a copy made by clone(), not this builder.
        return clone();
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 h(@NonNull Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.h(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 i(@NonNull l6.k_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 j(@NonNull s6.l_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @NonNull
    @Override
    public b7.a_2 m() {
        // Unlike the other overrides, this changes the current builder and returns it without
        // copying or casting.
        u = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 s(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 u(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.u(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 w(@NonNull j6.g_2 option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.w(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 x(@NonNull j6.f_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.x(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public b7.a_2 y(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.y(skip);
    }

}
