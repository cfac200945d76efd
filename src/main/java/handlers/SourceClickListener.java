package handlers;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;

import app.playback2.DetailsCatalog;
import responses.CommentsResponse;

/**
 * A row of the player chooser sheet, chosen by kind: 9 (the in-app player row of a history card)
 * plays the video at index of the response's first episode in the in-app player.
 */
public final class SourceClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final History history;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public SourceClickListener(Object owner, Object data, History history, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            DetailsCatalog.CatalogHolder.DetailsCatalogEntry entry = (DetailsCatalog.CatalogHolder.DetailsCatalogEntry) owner;
            CommentsResponse response = (CommentsResponse) data;
            DetailsCatalog.CatalogHolder.playSource(entry.this$1, response, history, index,
                    response.getEpisodes().get(0).getVideos().get(index).getLink());
            dialog.hide();
        }
    }
}
