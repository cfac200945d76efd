package app.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

    public ToolbarScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        HomeFragment homeFragment = this.fragment;
        int scrollY = homeFragment.binding.pageScroller.getScrollY();
        // From 256px of scroll onward, the colour keeps its own alpha of 0xE6.
        int parseColor = Color.parseColor("#E6070707");
        // within the first 256px the scroll offset sets the alpha byte of the toolbar colour
        if (scrollY < 256) {
            // Example: scrollY 128 gives alpha 0x80 and colour 0x80070707. scrollY 0 makes
            // the toolbar fully transparent.
            parseColor = (parseColor & 16777215) | (Math.min(scrollY, Color.alpha(parseColor)) << 24);
        }
        homeFragment.binding.toolbarLayout.toolbar.setBackgroundColor(parseColor);
    }
}
