/*
 * Handles a pick in the quality list built by QualitySelectCallback. The tapped row index selects
 * a QualityOption, whose link is played through the callback's LibraryCatalog together with the
 * VideoLink at the stored position.
 */
package app.ads2;

import android.content.DialogInterface;

import app.model2.Episode;
import app.model2.VideoLink;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final Episode item;
    public final ArrayList qualities;
    public final List links;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectCallback selectCallback = this.owner;
        Episode episode = this.item;
        ArrayList qualityList = this.qualities;
        List linkList = this.links;
        int index = this.position;
        // which matches the quality index because the dialog rows were filled in list order.
        selectCallback.owner.playSelectedQuality(episode, ((QualityOption) qualityList.get(which)).link, (VideoLink) linkList.get(index));
    }

    public QualityPickListener(QualitySelectCallback selectCallback, Episode episode, ArrayList qualities, List links, int position) {
        this.owner = selectCallback;
        this.item = episode;
        this.qualities = qualities;
        this.links = links;
        this.position = position;
    }
}
