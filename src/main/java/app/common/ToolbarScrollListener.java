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
        // The alpha byte scales from 0 up to 0xE6 with scrollY. For example, scrollY 0 gives a transparent bar,
        // 128 gives alpha 0x73, and from 256 on the full 0xE6 applies.
        int color = Color.parseColor("#E6070707");
        // fade the toolbar in over the first 256 pixels of scrolling
        toolbar.setBackgroundColor(scrollY < 256 ? (color & 0x00ffffff) | (scrollY * Color.alpha(color) / 256) << 24 : color);
    }
}
