/*
 * Click handler for rows of a quality dialog, where kind picks one of three actions: hand the
 * chosen option's URL to MX Player for a Media item, or start playback of an Episode through one
 * of two owners. Each action reads the option's URL from list, starts playback, then hides the
 * dialog. The first constructor takes kind from its last argument, and the second fixes kind at 2
 * for the Media path.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.QualityPickerCallback;
import quality.QualityOption;
import repository.MediaRepository;
import sources.MediaSource2;

public final class DialogItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;
    public final ArrayList list;
    public final int index;
    public final Dialog dialog;
    /**
     * Used for kinds 0 and 1, whose actions cast item to Episode; owner must match the kind's
     * expected type or onClick throws ClassCastException.
     */
    public DialogItemClickListener2(Object o, Episode itemObj, int pos, ArrayList subList, int iIndex, Dialog dl, int n) {
        this.kind = n;
        this.owner = o;
        this.item = itemObj;
        this.position = pos;
        this.list = subList;
        this.index = iIndex;
        this.dialog = dl;
    }
    /**
     * Sets kind 2, which falls to the default branch, so owner is read as a QualityPickerCallback
     * and item as a Media.
     */
    public DialogItemClickListener2(QualityPickerCallback q, ArrayList list, int position, Media m, int i, Dialog dialog1) {
        this.kind = 2;
        this.owner = q;
        this.list = list;
        this.position = position;
        this.item = m;
        this.index = i;
        this.dialog = dialog1;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 2 and any kind other than 0 or 1; the context and the repository both come from
            // the picker's outer chain.
            default: {
                QualityPickerCallback picker = (QualityPickerCallback) owner;
                ArrayList options = (ArrayList) list;
                int optionPosition = position;
                Media media = (Media) item;
                int sourceIndex = index;
                Dialog currentDialog = dialog;
                Context context = picker.owner.outer.outer.context;
                String url = ((QualityOption) options.get(optionPosition)).url;
                MediaRepository repository = picker.owner.outer.outer.mediaRepository;
                MediaSource2 source = (MediaSource2) media.getMediaSources().get(sourceIndex);
                AppUtils.streamFromMxPlayer(context, url, media, repository);
                currentDialog.hide();
                break;
            }
            // The URL comes from options at index, while the VideoLink is taken from the episode's
            // videos at position, the same value passed as the episode position.
            case 1: {
                StreamChoiceCallback choiceCallback = (StreamChoiceCallback) owner;
                Episode episode = (Episode) item;
                int episodePosition = position;
                ArrayList options = (ArrayList) list;
                int optionIndex = index;
                Dialog currentDialog = dialog;
                choiceCallback.owner.playEpisode(episode, episodePosition, ((QualityOption) options.get(optionIndex)).url, (VideoLink) ((Episode) item).getVideos().get(position));
                currentDialog.hide();
                break;
            }
            case 0: {
                AdController.HistoryRecordTask.StreamOptionHolder holder = (AdController.HistoryRecordTask.StreamOptionHolder) owner;
                Episode episode = (Episode) item;
                int episodePosition = position;
                ArrayList options = (ArrayList) list;
                int optionIndex = index;
                Dialog currentDialog = dialog;
                // Unlike kind 1, this always passes the episode's first VideoLink, so the episode
                // needs at least one video.
                holder.outer.startPlayback(episode, episodePosition, ((QualityOption) options.get(optionIndex)).url, (VideoLink) ((Episode) item).getVideos().get(0));
                currentDialog.hide();
                break;
            }
        }
    }
}
