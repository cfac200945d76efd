/*
 * Sets the refresh spinner's color scheme from the app's R.color.primary; the one-argument
 * constructor goes through the two-argument one, so both get it.
 */
package com.lordalix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordalix.R;

/**
 * A pull-to-refresh layout in the app's accent color.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.primary);
    }
}
