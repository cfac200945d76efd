package clicks;

import android.app.Dialog;
import android.view.View;

import app.ads2.LibraryCatalog;
import app.model2.Episode;

/** The play button of an episode's details dialog: closes the dialog and plays the episode as a row click does. */
public class PlayClickListener implements View.OnClickListener {

    public final LibraryCatalog.LibraryCatalogEntry entry;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayClickListener(LibraryCatalog.LibraryCatalogEntry entry, Episode episode, int position, Dialog dialog, int kind) {
        this.entry = entry;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        entry.onEpisodeClicked(episode, position);
    }
}
