/*
 * Ties the details screen's toolbar to the scroll position. On each scroll change it recomputes
 * the toolbar background from one fixed dark color whose alpha follows the scroll offset, and it
 * shows the media title only once the offset reaches 256 pixels.
 */
package app.ui.callbacks;

import android.view.View;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public final class AnimeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeScrollListener(AnimeDetailsActivity animeDetailsActivity, Media media2) {
        this.activity = animeDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media2 = this.media;
        // The offset is read fresh from the activity's view binding on every callback, so the
        // listener keeps no scroll state of its own.
        int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // The base alpha byte is 0xE6, which is 230. At scrollY 128 the alpha becomes 230*128/256
        // = 115, and at 0 the toolbar is fully transparent. From 256 on, the unscaled 230 is kept.
        if (((float) scrollY) < 256.0f) {
            // fade the toolbar in: the alpha byte grows with the scroll offset
            parseColor = (parseColor & 0xffffff) | ((Color.alpha(parseColor) * scrollY / 256) << 24);
            animeDetailsActivity.binding.titleView.setText("");
            animeDetailsActivity.binding.titleView.setVisibility(View.GONE);
        } else {
            animeDetailsActivity.binding.titleView.setText(media2.getTitle());
            animeDetailsActivity.binding.titleView.setVisibility(View.VISIBLE);
        }
        animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
