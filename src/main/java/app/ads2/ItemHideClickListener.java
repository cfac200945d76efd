/*
 * Plays one chosen video of an episode from a stream-choice dialog. It passes the episode, its
 * position, the video's link and the VideoLink itself to the catalog entry, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import app.model2.Episode;
import app.model2.VideoLink;

public final class ItemHideClickListener implements View.OnClickListener {
    public final LibraryCatalog.LibraryCatalogEntry listener;
    public final Episode item;
    public final int position;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LibraryCatalog.LibraryCatalogEntry entry = this.listener;
        Episode episode = this.item;
        int episodePosition = this.position;
        int videoIndex = this.index;
        Dialog streamDialog = this.dialog;
        // index selects from episode.getVideos(); if it is out of range the click throws before
        // the dialog is hidden.
        entry.playEpisodeLink(episode, episodePosition, ((VideoLink) episode.getVideos().get(videoIndex)).getLink(), (VideoLink) episode.getVideos().get(videoIndex));
        // hide only hides the dialog and leaves it undismissed.
        streamDialog.hide();
    }

    public ItemHideClickListener(LibraryCatalog.LibraryCatalogEntry listener, Episode item, int position, int index, Dialog dialog) {
        this.listener = listener;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }
}
