/*
 * Plays the first quality with playback index 0 when tapped, then hides the dialog. Its owner is a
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

public final class QualityFallbackCloseClickListener implements View.OnClickListener {
    public final QualitySelectCallback owner;
    public final CommentsResponse documentInfo;
    public final History history;
    public final ArrayList qualities;
    public final Dialog dialog;
    
    public QualityFallbackCloseClickListener(QualitySelectCallback qualitySelectCallback, CommentsResponse documentFile, History history2, ArrayList arrayList, Dialog dialog) {
        this.owner = qualitySelectCallback;
        this.documentInfo = documentFile;
        this.history = history2;
        this.qualities = arrayList;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Both the playback index and the list position are fixed at 0, so the first element
        // decides what plays and an empty list throws.
        DetailsCatalogEntry.playQuality(this.owner.parentHolder.entry, this.documentInfo, this.history, 0, ((QualityOption)this.qualities.get(0)).url);
        this.dialog.hide();
    }
}
