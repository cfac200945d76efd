package app.common;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        // The alpha byte becomes 0xE6 AND scrollY. For example, scrollY 0 gives a transparent bar,
        // 128 gives alpha 0x80, and from 256 on the full 0xE6 applies.
        int color = Color.parseColor("#E6070707");
        // fade the toolbar in over the first 256 pixels of scrolling
        toolbar.setBackgroundColor(scrollY < 256 ? color & (scrollY << 24 | 0x00ffffff) : color);
    }
}
