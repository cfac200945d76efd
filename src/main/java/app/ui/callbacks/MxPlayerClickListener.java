package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;

/**
 * The MX Player row of the anime player chooser: plays the picked link of the episode in MX Player
 * (AppUtils opens its store page when it is missing), then hides the chooser.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(Object owner, Object item, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayerTarget target = ExternalPlayerTarget.of(owner, item, index, null);
        AppUtils.streamEpisodeInMxPlayer(target.context, target.url, target.episode, null);
        dialog.hide();
    }
}
