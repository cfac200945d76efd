/*
 * Loads fonts from the app's assets and keeps each Typeface in one static table keyed by file
 * name, so later requests for the same file reuse the same object.
 */
package com.garrilor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

@SuppressLint("AppCompatCustomView")
public class VaudTextView extends TextView {
    protected VaudTextView() {
        super(null);
    }

    public static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    // Loads a typeface from the assets, caching it by file name; returns null if loading fails.
    public static Typeface loadTypeface(Context context, String assetFileName) {
        // Locking the table makes the contains-check and the put one step, so two threads cannot
        // both load the same file. A failed load caches nothing, so a later call tries that file
        // again.
        synchronized (typefaceCache) {
            Typeface typeface;
            if (!typefaceCache.containsKey(assetFileName)) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetFileName);
                    typefaceCache.put(assetFileName, typeface);
                } catch (Exception e) {
                    return null;
                }
            }
            return typefaceCache.get(assetFileName);
        }
    }
}
