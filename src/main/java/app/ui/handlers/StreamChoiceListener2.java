/*
 * Handles a click in a stream or quality picker dialog. The kind value chooses which of four
 * caller setups the stored holder, media, items and index belong to. Kind 0 and any kind other
 * than 0 to 2 read the clicked row as a video index. They copy the video's header and user agent
 * into shared static AppConstants fields, then send it to an embed page, a supported-host
 * resolver, local playback or a cast session. Kinds 1 and 2 read the row as a quality index, build
 * a MediaItem2 from the stored media and the chosen quality's url, and hand it to the main player
 * activity.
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
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.ads2.ItemHideClickListener;
import app.ads2.LibraryCatalog;
import app.ads2.QualityListener;
import app.common.AppConstants;
import app.data.MediaItem2;
import dialogs.AlertDialogHelper;
import app.model2.Episode;
import app.player3.VideoPlayerController;
import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.callbacks.ActionClickListener5;
import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.DownloadClickListener;
import app.ui.callbacks.PlayerAppClickListener;
import player.ads.MediaAdapter;
import player.ads.SourceQualityCallback;
import player.callbacks.QualityPickerCallback;

/**
 * Fields are typed Object because their real types depend on kind, and onClick casts them. A
 * listener built with a kind that does not match its arguments fails with ClassCastException on
 * the first click.
 */
