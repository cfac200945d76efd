package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.common.AppUtils;
import app.model2.Episode;
import quality.QualityOption;

/**
 * The VLC option of an episode's player chooser (StreamChoiceCallback): opens the episode's
 * resolved stream, the first of the qualities, in VLC, then hides the chooser.
 */
public final class VlcChoiceClickListener implements View.OnClickListener {
    public final StreamChoiceCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public VlcChoiceClickListener(StreamChoiceCallback callback, ArrayList<QualityOption> qualities, Episode episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamEpisodeInVlc(callback.owner.outer.context, qualities.get(0).url, episode, callback.owner.outer.settings);
        dialog.hide();
    }
}
