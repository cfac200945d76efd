/*
 * Fades the series screen's toolbar in as the scroll view moves down, and shows the media title
 * once the scroll reaches 256 pixels. It runs on every scroll change and sets the toolbar
 * background each time.
 */
package app.ads2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public final class ScrollToolbarListener implements
        ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollToolbarListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        final int scrollY = activity.binding.scrollView.getScrollY();
        final int limitScroll = 256;
        final String toolbarColorStr =  "#E6070707";
        int toolbarColor = Color.parseColor(toolbarColorStr);
        if (scrollY < limitScroll) {
            // Alpha
            final int alpha = (Color.alpha(toolbarColor) * scrollY / limitScroll) << 24;
            // Only the alpha byte is replaced and the RGB part is kept.
            toolbarColor = (toolbarColor & 0xffffff) | alpha;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            // Se o scroll não for menor que 256, mostra o título
            activity.binding.toolbarTitle.setText(media.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }

        activity.binding.toolbar.setBackgroundColor(toolbarColor);
    }
}
