/*
 * Receives the result of a quality lookup and decides how to play it. If a player exists, the
 * quality names are listed in an alert dialog whose clicks go to QualityDialogClickListener. If
 * not, player type 1 opens a bottom sheet of player rows, and any other type plays the first
 * quality through playFromList. The CommentsResponse listener is passed along on every path.
 */
package app.playback2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;

import com.lordalix.R;

import app.ui.callbacks.RewardedAdClickListener3;

import app.ui.handlers.ActionClickListener;

import dialogs.AlertDialogHelper;

import java.util.ArrayList;

import quality.QualityOption;

import responses.CommentsResponse;

public class QualitySelectCallback implements AlertDialogHelper.ActivityHolder {

    /**
     * parentHolder, parent, holder and owner are all assigned the same ClickHolder in the
     * constructor.
     */
    public final NewReleasesObserver.HistoryItemHolder.ClickHolder parentHolder;
    public final NewReleasesObserver.HistoryItemHolder.ClickHolder parent;
    public final NewReleasesObserver.HistoryItemHolder.ClickHolder holder;
    /** The card's callback, under the name the web-cast row of the player chooser reads. */
    public final NewReleasesObserver.HistoryItemHolder.ClickHolder owner;
    /**
     * Passed on unchanged to every dialog listener and to playFromList.
     */
    public final responses.CommentsResponse listener;

    public QualitySelectCallback(NewReleasesObserver.HistoryItemHolder.ClickHolder holder, CommentsResponse listener) {
        this.parentHolder = holder;
        this.parent = holder;
        this.holder = holder;
        this.owner = holder;
        this.listener = listener;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean playerExist) {
        if (playerExist) {
            if (qualities != null) {
                // One label per quality, in list order, so the index a dialog click reports is
                // also the index in qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++)
                    items[i] = qualities.get(i).name;
                AlertDialog.Builder builder = new AlertDialog.Builder(parentHolder.owner.observer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parentHolder.owner.observer.context.getString(R.string.select_qualities));
                // The dialog can be dismissed by tapping outside it.
                builder.setCancelable(true);
                builder.setItems(items, new QualityDialogClickListener(this, qualities, listener, parentHolder.history));
                builder.show();
            } else Toast.makeText(parentHolder.owner.observer.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (parentHolder.owner.observer.settings.getPrefs().getPlayerType() == 1) {
            // Bottom sheet listing the available players
            Dialog dialog = new Dialog(parentHolder.owner.observer.context);
            WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);

            // Each row listener receives this callback, the qualities, the listener and the sheet.
            vlc.setOnClickListener(new RewardedAdClickListener3(this, qualities, listener, dialog, 7));
            mxPlayer.setOnClickListener(new ActionClickListener(this, qualities, listener, dialog, 6));
            webCast.setOnClickListener(new app.ui.callbacks.ActionClickListener4(this, qualities, listener, dialog, 8));
            easyplex.setOnClickListener(new QualityFallbackCloseClickListener(this, listener, parentHolder.history, qualities, dialog));
            dialog.show();
            // The edited params are applied only after show(); the close button is then bound with
            // the same params.
            dialog.getWindow().setAttributes(lp);
            com.criteo.publisher.logging.RequestHeaderUtils.showDialogWithCloseButton(dialog, 15, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // This path needs a non-null, non-empty list; otherwise get(0) throws.
            NewReleasesObserver.HistoryItemHolder.playFromList(parentHolder.owner, listener, parentHolder.history, 0, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A lookup failure shows only an "Error" toast and leaves the card unchanged.
        Toast.makeText(parentHolder.owner.observer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
