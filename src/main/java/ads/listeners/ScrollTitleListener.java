/*
 * Fades the details toolbar in as the scroll view moves and shows the media title once the scroll
 * offset reaches 256. Each scroll change recomputes the color from the same base string, so the
 * result depends only on the current offset.
 */
package ads.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MovieDetailsActivity activity; public final Media media;

    public ScrollTitleListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity detailsActivity = this.activity;
        Media currentMedia = this.media;
        
        int scrollY = detailsActivity.binding.scrollView.getScrollY(); // For ScrollView
        String ss = "#E6070707";
        int newAlpha = Color.parseColor(ss);
        // At scrollY 0 the alpha byte becomes 0, which leaves the toolbar fully transparent; from
        // 256 upward the base color is used unchanged.
        if (scrollY < 256) {
            // scrollY, from 0 to 255, scales the base alpha byte. For example, 128 gives alpha
            // 0x73, turning 0xE6070707 into 0x73070707.
            int alpha = (Color.alpha(newAlpha) * scrollY / 256) << 24;
             newAlpha = (newAlpha & 0xffffff) | alpha;  // fade the toolbar color in with the scroll position
            detailsActivity.binding.toolbarTitle.setText("");
            detailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            //scrolled more
            detailsActivity.binding.toolbarTitle.setText(currentMedia.getTitle());
            detailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // By this point newAlpha holds the whole ARGB color, not only its alpha.
        detailsActivity.binding.toolbar.setBackgroundColor(newAlpha);
    }
}
