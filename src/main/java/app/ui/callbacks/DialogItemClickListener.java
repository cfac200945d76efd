/*
 * Handles a tap on one row of a quality list dialog by passing the tapped option's URL, the stored
 * movie and a preselected stream to one of two owner handlers. Kind 0 goes to a
 * QualityChoiceCallback handler; every other kind goes to a QualityDialogCallback handler.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.model2.Episode;
import app.model2.VideoLink;
import app.ads2.QualityDialogCallback;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    // Dialog list listener shared by two quality pickers; kind selects the owner's type.
    public final int kind;
    public final Object owner;
    public final Episode movie;
    public final ArrayList qualityOptions;
    public final List streams;
    /**
     * Index into streams, fixed at construction; unlike the tapped row, it is the same for every
     * row of the dialog.
     */
    public final int streamIndex;

    public DialogItemClickListener(Object owner, Episode movie, ArrayList qualityOptions, List streams, int streamIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.movie = movie;
        this.qualityOptions = qualityOptions;
        this.streams = streams;
        this.streamIndex = streamIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                {
                    QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) this.owner;
                    qualityChoiceCallback.handler.playSelectedStream(
                            movie,
                            ((QualityOption) qualityOptions.get(which)).url,
                            (VideoLink) streams.get(streamIndex));
                    return;
                }
            default:
                {
                    // Any kind other than 0 reaches here, so owner must then be a
                    // QualityDialogCallback.
                    QualityDialogCallback qualityOptionsCallback = (QualityDialogCallback) this.owner;
                    qualityOptionsCallback.handler.startSelectedStream(
                            movie,
                            ((QualityOption) qualityOptions.get(which)).url,
                            (VideoLink) streams.get(streamIndex));
                    return;
                }
        }
    }
}
