package com.stripe.android.paymentsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.common.AppUtils;
import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.ui.actions.CastAdapter;
import app.ui.callbacks.ActionClickListener3;
import app.ui.handlers.MediaListAdapter;
import favourites.FavouriteAnimeAdapter;
import favourites.FavouriteMovieAdapter;
import favourites.MovieDetailsObserver;
import favourites.RemoveFromFavouritesObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The program's click listener (not a Stripe class) chosen by kind: list cards open the details
 * screen of their title, favourites rows open or remove their title, the go-pro link of a
 * subscribe sheet opens the settings, and the anime and series screens' buttons show the
 * comments or play the trailer. target and data must have the types that the kind reads.
 */
public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public MediaActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // The comments sheet, or the login prompt for a guest.
                new ActionClickListener3(target, data, 0).onClick(view);
                return;
            case 2: {
                CastAdapter adapter = (CastAdapter) target;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", (Parcelable) data);
                adapter.context.startActivity(intent);
                return;
            }
            case 4:
                open(holderContext(target), SerieDetailsActivity.class, (Media) data);
                return;
            case 5: {
                // The popular row mixes types, so the title's type picks the screen.
                String type = ((Media) data).getType();
                Class<?> screen = "serie".equals(type) ? SerieDetailsActivity.class : "anime".equals(type) ? AnimeDetailsActivity.class
                        : "streaming".equals(type) ? StreamingetailsActivity.class : MovieDetailsActivity.class;
                open(holderContext(target), screen, (Media) data);
                return;
            }
            case 6:
                open(((MediaListAdapter) target).context, AnimeDetailsActivity.class, (Media) data);
                return;
            case 9: {
                // Removes the anime from the server's favourites and reloads the list.
                FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder = (FavouriteAnimeAdapter.FavouriteAnimeViewHolder) target;
                holder.adapter.repository.searchVideos(((Media) data).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RemoveFromFavouritesObserver(holder));
                holder.adapter.listener.onDataChanged(true);
                return;
            }
            case 10: {
                // The full details are fetched first; MovieDetailsObserver then opens the screen.
                FavouriteMovieAdapter.FavouriteMovieViewHolder holder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) target;
                holder.adapter.repository.fetchMediaById(((Media) data).getId(), holder.adapter.session.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(holder));
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) data;
                Context context = dialog.getContext();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 13: {
                // The series' trailer, as the movie screen plays its own.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) data;
                if (media.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
                if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogHelper.showWifiDialog(activity);
                    return;
                }
                AppUtils.startTrailer(activity, media.getTrailerUrl(), media.getName(), media.getBackdropPath(), activity.mediaRepository, media.getTrailerUrl());
                return;
            }
            case 14:
                open(holderContext(target), StreamingetailsActivity.class, (Media) data);
                return;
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
