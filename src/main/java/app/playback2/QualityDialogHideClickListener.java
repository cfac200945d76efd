/*
 * Plays one chosen quality when its view is tapped, then hides the dialog it belongs to.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import quality.QualityOption;
import responses.CommentsResponse;

public final class QualityDialogHideClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final CommentsResponse documentInfo;
    public final History history;
    /**
     * Passed to playQuality as the playback index, unchanged.
     */
    public final int index;
    public final ArrayList qualities;
    /**
     * Position in qualities whose URL is played; it is separate from index.
     */
    public final int qualityIndex;
    public final Dialog dialog;
    
    public QualityDialogHideClickListener(QualitySelectionCallback qualitySelectionCallback, CommentsResponse documentFile, History history2, int n, ArrayList arrayList, int n2, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.documentInfo = documentFile;
        this.history = history2;
        this.index = n;
        this.qualities = arrayList;
        this.qualityIndex = n2;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // owner.owner is the Holder stored in the QualitySelectionCallback.
        DetailsCatalogEntry.playQuality(this.owner.owner.entry, this.documentInfo, this.history, this.index, ((QualityOption)this.qualities.get(this.qualityIndex)).url);
        // hide() leaves the dialog undismissed, so it can be shown again.
        this.dialog.hide();
    }
}
