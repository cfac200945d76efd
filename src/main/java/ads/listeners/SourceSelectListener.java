/*
 * Handles the choice of a video source from a list dialog, where which indexes the media's video
 * list. Both kinds first copy the chosen source's non-empty access token and app name into static
 * AppConstants fields. They then open embedded sources in EmbedActivity. Kind 0 serves
 * MovieDetailsActivity and goes on to link resolving, casting, a stream dialog or direct playback.
 * Every other kind serves LiveTvAdapter and hands the player activity a streaming MediaItem2.
 */
package ads.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.Objects;

import app.common.AppConstants;
import app.common.AppUtils;
import app.data.MediaItem2;
import player.ads.LiveTvAdapter;

public final class SourceSelectListener implements DialogInterface.OnClickListener {

    /**
     * target must be a MovieDetailsActivity when kind is 0 and a LiveTvAdapter otherwise, or the
     * cast in onClick fails.
     */
    public final int kind; public final Object target; public final Media media;

    public SourceSelectListener(
            Object target,
            Media media, int kind) {
        this.kind = kind; this.target = target; this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
       
        switch (kind) {
            case 0:
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) this.target;
                Media detailsMedia = this.media;
                
                // A null target fails here with a NullPointerException before any video is read.
                Objects.requireNonNull(detailsActivity);
                // which is used directly as the index into the media's videos, so the dialog's
                // items must match that list position by position.
                int index = which;
                if (detailsMedia.getVideos().get(index).getAccessToken()
                        != null
                        && !detailsMedia.getVideos()
                        .get(index)
                        .getAccessToken()
                        .isEmpty()) {
                    // The AppConstants fields are global. A source with a null or empty token
                    // leaves the previous selection's token in place instead of clearing it.
                    AppConstants.accessToken =
                            detailsMedia.getVideos()
                                    .get(index)
                                    .getAccessToken();
                }
                if (detailsMedia.getVideos().get(index).getAppName()
                        != null
                        && !detailsMedia.getVideos()
                        .get(index)
                        .getAppName()
                        .isEmpty()) {
                    AppConstants.appName =
                            detailsMedia.getVideos()
                                    .get(index).getAppName();
                }
                // The embed check comes first, so an embed source opens EmbedActivity with its
                // link and is never resolved, cast or played directly.
                if (detailsMedia.getVideos().get(index).getEmbed() == 1) {
                    String link =
                            detailsMedia.getVideos()
                                    .get(index).getLink();
                    Intent intent = new Intent(detailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    detailsActivity.startActivity(intent);
                } else if (detailsMedia.getVideos().get(index).getNeedsResolving()
                        == 1) {
                    // Sources flagged for resolving go to loadStreamLinks with the index and
                    // source, skipping casting and the stream dialog.
                    detailsActivity.loadStreamLinks(
                            detailsMedia,
                            index,
                            detailsMedia.getVideos()
                                    .get(index));
                } else {
                    // Casting is chosen only when a session exists and is connected; it uses the
                    // activity's genreName and cast view.
                    if (detailsActivity.castSession
                            != null
                            && detailsActivity.castSession
                            .isConnected()) {
                        String link =
                                detailsMedia.getVideos()
                                        .get(index).getLink();
                        AppUtils.playWithCast(
                                detailsActivity,
                                detailsMedia,
                                detailsActivity.genreName,
                                link,
                                detailsActivity.binding.castView);
                    } else {
                        // With the settings flag at exactly 1 the user picks from a stream dialog;
                        // any other value goes straight to recordHistoryAndPlay.
                        if (detailsActivity.appSettings
                                .getSettings()
                                .getStreamDialogEnabled()
                                == 1) {
                            detailsActivity.showStreamDialog(
                                    detailsMedia,
                                    index,
                                    detailsMedia.getVideos().get(index).getLink(),
                                    detailsMedia.getVideos()
                                            .get(index));
                        } else {
                            // For example, a source with embed 0 and needsResolving 0, with no
                            // connected cast session and a dialog flag of 0, reaches this call.
                            detailsActivity.recordHistoryAndPlay(
                                    detailsMedia,
                                    index,
                                    detailsMedia.getVideos().get(index).getLink(),
                                    detailsMedia.getVideos()
                                            .get(index));
                        }
                    }
                }
                break;
            default:
                // Every kind other than 0 lands here. The adapter's context must be an
                // EasyPlexMainPlayer for the final cast to succeed.
                LiveTvAdapter adapter = (LiveTvAdapter) this.target;
                Media playerMedia = this.media;
               
                int position = which;
                
                Objects.requireNonNull(adapter);
                if (playerMedia.getVideos()
                        .get(position).getAccessToken()
                        != null
                        && !playerMedia.getVideos()
                        .get(position)
                        .getAccessToken()
                        .isEmpty()) {
                    // Same global token and app name handling as in kind 0.
                    AppConstants.accessToken =
                            playerMedia.getVideos()
                                    .get(position)
                                    .getAccessToken();
                }
                if (playerMedia.getVideos()
                        .get(position).getAppName()
                        != null
                        && !playerMedia.getVideos()
                        .get(position)
                        .getAppName()
                        .isEmpty()) {
                    AppConstants.appName =
                            playerMedia.getVideos()
                                    .get(position).getAppName();
                }
                if (playerMedia.getVideos()
                        .get(position).getEmbed()
                        == 1) {
                    String link =
                            playerMedia.getVideos()
                                    .get(position).getLink();
                    // The embed activity is started from the adapter's context, not from an
                    // activity field.
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    adapter.context.startActivity(intent);
                } else {
                    String poster = playerMedia.getPosterPath();
                    String subtitle = playerMedia.getSubtitle();
                    // The item carries the media id, the streaming type, the subtitle, the chosen
                    // link, the poster, the server and the DRM settings; every other argument is
                    // null or zero. Playback then runs inside the existing player activity instead
                    // of a newly started one.
                    MediaItem2 item =
                            MediaItem2.create(playerMedia.getId(),
                                    (String) null,null,
                                    "streaming",
                                    subtitle,
                                    playerMedia.getVideos().get(position).getLink(),
                                    poster,
                                   null,null,null,null,
                                    null,null,null,null,
                                    null,null,
                                    playerMedia.getVideos()
                                            .get(position).getServer(),
                                   null,null,null,
                                    0,0,null,null,
                                    0.0f,
                                   playerMedia.getVideos()
                                            .get(position).getDrm(),
                                    playerMedia.getVideos()
                                            .get(position).getDrmUuid(),
                                   playerMedia.getVideos()
                                            .get(position).getDrmLicenseUri());
                    ((EasyPlexMainPlayer) adapter.context).playMediaItem(item);
                }
                break;
        }
    }
}
