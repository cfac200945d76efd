package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.common.AppUtils;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * A row of the bottom player chooser: opens the quality at position of list in the external player
 * that kind names (0, 4 and 9 VLC; 3 and 8 MX Player; 5 and 6 Web Video Caster), then hides the
 * chooser. payload is the title played (a Media, a LatestEpisodes, or an episode response, whose
 * first episode plays). The chooser dialog was made with the screen, so it gives the context.
 */
public final class DialogOptionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList list;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    public DialogOptionClickListener2(Object owner, ArrayList list, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        String url = ((QualityOption) list.get(position)).url;
        Object item = payload instanceof CommentsResponse ? ((CommentsResponse) payload).getEpisodes().get(0) : payload;
        switch (kind) {
            case 3:
            case 8:
                AppUtils.openMovie(context, url, item, null);
                break;
            case 5:
            case 6:
                AppUtils.playMedia(context, url, item, null);
                break;
            default:
                AppUtils.playStream(context, url, item, null);
                break;
        }
        dialog.hide();
    }
}
