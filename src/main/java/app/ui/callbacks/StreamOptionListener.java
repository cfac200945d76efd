/*
 * Click handler for list dialogs: the tapped row i picks a video link or quality option, and kind
 * picks one of five flows. Kind 0 downloads or opens an episode link, kind 1 plays a chosen
 * quality for a latest episode, kind 2 plays, resolves or casts a stream for a media's first
 * episode, kind 3 swaps the stream URL inside the running player, and any other kind plays or
 * casts a chosen quality for a media item. Where the player-chooser setting is 1, kinds 1, 2 and
 * the last flow show a bottom sheet of player rows, each with its own listener, instead of
 * starting playback. Host links go through an AlertDialogHelper whose callback receives the
 * resolved result.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppConstants;
import app.common.DialogHelper;
import app.data.MediaItem2;
import dialogs.AlertDialogHelper;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.playback.StreamSelectionCallback;
import app.player3.VideoPlayerController;
import quality.QualityOption;
import sources.MediaSource2;
import app.ui.handlers.ContentLoader;
import app.ui.handlers.CastQualityListener;
import app.ui.handlers.DialogOptionClickListener2;
import app.ui.handlers.EpisodePlayClickListener;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.ItemClickHandler;
import app.ui.handlers.OptionClickListener;
import app.ui.handlers.QualitySelectCallback;
import player.ads.PlayerQualityListener;

public final class StreamOptionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast by kind to AdController, QualitySelectCallback,
     * FeaturedAdapterFactory.MediaPresenterView, PlayerQualityListener, or otherwise
     * StreamSelectionCallback.
     */
    public final Object target;
    /**
     * A List of VideoLink for kind 0, a Media for kind 2 and the last flow, and a list of
     * QualityOption for kinds 1 and 3.
     */
    public final Object items;
    /**
     * An Episode, LatestEpisodes, CastSession (which may be null), MediaSource2 or, in the last
     * flow, the QualityOption list.
     */
    public final Object extra;
    /**
     * The kind comes last, after the three objects; their types must match it or onClick throws
     * ClassCastException.
     */
    public StreamOptionListener(Object target, Object items, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.extra = extra;
    }
    @Override
    public final void onClick(DialogInterface d, int i) {
        // For every kind, i indexes that kind's list of links, videos or options, so it must be
        // within that list's size.
        switch (kind) {
            case 0: {
                // Target is the controller whose settings, context and helper are used, and extra
                // is the episode the link belongs to.
                AdController controller = (AdController) target;
                List links = (List) items;
                Episode episode = (Episode) extra;
                Objects.requireNonNull(controller);
                // Embedded links are never downloaded; they get the no-download dialog at the end
                // instead.
                if (((VideoLink) links.get(i)).getEmbed() != 1) {
                    // With separate downloads set to 1, the external and host branches run as in
                    // the other branch, but the fallback is startAlternateDownload rather than
                    // startDownload.
                    if (controller.settingsManager.getSettings().getSeparateDownload() == 1) {
                        // External links are handed to whatever app handles ACTION_VIEW for the
                        // URL instead of the app's own downloader.
                        if (((VideoLink) links.get(i)).getExternal() == 1) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(((VideoLink) links.get(i)).getLink()));
                            controller.context.startActivity(intent);
                        } else if (((VideoLink) links.get(i)).getSupportedHosts() == 1) {
                            // A new helper is made for every host link. apiKey and apiUrl are
                            // static, so they apply to every helper; a null or empty key leaves
                            // whatever key was set earlier in place.
                            controller.alertDialogHelper = new AlertDialogHelper(controller.context);
                            if (controller.settingsManager.getSettings().getHostsApiKey() != null && !controller.settingsManager.getSettings().getHostsApiKey().isEmpty()) {
                                AlertDialogHelper helper = controller.alertDialogHelper;
                                String apiKey = controller.settingsManager.getSettings().getHostsApiKey();
                                Objects.requireNonNull(helper);
                                AlertDialogHelper.apiKey = apiKey;
                            }
                            AlertDialogHelper helper = controller.alertDialogHelper;
                            String apiUrl = AppConstants.hostApiUrl;
                            Objects.requireNonNull(helper);
                            AlertDialogHelper.apiUrl = apiUrl;
                            // The callback is set before resolve is called, so
                            // QualityChoiceCallback, holding the controller, episode, links and
                            // row, is in place when resolution starts.
                            controller.alertDialogHelper.callback = new QualityChoiceCallback(controller, episode, links, i);
                            controller.alertDialogHelper.resolve(((VideoLink) links.get(i)).getLink());
                        } else {
                            controller.startAlternateDownload(episode, ((VideoLink) links.get(i)).getLink(), (VideoLink) links.get(i));
                        }
                    } else if (((VideoLink) links.get(i)).getExternal() == 1) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(((VideoLink) links.get(i)).getLink()));
                        controller.context.startActivity(intent);
                    } else if (((VideoLink) links.get(i)).getSupportedHosts() == 1) {
                        controller.alertDialogHelper = new AlertDialogHelper(controller.context);
                        if (controller.settingsManager.getSettings().getHostsApiKey() != null && !controller.settingsManager.getSettings().getHostsApiKey().isEmpty()) {
                            AlertDialogHelper helper = controller.alertDialogHelper;
                            String apiKey = controller.settingsManager.getSettings().getHostsApiKey();
                            Objects.requireNonNull(helper);
                            AlertDialogHelper.apiKey = apiKey;
                        }
                        AlertDialogHelper helper = controller.alertDialogHelper;
                        String apiUrl = AppConstants.hostApiUrl;
                        Objects.requireNonNull(helper);
                        AlertDialogHelper.apiUrl = apiUrl;
                        controller.alertDialogHelper.callback = new QualityChoiceCallback(controller, episode, links, i);
                        controller.alertDialogHelper.resolve(((VideoLink) links.get(i)).getLink());
                    } else {
                        controller.startDownload(episode, ((VideoLink) links.get(i)).getLink(), (VideoLink) links.get(i));
                    }
                } else {
                    DialogHelper.showNoDownloadDialog(controller.context, controller.context.getString(R.string.about_no_stream_download));
                }
                break;
            }
            case 1: {
                // Target is the callback whose host chain gives the settings and context; items
                // holds the quality options, and extra is the latest episode.
                QualitySelectCallback callback = (QualitySelectCallback) target;
                ArrayList options = (ArrayList) items;
                LatestEpisodes latestEpisode = (LatestEpisodes) extra;
                // Player chooser 1 asks which player to use; any other value opens the episode at
                // once with the chosen option's URL.
                if (callback.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(callback.host.outer.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) below makes the
                    // window background transparent.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside taps leave the sheet open; the
                    // bt_close listener is the way out wired here.
                    dialog.setCancelable(false);
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT, so the sheet fills the window's width and height,
                    // anchored at the bottom.
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
                    // Each row's listener gets the callback, options, tapped row i, episode and
                    // dialog; where present, the trailing number is that listener's own kind.
                    vlcLayout.setOnClickListener(new ItemClickHandler(callback, options, i, latestEpisode, dialog, 2));
                    mxPlayerLayout.setOnClickListener(new OptionClickListener(callback, options, i, latestEpisode, dialog, 2));
                    webCastLayout.setOnClickListener(new ButtonClickListener(callback, options, i, latestEpisode, dialog, 3));
                    easyplexLayout.setOnClickListener(new ActionClickListener(callback, latestEpisode, options, i, dialog));
                    // The layout params are applied only after the dialog is shown; the close
                    // listener is attached, and then show and setAttributes run once more.
                    dialog.show();
                    Objects.requireNonNull(dialog.getWindow()).setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    ContentLoader.EpisodeHolder.openEpisode(callback.host, latestEpisode, ((QualityOption) options.get(i)).url);
                }
                break;
            }
            case 2: {
                FeaturedAdapterFactory.MediaPresenterView presenter = (FeaturedAdapterFactory.MediaPresenterView) target;
                Media media = (Media) items;
                CastSession castSession = (CastSession) extra;
                int state = FeaturedAdapterFactory.MediaPresenterView.state;
                Objects.requireNonNull(presenter);
                // Everything in this kind uses the first season's first episode; i only chooses
                // among that episode's videos. A non-empty header or user agent on the chosen
                // video is written to global AppConstants fields, where it stays for later
                // playback until overwritten.
                if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getHeader() != null && !((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
                    AppConstants.accessToken = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getHeader();
                }
                if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getUserAgent() != null && !((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
                    AppConstants.appName = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getUserAgent();
                }
                // Numeric ids become strings; seasonNumber and currentSeasonNumber read the same
                // value, as do episodeId and currentEpisodeId.
                final String seasonId = String.valueOf(((Season) media.getSeasons().get(0)).getSeasonId());
                // These parses throw on a missing or non-numeric episode number or a non-numeric
                // vote average, before any player or cast starts; a missing vote average gives 0.
                final Integer episodeNumber = Integer.parseInt(((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
                final String episodeName = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                final String episodeId = String.valueOf(((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                final String seasonNumber = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                final String currentSeasonNumber = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                final String currentEpisodeId = String.valueOf(((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                final String stillPath = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                final float voteAverage = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage() == null ? 0f : Float.parseFloat(((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                final String server = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getServer();
                // Only a single-digit season gets the "0". Season "1", episode "3" and name
                // "Pilot" give "S01E3 : Pilot", while season "12" gives "S12E3 : Pilot".
                final String label = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() + " : " + ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                final String tmdbId = media.getTmdbId();
                final Integer hasRecap = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
                final Integer skipRecapStartIn = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getSkipRecapStartIn();
                // The chosen video's hls and drm flags pass unchanged to the host listener, the
                // player row or the model.
                final int hls = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getHls();
                int drm = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrm();
                final String drmUuid = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmUuid();
                final String licenseUrl = ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmLicenceUri();
                // The loop leaves genreName holding the last genre: genres Drama then Comedy give
                // Comedy, and an empty list keeps the previous value. It must run before
                // MediaItem2.create, which reads genreName.
                for (Genre genre : media.getGenres()) {
                    presenter.outer.genreName = genre.getName();
                }
                // Embed is checked first, then supported hosts, then the cast session, so embed
                // and host links never reach castEpisode here.
                if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
                    // Embedded videos open in EmbedActivity with the link as the only extra.
                    Intent intent = new Intent(presenter.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
                    presenter.outer.context.startActivity(intent);
                } else if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
                    presenter.outer.alertDialogHelper = new AlertDialogHelper(presenter.outer.context);
                    if (presenter.outer.settingsManager.getSettings().getHostsApiKey() != null && !presenter.outer.settingsManager.getSettings().getHostsApiKey().isEmpty()) {
                        AlertDialogHelper helper = presenter.outer.alertDialogHelper;
                        String apiKey = presenter.outer.settingsManager.getSettings().getHostsApiKey();
                        Objects.requireNonNull(helper);
                        AlertDialogHelper.apiKey = apiKey;
                    }
                    AlertDialogHelper helper = presenter.outer.alertDialogHelper;
                    String apiUrl = AppConstants.hostApiUrl;
                    Objects.requireNonNull(helper);
                    AlertDialogHelper.apiUrl = apiUrl;
                    // The listener carries the cast session and every episode field gathered
                    // above, plus the literal "1", so the resolved result reaches it with that
                    // data already in hand.
                    presenter.outer.alertDialogHelper.callback = new CastQualityListener(
                            presenter,
                            castSession,
                            media,
                            server,
                            "1",
                            label,
                            i,
                            stillPath,
                            episodeNumber,
                            seasonNumber,
                            currentEpisodeId,
                            seasonId,
                            episodeName,
                            currentSeasonNumber,
                            episodeId,
                            hls,
                            tmdbId,
                            hasRecap,
                            skipRecapStartIn,
                            voteAverage,
                            drmUuid,
                            licenseUrl,
                            drm);
                    // Resolution starts from the chosen video's raw link.
                    presenter.outer.alertDialogHelper.resolve(((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    if (presenter.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // Same sheet layout and show order as kind 1; the close listener here
                        // takes kind 6.
                        Dialog dialog = new Dialog(presenter.outer.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout collabVlc = dialog.findViewById(R.id.vlc);
                        LinearLayout collabMXPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout collabInternalPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webPlayer = dialog.findViewById(R.id.webCast);
                        // The first three rows get presenter, media, row and dialog with their own
                        // kinds; the internal player row also gets the prepared episode fields.
                        collabVlc.setOnClickListener(new RewardedAdClickListener(presenter, media, i, dialog, 1));
                        collabMXPlayer.setOnClickListener(new DialogClickListener(presenter, media, i, dialog, 1));
                        webPlayer.setOnClickListener(new ActionClickListener5(presenter, media, i, dialog, 2));
                        collabInternalPlayer.setOnClickListener(new EpisodePlayClickListener(
                                presenter,
                                media,
                                server,
                                "1",
                                label,
                                i,
                                stillPath,
                                episodeNumber,
                                seasonNumber,
                                currentEpisodeId,
                                seasonId,
                                episodeName,
                                currentSeasonNumber,
                                episodeId,
                                hls,
                                tmdbId,
                                hasRecap,
                                skipRecapStartIn,
                                voteAverage,
                                dialog));
                        dialog.show();
                        Objects.requireNonNull(dialog.getWindow()).setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Builds the player model from the chosen video's link and DRM data, the
                        // episode fields and the current genreName, and stores it on outer before
                        // it goes into the intent.
                        presenter.outer.mediaModel = MediaItem2.create(media.getId(), null, server, "1", label, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), stillPath, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeasonNumber, null, episodeId, media.getType(), hls, null, media.getTitle(), tmdbId, hasRecap, skipRecapStartIn, presenter.outer.genreName, media.getBackdropPath(), voteAverage, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmUuid(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmLicenceUri(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrm());
                        Intent intent = new Intent(presenter.outer.context, EasyPlexMainPlayer.class);
                        // The player receives the model under easyplex_media_key and the full
                        // Media under movie.
                        intent.putExtra("easyplex_media_key", presenter.outer.mediaModel);
                        intent.putExtra("movie", media);
                        presenter.outer.context.startActivity(intent);
                    }
                } else {
                    // Casting passes the first episode, the session, the chosen video's link and
                    // the Media.
                    presenter.castEpisode((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), media);
                }
                break;
            }
            case 3: {
                PlayerQualityListener listener = (PlayerQualityListener) target;
                ArrayList options = (ArrayList) items;
                // Options hold the quality URLs, and source is the entry whose hls flag the new
                // model takes.
                MediaSource2 source = (MediaSource2) extra;
                // The outer context must be the EasyPlexMainPlayer activity, or this cast throws
                // ClassCastException.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) listener.owner.outer.context;
                String videoSource = ((VideoPlayerController) player.getPlayerController()).getVideoSource();
                String episodeId = ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getEpisodeId();
                String episodeNumber = ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getEpisodeNumber();
                String subtitleLabel = ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getSubtitleSelectLabel();
                String videoUri = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getVideoUri());
                String mediaId = ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getMediaId();
                // Builds a new model from values read off the player's controller, taking the
                // stream URL from the chosen option and the hls flag from source; the duration,
                // skip and level values come from the controller's observable fields through
                // get(). The model is then passed to updateMedia, and setSourceChanged(true) is
                // called on outer.listener, which is also cast to the player activity.
                listener.owner.outer.media = MediaItem2.create(videoSource, episodeId, subtitleLabel, episodeNumber, mediaId, ((QualityOption) options.get(i)).url, videoUri, null, null, null, null, null, null, null, null, null, ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getSelectedServerIndex(), source.getHls(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getEpisodeName(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getTmdbId(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).totalDuration.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).skipAfterSeconds.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getReleaseYear(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).volumeLevel.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getTitle(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).getPosterPath(), ((VideoPlayerController) ((EasyPlexMainPlayer) listener.owner.outer.context).getPlayerController()).bufferedLevel.get());
                ((EasyPlexMainPlayer) listener.owner.outer.context).updateMedia(listener.owner.outer.media);
                ((EasyPlexMainPlayer) listener.owner.outer.listener).setSourceChanged(true);
                break;
            }
            default: {
                // Kind 4 and any other value. Here items is the Media and extra is the option
                // list, the reverse of kind 1's layout.
                StreamSelectionCallback callback = (StreamSelectionCallback) target;
                Media media = (Media) items;
                ArrayList options = (ArrayList) extra;
                // The session comes from the shared CastContext rather than from the caller, and
                // casting is checked before the player-chooser setting, unlike kind 2.
                CastSession castSession = CastContext.getSharedInstance(callback.owner.outer.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    callback.owner.startCast(media, ((QualityOption) options.get(i)).url);
                } else if (callback.owner.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(callback.owner.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
                    // Listener kinds here are 3, 3, 4 and 5, and the close listener takes 6; each
                    // row gets the callback, options, row i, media and dialog.
                    vlcLayout.setOnClickListener(new ActionClickListener6(callback, options, i, media, dialog, 3));
                    mxPlayerLayout.setOnClickListener(new DialogOptionClickListener2(callback, options, i, media, dialog, 3));
                    webCastLayout.setOnClickListener(new PlayerIntentClickListener(callback, options, i, media, dialog, 4));
                    easyplexLayout.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(callback, media, options, i, dialog, 5));
                    dialog.show();
                    Objects.requireNonNull(dialog.getWindow()).setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.handlers.DismissDialogClickListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Without a chooser, the media title goes to startPlayer along with the chosen
                    // option's URL.
                    callback.owner.startPlayer(media, ((QualityOption) options.get(i)).url, media.getTitle());
                }
                break;
            }
        }
    }
}
