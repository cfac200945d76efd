package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model2.Episode;
import app.model2.VideoLink;
import quality.QualityOption;

/**
 * The built-in player option of an episode's player chooser (StreamChoiceCallback): plays the
 * first resolved quality of the episode's video at index in the app's player, then hides the
 * chooser.
 */
public final class EasyPlexChoiceClickListener implements View.OnClickListener {
    public final StreamChoiceCallback callback;
    public final Episode episode;
    public final int index;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;

    public EasyPlexChoiceClickListener(StreamChoiceCallback callback, Episode episode, int index, ArrayList<QualityOption> qualities, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.owner.playSource(episode, index, qualities.get(0).url, (VideoLink) episode.getVideos().get(index));
        dialog.hide();
    }
}
