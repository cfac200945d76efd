package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class CircleImageTarget extends c7.b_2 {

    public final Context context;
    public final ImageView imageView;

    /**
     * iconCircularCast goes to the superclass, while the loaded bitmap is shown in imageView.
     */
    public CircleImageTarget(ImageView iconCircularCast, Context context, ImageView imageView) {
        super(iconCircularCast);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void h(@NonNull Bitmap resource) {
        final s2.b_2 drawable = new s2.b_2(context.getResources(), resource);
        drawable.k = true;
        drawable.j = true;
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        drawable.d.setShader(drawable.e);
        // The fields are set directly, so the drawable is invalidated to redraw with them.
        drawable.invalidateSelf();
        imageView.setImageDrawable(drawable);
    }
}
