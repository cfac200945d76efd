/*
 * Opens the detail screen for a media item on click. It first finishes the current activity, then
 * passes the item under the "movie" extra. The constructor that was used sets the route, and the
 * context must be an Activity because it is cast to one.
 */
package ui.downloads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View v) {
        // Type 1 opens the anime screen when getIsAnime() returns 1 and the series screen
        // otherwise. Any other type, including 0, opens the movie screen.
        switch(this.type) {
            case 1:
                if (media.getIsAnime() == 1) {
                ((Activity)context).finish();
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                context.startActivity(intent);
            } else {
                ((Activity)context).finish();
                Intent intent = new Intent(context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                context.startActivity(intent);
            }
            break;
            default:
                ((Activity)context).finish();
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                context.startActivity(intent);
        }
    }

    /**
     * Argument order selects the route: (Context, Media) gives type 0, the movie screen, while
     * (Media, Context) below gives type 1.
     */
    public MediaClickListener(Context context, Media media) {
        this.type = 0;
        this.context = context;
        this.media = media;
    }

    public MediaClickListener(Media media, Context context) {
        this.type = 1;
        this.media = media;
        this.context = context;
    }
}
