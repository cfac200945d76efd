package callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;
import app.model2.Episode;
import app.playback2.DetailsCatalog;
import responses.CommentsResponse;

/**
 * A row of the player chooser sheet, chosen by kind: 2 (the web-cast row of a history card)
 * opens the video at index of the response's first episode in Web Video Caster.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(Object owner, Object data, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            DetailsCatalog.CatalogHolder.DetailsCatalogEntry entry = (DetailsCatalog.CatalogHolder.DetailsCatalogEntry) owner;
            Episode episode = ((CommentsResponse) data).getEpisodes().get(0);
            AppUtils.startWebCast(entry.this$1.this$0.context, episode.getVideos().get(index).getLink(), episode, entry.this$1.this$0.settings);
            dialog.hide();
        }
    }
}
