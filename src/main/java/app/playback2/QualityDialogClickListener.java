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
 * Runs when a quality is picked from a list dialog; n is the clicked position and indexes
 * qualities.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final ArrayList qualities;
    public final CommentsResponse documentInfo;
    public final History history;
    
    public QualityDialogClickListener(QualitySelectCallback qualitySelectCallback, ArrayList arrayList, CommentsResponse documentFile, History history2) {
        this.owner = qualitySelectCallback;
        this.qualities = arrayList;
        this.documentInfo = documentFile;
        this.history = history2;
    }
    
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Player type 1 opens the bottom player chooser for the picked quality; any other type
        // plays it directly.
        if (this.owner.parentHolder.entry.catalog.preferences.getSettings().getPlayerType() == 1) {
            Dialog dialog = new Dialog(this.owner.parentHolder.entry.catalog.activity);
            WindowManager.LayoutParams attributes = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(dialog, attributes);
            // 80 is Gravity.BOTTOM; -1 is MATCH_PARENT for both width and height.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new PlayerIntentClickListener(this.owner, this.qualities, n, this.documentInfo, dialog, 9));
            linearLayout2.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(this.owner, this.qualities, n, this.documentInfo, dialog, 11));
            linearLayout4.setOnClickListener(new DialogClickListener(this.owner, this.qualities, n, this.documentInfo, dialog, 11));
            // The easyplex row plays the picked quality n, not the first one.
            linearLayout3.setOnClickListener(new QualityFallbackDialogClickListener(this.owner, this.documentInfo, this.history, this.qualities, n, dialog));
            dialog.show();
            // Applied after show() so that the sizing above takes effect on the shown window.
            dialog.getWindow().setAttributes(attributes);
            com.criteo.publisher.logging.RequestHeaderUtils.showWithCloseButton(dialog, 16, dialog.findViewById(R.id.bt_close), attributes);
        }
        else {
            // The index argument is fixed at 0 here, unlike QualitySelectionCallback, which passes
            // its own index.
            DetailsCatalogEntry.playQuality(this.owner.parentHolder.entry, this.documentInfo, this.history, 0, ((QualityOption)this.qualities.get(n)).url);
        }
    }
}
