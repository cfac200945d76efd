/*
 * Handles a tap in a list dialog of media.getVideos() entries, where the dialog passes the tapped
 * index as position. Checks run in a fixed order. An embed entry opens through openEmbed, and an
 * entry with supported hosts goes to resolveStream. Otherwise a connected cast session casts the
 * link, the player-chooser setting shows a chooser, and failing all of these the stream plays
 * through playStream.
 */
package app.playback;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.data.local.entity.Media;

import sources.MediaSource2;

public final class MediaItemClickListener implements DialogInterface.OnClickListener {
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        MediaAdapter.CastAdHolder holder = this.holder;
        Media media = this.media;
        // Embed is checked first, so an entry with both embed and supportedHosts set to 1 opens as
        // embed and is never resolved.
        if (((MediaSource2) media.getVideos().get(position)).getEmbed() == 1) {
            holder.openEmbed(((MediaSource2) media.getVideos().get(position)).getLink());
        } else if (((MediaSource2) media.getVideos().get(position)).getSupportedHosts() == 1) {
            holder.resolveStream(media, position, (MediaSource2) media.getVideos().get(position));
        } else {
            // A null session, or one that is not connected, falls through to the local player
            // choices.
            Session session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(holder.watcher.context);
            if (session != null && session.isConnected()) {
                holder.castStream(media, ((MediaSource2) media.getVideos().get(position)).getLink());
            } else if (holder.watcher.mediaRepository.getSettings().getPlayerChooser() == 1) {
                holder.showStreamPlayerChooser(media, position, (MediaSource2) media.getVideos().get(position));
            } else {
                holder.playStream(media, position, (MediaSource2) media.getVideos().get(position));
            }
        }
    }

    public MediaItemClickListener(MediaAdapter.CastAdHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