public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object media;
    public final Object items;
    public final int index;

    /**
     * Typed overload. Its parameter order puts index before items, the reverse of the untyped
     * constructor, though both fill the same fields.
     */
    public StreamChoiceListener2(Object holder, Media media, int index, ArrayList items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.items = items;
    }

    /**
     * Untyped overload for setups whose media or items are not typed as Media and ArrayList; here
     * index comes after items.
     */
    public StreamChoiceListener2(Object holder, Object media, Object items, int index, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // kind selects which caller this listener was created for
        switch (this.kind) {
            // Episode picker. The holder is an EpisodeObserver, media is a CommentsResponse, and
            // items is the LatestEpisodes being played. Only the first episode's videos list is
            // used, indexed by which, so an empty episodes list or a which past the videos list
            // throws.
            case 0:
                {
                    AdsHost.AdRewardController controller;
                    // The stored index is the episode position, used only by the local playback
                    // route.
                    int position = this.index;
                    AdsHost.AdRewardController.EpisodeObserver observer = (AdsHost.AdRewardController.EpisodeObserver) this.holder;
                    CommentsResponse commentsResponse = (CommentsResponse) this.media;
                    LatestEpisodes latestEpisodes = (LatestEpisodes) this.items;
                    // Throws NullPointerException before any shared static field is written if no
                    // observer was stored.
                    Objects.requireNonNull(observer);
                    // Header and user agent overwrite the process-wide AppConstants values only
                    // when non-empty; otherwise the value from an earlier pick stays. For example,
                    // a video with a null header and user agent "X" leaves accessToken unchanged
                    // and sets appName to "X".
                    if (commentsResponse.getEpisodes().get(0).getVideos().get(which).getHeader() != null && !commentsResponse.getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                        AppConstants.accessToken = commentsResponse.getEpisodes().get(0).getVideos().get(which).getHeader();
                    }
                    if (commentsResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !commentsResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                        AppConstants.appName = commentsResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent();
                    }
                    // Each genre overwrites currentGenre in turn, so the host ends up holding the
                    // last genre's name; an empty genres list leaves the previous value in place.
                    Iterator it = latestEpisodes.getGenres().iterator();
                    while (it.hasNext()) {
                        observer.parent.host.currentGenre = ((Genre) it.next()).getName();
                    }
                    // The embed flag is checked first, so a video with both embed and
                    // supportedHosts equal to 1 opens as an embed.
                    if (commentsResponse.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                        AdsHost.AdRewardController.openEmbed(observer.parent, commentsResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    } else if (commentsResponse.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                        AdsHost.AdRewardController.resolveSupportedHost(observer.parent, latestEpisodes, commentsResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    } else {
                        // The cast session is read from the shared CastContext at click time
                        // rather than captured when the dialog was built. With no session or a
                        // disconnected one the episode plays locally at position; otherwise it is
                        // cast through that session.
                        CastSession currentCastSession = CastContext.getSharedInstance(observer.parent.host.context).getSessionManager().getCurrentCastSession();
                        if (currentCastSession == null || !currentCastSession.isConnected()) {
                            controller = observer.parent;
                            AdsHost.AdRewardController.playEpisode(controller, latestEpisodes, position, commentsResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                            return;
                        }
                        controller = observer.parent;
                        AdsHost.AdRewardController.castEpisode(controller, latestEpisodes, currentCastSession, commentsResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                        return;
                    }
                    // Reached after the embed or supported-host route.
                    return;
                }
            case 1:
                // Quality pick inside the main player. The holder is a QualityPickerCallback,
                // media is the playing Media, index selects the server's video entry, and items is
                // a list of QualityOption indexed by which.
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.holder;
                Media media = (Media) this.media;
                int videoIndex = this.index;
                ArrayList arrayList = (ArrayList) this.items;
                EasyPlexMainPlayer easyPlexMainPlayer = qualityPickerCallback.player;
                // Server, language and DRM fields come from the video entry at videoIndex, and the
                // url from the chosen quality. The media id fills both of the first two arguments,
                // and the values held in the controller's totalDuration and skipAfterSeconds are
                // read into the item.
                easyPlexMainPlayer.currentMediaItem = MediaItem2.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getVideos().get(videoIndex).getServer(), "0", media.getTitle(), ((QualityOption) arrayList.get(which)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(videoIndex).getLanguage(), null, media.getMediaType(), media.getBackdropPath(), ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).totalDuration.get(), ((VideoPlayerController) qualityPickerCallback.player.getPlayerController()).skipAfterSeconds.get(), qualityPickerCallback.player.mediaGenre, null, media.getPremium(), media.getVideos().get(videoIndex).getDrmUuid(), media.getVideos().get(videoIndex).getDrmLicenseUri(), media.getVideos().get(videoIndex).getDrm());
                EasyPlexMainPlayer easyPlexMainPlayer2 = qualityPickerCallback.player;
                // currentMediaItem is stored on the player first; playMedia is then given that
                // same field.
                easyPlexMainPlayer2.playMedia(easyPlexMainPlayer2.currentMediaItem);
                return;
            // Quality pick from a MediaAdapter. The inputs match kind 1, but the item is stored on
            // the adapter. In the positions where kind 1 used player state, it uses the media's
            // runtime and vote average, and it also passes the imdb id.
            case 2:
                SourceQualityCallback sourceQualityCallback = (SourceQualityCallback) this.holder;
                Media media2 = (Media) this.media;
                int serverIndex = this.index;
                ArrayList arrayList2 = (ArrayList) this.items;
                sourceQualityCallback.owner.mediaItem = MediaItem2.create(media2.getId(), null, media2.getVideos().get(serverIndex).getServer(), "0", media2.getTitle(), ((QualityOption) arrayList2.get(which)).url, media2.getPosterPath(), null, null, null, null, null, null, null, null, null, media2.getImdbId(), media2.getVideos().get(serverIndex).getLanguage(), null, media2.getMediaType(), media2.getBackdropPath(), media2.getRuntime(), media2.getVoteAverage(), sourceQualityCallback.owner.genre, null, media2.getPremium(), media2.getVideos().get(serverIndex).getDrmUuid(), media2.getVideos().get(serverIndex).getDrmLicenseUri(), media2.getVideos().get(serverIndex).getDrm());
                MediaAdapter mediaAdapter = sourceQualityCallback.owner;
                // The adapter's context is cast to the main player activity, so this kind works
                // only when the adapter was created with that activity as its context.
                EasyPlexMainPlayer easyPlexMainPlayer3 = (EasyPlexMainPlayer) mediaAdapter.context;
                easyPlexMainPlayer3.playMedia(mediaAdapter.mediaItem);
                return;
            // Any other kind. The holder is a LibraryCatalogEntry, and media is an Episode whose
            // videos list which indexes. Items is the CastSession captured when the dialog was
            // built, possibly null, and index is the episode position.
            default:
                LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.holder;
                Episode episode = (Episode) this.media;
                CastSession castSession = (CastSession) this.items;
                int position = this.index;
                Objects.requireNonNull(libraryCatalogEntry);
                // Same non-empty override of the shared header and user agent as in the episode
                // picker.
                if (episode.getVideos().get(which).getHeader() != null && !episode.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.accessToken = episode.getVideos().get(which).getHeader();
                }
                if (episode.getVideos().get(which).getUserAgent() != null && !episode.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.appName = episode.getVideos().get(which).getUserAgent();
                }
                // Embed videos open EmbedActivity with the video's link under the "link" extra,
                // and no later route runs.
                if (episode.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(libraryCatalogEntry.host.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(which).getLink());
                    libraryCatalogEntry.host.context.startActivity(intent);
                    return;
                } else if (episode.getVideos().get(which).getSupportedHosts() == 1) {
                    // This route reads a fresh cast session, unlike the later play-or-cast check,
                    // which relies on the session captured in items.
                    CastSession currentCastSession = CastContext.getSharedInstance(libraryCatalogEntry.host.context).getSessionManager().getCurrentCastSession();
                    // A new AlertDialogHelper replaces whatever helper the host held before.
                    libraryCatalogEntry.host.dialogHelper = new AlertDialogHelper(libraryCatalogEntry.host.context);
                    // extractorKey and baseUrl are static on AlertDialogHelper, so these
                    // assignments are shared by every helper. The key is set only when the
                    // settings hold a non-empty one; otherwise the earlier value stays.
                    if (libraryCatalogEntry.host.settingsManager.getSettings().getExtractorKey() != null && !libraryCatalogEntry.host.settingsManager.getSettings().getExtractorKey().isEmpty()) {
                        AlertDialogHelper alertDialogHelper = libraryCatalogEntry.host.dialogHelper;
                        String extractorKey = libraryCatalogEntry.host.settingsManager.getSettings().getExtractorKey();
                        Objects.requireNonNull(alertDialogHelper);
                        AlertDialogHelper.extractorKey = extractorKey;
                    }
                    AlertDialogHelper alertDialogHelper2 = libraryCatalogEntry.host.dialogHelper;
                    String apiUrl = AppConstants.hostApiUrl;
                    Objects.requireNonNull(alertDialogHelper2);
                    AlertDialogHelper.baseUrl = apiUrl;
                    AlertDialogHelper alertDialogHelper3 = libraryCatalogEntry.host.dialogHelper;
                    // The listener is set before find is called with the video's link. It carries
                    // the entry, the episode, the chosen row and the freshly read session.
                    alertDialogHelper3.listener = new QualityListener(libraryCatalogEntry, episode, which, currentCastSession);
                    alertDialogHelper3.find(episode.getVideos().get(which).getLink());
                    return;
                } else if (castSession == null || !castSession.isConnected()) {
                    // Let the user pick an external player when enabled in the settings
                    if (libraryCatalogEntry.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // setCancelable(false) keeps back presses and outside touches from closing
                        // the chooser; the close button is wired further down.
                        Dialog dialog = new Dialog(libraryCatalogEntry.host.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // Layout params start as a copy of the window's own attributes before
                        // gravity, width and height are overridden, and they are applied only
                        // after show.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each row listener gets the entry, the episode, the clicked row which and
                        // the chooser dialog; only the built-in player row also gets position.
                        linearLayout.setOnClickListener(new ActionClickListener5(libraryCatalogEntry, episode, which, dialog, 4));
                        linearLayout2.setOnClickListener(new PlayerAppClickListener(libraryCatalogEntry, episode, which, dialog, 1));
                        linearLayout4.setOnClickListener(new DownloadClickListener(libraryCatalogEntry, episode, which, dialog, 1));
                        linearLayout3.setOnClickListener(new ItemHideClickListener(libraryCatalogEntry, episode, position, which, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 14));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    // With the chooser setting off, playback starts directly at position, using
                    // the chosen video's link and its whole video entry.
                    libraryCatalogEntry.playStream(episode, position, episode.getVideos().get(which).getLink(), episode.getVideos().get(which));
                    return;
                } else {
                    // A connected session captured at construction casts the chosen link instead
                    // of playing it locally.
                    libraryCatalogEntry.castStream(episode, castSession, episode.getVideos().get(which).getLink());
                    return;
                }
        }
    }
}
