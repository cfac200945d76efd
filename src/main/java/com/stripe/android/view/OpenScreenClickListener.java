package com.stripe.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * The program's click listener (not a Stripe class) chosen by kind: 1 a cast member's title opens
 * the details screen of its type, 3 a series card and 4 a movie card open theirs, 7 and 8 the
 * go-pro link of a watch-to-unlock sheet opens the settings.
 */
public final class OpenScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public OpenScreenClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Media media = (Media) data;
                String type = media.getType();
                Class<?> screen = "serie".equals(type) ? SerieDetailsActivity.class : "anime".equals(type) ? AnimeDetailsActivity.class
                        : "streaming".equals(type) ? StreamingetailsActivity.class : MovieDetailsActivity.class;
                open(holderContext(target), screen, media);
                return;
            }
            case 3:
                open(holderContext(target), SerieDetailsActivity.class, (Media) data);
                return;
            case 4:
                open(holderContext(target), MovieDetailsActivity.class, (Media) data);
                return;
            case 7:
            case 8: {
                Dialog dialog = (Dialog) data;
                Context context = dialog.getContext();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }

    private static Context holderContext(Object holder) {
        return ((RecyclerView.ViewHolder) holder).itemView.getContext();
    }

    /**
     * The details screens read the title under the key "movie".
     */
    private static void open(Context context, Class<?> screen, Media media) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
