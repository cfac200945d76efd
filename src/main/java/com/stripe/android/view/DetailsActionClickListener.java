package com.stripe.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.media.ContentManager;
import favourites.AnimeLookupObserver;
import favourites.FavouriteAnimeAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import sources.MediaSource2;
import ui.downloads.DownloadAdapter;

/**
 * The program's click listener (not a Stripe class) chosen by kind: list cards open the details
 * screen of their title, the anime screen's heart toggles the favourite, a download row offers
 * the download choices, a favourites row opens its anime, the go-pro link of a subscribe sheet
 * opens the settings, and the series screen shares its title.
 */
public final class DetailsActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DetailsActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                toggleAnimeFavorite((AnimeDetailsActivity) target, (Media) data);
                return;
            case 2:
            case 4:
                open(holderContext(target), SerieDetailsActivity.class, (Media) data);
                return;
            case 6:
                open(holderContext(target), MovieDetailsActivity.class, (Media) data);
                return;
            case 7: {
                // The download choices for this link: another downloader or the app's own.
                MediaSource2 source = (MediaSource2) data;
                DownloadAdapter.DownloadViewHolder.showOptionsDialog((DownloadAdapter.DownloadViewHolder) target, source, source.getUrl());
                return;
            }
            case 8: {
                // The full details are fetched first; AnimeLookupObserver then opens the screen.
                FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder = (FavouriteAnimeAdapter.FavouriteAnimeViewHolder) target;
                holder.adapter.dataSource.fetchMedia(((Media) data).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeLookupObserver(holder));
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) data;
                Context context = dialog.getContext();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 14: {
                // The same share text as the anime screen's, with the series' link.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) data;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                bundle.putString(Intent.EXTRA_TEXT, "Assista '" + media.getName() + "' disponível no " + activity.mediaRepository.getSettings().getAppName() + "  " + Uri.parse("https://share.example/series/" + media.getId()) + " -  Instale o app pelo Google Play " + Uri.parse(activity.mediaRepository.getSettings().getAppUrlAndroid()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            }
            case 15:
                open(holderContext(target), StreamingetailsActivity.class, (Media) data);
                return;
            case 13:
                // A source row of the player's server list: the source plays.
                ((player.ads.EpisodeAdapter.EpisodeViewHolder) target).playSource((MediaSource2) data);
                return;
            default:
                return;
        }
    }

    /**
     * As the streaming screen does: with online favourites and a signed-in user the server keeps
     * the favourite and isFavorite holds its state; otherwise the local database decides.
     */
    private static void toggleAnimeFavorite(AnimeDetailsActivity activity, Media media) {
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
            if (activity.isFavorite) {
                activity.contentApi.primaryStore.removeAnimeFromFavorites(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            activity.isFavorite = false;
                            activity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                            Toast.makeText(activity, "Removido da lista", 0).show();
                        }, e -> Toast.makeText(activity, "Não foi possível atualizar a lista", 0).show());
            } else {
                activity.contentApi.primaryStore.addAnimeToFavorites(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            activity.isFavorite = true;
                            activity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
                            Toast.makeText(activity, "Adicionado na lista", 0).show();
                        }, e -> Toast.makeText(activity, "Não foi possível atualizar a lista", 0).show());
            }
            return;
        }
        ContentManager repository = activity.contentManager;
        // The writes run on the IO scheduler; the icon and toast change at once.
        if (repository.isBookmarked(Integer.parseInt(media.getId()))) {
            Completable.fromAction(() -> repository.removeMedia(media)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removido da lista", 0).show();
        } else {
            Completable.fromAction(() -> repository.saveMedia(media)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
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
