/*
 * Plays the first quality in the list when tapped, then hides the dialog. QualitySelectionCallback
 * binds it to the easyplex row of its bottom dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import quality.QualityOption;
import responses.CommentsResponse;

public final class QualityFallbackClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final CommentsResponse documentInfo;
    public final History history;
    public final int index;
    public final ArrayList qualities;
    public final Dialog dialog;
    
    public QualityFallbackClickListener(QualitySelectionCallback qualitySelectionCallback, CommentsResponse documentFile, History history2, int n, ArrayList arrayList, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.documentInfo = documentFile;
        this.history = history2;
        this.index = n;
        this.qualities = arrayList;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Always reads position 0, so the list must be non-empty; the stored index is passed
        // through as the playback index.
        DetailsCatalogEntry.playQuality(this.owner.owner.entry, this.documentInfo, this.history, this.index, ((QualityOption)this.qualities.get(0)).url);
        // The dialog is hidden only after playQuality returns.
        this.dialog.hide();
    }
}
