/*
 * Receives the result of a quality lookup for one catalog entry and decides how to play it. A
 * selectable result opens a list dialog of quality labels handled by QualityClickListener.
 * Otherwise, player type 1 opens a full-width bottom dialog with four player rows, and any other
 * type plays the first quality straight away. The holder, documentInfo, history and index given at
 * construction travel with every path.
 */
package app.playback2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import ads.listeners.QualityClickListener;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.Holder;
import app.ui.callbacks.ActionClickListener4;
import app.ui.callbacks.RewardedAdClickListener3;
import app.ui.handlers.ActionClickListener;
import app.callbacks.DialogHelpers;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;

public class QualitySelectionCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * The constructor sets all four Holder fields to the same object.
     */
    public final Holder owner;
    public final Holder parent;
    public final Holder holder;
    public final Holder parentHolder;
    public final CommentsResponse documentInfo;
    public final History history;
    /**
     * Passed through to playQuality and to the row listeners.
     */
    public final int index;
    
    public QualitySelectionCallback(Holder holder, CommentsResponse documentInfo, History history, int index) {
        this.owner = holder;
        this.parent = holder;
        this.holder = holder;
        this.parentHolder = holder;
        this.documentInfo = documentInfo;
        this.history = history;
        this.index = index;
    }
    
    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> list, final boolean selectable) {
        if (selectable) {
            final ArrayList<QualityOption> qualities = list;
            // Null is checked only for selectable results; a toast reports it and no dialog opens.
            if (qualities == null) {
                Toast.makeText(this.owner.entry.catalog.activity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // One label per quality, in list order, so a clicked row position equals the index
            // into qualities.
            final CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = list.get(i).label;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.entry.catalog.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.entry.catalog.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets the same list the labels came from, so the clicked position maps
            // back to its QualityOption.
            final QualityClickListener listener = new QualityClickListener(this, qualities, this.documentInfo, this.history, this.index);
            builder.setItems(items, listener);
            builder.show();
        }
        else {
            // Player type 1 selects the bottom-sheet chooser; any other value plays immediately.
            if (this.owner.entry.catalog.preferences.getSettings().getPlayerType() == 1) {
                final Dialog dialog = new Dialog(this.owner.entry.catalog.activity);
                final WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                final LinearLayout vlcRow = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayerRow = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexRow = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCastRow = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcRow.setOnClickListener(new RewardedAdClickListener3(this, list, this.documentInfo, dialog, 6));
                mxPlayerRow.setOnClickListener(new ActionClickListener(this, list, this.documentInfo, dialog, 5));
                webCastRow.setOnClickListener(new ActionClickListener4(this, list, this.documentInfo, dialog, 7));
                // The easyplex row always plays the first quality while keeping this callback's
                // index.
                easyplexRow.setOnClickListener(new QualityFallbackClickListener(this, this.documentInfo, this.history, this.index, list, dialog));
                dialog.show();
                // The adjusted attributes are applied to the window after show().
                dialog.getWindow().setAttributes(layoutParams);
                com.criteo.publisher.logging.RequestHeaderUtils.showDialogWithCloseButton(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
            }
            else {
                // Plays the first quality directly; an empty list throws here.
                DetailsCatalogEntry.playQuality(this.owner.entry, this.documentInfo, this.history, this.index, list.get(0).url);
            }
        }
    }
    
    @Override
    public void onError() {
        // A failed lookup only shows a short toast; nothing is retried here.
        Toast.makeText(this.owner.entry.catalog.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
