/*
 * Runs the action behind a dialog button, chosen by mode. The actions are playing a download,
 * playing the first quality or first episode of a media item through AppUtils, starting a
 * download, or streaming a link from the streaming details screen. Each branch casts the untyped
 * target, item and text fields to what it needs, acts, then closes the dialog. It uses hide()
 * except in mode 5, which calls dismiss().
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.QualitySelectionListener;
import app.ui.handlers.CastQualityListener;
import ui.downloads.DownloadAdapter;
import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import quality.QualityOption;
import sources.MediaSource2;

public final class DialogActionClickListener  implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object item;
    public final Object text;
    public final Dialog dialog;


    public DialogActionClickListener(Object target, Object item, Object text, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final ExternalPlayerLauncher player = (ExternalPlayerLauncher) this.target;
                final Download download = (Download)this.item;
                final String quality = (String)this.text;
                final Dialog dialog = this.dialog;

                player.playDownload(download, quality);
                dialog.hide();
            }
            break;

            case 1: {
                final QualitySelectionListener server = (QualitySelectionListener) this.target;
                final ArrayList<QualityOption> listener = (ArrayList<QualityOption>) this.item;
                final LatestEpisodes dialogListener = (LatestEpisodes) this.text;
                final Dialog dialog = this.dialog;

                // Only the first QualityOption's url is used, so the list must hold at least one
                // entry or get(0) throws IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playLatestEpisode
                (server.host.outer.context, listener.get(0).url, dialogListener,
                        server.host.outer.repository);
                dialog.hide();
            }
            break;

            case 2: {
                final FeaturedAdapterFactory.MediaPresenterView episode = (FeaturedAdapterFactory.MediaPresenterView) this.target;

                final String quality = (String)this.text;
                final Media quality2 = (Media) this.item;
                final Dialog dialog = this.dialog;

                // Plays the first episode of the first season of the media item. A media item with
                // no seasons, or with an empty first season, throws before the dialog is hidden.
                AppUtils.playEpisode(episode.outer.context,
                       quality, (Episode) ((Season)quality2.getSeasons().get(0)).getEpisodes().get(0), episode.outer.repository);
                dialog.hide();
            }
            break;

            case 3: {
                final CastQualityListener server = (CastQualityListener)this.target;
                final ArrayList<QualityOption> qualities = (ArrayList<QualityOption>)this.item;
                final Media media = (Media)this.text;
                final Dialog dialog = this.dialog;

                // Same first-season, first-episode choice as mode 2, combined with the first
                // quality's url. Modes 3 and 4 differ only in the AppUtils method called and in
                // how deep the context and repository sit inside the target.
                AppUtils.playEpisodeStream(server.presenterView.outer.context,
                       qualities.get(0).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), server.presenterView.outer.repository);
                dialog.hide();
            }
            break;

            case 4: {
                final FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner server = (FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner)this.target;

                final ArrayList<QualityOption> qualities = (ArrayList<QualityOption>)this.item;
                final Media media = (Media)this.text;
                final Dialog dialog = this.dialog;

                AppUtils.playEpisodeSource(server.outer.outer.context,
                       qualities.get(0).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), server.outer.outer.repository);
                dialog.hide();
            }
            break;

            case 5: {
                final DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder)this.target;
                final MediaSource2 videModel = (MediaSource2)this.item;
                final String imdbId = (String)this.text;
                final Dialog customDialog = this.dialog;

                downloadViewHolder.startDownload(videModel, imdbId);
                // dismiss() removes the dialog, whereas hide() in the other branches leaves it
                // created but not shown.
                customDialog.dismiss();

            }
            break;

            // Any mode other than 0 to 5 lands here. item is not read, and the media comes from
            // the activity's currentMedia.
            default: {
                final StreamingetailsActivity server = (StreamingetailsActivity) this.target;
                final String castUri = (String)this.text;
                final Dialog dialog = this.dialog;

                 AppUtils.playStream
                (server,
                        castUri, server.currentMedia, server.appSettings);
                dialog.hide();
            }
        }
    }

    /**
     * The two overloads differ only in the order of item and text. When the second argument's
     * static type is String, Java picks this more specific constructor and stores it in text. For
     * example, (owner, "720p", download, d, 0) stores "720p" in text and download in item, which
     * is what mode 0 reads.
     */
    public DialogActionClickListener(Object target, String text, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.item = item;
        this.dialog = dialog;
    }
}
