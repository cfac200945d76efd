/*
 * Plays one video link picked from a chooser, by one of five routes that the action code chooses.
 * Codes 0 and 1 send the link to a fixed external player package through an ACTION_VIEW intent.
 * That intent carries a title, a poster and request headers. If no activity handles it, the code
 * opens that package's store page instead. Codes 2, 3 and every other code pass the link to the
 * AppUtils stream helpers and then hide the chooser dialog. Each code casts target, data and
 * dialog to its own types, so a code given the wrong objects throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.StreamAdHolder;

import app.model2.Episode;
import app.common.AppUtils;
import app.ui.handlers.FeaturedAdapterFactory;
import app.playback.HistoryWatcher;
import app.ads2.LibraryCatalog;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener5 implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick. Any value other than 0 to 3 falls to the default
     * branch.
     */
    public final int action;
    public final Object target;
    public final Object data;
    /**
     * Position of the chosen video in the video list, or in the quality list for code 1. A value
     * outside that list throws IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Typed as Object because code 1 puts a History here rather than a Dialog.
     */
    public final Object dialog;

    public ActionClickListener5(Object target, Object data, int index, Object dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.EpisodesObserver holder = (AnimeDetailsActivity.EpisodesObserver) target;
                CommentsResponse episode = (CommentsResponse) data;
                Dialog chooserDialog = (Dialog) dialog;
                Objects.requireNonNull(holder);

                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                // Only the first episode of the response is read, and index picks its video. An
                // empty episode or video list throws before any intent is built.
                videoIntent.setDataAndType(Uri.parse((episode.getEpisodes().get(0)).getVideos().get(index).getLink()), "video/*");
                videoIntent.setPackage("org.videolan.vlc");
                videoIntent.putExtra("title", episode.getEpisodes().get(0).getName());
                videoIntent.putExtra("poster", episode.getEpisodes().get(0).getStillPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", holder.outer.settingsManager.getSettings().getUserAgent());
                // The same header bundle goes under two extra keys, so a receiver reading either
                // key gets the User-Agent.
                videoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                videoIntent.putExtra("headers", bundle);
                videoIntent.putExtra("secure_uri", true);
                try {
                    holder.outer.startActivity(videoIntent);
                    // Hidden only after the player launches. On the store fallback the chooser
                    // stays open.
                    chooserDialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    // This second startActivity is caught as well, so nothing is launched if
                    // nothing handles market URIs either.
                    Intent marketDownload = new Intent(Intent.ACTION_VIEW);
                    marketDownload.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        holder.outer.startActivity(marketDownload);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 1: {
                StreamAdHolder holder = (StreamAdHolder) target;
                ArrayList quality = (ArrayList) data;
                // In this branch the dialog slot carries the History that supplies the title and
                // poster.
                History history = (History) dialog;
                Objects.requireNonNull(holder);

                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setDataAndType(Uri.parse
                                (((QualityOption) quality.get(index)).url), "video/*");
                videoIntent.setPackage("com.instantbits.cast.webvideo");
                videoIntent.putExtra("title", history.getTitle());
                videoIntent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // Unlike code 0, this branch also sends a Referer header, and it hides no dialog
                // on success.
                bundle.putString("Referer", holder.holder.outer.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", holder.holder.outer.settingsManager.getSettings().getUserAgent());
                videoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                videoIntent.putExtra("headers", bundle);
                videoIntent.putExtra("secure_uri", true);
                try {
                    holder.holder.outer.startActivity(videoIntent);
                } catch (ActivityNotFoundException anfe) {

                    Intent marketDownload = new Intent(Intent.ACTION_VIEW);
                    marketDownload.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        holder.holder.outer.startActivity(marketDownload);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 2: {
                FeaturedAdapterFactory.MediaPresenterView presenter = (FeaturedAdapterFactory.MediaPresenterView) target;
                Media movie = (Media) data;
                Dialog chooserDialog = (Dialog) dialog;
                // Uses the first episode of the first season. Code 3 differs only in calling
                // startStreamAlt and in reaching the context and settings through one more outer
                // holder.
                AppUtils.startStream(presenter.outer.context, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
                        movie.getSeasons().get(0).getEpisodes().get(0), presenter.outer.settings);
                chooserDialog.hide();
                break;
            }
            case 3: {
                HistoryWatcher.CastAdHolder.MediaActionsDialogHandler handler = (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) target;
                Media movie = (Media) data;
                Dialog chooserDialog = (Dialog) dialog;
                AppUtils.startStreamAlt(handler.outer.outer.context, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
                        movie.getSeasons().get(0).getEpisodes().get(0), handler.outer.outer.settings);
                chooserDialog.hide();
                break;
            }
            default: {
                LibraryCatalog.LibraryCatalogEntry entry = (LibraryCatalog.LibraryCatalogEntry) target;
                Episode episode = (Episode) data;
                Dialog chooserDialog = (Dialog) dialog;
                // The Episode is passed in directly, so no season or episode lookup happens here.
                AppUtils.startStreamAlt(entry.outer.context, episode.getVideos().get(index).getLink(), episode, entry.outer.settings);
                chooserDialog.hide();
                break;
            }
        }
    }
}
