/*
 * Reacts to a quality picked from a list dialog. When the saved player type is 1, it opens a
 * full-width bottom dialog whose four player rows each get a listener carrying the quality list
 * and the picked position. For any other type, it starts playback at once with the picked
 * quality's URL and playback index 0.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import app.ui.callbacks.PlayerIntentClickListener;
import app.ui.handlers.DialogClickListener;
import app.callbacks.DialogHelpers;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * Runs when a quality is picked from a list dialog; `which` is the clicked position and indexes
 * qualities.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    /**
     * A raw list; its elements are cast to QualityOption when read.
     */
    public final ArrayList qualities;
    /**
     * Passed through unchanged to playback and to the row listeners.
     */
    public final CommentsResponse documentInfo;
    public final History history;
    
    public QualityDialogClickListener(QualitySelectCallback owner, ArrayList qualities, CommentsResponse documentInfo, History history) {
        this.owner = owner;
        this.qualities = qualities;
        this.documentInfo = documentInfo;
        this.history = history;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
        if (this.owner.parentHolder.entry.catalog.preferences.getSettings().getPlayerType() == 1) {
            Dialog streamDialog = new Dialog(this.owner.parentHolder.entry.catalog.activity);
            // Sets the dialog up with the bottom-stream layout, then copies its window attributes
            // before they are adjusted.
            WindowManager.LayoutParams attributes = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(streamDialog, attributes);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            LinearLayout vlcRow = (LinearLayout)streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerRow = (LinearLayout)streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexRow = (LinearLayout)streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastRow = (LinearLayout)streamDialog.findViewById(R.id.webCast);
            vlcRow.setOnClickListener(new PlayerIntentClickListener(this.owner, this.qualities, which, this.documentInfo, streamDialog, 9));
            mxPlayerRow.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(this.owner, this.qualities, which, this.documentInfo, streamDialog, 11));
            webCastRow.setOnClickListener(new DialogClickListener(this.owner, this.qualities, which, this.documentInfo, streamDialog, 11));
            // The easyplex row plays the picked quality `which`, not the first one.
            easyplexRow.setOnClickListener(new QualityFallbackDialogClickListener(this.owner, this.documentInfo, this.history, this.qualities, which, streamDialog));
            streamDialog.show();
            // The adjusted attributes are applied to the window after show().
            streamDialog.getWindow().setAttributes(attributes);
            com.criteo.publisher.logging.RequestHeaderUtils.showWithCloseButton(streamDialog, 16, streamDialog.findViewById(R.id.bt_close), attributes);
        }
        else {
            // An index `which` outside the list throws here.
            DetailsCatalogEntry.playQuality(this.owner.parentHolder.entry, this.documentInfo, this.history, 0, ((QualityOption)this.qualities.get(which)).url);
        }
    }
}
