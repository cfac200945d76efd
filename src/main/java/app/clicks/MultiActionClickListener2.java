/*
 * Dispatches a dialog button tap to one of five playback actions by mode. The actions are casting
 * a download's URL to a fixed app package with a store fallback, playing the first quality link or
 * a movie link through AppUtils, or playing an episode link from a library catalog. Fields are
 * untyped and cast per mode. Every branch closes the dialog, through hide() except the catalog
 * branch, which calls dismiss().
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.handlers.FeaturedAdapterFactory;
import app.playback.HistoryWatcher;
import app.ads2.LibraryCatalog;
import app.model2.Episode;
import app.model2.VideoLink;
import app.common.AppUtils;
import repository.MediaRepository;
import quality.QualityOption;
import sources.MediaSource2;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Cases 0 to 3 have labels; the value 4 set by the catalog constructor, and any larger value,
     * falls to default.
     */
    public final int mode;

    public final Object text;
    public final Object media;
    public final Object target;
    public final Object extra;
    public final Dialog dialog;

    public MultiActionClickListener2(Object target, Object text, Media media, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ExternalPlayerLauncher player = (ExternalPlayerLauncher)this.target;
                String castUri = (String)this.text;
                Download media = (Download)this.media;
                Context context = (Context)this.extra;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(player);
                Intent intent = new Intent("android.intent.action.VIEW");
                // setPackage restricts the intent to the casting app, so a missing app raises
                // ActivityNotFoundException and leads to the store fallback.
                intent.setDataAndType(Uri.parse(castUri), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getBackdropPath());
                Bundle headers = new Bundle();
                // The User-Agent header comes from the launcher's settings and is stored under
                // both header keys below.
                headers.putString("User-Agent", player.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }

                // Hidden after either the launch or the store page, also when no store app
                // is there.
                dialog.hide();
                break;
            }

            case 1: {
                FeaturedAdapterFactory.MediaPresenterView.MediaDetailsStreamHandler server =
                (FeaturedAdapterFactory.MediaPresenterView.MediaDetailsStreamHandler) this.target;

                ArrayList<QualityOption> options = (ArrayList<QualityOption>)this.text;
                Media videoModel = (Media)this.media;
                MediaSource2 episode = (MediaSource2)this.extra;
                Dialog dialog = this.dialog;

                // Only the first QualityOption is used: for a two-entry list, only entry 0's url
                // is played. An empty list throws IndexOutOfBoundsException before the dialog is
                // hidden.
                AppUtils.playMediaLink
                (server.outer.outer.context,
                        options.get(0).url, videoModel, episode);

                MediaRepository repository = server.outer.outer.repository;

                dialog.hide();
                break;
            }

            case 2: {
                MovieDetailsActivity server =
                (MovieDetailsActivity) this.target;
                final String castUri = (String)this.text;
                final Media videoModel = (Media)this.media;
                final MediaSource2 episode = (MediaSource2)this.extra;
                final Dialog dialog = this.dialog;

                Objects.requireNonNull(server);

                // Mode 2 passes the activity itself as the Context to AppUtils.streamFromVlc,
                // along with the link, its Media and its MediaSource2.
                AppUtils.streamFromVlc(server, castUri, videoModel, episode);
                dialog.hide();
                break;
            }

            case 3: {
                HistoryWatcher.CastAdHolder server =
                        (HistoryWatcher.CastAdHolder) this.target;

                String castUri = (String)this.text;
                Media videoModel = (Media)this.media;
                Dialog dialog = this.dialog;

                // Mode 3 ignores extra; the context and app settings both come from the holder's
                // outer object.
                AppUtils.playMedia(
                        server.outer.context, castUri, videoModel,
                        server.outer.appSettings);

                dialog.hide();
                break;
            }

            // Default, reached by mode 4: media holds an Episode, text the link URL and extra a
            // VideoLink. The catalog plays that link itself before the dialog is dismissed.
            default: {
                final LibraryCatalog server = (LibraryCatalog) this.target;
                final Episode currentMedia = (Episode) this.media;
                final String castUri = (String) this.text;
                final VideoLink link = (VideoLink) this.extra;
                final Dialog customDialog = this.dialog;

                server.playEpisodeLink(currentMedia, castUri, link);
                customDialog.dismiss();
            }
        }
    }

    /**
     * Catalog constructor: fixes mode 4 and maps url to text and the VideoLink, named context
     * here, to extra, matching the default branch's reads.
     */
    public MultiActionClickListener2(LibraryCatalog target, Episode media, String url, VideoLink context, Dialog dialog) {
        this.mode = 4;
        this.target = target;
        this.media = media;
        this.text = url;
        this.extra = context;
        this.dialog = dialog;
    }


}
