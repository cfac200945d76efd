/*
 * Plays the quality at a stored list position when tapped, then hides the dialog. Its owner is a
 * QualitySelectCallback, reached through parentHolder.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import quality.QualityOption;
import responses.CommentsResponse;

public final class QualityFallbackDialogClickListener implements View.OnClickListener {
    public final QualitySelectCallback owner;
    public final CommentsResponse documentInfo;
    public final History history;
    public final ArrayList qualities;
    /**
     * The list position, such as the row picked in the list dialog; it must lie within qualities.
     */
    public final int index;
    public final Dialog dialog;
    
    public QualityFallbackDialogClickListener(QualitySelectCallback qualitySelectCallback, CommentsResponse documentFile, History history2, ArrayList arrayList, int n, Dialog dialog) {
        this.owner = qualitySelectCallback;
        this.documentInfo = documentFile;
        this.history = history2;
        this.qualities = arrayList;
        this.index = n;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // The playback index is fixed at 0 here, whatever the list position.
        DetailsCatalogEntry.playQuality(this.owner.parentHolder.entry, this.documentInfo, this.history, 0, ((QualityOption)this.qualities.get(this.index)).url);
        this.dialog.hide();
    }
}
