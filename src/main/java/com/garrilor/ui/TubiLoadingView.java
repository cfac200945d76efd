package com.garrilor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The spinning loading indicator of the player controls and the trailer screen. */
public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Shows the indicator while {@code loading}, hides it otherwise. */
    public static void setLoading(TubiLoadingView view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
