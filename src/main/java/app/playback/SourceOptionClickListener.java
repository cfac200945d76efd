/*
 * Handles a tap in a list dialog of video sources, routing the chosen entry to an embed view, link
 * resolution, casting, a player chooser or direct playback. Type 0 works on a CastAdHolder and the
 * videos of the first season's first episode. Any other type works on a StreamingetailsActivity
 * and media.getVideos(). In both, position is the tapped index, and checks run in the same order.
 * Embed comes first, then supported hosts (type 0 only), then a connected cast session, then the
 * player-chooser setting, else direct play.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.ui.handlers.DialogActionListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.OptionClickListener;
import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import app.model3.Season;
import sources.MediaSource2;
import app.common.AppConstants;

public final class SourceOptionClickListener implements DialogInterface.OnClickListener {
    // 0: episode link chosen from a CastAdHolder, otherwise a stream chosen in StreamingetailsActivity
    public final int type;
    /**
     * A CastAdHolder for type 0, or a StreamingetailsActivity otherwise. The cast in onClick
     * throws ClassCastException on a mismatch.
     */
    public final Object target;
    public final Media media;

    public SourceOptionClickListener(Object target, Media media, int type) {
        this.type = type;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (type) {
            case 0:
                {
                    MediaAdapter.CastAdHolder holder = (MediaAdapter.CastAdHolder) target;
                    Media media = this.media;
                    // Embed wins over every other check, and the raw link goes to EmbedActivity
                    // under the extra key "link".
                    if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getEmbed() == 1) {
                        Intent intent = new Intent(holder.watcher.context, EmbedActivity.class);
                        intent.putExtra("link",
                                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink());
                        holder.watcher.context.startActivity(intent);
                    } else if (((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getSupportedHosts() == 1) {
                        // A fresh resolver is stored on the adapter on every such tap, replacing
                        // the previous one.
                        holder.watcher.linkResolver = new AlertDialogHelper(holder.watcher.context);
                        // apiToken is static and is overwritten only when the saved token is
                        // non-null and non-empty. Otherwise the value left by an earlier call
                        // stays in place.
                        if (holder.watcher.mediaRepository.getSettings().getResolverToken() != null
                                && !holder.watcher.mediaRepository.getSettings().getResolverToken().isEmpty()) {
                            MediaAdapter adapter = holder.watcher;
                            String token = adapter.mediaRepository.getSettings().getResolverToken();
                            AlertDialogHelper.apiToken = token;
                        }
                        String userAgent = AppConstants.defaultUserAgent;
                        // The static user agent is reset to the default before every episode
                        // resolve.
                        AlertDialogHelper.userAgent = userAgent;
                        AlertDialogHelper resolver = holder.watcher.linkResolver;
                        // The callback is attached before resolve starts, so the result reaches
                        // EpisodeLinkResolvedListener with this holder and media.
                        resolver.callback = new EpisodeLinkResolvedListener(holder, media);
                        resolver.resolve(((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink());
                    } else {
                        // The cast session is read from the shared CastContext at click time,
                        // unlike the activity branch, which uses a stored field.
                        Session currentCastSession = CastContext.getSharedInstance(holder.watcher.context).getSessionManager()
                                .getCurrentCastSession();
                        if (currentCastSession != null && currentCastSession.isConnected()) {
                            holder.castEpisode(media, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink());
                        } else if (holder.watcher.mediaRepository.getSettings().getPlayerChooser() == 1) {
                            Dialog dialog = new Dialog(holder.watcher.context);
                            // 1 is Window.FEATURE_NO_TITLE, which must be requested before
                            // setContentView.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // Not cancelable, so the back key does not close it. The close button
                            // or a player row must hide it.
                            dialog.setCancelable(false);
                            // ColorDrawable(0) is fully transparent, so only the layout's own
                            // background shows.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                            // screen and is anchored to the bottom.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Every row listener gets the same media, position and dialog. VLC
                            // uses type 0 and MX Player type 1, and both of these pick the episode
                            // branch in their classes and hide this dialog after starting
                            // playback.
                            vlc.setOnClickListener(new PlaybackOptionClickListener(holder, media, position, dialog, 0));
                            mxPlayer.setOnClickListener(new ShareClickListener(holder, media, position, dialog, 1));
                            webCast.setOnClickListener(new DialogActionListener(holder, media, position, dialog, 3));
                            easyplexPlayer.setOnClickListener(new OptionClickListener(holder, media, position, dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // Direct play passes the link and the backdrop path, not the Episode
                            // object.
                            holder.playEpisode(media, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), media.getBackdropPath());
                        }
                    }
                    return;
                }
            default:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    Media media = this.media;
                    // Header and user agent are static in AppConstants and are overwritten only by
                    // non-empty values, so a source without them inherits what an earlier source
                    // set. They are set before any dispatch, so every path below sees them.
                    if (((MediaSource2) media.getVideos().get(position)).getHeader() != null && !((MediaSource2) media.getVideos().get(position)).getHeader().isEmpty()) {
                        AppConstants.header = ((MediaSource2) media.getVideos().get(position)).getHeader();
                    }
                    if (((MediaSource2) media.getVideos().get(position)).getUserAgent() != null && !((MediaSource2) media.getVideos().get(position)).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = ((MediaSource2) media.getVideos().get(position)).getUserAgent();
                    }
                    // There is no supported-hosts check in this branch, so a source that is not
                    // embed goes straight to casting, the chooser or direct play.
                    if (((MediaSource2) media.getVideos().get(position)).getEmbed() == 1) {
                        activity.openEmbed(((MediaSource2) media.getVideos().get(position)).getLink());
                    } else {
                        // Uses the activity's stored castSession field. A null or disconnected
                        // session falls through.
                        Session session = activity.castSession;
                        if (session != null && session.isConnected()) {
                            activity.castStream(media, ((MediaSource2) media.getVideos().get(position)).getLink());
                        } else if (activity.mediaRepository.getSettings().getPlayerChooser() == 1) {
                            activity.showStreamPlayerChooser(media, ((MediaSource2) media.getVideos().get(position)).getLink(), (MediaSource2) media.getVideos().get(position));
                        } else {
                            activity.playStream(media, ((MediaSource2) media.getVideos().get(position)).getLink(), (MediaSource2) media.getVideos().get(position));
                        }
                    }
                    return;
                }
        }
    }
}
