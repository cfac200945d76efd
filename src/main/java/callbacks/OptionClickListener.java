package callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.SearchAdBridge;
import quality.QualityOption;

/**
 * A row of the player chooser sheet, chosen by kind: 6 (the in-app player row of a search
 * result's quality list) plays the quality at index in the in-app player.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Media media;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public OptionClickListener(Object owner, Media media, ArrayList items, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            SearchAdBridge.CastAdHolder.CastAdEntry entry = (SearchAdBridge.CastAdHolder.CastAdEntry) owner;
            entry.this$1.startPlayer(media, ((QualityOption) items.get(index)).url, media.getPlaybackInfo());
            dialog.hide();
        }
    }
}
