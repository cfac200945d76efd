/*
 * Draws a header whose built-in child is an arrow text and keeps the expanded flag in step with
 * it: setExpanded stores the flag and switches the arrow glyph. It starts collapsed, and the
 * one-argument setExpanded forwards with animate false.
 */
package com.lordalix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The clickable title of a section that expands and collapses; its arrow shows the state.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;
    private final TextView arrow;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        arrow = new TextView(context);
        addView(arrow);
        arrow.setText("\u25B8");
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        arrow.setText(expanded ? "\u25BE" : "\u25B8");
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, false);
    }
}
