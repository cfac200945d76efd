/*
 * Handles a tap on the built-in player button of the player chooser dialog. It looks up the
 * quality the user picked, starts playback of that URL through the owner, then hides the dialog.
 * The mode field decides how the untyped owner and item are cast, so the constructor must match
 * the owner's type. The seven-argument constructor serves modes 0 and 1 with an Episode. The
 * six-argument one always sets mode 2 with a Media.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.common.AppUtils;
import repository.MediaRepository;
import app.model2.Episode;
import app.playback2.QualityPickerCallback;
import quality.QualityOption;
import sources.MediaSource2;

import java.util.ArrayList;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0 and 1 play an episode stream, 2 opens a media source
    public final int mode;

    /**
     * Cast according to mode: a RewardHandler.Item in mode 0, a QualityListener in mode 1, and a
     * QualityPickerCallback in any other mode; a mismatch throws ClassCastException on click.
     */
    public final Object owner;

    public final Object item;

    /**
     * In modes 0 and 1 this is the episode's video index passed to playStream; in mode 2 it is the
     * position of the chosen quality.
     */
    public final int index;

    public final ArrayList qualities;

    /**
     * In modes 0 and 1 this is the chosen quality's position in qualities; in mode 2 it indexes
     * the media's source list.
     */
    public final int position;

    public final Dialog dialog;

    public DialogButtonClickListener(Object owner, Episode episode, int index, ArrayList qualities, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = episode;
        this.index = index;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EasyPlexPlayerClickListener.RewardHandler.Item rewardItem = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                Episode episode = (Episode) this.item;
                rewardItem.handler.playStream(episode, this.index, ((QualityOption) this.qualities.get(this.position)).url, episode.getVideos().get(0));
                this.dialog.hide();
                return;
            case 1:
                QualityListener qualityListener = (QualityListener) this.owner;
                Episode selectedEpisode = (Episode) this.item;
                int videoIndex = this.index;
                // Mode 1 pairs the chosen URL with the video at index, so index must lie within
                // the episode's video list.
                qualityListener.host.playStream(selectedEpisode, videoIndex, ((QualityOption) this.qualities.get(this.position)).url, selectedEpisode.getVideos().get(videoIndex));
                this.dialog.hide();
                return;
            default:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                Media media = (Media) this.item;
                Context context = qualityPickerCallback.owner.entry.catalog.context;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                MediaRepository mediaRepository = qualityPickerCallback.owner.entry.catalog.mediaRepository;
                MediaSource2 mediaSource2 = media.getSources().get(this.position);
                // Mode 2 reaches the context and media repository through the callback's owner
                // chain and hands the URL to AppUtils.openMedia instead of a stream player.
                AppUtils.openMedia(context, url, media, mediaRepository);
                this.dialog.hide();
                return;
        }
    }

    public DialogButtonClickListener(QualityPickerCallback qualityPickerCallback, ArrayList qualities, int index, Media media, int position, Dialog dialog) {
        this.mode = 2;
        this.owner = qualityPickerCallback;
        this.qualities = qualities;
        this.index = index;
        this.item = media;
        this.position = position;
        this.dialog = dialog;
    }
}
