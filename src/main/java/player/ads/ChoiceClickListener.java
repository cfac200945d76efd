/*
 * Dialog click handler for a list of quality choices. The clicked position indexes the choices
 * list, so its order must match the items shown, and every entry must be a QualityOption or the
 * cast fails. The chosen URL goes to the owner's playChoice together with the episode and the
 * index fixed at construction.
 */
package player.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.model2.Episode;
import quality.QualityOption;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder.ChoiceHandler handler;
    public final Episode source;
    public final ArrayList choices;
    public final int index;

    public ChoiceClickListener(EpisodesAdapter.EpisodeViewHolder.ChoiceHandler handler,
                        Episode source,
                        ArrayList choices,
                        int index) {
        this.handler = handler;
        this.source = source;
        this.choices = choices;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        handler.owner.playChoice(
                source,
                ((QualityOption) choices.get(which)).url,
                index
        );
    }
}
