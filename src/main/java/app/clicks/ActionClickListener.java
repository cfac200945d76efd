/*
 * Turns a tap into one of four actions chosen by the mode fixed at construction. Those actions
 * are: sending a download's URL to a fixed external player package with a store fallback, playing
 * a movie link from the details screen, switching the in-app player to a new stream and subtitle,
 * or resuming from a watch-history entry. Every field is typed Object and its meaning changes with
 * the mode, so onClick casts the fields back, and a mismatch of mode and arguments surfaces as
 * ClassCastException only on click. Mode 1 and the default hide the dialog after acting; mode 0
 * hides it only after a successful launch.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.media.dispatch.UnityAdsListener;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import app.common.AppUtils;
import app.common.SubtitleDownloader;
import player.ads.LinkAdapter;
import stream.StreamSource;
import responses.CommentsResponse;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases; any other value, for example 3, runs the default
     * history branch.
     */
    public final int mode;

    public final Object url;
    public final Object context;
    public final Object dialog;
    public final Object target;

    public final Object media;

    /**
     * General constructor: the caller must pass objects matching the casts of the chosen mode.
     * Mode 2 needs a path String in dialog, which this Dialog-typed parameter cannot take, so mode
     * 2 is built with the five-argument constructor below.
     */
    public ActionClickListener(Object target, Object url, Object media, Object context, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.url = url;
        this.media = media;
        this.context = context;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final ExternalPlayerLauncher target = (ExternalPlayerLauncher) this.target;
                final String url = (String) this.url;
                final Download media = (Download) this.media;
                final Context context = (Context) this.context;
                final Dialog dialog = (Dialog) this.dialog;

                // A null launcher throws NullPointerException here, before any intent is built;
                // its settings supply the User-Agent below.
                Objects.requireNonNull(target);
                // setPackage limits the VIEW intent to that one player, so when the player is not
                // installed startActivity throws ActivityNotFoundException instead of offering a
                // chooser.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getBackdropPath());

                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", target.holder.outer.settingsManager.getSettings().getUserAgent());
                // One header Bundle goes under two extra keys, the media-intent HTTP headers key
                // and a plain "headers" key, so a player reading either key gets the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                    // Hidden only after a successful launch. When the player is missing, the
                    // dialog stays up behind the store page. A missing store app opens nothing.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    // The fallback opens the store details page for the same package; if nothing
                    // handles that either, the inner catch swallows the error and the tap has no
                    // visible effect.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
            break;

            // Mode 1: the activity itself is the Context passed to AppUtils.playMedia, together
            // with its appSettings.
            case 1: {
                MovieDetailsActivity server = (MovieDetailsActivity) this.target;
                String url = (String) this.url;
                Media media = (Media) this.media;
                Dialog dialog = (Dialog) this.dialog;

                AppUtils.playMedia(server, url, media, server.appSettings);
                dialog.hide();
            }
            break;

            // Mode 2 reads the fields as the five-argument constructor filled them: the link row
            // holder, the chosen StreamSource, the stream URL, the subtitle label and a content
            // path. No dialog is involved.
            case 2: {
                LinkAdapter.LinkViewHolder server = (LinkAdapter.LinkViewHolder) this.target;
                StreamSource title = (StreamSource) this.media;
                final String streamUrl = (String) this.url;
                String subTitle = (String) this.context;
                final String path = (String) this.dialog;
                Objects.requireNonNull(server);

                // Type "1" marks a source whose URL is a subtitle zip. It is downloaded to
                // subs.zip under the app's external files directory, with a UnityAdsListener built
                // from the holder, the stream URL and 8 as the callback. Any other type, null
                // included, takes the else branch, because the literal is the receiver of equals.
                if ("1".equals(title.getType())) {
                    // Download the zipped subtitles
                    new SubtitleDownloader(server.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip", new UnityAdsListener(server,
                            streamUrl, 8)).execute(title.getUrl());
                    Toast.makeText(server.outer.context, "The " + title.getLabel() + server.outer.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                    ((EasyPlexMainPlayer) server.outer.listener).setLoading(true);
                    // The reload is posted to the main thread 4000 ms later by time alone, not by
                    // the downloader's callback, so it runs whether or not the zip has arrived.
                    // The loading state set just above covers the wait.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.exoplayer2.audio.SubtitleReloadRunnable(server, streamUrl, subTitle, 2), 4000);

                } else {

                    // Episode number "0" with a non-null stream URL picks the first item shape,
                    // which carries the subtitle label as the second argument and nulls for the
                    // series fields. Episode "0" with a null URL, or episode "3", builds the
                    // episode shape below instead. getEpisodeNumber() must not be null here.
                    if (((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeNumber()
                            .equals("0") && streamUrl != null) {

                        // Builds the new item from the player controller's current getters and
                        // observable values, such as progress, totalDuration, skipAfterSeconds and
                        // volumeLevel. It adds the new stream URL and the subtitle path resolved
                        // from path by AppUtils.getUriPath. The item is stored in
                        // server.outer.media, then played.
                        server.outer.media = MediaItem2.create(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getVideoId(), (subTitle), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getSubtitleSelectLabel(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeNumber(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getMediaId(), String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getArtworkUri()), String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getVideoUri()),
                                String.valueOf(AppUtils.getUriPath(server.outer.context, Uri.parse(path))), null, null, null, null, null, null, null, null,
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getSelectedServerIndex(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).progress.get(), streamUrl, ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeName(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTmdbId(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).totalDuration.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).skipAfterSeconds.get(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getReleaseYear(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).volumeLevel.get(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTitle(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getPosterPath(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).bufferedLevel.get());

                        ((EasyPlexMainPlayer) server.outer.context).playMediaItem(server.outer.media);
                        // This check follows playMediaItem, so a missing playbackListener throws
                        // NullPointerException only after the new item has been handed to the
                        // player.
                        Objects.requireNonNull(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).playbackListener);
                        ((EasyPlexMainPlayer) server.outer.listener).setLoading(true);
                        androidx.databinding.ObservableField subtitlesLabel = ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).subtitlesLabel;
                        // The comparison is by reference: set() is skipped only when the field
                        // already holds this same String object, so an equal but distinct string
                        // still notifies observers.
                        if (subTitle != subtitlesLabel.get()) {
                            subtitlesLabel.set(subTitle);
                        }
                    } else {
                        // Episode shape: the series fields also come from the controller.
                        // getAspectRatioLabel() goes through Integer.parseInt, so a label that is
                        // not a plain integer, such as "16:9", throws NumberFormatException before
                        // anything is played.
                        server.outer.media = MediaItem2.create(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getVideoId(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeId(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getSubtitleSelectLabel(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeNumber(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getMediaId(), String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getArtworkUri()),
                                String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getVideoUri()), String.valueOf(AppUtils.getUriPath(server.outer.context, Uri.parse(path))), Integer.parseInt(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getAspectRatioLabel()),
                                null, ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTvShowName(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getQuality(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getImdbId(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getQuality(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).bufferingIndicator.get(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTvShowName(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getSelectedServerIndex(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).progress.get(), streamUrl, ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getEpisodeName(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTmdbId(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).totalDuration.get(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).skipAfterSeconds.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getReleaseYear(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getMediaType(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).volumeLevel.get(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getTitle(), ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).getPosterPath(),
                                ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).bufferedLevel.get());
                        ((EasyPlexMainPlayer) server.outer.context).playMediaItem(server.outer.media);
                        Objects.requireNonNull(((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).playbackListener);
                        ((EasyPlexMainPlayer) server.outer.listener).setLoading(true);
                        androidx.databinding.ObservableField subtitlesLabel = ((VideoPlayerController) ((EasyPlexMainPlayer) server.outer.context).getPlayerController()).subtitlesLabel;
                        if (subTitle != subtitlesLabel.get()) {
                            subtitlesLabel.set(subTitle);
                        }
                    }
                }
            }
            break;

            // Any mode other than 0 to 2 lands here. url carries a History entry, media a
            // CommentsResponse and context a Media, all handed to
            // SerieDetailsActivity.playFromHistory with the loader's outer object.
            default: {
                SerieDetailsActivity.HistoryLoader server = (SerieDetailsActivity.HistoryLoader) this.target;
                History history = (History) this.url;
                final CommentsResponse commentsViewModel = (CommentsResponse) this.media;
                final Media media = (Media) this.context;
                final Dialog dialog = (Dialog) this.dialog;

                SerieDetailsActivity.playFromHistory(
                server.outer, history, commentsViewModel, media);
                dialog.hide();
            }
        }
    }

    /**
     * Mode 2 constructor: arguments land in differently named fields, the source in media, the
     * stream URL in url, the subtitle label in context and the content path in dialog. That is
     * where the mode 2 case reads them.
     */
    public ActionClickListener(LinkAdapter.LinkViewHolder target, StreamSource source, String streamUrl, String subTitle, String path) {
        this.mode = 2;
        this.target = target;
        this.media = source;
        this.url = streamUrl;
        this.context = subTitle;
        this.dialog = path;
    }
}
