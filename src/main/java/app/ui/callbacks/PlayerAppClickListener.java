/*
 * Handles a player chooser through two paths chosen by action. Code 0 sends the chosen video of
 * the first episode to a fixed external player package through an ACTION_VIEW intent. The intent
 * carries a title, a poster and a User-Agent header bundle. If no activity takes it, the code
 * opens that package's store page. Every other code passes the chosen link of an Episode to
 * AppUtils.launchStream and hides the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.model2.Episode;
import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import responses.CommentsResponse;

public final class PlayerAppClickListener implements View.OnClickListener {

    public final int action;
    public final Object context;
    public final Object data;
    /**
     * Position in the episode's video list. It must be less than that list's size.
     */
    public final int index;
    public final Dialog dialog;

    public PlayerAppClickListener(Object context, Object data, int index, Dialog dialog, int action) {
        this.action = action;
        this.context = context;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.EpisodesObserver holder = (AnimeDetailsActivity.EpisodesObserver) context;
                CommentsResponse episode = (CommentsResponse) data;
                int index1 = index;
                Dialog dialog1 = dialog;
                Objects.requireNonNull(holder);

                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                // Only the first episode is read. An empty episode or video list throws
                // IndexOutOfBoundsException before anything launches.
                videoIntent.setDataAndType(Uri.parse((episode.getEpisodes().get(0)).getVideos().get(index1).getLink()), "video/*");
                videoIntent.setPackage("com.mxtech.videoplayer.ad");
                videoIntent.putExtra("title", episode.getEpisodes().get(0).getName());
                videoIntent.putExtra("poster", episode.getEpisodes().get(0).getStillPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", holder.outer.settingsManager.getSettings().getUserAgent());
                videoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same bundle goes under two keys, so a receiver reading either key finds the
                // header.
                videoIntent.putExtra("headers", bundle);
                videoIntent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player launches. On the store fallback it
                // stays open, and a missing store app opens nothing.
                try {
                    holder.outer.startActivity(videoIntent);
                    dialog1.hide();
                } catch (ActivityNotFoundException anfe) {
                    Intent marketDownload = new Intent(Intent.ACTION_VIEW);
                    marketDownload.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        holder.outer.startActivity(marketDownload);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            default: {
                LibraryCatalog.LibraryCatalogEntry entry = (LibraryCatalog.LibraryCatalogEntry) context;
                Episode episode = (Episode) data;
                int index1 = index;
                Dialog dialog1 = dialog;

                // Unlike code 0, the dialog is hidden every time launchStream returns, with no
                // store fallback.
                AppUtils.launchStream(entry.outer.context, episode.getVideos().get(index1).getLink(), episode, entry.outer.settings);
                dialog1.hide();
                return;
            }
        }
    }
}
