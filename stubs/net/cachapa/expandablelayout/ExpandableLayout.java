// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the ExpandableLayout library, served
// by no registry here): a FrameLayout that shows its content when expanded and hides it when
// collapsed. The animation is left out; the change is immediate.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, false);
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }
}
