package com.stripe.android.stripe3ds2.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;

import app.callbacks.DialogHelpers;
import app.common.AppUtils;
import app.media.ContentManager;
import app.ui.callbacks.ResultObserver;
import app.ui.handlers.MediaGridAdapter;
import favourites.FavouriteMovieAdapter;
import favourites.SuccessToastObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import player.ads.AdMediaAdapter;
import player.ads.MediaCheckCallback;

/**
 * The program's click listener (not a Stripe class) chosen by kind: list cards open the details
 * screen of their title, the anime screen's report button opens the report sheet, the go-pro link
 * of a subscribe sheet opens the settings, a favourites row removes its movie, a row of the
 * player's anime list loads that anime, and the series screen's heart toggles the favourite.
 */
public final class MediaItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public MediaItemClickDispatcher(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                showAnimeReport((AnimeDetailsActivity) target, (Media) data);
                return;
            case 3:
                open(holderContext(target), MovieDetailsActivity.class, (Media) data);
                return;
            case 5:
                open(holderContext(target), AnimeDetailsActivity.class, (Media) data);
                return;
            case 6: {
                // The grid holds every kind of title, so its type picks the screen.
                Media media = (Media) data;
                String type = media.getType();
                Class<?> screen = "serie".equals(type) ? SerieDetailsActivity.class : "anime".equals(type) ? AnimeDetailsActivity.class
                        : "streaming".equals(type) ? StreamingetailsActivity.class : MovieDetailsActivity.class;
                open(((MediaGridAdapter) target).context, screen, media);
                return;
            }
            case 8:
            case 14: {
                Dialog dialog = (Dialog) data;
                Context context = dialog.getContext();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 9: {
                // Removes the movie from the favourites where the list keeps them (the server's with
                // online favourites and a signed-in user, else the local database) and reloads the list.
                FavouriteMovieAdapter.FavouriteMovieViewHolder holder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) target;
                if (holder.adapter.session.getSettings().getFavoriteOnline() == 1 && holder.adapter.preferences.getToken().getAccessToken() != null) {
                    holder.adapter.dataSource.fetchSeries(((Media) data).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SuccessToastObserver(holder));
                } else {
                    holder.adapter.repository.removeMedia((Media) data);
                }
                holder.adapter.listener.onDataChanged(true);
                return;
            }
            case 10: {
                // As the player's movie list does: the anime is fetched, then MediaCheckCallback
                // plays it or asks for premium or an ad first.
                AdMediaAdapter.MediaViewHolder holder = (AdMediaAdapter.MediaViewHolder) target;
                Media media = (Media) data;
                holder.outer.links.fetchMedia(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaCheckCallback(holder, media));
                return;
            }
            case 13:
                toggleSerieFavorite((SerieDetailsActivity) target, (Media) data);
                return;
            case 11:
                // A source row of the player's quality list: the source plays.
                ((player.ads.QualityAdapter.QualityViewHolder) target).playSource((sources.MediaSource2) data);
                return;
            default:
                return;
        }
    }

    /**
     * The report sheet of the movie screen, for an anime: the typed message goes to the server and
     * ResultObserver closes the sheet once the report is stored.
     */
    private static void showAnimeReport(AnimeDetailsActivity activity, Media media) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            AnimeViewModel viewModel = activity.animeViewModel;
            viewModel.disposables.add(viewModel.dataRepository.remoteApi.submitReport(viewModel.userRepository.getSettings().apiKey, media.getName(), message.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        viewModel.report.removeObservers(activity);
                        viewModel.report.setValue(result);
                        viewModel.report.observe(activity, new ResultObserver(activity, dialog, 0));
                    }, e -> AnimeViewModel.onError(viewModel, e)));
        });
        DialogHelpers.showDialogWithDismissClick(dialog, 6, dialog.findViewById(R.id.bt_close), lp);
    }

    /**
     * As the streaming screen does: with online favourites and a signed-in user the server keeps
     * the favourite and isSyncing holds its state; otherwise the local database decides.
     */
    private static void toggleSerieFavorite(SerieDetailsActivity activity, Media media) {
        if (activity.mediaRepository.getSettings().getFavoriteOnline() == 1 && activity.adConfig.getToken().getAccessToken() != null) {
            if (activity.isSyncing) {
                activity.contentApi.primaryStore.removeSeriesFromFavorites(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> Toast.makeText(activity, "Removido da lista", 0).show(), e -> {
                            activity.isSyncing = true;
                            activity.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                        });
                activity.isSyncing = false;
                activity.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
            } else {
                activity.contentApi.primaryStore.addSeriesToFavorites(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> Toast.makeText(activity, "Adicionado na lista", 0).show(), e -> {
                            activity.isSyncing = false;
                            activity.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                        });
                activity.isSyncing = true;
                activity.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
            }
            return;
        }
        ContentManager repository = activity.contentManager;
        // The writes run on the IO scheduler; the icon and toast change at once.
        if (repository.isInHistory(Integer.parseInt(media.getId()))) {
            Completable.fromAction(() -> repository.removeSeries(activity.series)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removido da lista", 0).show();
        } else {
            Completable.fromAction(() -> repository.seriesDao.insert(activity.series)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Adicionado na lista", 0).show();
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
