package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.model2.Episode;

/**
 * The built-in player option of an episode's player chooser: plays the video picked at position
 * in the app's own player, then hides the chooser.
 */
public final class IncludeDrawerHeaderBinding implements View.OnClickListener {
    public final SettingsDialogHelper.SettingsDialogHolder holder;
    public final Episode episode;
    public final int index;
    public final int position;
    public final Dialog dialog;

    public IncludeDrawerHeaderBinding(SettingsDialogHelper.SettingsDialogHolder holder, Episode episode, int index, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.startPlayer(episode, index, episode.getVideos().get(position).getLink(), episode.getVideos().get(position));
        dialog.hide();
    }
}
