/*
 * Handles a tap on one entry of a stream list dialog, where which is the chosen index, and routes
 * by the type code. Code 0 holds a QualitySelectionListener, a LatestEpisodes and a list of
 * QualityOption; code 1 holds an EpisodeLinkObserver, a CommentsResponse and a LatestEpisodes; any
 * other code holds a MediaPresenterView, a Media and a CastSession. Code 1 and the default code
 * first send embed links to EmbedActivity and links that need host resolution to
 * AlertDialogHelper. Whatever remains goes to a connected cast session, to a bottom sheet of
 * player choices when the externalPlayers setting is 1, or to in-app playback.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppConstants;
import app.data.MediaItem2;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.DialogCancelClickListener;
import app.ui.callbacks.DialogCloseClickListener;
import quality.QualityOption;
import dialogs.AlertDialogHelper;
import responses.CommentsResponse;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the three Object fields are cast to different types for each
     * code, so they must be filled to match it.
     */
    public final int type;
    public final Object holder;
    public final Object episode;
    /**
     * In the default branch this is the CastSession and may be null; cases 0 and 1 look up the
     * cast session themselves.
     */
    public final Object source;

    /**
     * Stores outer in holder; callers must pass the episode-like object second and the source
     * third, in the order the chosen code casts them.
     */
    public StreamChoiceListener(Object outer, Object episode, Object source, int type) {
        this.type = type;
        this.holder = outer;
        this.episode = episode;
        this.source = source;
    }


    /**
     * Fixes the code to 1 and swaps the argument order: the response goes to source and the latest
     * episode to episode, as case 1 expects.
     */
    public StreamChoiceListener(EpisodeLinkObserver outer, CommentsResponse episodeResponse, LatestEpisodes latestEpisode) {
        this.type = 1;
        this.holder = outer;
        this.source = episodeResponse;
        this.episode = latestEpisode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                QualitySelectionListener listener = (QualitySelectionListener) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.episode;
                ArrayList links = (ArrayList) this.source;
                // A connected cast session, read fresh from the shared CastContext, takes priority
                // over the external-player setting.
                Session castSession = CastContext.getSharedInstance(listener.host.outer.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    // The URL is the QualityOption at index which, so links must hold more than
                    // which entries.
                    LatestEpisodesAdapter.AnimeDetailsActions.castLatestEpisode(listener.host, episode, ((QualityOption)links.get(which)).url);
                } else if (listener.host.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
                    // Builds a non-cancelable dialog without a title bar and with a transparent
                    // background; width and height of -1 are MATCH_PARENT, so with bottom gravity
                    // it fills the window.
                    Dialog dialog2 = new Dialog(listener.host.outer.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps don't close it; the bt_close button gets a
                    // listener below for that.
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams.gravity = 80; // Gravity.BOTTOM
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                    // Each player option receives the link list, the chosen index, the episode and
                    // this dialog.
                    vlc.setOnClickListener(new DialogClickListener(listener,links, which, episode, dialog2, 0));
                    mxPlayer.setOnClickListener(new ItemClickHandler(listener, links, which, episode, dialog2,0));
                    webCast.setOnClickListener(new OptionClickListener(listener, links, which, episode, dialog2,0));
                    easyplexPlayer.setOnClickListener(new ButtonClickListener(listener, episode, links, which, dialog2,1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                } else {
                    // With no connected cast session and external players off, the episode plays
                    // in-app with the chosen URL.
                    LatestEpisodesAdapter.AnimeDetailsActions.playLatestEpisode(listener.host, episode, ((QualityOption)links.get(which)).url);
                }
                break;
            }
            case 1: {
                EpisodeLinkObserver observer = (EpisodeLinkObserver) this.holder;
                CommentsResponse episodeResponse = (CommentsResponse) this.source;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.episode;
                Objects.requireNonNull(observer);
                // A non-empty header from the chosen video replaces the static
                // AppConstants.accessToken; a null or empty one leaves the value from any earlier
                // choice in place.
                if (episodeResponse.getEpisodes().get(0).getVideos().get(which).getHeader() != null && !episodeResponse.getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.accessToken = episodeResponse.getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                // The user agent is handled the same way and goes into AppConstants.appName.
                if (episodeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !episodeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.appName = episodeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent();
                }
                // Each genre overwrites mediaGenre, so the last one wins: genres Action then Drama
                // leave Drama, and an empty list keeps the previous value.
                for (Genre genreItem : latestEpisode.getGenres()) {
                    observer.parent.outer.mediaGenre = genreItem.getName();
                }
                // Embed links open EmbedActivity with the link under the key link, and they skip
                // casting and the player choice.
                if (episodeResponse.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(observer.parent.outer.context, EmbedActivity.class);
                    intent.putExtra("link", episodeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    observer.parent.outer.context.startActivity(intent);
                } else if (episodeResponse.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    LatestEpisodesAdapter.AnimeDetailsActions parent_ = observer.parent;
                    String link_ = episodeResponse.getEpisodes().get(0).getVideos().get(which).getLink();
                    Objects.requireNonNull(parent_);
                    AlertDialogHelper helper = new AlertDialogHelper(parent_.outer.context);
                    helper.callback = new QualitySelectionListener(parent_, latestEpisode);
                    helper.resolve(link_);
                } else {
                    // Otherwise the code makes the same three-way choice as case 0, using the
                    // video's raw link instead of a QualityOption URL.
                    Session castSession = CastContext.getSharedInstance(observer.parent.outer.context).getSessionManager().getCurrentCastSession();
                    if (castSession != null && castSession.isConnected()) {
                        LatestEpisodesAdapter.AnimeDetailsActions.castLatestEpisode(observer.parent, latestEpisode, episodeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    } else if (observer.parent.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
                        Dialog dialog3 = new Dialog(observer.parent.outer.context);
                        dialog3.requestWindowFeature(1);
                        dialog3.setContentView(R.layout.dialog_bottom_stream);
                        dialog3.setCancelable(false);
                        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog3.getWindow().getAttributes());
                        layoutParams.gravity = 80; // Gravity.BOTTOM
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlc = dialog3.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog3.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog3.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog3.findViewById(R.id.webCast);
                        // These listeners get the whole episode response with the index, rather
                        // than a resolved URL, and are passed code 1 instead of 0.
                        vlc.setOnClickListener(new DialogClickListener(observer, episodeResponse, which, latestEpisode, dialog3, 1));
                        mxPlayer.setOnClickListener(new ItemClickHandler(observer, episodeResponse, which, latestEpisode, dialog3, 1));
                        webCast.setOnClickListener(new OptionClickListener(observer, episodeResponse, which, latestEpisode, dialog3,  1));
                        easyplexPlayer.setOnClickListener(new ButtonClickListener(observer, latestEpisode, episodeResponse, which, dialog3, 2));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(layoutParams);
                        dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog3, 6));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(layoutParams);
                    } else {
                        // Plays in-app with the chosen video's link when no cast session is
                        // connected and external players are off.
                        LatestEpisodesAdapter.AnimeDetailsActions.playLatestEpisode(observer.parent, latestEpisode, episodeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    }
                }
                break;
            }
            default: {
                FeaturedAdapterFactory.MediaPresenterView controller = (FeaturedAdapterFactory.MediaPresenterView) this.holder;
                Media media = (Media) this.episode;
                CastSession castSession = (CastSession) this.source;
                // A null holder passes the cast but fails requireNonNull with a
                // NullPointerException.
                Objects.requireNonNull(controller);
                // Every value comes from the first season's first episode, so both lists must be
                // non-empty; a null season number would make the label below read S0null.
                String seasonId = String.valueOf(media.getSeasons().get(0).getSeasonId());
                // Integer.parseInt throws NumberFormatException if the episode number string is
                // not numeric, before any playback choice is made.
                Integer episodeNumber = Integer.parseInt(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                String tmdbId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
                // seasonNumber2 and tmdbId2 repeat seasonNumber and tmdbId; they fill separate
                // parameter positions in the callbacks and the media model below.
                String seasonNumber2 = media.getSeasons().get(0).getSeasonNumber();
                String tmdbId2 = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // Title label example: season "2", episode "5", name "Pilot" gives "S02E5 :
                // Pilot". Only a single-digit season gets the "0", so season "12" gives "S12".
                String str = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
                String backdrop = media.getBackdrop();
                Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
                Integer skipRecapStartIn = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
                // A null vote average becomes 0f; a non-numeric string makes Float.parseFloat
                // throw NumberFormatException.
                float parseFloat = media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                // This is the same last-genre-wins loop as in case 1; the value is later copied
                // into the media model.
                for (Genre genreItem : media.getGenres()) {
                    controller.outer.mediaGenre = genreItem.getName();
                }
                // The checks use the video at index which, so the first episode must hold more
                // than which videos.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(controller.outer.context, EmbedActivity.class);
                    intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                    controller.outer.context.startActivity(intent);
                } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    // A new helper replaces any earlier one on outer each time a host-supported
                    // link is chosen.
                    controller.outer.alertDialogHelper = new AlertDialogHelper(controller.outer.context);
                    // The static resolverKey is set only for a non-null, non-empty setting;
                    // otherwise it keeps whatever an earlier call stored.
                    if (controller.outer.settingsManager.getSettings().getResolverKey() != null && !controller.outer.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        FeaturedAdapterFactory fragmentOuter = controller.outer;
                        AlertDialogHelper resolver = fragmentOuter.alertDialogHelper;
                        String resolverKey = fragmentOuter.settingsManager.getSettings().getResolverKey();
                        Objects.requireNonNull(resolver);
                        AlertDialogHelper.resolverKey = resolverKey;
                    }
                    AlertDialogHelper hostHelper = controller.outer.alertDialogHelper;
                    String host = AppConstants.hostApiUrl;
                    Objects.requireNonNull(hostHelper);
                    // hostUrl is a static field, so this assignment affects every
                    // AlertDialogHelper, not only this instance.
                    AlertDialogHelper.hostUrl = host;
                    AlertDialogHelper sourceHelper = controller.outer.alertDialogHelper;
                    // Carries the cast session, the type anime, the label and every derived
                    // episode value to the resolver's callback.
                    StreamSourceCallback streamSourceCallback = new StreamSourceCallback(controller, castSession, media, which, "anime", str, stillPath, episodeNumber, seasonNumber, tmdbId2, seasonId, episodeName, seasonNumber2, tmdbId, backdrop, hasRecap, skipRecapStartIn, parseFloat);
                    sourceHelper.callback = streamSourceCallback;
                    sourceHelper.resolve(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    controller.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), media);
                } else if (controller.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
                    Dialog dialog4 = new Dialog(controller.outer.context);
                    dialog4.requestWindowFeature(1);
                    dialog4.setContentView(R.layout.dialog_bottom_stream);
                    dialog4.setCancelable(false);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog4.getWindow().getAttributes());
                    layoutParams.gravity = 80; // Gravity.BOTTOM
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = dialog4.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog4.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog4.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog4.findViewById(R.id.webCast);
                    // Unlike the other two bottom sheets, these option listeners receive the Media
                    // and the index; the in-app option also gets every derived episode value.
                    vlc.setOnClickListener(new MediaClickListener(controller, media, which, dialog4, 0));
                    mxPlayer.setOnClickListener(new MediaActionListener(controller, media, which, dialog4,0));
                    webCast.setOnClickListener(new DialogOptionClickListener(controller, media, which, dialog4,0));
                    easyplexPlayer.setOnClickListener(new StreamLaunchListener(controller, media, which, "anime", str, stillPath, episodeNumber, seasonNumber, tmdbId2, seasonId, episodeName, seasonNumber2, tmdbId, backdrop, hasRecap, skipRecapStartIn, parseFloat, dialog4));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams);
                    dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog4, 5));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams);
                } else {
                    // For in-app playback, builds a MediaItem2 from the Media id, the chosen
                    // video's server, link, HLS and DRM fields, the label, the derived episode
                    // values and the last genre, and stores it on outer.mediaModel.
                    controller.outer.mediaModel = MediaItem2.create(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getServer(), "anime", str, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), stillPath, null, episodeNumber, seasonNumber, tmdbId2, seasonId, episodeName, seasonNumber2, null, tmdbId, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHls(), null, null, backdrop, hasRecap, skipRecapStartIn, controller.outer.mediaGenre, media.getName(), parseFloat, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmLicenceUri(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrm());
                    // The player receives the model under easyplex_media_key and the full Media
                    // under movie.
                    Intent intent = new Intent(controller.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", controller.outer.mediaModel);
                    intent.putExtra("movie", media);
                    controller.outer.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
