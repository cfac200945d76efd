/*
 * Static entry point for view helpers. A class initializer picks an implementation by API level,
 * 29 and up versus older, and the static methods and the TRANSLATION_ALPHA property forward to it.
 * Property reads go through getAlpha and writes through setTransitionAlpha, so both use the same
 * implementation and its fallback flags.
 */
package app.view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import viewbase.ViewBase;
import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

import java.util.WeakHashMap;

public class ViewUtils {
    public static final Property<View, Float> TRANSLATION_ALPHA;
    public static ViewBase impl;
    static {
        // Chosen once, when the class loads, before any static method here can run.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new IronSourceRewardCallback();
        } else {
            impl = new VungleRewardListener();
        }
        // Gives animators a float property: the getter boxes the value from getAlpha and the
        // setter unboxes the Float it receives.
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Float.valueOf(ViewUtils.getAlpha(view));
            }

            @Override
            public void set(View view, Float f) {
                ViewUtils.impl.setTransitionAlpha(view, f.floatValue());
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animations;
                return ViewSupport.ClipBounds.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animations;
                ViewSupport.ClipBounds.setClipBounds(view, rect);
            }
        };
    }

    public static float getAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
