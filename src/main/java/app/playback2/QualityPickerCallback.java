/*
 * Handles resolved quality options for a media item that carries a playback position and history.
 * When no choice is needed it plays the first option: cast over the session captured at
 * construction, a bottom chooser when the external-player setting is 1, or in-app playback from
 * the stored position. When a choice is needed it lists the quality names in a dialog and hands
 * taps to CastQualityClickListener with the same session, media, position and history. A null list
 * in the picker branch, and any error, only show a toast.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;
import app.misc.DialogUtils;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ButtonClickListener;
import app.ui.handlers.OptionClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;

public class QualityPickerCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * owner and parent both refer to the single entry passed to the constructor.
     */
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA owner;
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA parent;
    public final CastSession castSession;
    public final Media media;
    /**
     * Passed to playMedia and to every row listener, where HistoryQualityCallback passes a fixed
     * 0.
     */
    public final int position;
    public final History history;

    public QualityPickerCallback(final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA owner, final CastSession castSession, final Media media, final int position, final History history) {
        this.owner = owner;
        this.parent = owner;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onQualitiesResolved(ArrayList<QualityOption> qualities, boolean needsReqQualities) {
        // With no choice needed, the first element is used, so the list must be non-null and
        // non-empty; get(0) on an empty list throws.
        if (!needsReqQualities) {
            // Cast when a session is connected, otherwise offer the player chooser or play directly
            if (this.castSession != null && castSession.isConnected()) {
                DetailsCatalog.DetailsCatalogEntry.castMedia(this.owner.entry, this.castSession, qualities.get(0).url, this.media);
            } else {
                // Only a setting value of 1 opens the chooser; any other value plays in-app from
                // the stored position.
                if (this.owner.entry.catalog.settingsManager.getSettings().getExternalPlayer() == 1) {
                    final Dialog bottomDialog = new Dialog(this.owner.entry.catalog.context);
                    // prepare the chooser layout on the dialog and get the window params for it
                    WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                            androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogHelpers.copyWindowAttributes(bottomDialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                    LinearLayout mx = bottomDialog.findViewById(R.id.mxPlayer);
                    LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
                    LinearLayout easyPlexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
                    // All four row listeners get the position and the whole list but no index;
                    // only the last row also gets the history, through FirstQualityClickListener.
                    vlc.setOnClickListener(new OptionClickListener(this, qualities, media, position, bottomDialog));
                    mx.setOnClickListener(new ButtonClickListener(this, qualities, media, position, bottomDialog));
                    webCast.setOnClickListener(new ActionClickListener(this, qualities, media, position, bottomDialog, 12));
                    easyPlexPlayer.setOnClickListener(new FirstQualityClickListener(this, media, position, history, qualities, bottomDialog));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(layoutParams);
                    DialogUtils.showDialogWithClick(bottomDialog, 16, bottomDialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    //play selected url
                    DetailsCatalog.DetailsCatalogEntry.playMedia(this.owner.entry, media, this.position, this.history, qualities.get(0).url);
                }
            }

        } else {
            // A null list here shows a toast instead of the picker.
            if (qualities != null) {

                // Create the final items

                CharSequence[] titles = getCharSequences(qualities);

                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.entry.catalog.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.entry.catalog.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // The picker listener gets the captured session, position and history, so a tap
                // routes with the same state this callback used.
                final DialogInterface.OnClickListener onClickListener = new CastQualityClickListener(this, castSession, qualities, media, position, history);
                builder.setItems(titles, onClickListener);

                builder.show();
            } else {
                Toast.makeText(this.owner.entry.catalog.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Titles follow list order, so the tapped position in the picker indexes qualities directly;
     * an empty list gives an empty picker.
     */
    private CharSequence[] getCharSequences(ArrayList<QualityOption> qualities) {
        CharSequence[] titles = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            titles[i] = qualities.get(i).quality;
        }
        return titles;
    }

    @Override
    public void onError() {
        // A failed resolve only shows a toast; nothing is retried or played.
        Toast.makeText(this.owner.entry.catalog.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
