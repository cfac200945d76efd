/*
 * Glide bitmap target that shows each loaded bitmap as a circular RoundedBitmapDrawable.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class CircleImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    /**
     * The superclass is bound to iconCircularCast, while setResource draws into imageView; the two
     * can be different views.
     */
    public CircleImageTarget(ImageView iconCircularCast, Context context, ImageView imageView) {
        super(iconCircularCast);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Replaces the default bitmap display: the bitmap is wrapped using context's resources, made
     * circular and set on imageView.
     */
    @Override
    public void setResource(@NonNull Bitmap resource) {
        final androidx.core.graphics.drawable.RoundedBitmapDrawable drawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
