/*
 * Handles a click on one quality option in a source dialog, with two behaviours picked by the
 * constructor used. The StreamLinkCallback constructor sets kind 0, which hands the chosen
 * option's URL and label to MediaStreamAdapter.MediaPresenterView.playSource. The
 * QualityPickerCallback constructor sets kind 1, which opens the URL through AppUtils together
 * with the media source at index. Both hide the dialog afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import app.common.AppUtils;
import app.playback2.QualityPickerCallback;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public  final int kind;
    public final Object holder;
    public final Media media;
    /**
     * Raw list holding QualityOption entries; position selects the clicked one and must be within
     * its size.
     */
    public final ArrayList items;
    /**
     * In kind 0 this is only passed on to playSource; in kind 1 it looks up the entry in
     * media.getSources().
     */
    public final int index;
    public  final int position;
    public final Dialog dialog;

    public DialogChoiceClickListener(MediaStreamAdapter.MediaPresenterView.StreamLinkCallback holder, Media media, ArrayList items, int position, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.items = items;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
        this.kind = 0;
    }
    public DialogChoiceClickListener(QualityPickerCallback holder, ArrayList items, int position, Media media, int index, Dialog dialog) {

        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = 1;
    }


    @Override
    public void onClick(View view) {

        switch (kind) {
            case 0:{
                int which = position;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) items;
                MediaStreamAdapter.MediaPresenterView.playSource(((MediaStreamAdapter.MediaPresenterView.StreamLinkCallback)holder).parent,media, list.get(which).url, list.get(which).label,index);
                dialog.hide();break;}
            // Only kind 1 reaches this branch, because the two constructors set no other value.
            default:{QualityPickerCallback callback=(QualityPickerCallback)holder;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) items;
                Media media = this.media;
                String url = list.get(position).url;
                AppUtils.openMediaSourceLink(callback.owner.parent.outer.context, url, media, media.getSources().get(index));
                dialog.hide();break;}
        }

    }
}
