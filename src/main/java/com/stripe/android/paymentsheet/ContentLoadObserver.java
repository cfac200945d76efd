package com.stripe.android.paymentsheet;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import responses.CommentsResponse;
import ui.downloads.LinkRecords;
import ui.downloads.RelatedMediaAdapter;

import app.callbacks.ClickDispatcher;
import app.common.AppUtils;
import app.genres.GenreItemSelectedListener;
import app.genres.GenresFragment2;
import app.ui.callbacks.ActionClickListener3;
import app.ui.callbacks.MediaSpinnerSelectListener;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 3 the episodes of the
 * season picked on the anime screen, 6 the genres offered by the genres screen, 7 the movie shown
 * by the movie screen, 8 its similar titles, 10 a series' comments reloaded after one was deleted.
 */
public final class ContentLoadObserver implements Observer {
    public final int kind;
    public final Object target;

    public ContentLoadObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 3:
                ((MediaSpinnerSelectListener) target).activity.episodesAdapter.submitList((PagedList) obj);
                return;
            case 6: {
                // The genres become the items of the first spinner; picking one shows its titles.
                GenresFragment2 fragment = (GenresFragment2) target;
                GenresByID genres = (GenresByID) obj;
                if (genres != null && genres.getGenres() != null) {
                    fragment.binding.firstSpinner.setItem(genres.getGenres());
                    fragment.binding.firstSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(fragment));
                }
                return;
            }
            case 7:
                showMovie((MovieDetailsActivity) target, (Media) obj);
                return;
            case 8: {
                // The movie's similar titles: one horizontal row, as on the series screen.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.downloadDao = new RelatedMediaAdapter();
                activity.downloadDao.items = ((CommentsResponse) obj).getRelatedMedia();
                activity.binding.relatedList.setAdapter(activity.downloadDao);
                activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                return;
            }
            case 10: {
                // The comments dialog's adapter takes the series' comments as they are now.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.commentsAdapter.update(((CommentsResponse) obj).getComments(), activity, activity.commentType, activity.currentUserId);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Fills the movie screen, which onCreate leaves behind its progress bar, and wires its
     * buttons: play, trailer, report, download, comments, share, back and favourite.
     */
    private static void showMovie(MovieDetailsActivity activity, Media media) {
        if (media == null) {
            return;
        }
        activity.currentMedia = media;
        activity.findViewById(R.id.progress_bar).setVisibility(8);
        activity.findViewById(R.id.item_detail_container).setVisibility(0);
        AppUtils.loadImage(activity, (ImageView) activity.findViewById(R.id.image_movie_poster), media.getBackdropPath());
        ((TextView) activity.findViewById(R.id.text_movie_title)).setText(media.getTitle());
        ((TextView) activity.findViewById(R.id.text_overview_label)).setText(media.getOverview());
        // The raw average as text and half of it on the five-star bar: 8.6 shows 4.3 stars.
        ((TextView) activity.findViewById(R.id.view_movie_rating)).setText(String.valueOf(media.getVoteAverage()));
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(media.getVoteAverage() / 2.0f);
        String releaseDate = media.getReleaseDate();
        // Only the year of an ISO date is shown: "2019-04-12" gives "2019".
        ((TextView) activity.findViewById(R.id.textMovieRelease)).setText(releaseDate != null && releaseDate.length() >= 4 ? releaseDate.substring(0, 4) : "");
        if (media.getGenres() != null) {
            // As on the anime screen, the last genre is the one shown and kept.
            for (Genre genre : media.getGenres()) {
                ((TextView) activity.findViewById(R.id.mgenres)).setText(genre.getName());
                activity.genreName = genre.getName();
            }
        }
        activity.findViewById(R.id.PlayButtonIcon).setOnClickListener(view -> activity.playMedia(media));
        activity.findViewById(R.id.ButtonPlayTrailer).setOnClickListener(new ClickDispatcher(activity, media, 10));
        activity.findViewById(R.id.report).setOnClickListener(new ActionClickListener3(activity, media, 8));
        activity.findViewById(R.id.download_movie).setOnClickListener(new app.ui.actions.ActionClickListener(activity, media, 6));
        // The comments sheet, for signed-in users (MultiActionClickListener kind 5).
        activity.findViewById(R.id.floating_comment_icon).setOnClickListener(new app.clicks.MultiActionClickListener(activity, media, 5));
        activity.findViewById(R.id.shareIcon).setOnClickListener(new app.callbacks.ScreenActionClickListener(activity, media, 7));
        activity.findViewById(R.id.backbutton).setOnClickListener(new app.callbacks.MultiActionClickListener(activity, 7));
        activity.findViewById(R.id.favoriteIcon).setOnClickListener(view -> toggleMovieFavorite(activity, media));
        // The cast row, from the movie's own cast as on the series screen; a tap opens the member's page.
        activity.linkRecords = new LinkRecords(activity.appSettings, activity, true);
        activity.linkRecords.links = media.getCast();
        activity.binding.itemList.setAdapter(activity.linkRecords);
        activity.binding.itemList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        if (media.getId() != null) {
            activity.loadResume(media.getId());
        }
    }

    /**
     * The favourite button of the movie screen. With online favourites and a signed-in user the
     * account keeps it (WatchlistAddObserver / WatchlistRemoveObserver tell the result), else the
     * local database does; the icon shows the new state at once.
     */
    private static void toggleMovieFavorite(MovieDetailsActivity activity, Media media) {
        ImageView icon = activity.findViewById(R.id.favoriteIcon);
        if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.downloadHelper.getToken().getAccessToken() != null) {
            if (activity.isFavorite) {
                activity.mediaApi.removeFavourite(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ads.listeners.WatchlistRemoveObserver(activity));
            } else {
                activity.mediaApi.primaryStore.addMovieToFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ads.listeners.WatchlistAddObserver(activity, media));
            }
            activity.isFavorite = !activity.isFavorite;
        } else if (activity.mediaRepository.isDownloaded(Integer.parseInt(media.getId()))) {
            activity.movieDetailViewModel.removeFromList(media);
            activity.isFavorite = false;
        } else {
            io.reactivex.rxjava3.core.Completable.fromAction(() -> activity.mediaRepository.saveMedia(media))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
            activity.isFavorite = true;
        }
        icon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
