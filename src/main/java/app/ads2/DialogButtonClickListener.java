package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.common.AppUtils;
import repository.MediaRepository;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.QualityPickerCallback;
import quality.QualityOption;
import sources.MediaSource2;

import java.util.ArrayList;

/**
 * Player button on the bottom stream sheet. It plays or opens the chosen quality, then hides the
 * sheet.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    // 0 and 1 play an episode stream, 2 opens a media source
    public final int mode;

    public final Object owner;

    /**
     * Holds an Episode in modes 0 and 1, and a Media in mode 2.
     */
    public final Object item;

    /**
     * In modes 0 and 1 this is the episode video index; in mode 2 it is the chosen quality's
     * index.
     */
    public final int index;

    public final ArrayList qualities;

    /**
     * In modes 0 and 1 this is the chosen quality's index; in mode 2 it indexes the media's
     * sources.
     */
    public final int position;

    public final Dialog dialog;

    /**
     * Stores an Episode, so only modes 0 and 1 fit; mode 2 would fail casting it to Media.
     */
    public DialogButtonClickListener(Object obj, Episode episode, int i, ArrayList arrayList, int i2, Dialog dialog, int i3) {
        this.mode = i3;
        this.owner = obj;
        this.item = episode;
        this.index = i;
        this.qualities = arrayList;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EasyPlexPlayerClickListener.RewardHandler.Item item = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                Episode episode = (Episode) this.item;
                int i = this.index;
                ArrayList arrayList = this.qualities;
                int i2 = this.position;
                Dialog dialog = this.dialog;
                item.handler.playStream(episode, i, ((QualityOption) arrayList.get(i2)).url, (VideoLink) episode.getVideos().get(0));
                // The sheet is hidden, not dismissed, after playback has been started.
                dialog.hide();
                return;
            case 1:
                QualityListener qualityListener = (QualityListener) this.owner;
                Episode episode2 = (Episode) this.item;
                int i3 = this.index;
                ArrayList arrayList2 = this.qualities;
                int i4 = this.position;
                Dialog dialog2 = this.dialog;
                qualityListener.host.playStream(episode2, i3, ((QualityOption) arrayList2.get(i4)).url, (VideoLink) episode2.getVideos().get(i3));
                dialog2.hide();
                return;
            default:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                ArrayList arrayList3 = this.qualities;
                int i5 = this.index;
                Media media = (Media) this.item;
                int i6 = this.position;
                Dialog dialog3 = this.dialog;
                Context context = qualityPickerCallback.owner.entry.catalog.context;
                String str = ((QualityOption) arrayList3.get(i5)).url;
                MediaRepository mediaRepository = qualityPickerCallback.owner.entry.catalog.mediaRepository;
                // Throws if position is outside the media's source list, even though the URL comes
                // from the quality list.
                MediaSource2 mediaSource2 = (MediaSource2) media.getSources().get(i6);
                AppUtils.openMedia(context, str, media, mediaRepository);
                dialog3.hide();
                return;
        }
    }

    /**
     * Mode is fixed at 2 here; note that the quality index comes before the Media argument.
     */
    public DialogButtonClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int i, Media media, int i2, Dialog dialog) {
        this.mode = 2;
        this.owner = qualityPickerCallback;
        this.qualities = arrayList;
        this.index = i;
        this.item = media;
        this.position = i2;
        this.dialog = dialog;
    }
}
